/*
 * Receives the outcome and progress of a video publish started from FaBuDongTaiActivity. A result
 * with code 0 becomes a video PictureItem placed at the front of the activity's media list, and
 * any other code shows a failure toast. The cover URL and local video path given at construction
 * fill in what the result itself may lack.
 */
package app.callback

import android.text.TextUtils
import android.widget.Toast
import app.api.bean.PictureItem
import app.ui.adapter.MediaAdapter as ActivePictureAdapter
import app.ui.image.SdkUtil
import app.video.publish.PublishResult
import app.video.publish.UploadListener
import com.jalravex.xiaolou.v.FaBuDongTaiActivity

class ReportCallback(activity: FaBuDongTaiActivity, coverUrl: String?, videoPath: String?) :
    UploadListener {
    val activity: FaBuDongTaiActivity
    val coverUrl: String?
    val videoPath: String?

    init {
        this.activity = activity
        this.coverUrl = coverUrl
        this.videoPath = videoPath
    }

    override fun onUploadResult(publishResult: PublishResult) {
        activity.helper.dismiss()
        if (publishResult.code == 0) {
            val pictureItem = PictureItem()
            pictureItem.fileType = 1
            pictureItem.fileUrl = publishResult.videoUrl
            // Prefers the cover URL returned by the upload and falls back to the one passed in
            // when that is null or empty.
            if (TextUtils.isEmpty(publishResult.coverUrl)) {
                pictureItem.t_cover_img_url = coverUrl
            } else {
                pictureItem.t_cover_img_url = publishResult.coverUrl
            }
            pictureItem.t_video_time = SdkUtil.getVideoInfo(videoPath).videoDuration
            val mediaAdapter: ActivePictureAdapter = activity.binding.contentRv.getAdapter() as ActivePictureAdapter
            mediaAdapter.prependItems(listOf<PictureItem?>(pictureItem))
        } else {
            Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onUploadProgress(currentSize: Long, totalSize: Long) {
        // The percentage is computed in Long before converting, so 512 of 2048 bytes gives 51200 /
        // 2048 = 25, shown as "25".
        activity.helper.showMessage(((currentSize * 100) / totalSize).toInt().toString())
    }
}
