/*
 * Completes a cloud object upload for FaBuXiangCeActivity, and the next step depends on
 * activity.isVideo. For pictures, the normalized access URL becomes a PictureItem of fileType 0
 * placed at the front of the media list. For videos, the local file at videoPath is checked for
 * presence and size, then a video signature is requested for the current user, and
 * XiangCeUploadObserver carries on with the path and the uploaded URL. Every early exit shows a
 * toast and dismisses dialogHelper on the main thread, and failures of the upload itself do the
 * same.
 */
package app.callback

import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import app.api.bean.PictureItem
import app.net.request.UserIdOnlyRequest
import app.ui.adapter.MediaAdapter as ActivePictureAdapter
import app.debug2.DebugFlags
import app.util2.ApiClient
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.v.FaBuXiangCeActivity
import java.io.File

class XiangCeCosUploadListener(val activity: FaBuXiangCeActivity, val videoPath: String?) :
    CosXmlResultListener {
    override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult) {
        val log = "腾讯云success =  " + result.accessUrl
        if (DebugFlags.debugEnabled) {
            Log.d(
                "GLOBL_LOG_PREFIX-->" + FaBuXiangCeActivity::class.java.simpleName,
                log
            )
        }

        val avatarUrl: String
        if (result.accessUrl.startsWith("http") || result.accessUrl.startsWith("https")) {
            avatarUrl = result.accessUrl
        } else {
            avatarUrl = "https://" + result.accessUrl
        }
        if (activity.isVideo) {
            val videoUrl = avatarUrl
            val videoPath = videoPath
            try {
                // An empty or null path ends the flow with a failure toast, and return leaves
                // onSuccess so no signature is requested.
                if (TextUtils.isEmpty(videoPath)) {
                    activity.runOnUiThread {
                        Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show()
                        activity.dialogHelper.dismiss()
                    }
                    return
                }
                val file = File(videoPath)
                if (!file.exists()) {
                    activity.runOnUiThread {
                        Toast.makeText(activity, "文件不存在", Toast.LENGTH_SHORT).show()
                        activity.dialogHelper.dismiss()
                    }
                    return
                }
                val fileSize = file.length().toDouble()
                // Size is compared in mebibytes: 73,400,320 bytes is exactly 70.0 and passes,
                // while 75,000,000 bytes is about 71.5 and is rejected.
                if ((fileSize / 1024 / 1024) > 70) {
                    activity.runOnUiThread {
                        Toast.makeText(activity, "上传视频不能大于70M", Toast.LENGTH_SHORT).show()
                        activity.dialogHelper.dismiss()
                    }
                    return
                }

                val request = UserIdOnlyRequest()
                request.userId = AppManager.getSession().getUserId()
                // videoPath is non-null here because the empty check above returned on null; the
                // observer receives both the local path and the uploaded URL.
                ApiClient.getVideoSign(request).safeSubscribe(
                    XiangCeUploadObserver(activity, videoPath!!, videoUrl)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                activity.runOnUiThread {
                    Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show()
                    activity.dialogHelper.dismiss()
                }
                return
            }
        } else {
            val pictureUrl = avatarUrl
            activity.runOnUiThread {
                val pictureItem = PictureItem()
                pictureItem.fileUrl = pictureUrl
                pictureItem.fileType = 0
                val mediaAdapter: ActivePictureAdapter = activity.binding.contentRv.getAdapter() as ActivePictureAdapter
                mediaAdapter.prependItems(listOf<PictureItem>(pictureItem))
                activity.helper.dismiss()
            }
        }
    }

    override fun onFail(
        request: CosXmlRequest?,
        exception: CosXmlClientException?,
        serviceException: CosXmlServiceException?
    ) {
        val log = "腾讯云fail =  " + (exception?.toString() ?: serviceException.toString())
        if (DebugFlags.debugEnabled) {
            Log.d(
                "GLOBL_LOG_PREFIX-->" + FaBuXiangCeActivity::class.java.simpleName,
                log
            )
        }
        activity.runOnUiThread {
            Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show()
            activity.dialogHelper.dismiss()
        }
    }
}
