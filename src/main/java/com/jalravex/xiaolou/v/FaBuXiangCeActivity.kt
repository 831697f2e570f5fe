package com.jalravex.xiaolou.v

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.api.bean.PictureItem
import app.callback.XiangCeCosUploadListener
import app.callback.XiangCePublishObserver
import app.callback.XiangCeVideoFileCallback
import app.callback.XiangCeVideoUploadCallback
import app.cos.CosClientHolder
import app.net.request.UploadRequest
import app.ui.adapter.MediaAdapter
import app.ui.binding.ActivityPublishBinding
import app.ui.dialog3.PublishTypeDialog
import app.util2.ApiClient
import app.util2.FileUtils
import app.util2.StatusBarUtils
import app.video.publish.EventPayload
import app.video.publish.EventSender
import app.viewmodel.LimitTextViewModel
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity
import com.szyy.chat.R
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import media.picker.MediaPicker
import java.io.File

/** Adds one photo or video with a title to my album (addMyPhotoAlbum); files go to the store under /album/. */
class FaBuXiangCeActivity : BaseActivity<LimitTextViewModel, ActivityPublishBinding>() {
    var isVideo = false
    val dialogHelper get() = helper
    private val chooseDialog by lazy { PublishTypeDialog(this) }

    override fun getLayoutId() = R.layout.activity_fabu_xiangce_layout

    override fun getVMClass4() = LimitTextViewModel::class.java

    override fun initViews() {
        StatusBarUtils.setTransparent(window)
        binding.setModel(viewModel)
        val adapter = MediaAdapter(this)
        binding.contentRv.layoutManager = GridLayoutManager(this, 2)
        binding.contentRv.adapter = adapter
        // the last item is the add button
        adapter.setItems(mutableListOf(PictureItem()))
        adapter.addListener = MediaAdapter.OnAddClickListener {
            if (adapter.itemCount > 1) Toast.makeText(this, "只能上传一张照片或一个视频", Toast.LENGTH_SHORT).show()
            else chooseDialog.show()
        }
        chooseDialog.listener = object : PublishTypeDialog.PublishChoiceListener {
            override fun onImageSelected() = MediaPicker.selectImage(this@FaBuXiangCeActivity, 16)
            override fun onVideoSelected() = MediaPicker.selectVideo(this@FaBuXiangCeActivity, 32)
            override fun onVoiceSelected() {}
        }
        binding.contentEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = viewModel.limitText.set("${s?.length ?: 0}/50")
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.publishTv.setOnClickListener { publish() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        val path = Matisse.obtainPathResult(data)?.firstOrNull()
        when (requestCode) {
            16 -> if (path != null && File(path).exists()) {
                isVideo = false
                val out = File(externalCacheDir ?: cacheDir, "album/${System.currentTimeMillis()}.png")
                out.parentFile?.mkdirs()
                UCrop.of(Uri.fromFile(File(path)), Uri.fromFile(out)).start(this, 17)
            }
            17 -> uploadFile(FileUtils.getPath(this, UCrop.getOutput(data)), null)
            32 -> if (path != null && File(path).exists() && FileUtils.isFileSizeValid(File(path))) {
                isVideo = true
                XiangCeVideoFileCallback(this, path, path).extractThumbnail(this)
            } else {
                Toast.makeText(this, "文件大小应该在70M以内", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Uploads a picture, or a video's cover when localFile is the video. */
    fun uploadFile(filePath: String, localFile: String?) {
        if (!File(filePath).exists()) {
            Toast.makeText(this, "文件无效，请重新选择", Toast.LENGTH_SHORT).show()
            return
        }
        helper.showMessage("")
        val request = PutObjectRequest("album", "/album/${System.currentTimeMillis()}_${File(filePath).name}", filePath)
        request.setSign(600, null, null)
        CosClientHolder.getInstance(this).cosXmlService.putObjectAsync(request, XiangCeCosUploadListener(this, localFile))
    }

    private fun publish() {
        val items = (binding.contentRv.adapter as MediaAdapter).getItemsWithoutAddButton()
        if (items.isEmpty()) {
            Toast.makeText(this, "请上传照片或视频", Toast.LENGTH_SHORT).show()
            return
        }
        val item = items[0]
        val request = UploadRequest()
        request.userId = AppManager.getInstance().userId
        request.type = item.fileType
        request.url = item.fileUrl
        request.video_img = item.t_cover_img_url
        request.fileId = item.fileId
        request.t_title = binding.contentEt.text.toString().takeUnless { TextUtils.isEmpty(it) }
        ApiClient.addMyPhotoAlbum(request).subscribe(XiangCePublishObserver(this))
    }

    companion object {
        @JvmStatic
        fun getDialogHelper(activity: FaBuXiangCeActivity) = activity.helper

        @JvmStatic
        fun uploadPicture(activity: FaBuXiangCeActivity, filePath: String, videoPath: String?) = activity.uploadFile(filePath, videoPath)

        /** Publishes the video with its upload signature; coverUrl is the cover already in the store. */
        @JvmStatic
        fun sendShare(activity: FaBuXiangCeActivity, signature: String, videoPath: String, coverUrl: String) {
            val sender = EventSender(activity, "album")
            sender.listener = XiangCeVideoUploadCallback(activity, coverUrl, videoPath)
            val payload = EventPayload()
            payload.signature = signature
            payload.videoPath = videoPath
            sender.publish(payload)
        }
    }
}
