/*
 * Follows the same flow as feedback uploads but for TouSuActivity. A successful upload's access
 * URL is normalized to a full URL and appended to the contentRv picture adapter, and a failure
 * shows a toast. In both cases the activity's helper dialog is dismissed on the main thread via
 * runOnUiThread. Logging happens only when DebugFlags.debugEnabled is true, under a tag built from
 * FaBuDongTaiActivity's simple name.
 */
package app.callback

import android.util.Log
import android.widget.Toast
import app.ui.adapter.PictureAdapter as TouSuPictureAdapter
import app.debug2.DebugFlags
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.jalravex.xiaolou.v.FaBuDongTaiActivity
import com.jalravex.xiaolou.v.TouSuActivity

class TouSuUploadListener(val activity: TouSuActivity) : CosXmlResultListener {
    override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult) {
        val log = "腾讯云success =  " + result.accessUrl
        if (DebugFlags.debugEnabled) {
            Log.d(
                "GLOBL_LOG_PREFIX-->" + FaBuDongTaiActivity::class.java.simpleName,
                log
            )
        }

        val avatarUrl: String
        if (result.accessUrl.startsWith("http")) {
            avatarUrl = result.accessUrl
        } else {
            avatarUrl = "https://" + result.accessUrl
        }
        activity.runOnUiThread {
            val mediaAdapter: TouSuPictureAdapter = activity.binding.contentRv.getAdapter() as TouSuPictureAdapter
            mediaAdapter.addPictures(listOf<String?>(avatarUrl))
            activity.helper.dismiss()
        }
    }

    override fun onFail(
        request: CosXmlRequest?,
        exception: CosXmlClientException?,
        serviceException: CosXmlServiceException?
    ) {
        // The client exception is logged when present; otherwise the service exception's text is
        // used.
        val log = "腾讯云fail =  " + (exception?.toString() ?: serviceException.toString())
        if (DebugFlags.debugEnabled) {
            Log.d(
                "GLOBL_LOG_PREFIX-->" + FaBuDongTaiActivity::class.java.simpleName,
                log
            )
        }
        activity.runOnUiThread {
            Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show()
            activity.helper.dismiss()
        }
    }
}
