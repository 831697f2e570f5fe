/*
 * Runs the recharge screen, where the user picks a package from a three-column grid and a payment
 * type from a list, and RechargeViewModel holds both choices and the total text. initViews wires
 * both adapters to write their selection into the view model, then requests the payment-type list.
 * Results come back as ResultEvent codes into showResult, which fills the adapters, starts payment
 * flows or navigates. Picking a payment type also reloads its discount and re-reads the selected
 * package. Both WeChat branches build their requests from event data plus the selected package and
 * the current user.
 */
package com.jalravex.xiaolou.v

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.bean.ChargeItemBean
import app.api.bean.PayInfoBean
import app.api.bean.PayType
import app.callback.PayResultRunnable
import app.model.ResultEvent
import app.net.request.UserOnlyRequest
import app.ui.adapter.PayTypeAdapter2
import app.ui.adapter.RechargeAdapter
import app.ui.binding.ProfileBinding
import app.upload2.ChatNavigator
import app.upload2.UserSession
import app.util2.ApiClient
import app.util2.StatusBarUtils
import app.viewmodel.PayTypeCallback
import app.viewmodel.RechargeViewModel
import com.google.gson.internal.LinkedTreeMap
import com.szyy.chat.R
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity
import io.github.prototypez.appjoint.AppJoint

class ChongZhiActivity : BaseActivity<RechargeViewModel, ProfileBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_chongzhi2_layout
    }

    override fun getVMClass4(): Class<RechargeViewModel> {
        return RechargeViewModel::class.java
    }

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.parseColor("#ffffff"))
        binding?.model = viewModel
        // The balance comes from the starting intent; if the extra is absent the text is set to
        // null and shows nothing.
        binding?.emptyText?.text=intent.getStringExtra("balance")
        val layoutManager = GridLayoutManager(applicationContext, 3)
        binding?.listView?.layoutManager = layoutManager
        // The grid is laid out in full inside its parent instead of scrolling on its own.
        binding?.listView?.isNestedScrollingEnabled = false
        val adapter = RechargeAdapter(this)
        binding?.listView?.adapter = adapter
        adapter.setListener(object : RechargeAdapter.RechargeSelectListener {
            override fun onItemSelected(it: ChargeItemBean) {
                viewModel.selectedMeal=it
                // The total is the label, a tab and the package's t_money, e.g. a t_money of 30
                // shows ￥30 after the label.
                viewModel.totalText.set("共计:\t￥${viewModel.selectedMeal?.t_money}")
            }
        })
        val layoutManager2 = LinearLayoutManager(this)
        binding?.secondList?.layoutManager = layoutManager2
        val adapter2 = PayTypeAdapter2(this)
        binding?.secondList?.adapter = adapter2
        adapter2.setListener(object : PayTypeAdapter2.PayTypeSelectListener {
            override fun onItemSelected(it: PayType?) {
                // A null payment type skips the discount reload but is still stored below as the
                // selection.
                if(it!=null){
                    viewModel.loadDiscount(it.payType)
                }

                try {
                    // Re-reads the first selected package; with none selected the [0] index
                    // throws, the catch swallows it, and selectedMeal and the total keep their
                    // earlier values.
                    viewModel.selectedMeal= adapter.beans.filter { it.isSelected }[0]
                    viewModel.totalText.set("共计:\t￥${viewModel.selectedMeal?.t_money}")
                } catch (e: Exception) {
                    // no meal selected yet
                }
                viewModel.selectedPayType=it
            }
        })
        // The payment-type list is requested once at start-up, and its response goes to
        // PayTypeCallback built around this view model.
        ApiClient.getPayDeployList(UserOnlyRequest().apply { userId = AppManager.getPrimaryText()!!.userId }).subscribe(
            PayTypeCallback(
                viewModel
            )
        )
    }

    override fun showResult(event: ResultEvent) {
        super.showResult(event)
        when (event.code) {
            16 -> {
                // Event data is cast without checks, so code 16 is expected to carry a
                // List<ChargeItemBean> and code 32 a List<PayType>; each adapter's list is
                // replaced, not appended to.
                val adapter = binding?.listView?.adapter as RechargeAdapter
                val list = event.data as List<ChargeItemBean>
                adapter.beans.clear()
                adapter.beans.addAll(list)
                adapter.notifyDataSetChanged()
            }
            32 -> {
                val adapter = binding?.secondList?.adapter as PayTypeAdapter2
                val list = event.data as List<PayType>
                adapter.items.clear()
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
            }
            48 ->{
                val url=event.data as String
                // The url from event data is handed to PayResultRunnable, which runs on a new
                // thread, not the UI thread.
                val payRunable = PayResultRunnable(this, url)
                Thread(payRunable).start()
            }
            64 ->{
                startActivity(Intent(this@ChongZhiActivity,ZhangDanActivity::class.java))
            }
            80 ->{
                AppJoint.service(ChatNavigator::class.java)
                    .openChat(
                        this@ChongZhiActivity,
                        "在线客服",
                        Integer.parseInt(AppManager.getPrimaryText()!!.kefuId) - 10000
                    )
            }
            96 ->{
                var info = event.data as PayInfoBean
                var path=info.path
                var gh_id=info.gh_id
                val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(
                    this@ChongZhiActivity,
                    AppJoint.service(UserSession::class.java).wxAppId
                )
                val baseUrl = "https://api.app.example/app/"
                val partUrl = baseUrl.replace("http://", "").plus("app/")
                val url = "${partUrl}wxmicroPay.html"
                // Needs a selected package; e.g. userId 7, package t_id 3 and payDeployId 2 give
                // "?userId=7&setMealId=3&payType=-7&isVip=0&payDeployId=2", and the "&url=" part
                // is appended after it.
                val parameter = "?userId=${AppManager.getPrimaryText()!!.userId}&setMealId=${viewModel.selectedMeal!!.t_id}&payType=-7&isVip=0&payDeployId=${info.payDeployId}"
                path=path.plus(parameter)
                path=path.plus("&url=$url")
                val req = WXLaunchMiniProgram.Req()
                req.userName = gh_id
                req.path = path
                // gh_id is used as the mini-program user name, and the release build of that
                // mini-program is launched.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                iwxapi.sendReq(req)
            }
            49 ->{
                // Code 49 carries the prepay fields as a Gson string map; a missing key gives the
                // text "null" from toString, not an error.
                var weixin = event.data as LinkedTreeMap<String, String>
                val msgApi: IWXAPI = WXAPIFactory.createWXAPI(
                    this@ChongZhiActivity,
                    AppJoint.service(UserSession::class.java).wxAppId,
                    true
                )
                // The app id is registered with the WeChat API before any request is sent through
                // it.
                msgApi.registerApp(AppJoint.service(UserSession::class.java).wxAppId)
                // Without WeChat installed nothing is sent and nothing is shown; errors while
                // building or sending are only printed.
                if (msgApi.isWXAppInstalled) {
                    try {
                        val request = PayReq()
                        request.appId = weixin["appid"].toString()
                        request.partnerId = weixin["partnerid"].toString()
                        request.prepayId = weixin["prepayid"].toString()
                        request.packageValue = "Sign=WXPay"
                        request.nonceStr = weixin["noncestr"].toString()
                        request.timeStamp = weixin["timestamp"].toString()
                        request.sign = weixin["sign"].toString()
                        msgApi.sendReq(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
