/*
 * Handles the server reply to a balance-dialog payment order and hands it to the matching client.
 * payType -1 passes the returned order string to an AlipayPaymentTask on a new thread. payType -2
 * turns the returned map into a WeChat PayReq. Other payType values do nothing on success, and a
 * status other than 1 shows the server message as a toast. Loading is shown through the owner's
 * dialog and dismissed on error or completion.
 */
package app.ui.dialog3

import android.widget.Toast
import app.api.ApiObserver
import app.api.response.ApiResponse
import com.google.gson.internal.LinkedTreeMap
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.jalravex.xiaolou.AppManager

class WechatPayObserver(private val owner:BalanceNotEnoughDialog,private val payType:Int): ApiObserver<Any>() {

    override fun onError(e: Throwable) {
        super.onError(e)
        owner.loadingDialog.dismiss()
    }

    override fun onNext(t: Any) {
        val baseBean = t as ApiResponse<*>
        if (baseBean.m_istatus == 1) {
            if (payType ==-1) {
                val info = baseBean.m_object.toString()
                val alipayThread = Thread(app.ui.dialog3.AlipayPaymentTask(owner, info))
                alipayThread.start()
            }else if(payType ==-2){
                // Gson yields a LinkedTreeMap when m_object has no concrete type. Each field is
                // read with toString, so a missing key becomes the text null instead of failing.
                val map= baseBean.m_object as LinkedTreeMap<String,String>
                val wxapi= WXAPIFactory.createWXAPI(owner.activity,"YOUR_WECHAT_APP_ID",true)
                wxapi.registerApp("YOUR_WECHAT_APP_ID")
                // When WeChat is not installed, nothing is sent and no message is shown.
                val isPaySupported: Boolean = wxapi.isWXAppInstalled
                if (isPaySupported) {
                    try {
                        val request = PayReq()
                        request.appId = map["appid"].toString()
                        request.partnerId = map["partnerid"].toString()
                        request.prepayId = map["prepayid"].toString()
                        request.packageValue = "Sign=WXPay"
                        request.nonceStr = map["noncestr"].toString()
                        request.timeStamp = map["timestamp"].toString()
                        request.sign = map["sign"].toString()
                        wxapi.sendReq(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        else{
            Toast.makeText(
                owner.activity ?: AppManager.getInstance().applicationContext,baseBean.m_strMessage,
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
