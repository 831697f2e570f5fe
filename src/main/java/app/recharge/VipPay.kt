/*
 * Holds the helpers both VIP pages share. showHeader shows cached user data at once and hands the
 * fresh account summary to a callback. buyVip runs the purchase chain: it loads the pay options
 * and shows PayTypeDialog, and the chosen option leads to order. order sends the purchase to
 * vipStoreValue, then pays through Alipay when payType is -1 or through WeChat otherwise.
 */
package app.recharge

import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.api.ApiObserver
import app.api.bean.IndexData
import app.api.bean.MealItem
import app.api.bean.PayType
import app.api.response.ApiResponse
import app.api.response.ListResponse
import app.image.ImageLoader
import app.net.request.PayOrderRequest
import app.net.request.UserIdOnlyRequest
import app.net.request.UserOnlyRequest
import app.ui.dialog3.PayTypeDialog
import app.upload2.UserSession
import app.util2.ApiClient
import com.alipay.sdk.app.PayTask
import com.google.gson.internal.LinkedTreeMap
import com.jalravex.xiaolou.AppManager
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.github.prototypez.appjoint.AppJoint

/** Shows my avatar and nickname, then hands my account summary (VIP end times) to [end]. */
internal fun showHeader(fragment: Fragment, avatar: ImageView, name: TextView, end: (IndexData) -> Unit) {
    val me = AppManager.getInstance().userInfo
    ImageLoader.load(fragment.context, me.t_handImg, avatar)
    name.text = me.t_nickName
    ApiClient.index(UserIdOnlyRequest().apply { userId = me.t_id }).subscribe(object : ApiObserver<ApiResponse<IndexData>>() {
        override fun onNext(t: ApiResponse<IndexData>) {
            // A reply that comes after the view is destroyed is dropped, so end never touches
            // views that are gone.
            if (t.m_istatus == 1 && fragment.view != null) end(t.m_object)
        }
    })
}

/** Buys a VIP/SVIP meal: pick the pay type (PayTypeDialog), order it (vipStoreValue), pay with Alipay or WeChat. */
internal fun buyVip(fragment: Fragment, meal: MealItem) {
    ApiClient.getPayDeployList(UserOnlyRequest().apply { userId = AppManager.getInstance().userId })
        .subscribe(object : ApiObserver<ListResponse<PayType>>() {
            override fun onNext(t: ListResponse<PayType>) {
                // The dialog needs childFragmentManager, which a detached fragment can no longer
                // supply, so a late reply is ignored.
                if (t.m_istatus != 1 || !fragment.isAdded) return
                val dialog = PayTypeDialog()
                dialog.payTypes = t.m_object
                dialog.listener = PayTypeDialog.PayTypeListener { _, payDeployId, payType -> order(fragment, meal, payDeployId, payType) }
                dialog.show(fragment.childFragmentManager, "pay")
            }
        })
}

private fun order(fragment: Fragment, meal: MealItem, payDeployId: Int, payType: Int) {
    val request = PayOrderRequest().apply {
        userId = AppManager.getInstance().userId; setMealId = meal.t_id; this.payDeployId = payDeployId; this.payType = payType
    }
    ApiClient.vipStoreValue(request).subscribe(object : ApiObserver<ApiResponse<Any>>() {
        override fun onNext(t: ApiResponse<Any>) {
            // With no activity left, the reply is dropped without any message.
            val activity = fragment.activity ?: return
            if (t.m_istatus != 1) {
                Toast.makeText(activity, t.m_strMessage, Toast.LENGTH_SHORT).show()
            } else if (payType == -1) {
                val info = t.m_object.toString()
                // payV2 blocks until the payment ends, so it runs on its own thread and the result
                // toast goes back through runOnUiThread. ok is true only for resultStatus "9000",
                // and a null result map counts as failure.
                Thread {
                    val ok = PayTask(activity).payV2(info, true)?.get("resultStatus") == "9000"
                    activity.runOnUiThread { Toast.makeText(activity, if (ok) "开通成功" else "开通失败", Toast.LENGTH_SHORT).show() }
                }.start()
            } else {
                // The body arrives as Gson's LinkedTreeMap; each field is read by key, and a
                // missing key turns into the text "null".
                val map = t.m_object as LinkedTreeMap<*, *>
                val api = WXAPIFactory.createWXAPI(activity, AppJoint.service(UserSession::class.java).wxAppId, true)
                // Without WeChat installed, nothing is sent and no message is shown.
                if (!api.isWXAppInstalled) return
                api.sendReq(PayReq().apply {
                    appId = map["appid"].toString(); partnerId = map["partnerid"].toString(); prepayId = map["prepayid"].toString()
                    packageValue = "Sign=WXPay"; nonceStr = map["noncestr"].toString(); timeStamp = map["timestamp"].toString(); sign = map["sign"].toString()
                })
            }
        }
    })
}
