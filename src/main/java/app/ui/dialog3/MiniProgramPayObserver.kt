/*
 * Handles the server reply to a mini-program payment order. On status 1 it builds a query path
 * from the returned page path, the user id, the selected meal and payment settings. It then asks
 * WeChat to open the mini-program named by gh_id and closes the owning dialog. Any other status
 * shows the server message, or a fixed failure text, as a toast. The owner's loading dialog is
 * shown when loading starts and dismissed on error or completion.
 */
package app.ui.dialog3

import android.widget.Toast
import app.api.ApiObserver
import app.api.bean.PayInfoBean
import app.api.response.ApiResponse
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.jalravex.xiaolou.AppManager

class MiniProgramPayObserver(private val owner:BalanceNotEnoughDialog,private val payType:Int,): ApiObserver<Any>() {

    override fun onError(e: Throwable) {
        super.onError(e)
        owner.loadingDialog.dismiss()
    }

    override fun onNext(t: Any) {
        val baseBean = t as ApiResponse<*>
        if (baseBean.m_istatus == 1) {
            // m_object must be a PayInfoBean. The constructor payType is stored on it and reaches
            // the query only as payDeployId.
            val data = baseBean.m_object as PayInfoBean
            data.payDeployId = payType
            val mimi_path = data.path
            val gh_id = data.gh_id

            val apk_path:  String = "https://server.example/app/".replace("http://","")+"app/wxmicroPay.html"

            val msgApi: IWXAPI = WXAPIFactory.createWXAPI(
                owner.activity ?: AppManager.getInstance().applicationContext,
                "YOUR_WECHAT_APP_ID"
            )

            val userID: Int =AppManager.getInstance().getUserId()
            // Requires that a meal was chosen in the owning dialog; a null selectedMeal throws
            // here.
            val setMealId: Int =owner.selectedMeal!!.t_id
            // This local shadows the constructor payType, so the query always carries -7 as
            // payType.
            val payType: String = "-7"
            val isVip: String = "0"
            val payDeployId: Int =data.payDeployId

            val parama = StringBuilder()
            parama.append(mimi_path)
                .append("?userId=").append(userID)
                .append("&setMealId=").append(setMealId).append("&payType=").append(payType)
                .append("&isVip=").append(isVip).append("&payDeployId=").append(payDeployId)
                .append("&url=").append(apk_path)


            val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()

            req.userName = gh_id // 填小程序 原始id

            req.path = parama.toString() //拉起小程序页面的可带参路径

            req.miniprogramType = 0

            msgApi.sendReq(req)


            owner.dismiss()

        }
        else{
            Toast.makeText(
                owner.activity ?: AppManager.getInstance().applicationContext,
                baseBean.m_strMessage ?: "下单失败",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun showLoading() {
        owner.loadingDialog.showMessage("")
    }

    override fun onComplete() {
        owner.loadingDialog.dismiss()

    }
}
