/*
 * Handles the result of a cloud object upload started from FeedBackActivity. On success it turns
 * the returned access URL into a full URL and appends it to the activity's picture list. On
 * failure it shows a short toast. Both paths log only when DebugFlags.debugEnabled is set, and
 * both post their UI work through runOnUiThread so the adapter and dialogs are touched on the main
 * thread.
 */
package app.callback

import android.util.Log
import android.widget.Toast
import app.ui.adapter.PictureAdapter
import app.debug2.DebugFlags
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.jalravex.xiaolou.v.FeedBackActivity

class FeedBackUploadListener(val activity: FeedBackActivity) : CosXmlResultListener {
    override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult) {
        val log = "腾讯云success =  " + result.accessUrl
        if (DebugFlags.debugEnabled) {
            Log.d(
                "GLOBL_LOG_PREFIX-->" + FeedBackActivity::class.java.simpleName,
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
            val mediaAdapter: PictureAdapter = activity.binding.contentList.getAdapter() as PictureAdapter
            mediaAdapter.addPictures(listOf<String?>(avatarUrl))
            activity.helper.dismiss()
        }
    }

    override fun onFail(
        request: CosXmlRequest?,
        exception: CosXmlClientException?,
        serviceException: CosXmlServiceException?
    ) {
        // The client exception is logged when present; the service exception's text is used only
        // when the client exception is null.
        val log = "腾讯云fail =  " + (exception?.toString() ?: serviceException.toString())
        if (DebugFlags.debugEnabled) {
            Log.d(
                "GLOBL_LOG_PREFIX-->" + FeedBackActivity::class.java.simpleName,
                log
            )
        }
        activity.runOnUiThread {
            Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show()
            activity.loadingDialog.dismiss()
        }
    }
}
