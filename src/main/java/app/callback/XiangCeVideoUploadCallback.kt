/*
 * Handles the final step of a video publish from FaBuXiangCeActivity. Progress updates are shown
 * as a whole percentage in dialogHelper. A result with code 0 becomes a video PictureItem
 * (fileType 1) carrying the video URL, cover, duration and fileId, placed at the front of the
 * contentRv list, and any other code shows a failure toast. dialogHelper is dismissed before the
 * result is examined, so it closes on success and failure alike.
 */
package app.callback

import android.text.TextUtils
import android.widget.Toast
import app.api.bean.PictureItem
import app.ui.adapter.MediaAdapter as ActivePictureAdapter
import app.ui.image.SdkUtil
import app.video.publish.PublishResult
import app.video.publish.UploadListener
import com.jalravex.xiaolou.v.FaBuXiangCeActivity

class XiangCeVideoUploadCallback(activity: FaBuXiangCeActivity, coverUrl: String?, videoPath: String?) :
    UploadListener {
    val coverUrl: String?
    val videoPath: String?

    val activity: FaBuXiangCeActivity

    init {
        this.activity = activity
        this.coverUrl = coverUrl
        this.videoPath = videoPath
    }


    override fun onUploadResult(publishResult: PublishResult) {
        activity.dialogHelper.dismiss()
        if (publishResult.code == 0) {
            val pictureItem = PictureItem()
            pictureItem.fileType = 1
            pictureItem.fileUrl = publishResult.videoUrl
            // The cover comes from the result when non-empty, otherwise from the coverUrl passed
            // at construction.
            if (TextUtils.isEmpty(publishResult.coverUrl)) {
                pictureItem.t_cover_img_url = coverUrl
            } else {
                pictureItem.t_cover_img_url = publishResult.coverUrl
            }
            pictureItem.t_video_time = SdkUtil.getVideoInfo(videoPath).videoDuration
            pictureItem.fileId = publishResult.fileId
            val mediaAdapter: ActivePictureAdapter = activity.binding.contentRv.getAdapter() as ActivePictureAdapter
            mediaAdapter.prependItems(listOf<PictureItem?>(pictureItem))
        } else {
            Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onUploadProgress(currentSize: Long, totalSize: Long) {
        // Multiplying before dividing keeps small fractions: 300 of 1200 bytes gives 30000 / 1200
        // = 25.
        activity.dialogHelper.showMessage(((currentSize * 100) / totalSize).toInt().toString())
    }
}
