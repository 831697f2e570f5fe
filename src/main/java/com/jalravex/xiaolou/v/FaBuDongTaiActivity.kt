/*
 * Hosts a screen for composing a post with text plus either up to three cropped images or a video.
 * Picked media go through onActivityResult, which dispatches by request code: 16 starts a UCrop
 * crop, 17 uploads the cropped file, and 32 validates a video and hands it to
 * DynamicVideoFileCallback. uploadFile puts the file into cloud object storage, then either
 * prepends the image URL to the grid adapter or, for videos, requests a video signature.
 * publishDynamic serializes the adapter's items with the text into the publish request. The
 * companion exposes private state and steps as static calls for the external callbacks.
 */
package com.jalravex.xiaolou.v

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import media.picker.MediaPicker

import app.api.bean.PictureItem
import app.cos.CosClientHolder
import app.net.request.DynamicRequest2 as DynamicRequest
import app.net.request.UserIdOnlyRequest
import app.video.publish.EventPayload
import app.video.publish.EventSender
import app.util2.ApiClient
import app.util2.FileUtils
import app.util2.StatusBarUtils
import app.common.StringUtils2
import app.ui.adapter.MediaAdapter as ActivePictureAdapter
import app.callback.DynamicPublishObserver
import app.callback.DynamicUploadObserver
import app.callback.DynamicVideoFileCallback
import app.callback.ReportCallback
import app.ui.binding.FragmentEditBinding
import app.ui.dialog3.PublishTypeDialog
import app.debug2.FxLog
import app.viewmodel.TextCounterVM

import com.google.gson.Gson
import com.szyy.chat.R
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity
import com.yalantis.ucrop.UCrop

import java.io.File

class FaBuDongTaiActivity : BaseActivity<TextCounterVM, FragmentEditBinding>() {
    /**
     * Set by the video pick result and reset on each add click; uploadFile's success callback
     * reads it to choose the video or image branch.
     */
    private var isVideo = false

    private val chooseDialog by lazy {
        PublishTypeDialog(this)
    }

    private val cosClientHolder by lazy {
        CosClientHolder.getInstance(this)
    }

    override fun getLayoutId() = R.layout.activity_fabu_dongtai_layout

    override fun getVMClass4() = TextCounterVM::class.java

    override fun initViews() {
        StatusBarUtils.setTransparent(window)
        binding.viewModel = viewModel
        val adapter = ActivePictureAdapter(this)
        val listView: RecyclerView = binding.contentRv
        listView.adapter = adapter
        binding.contentRv.layoutManager = GridLayoutManager(this, 2)
        // Seeds the grid with one blank PictureItem, so itemCount starts at 1 and both limits in
        // the add listener count it.
        val list: MutableList<PictureItem> = mutableListOf(PictureItem())
        adapter.setItems(list)

        adapter.addListener = object : ActivePictureAdapter.OnAddClickListener {
            override fun onAddClick() {

                // Once a video was picked and anything beyond the seed item is present, further
                // adds are refused.
                if (isVideo && adapter.itemCount > 1) {
                    Toast.makeText(this@FaBuDongTaiActivity, "上传视频不能同时上传图片", Toast.LENGTH_SHORT).show()
                    return
                }
                val listView: RecyclerView = binding.contentRv
                val adapter1 = listView.adapter as ActivePictureAdapter
                // With the seed item counted, under 4 allows at most three uploads; for example,
                // seed plus three pictures gives 4 and only shows the toast.
                if (adapter1.itemCount < 4) {
//                    选择图片还是视频发布
                    isVideo = false
                    chooseDialog.show()
                } else
                    Toast.makeText(this@FaBuDongTaiActivity, "上传图片不能大于三张", Toast.LENGTH_SHORT).show()
            }
        }

        chooseDialog.listener = object : PublishTypeDialog.PublishChoiceListener {

            override fun onVoiceSelected() {
            }

            // Request codes 32 and 16 must match the branches in onActivityResult.
            override fun onVideoSelected() {
                MediaPicker.selectVideo(this@FaBuDongTaiActivity, 32)
            }

            override fun onImageSelected() {
                MediaPicker.selectImage(this@FaBuDongTaiActivity, 16)
            }
        }
        binding.contentEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as 0, so the counter shows "0/500".
                viewModel.wordCount.set("${s?.length ?: 0}/500")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.emptyView.setOnClickListener {
            publishDynamic()
        }
    }

    fun uploadFile(filePath: String, localFile: String?) {
        val activity = this
        if (!File(filePath).exists()) {
            Toast.makeText(activity, "文件无效，请重新选择", Toast.LENGTH_SHORT).show()
            return
        }
        var key = ""
        // A cropped file from onActivityResult is named with the millisecond time, 13 digits, plus
        // ".png", which is 17 characters; for short paths the key is those last 17 characters.
        // Longer paths get a fresh time-based name whose extension depends only on whether the
        // last four characters contain "png".
        if (filePath.length < 50) {
            key = filePath.substring(filePath.length - 17)
        } else {
            val substring = filePath.substring(filePath.length - 4)
            key = if (substring.contains("png")) {
                "${System.currentTimeMillis()}.png"
            } else
                "${System.currentTimeMillis()}.jpg"
        }
        // The loading dialog opened here is dismissed on every failure branch and on image
        // success.
        helper.showMessage("")
        key = "/active/$key"
        val putObjectRequest = PutObjectRequest("YOUR_BUCKET_NAME", key, filePath)
        putObjectRequest.setSign(600, null, null)
        // The result listener may run off the main thread, so every UI change below is wrapped in
        // runOnUiThread.
        cosClientHolder.cosXmlService.putObjectAsync(
            putObjectRequest,
            object : CosXmlResultListener {
                override fun onFail(
                    cosRequest: CosXmlRequest?,
                    clientException: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    // Uses the client exception's text when present, otherwise the service
                    // exception's text.
                    var exception = clientException?.let {
                        return@let clientException.toString()
                    } ?: serviceException.toString()
                    FxLog.d(FaBuDongTaiActivity::class, "腾讯云fail =  $exception")
                    runOnUiThread {
                        Toast.makeText(
                            this@FaBuDongTaiActivity,
                            "上传失败",
                            Toast.LENGTH_SHORT
                        ).show();
                        helper.dismiss()
                    }

                }

                override fun onSuccess(p0: CosXmlRequest?, result: CosXmlResult) {
                    FxLog.d(FaBuDongTaiActivity::class, "腾讯云success =  ${result.accessUrl}")
                    val suburl: String = if (result.accessUrl.startsWith("http")) {
                        if (result.accessUrl.startsWith("https")) {
                            result.accessUrl
                        } else {
                            "https" + result.accessUrl.substring(4)
                        }
                    } else {
                        "https://${result.accessUrl}"
                    }
                    if (isVideo) {//视频

                        // localFile is null when called from the crop result, so only uploads that
                        // pass a local path continue into the video checks.
                        val path = localFile
                        try {
                            if (TextUtils.isEmpty(path)) {
                                runOnUiThread {
                                    Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show()
                                    helper.dismiss()
                                }
                                return
                            }
                            val file = File(path)
                            if (!file.exists()) {
                                runOnUiThread {
                                    Toast.makeText(activity, "文件不存在", Toast.LENGTH_SHORT).show()
                                    helper.dismiss()
                                }
                                return
                            }

                            val fSize = file.length()
                            // Bytes are divided twice by 1024; 75,000,000 bytes is about 71.5 MB
                            // and is rejected, while exactly 73,400,320 bytes is 70.0 and passes.
                            if (fSize.toDouble() / 1024 / 1024 > 70) {
                                runOnUiThread {
                                    Toast.makeText(activity, "上传视频不能大于70M", Toast.LENGTH_SHORT)
                                        .show()
                                    helper.dismiss()
                                }
                                return
                            }
                            val req = UserIdOnlyRequest()
                            req.userId = AppManager.getInstance().userId
                            // The observer gets both the local video path and the uploaded URL
                            // once the signature request for the current user returns.
                            ApiClient.getVideoSign(req)
                                .subscribe(
                                    DynamicUploadObserver(
                                        activity,
                                        path!!,
                                        suburl
                                    )
                                )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            runOnUiThread {
                                Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show()
                                helper.dismiss()
                            }
                        }

                    } else {
                        // Prepending keeps the item from the initial seed at the end of the list.
                        runOnUiThread({
                            val url = suburl
                            val sBean = PictureItem()
                            sBean.fileUrl = url
                            sBean.fileType = 0
                            val listView: RecyclerView = binding.contentRv
                            val adapter1 = listView.adapter as ActivePictureAdapter
                            adapter1.prependItems(mutableListOf(sBean))
                            helper.dismiss()
                        })
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the image pick checks RESULT_OK; the crop and video branches only require non-null
        // data.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            val mSelectedImages = com.zhihu.matisse.Matisse.obtainPathResult(data)
            val filePath: String = mSelectedImages.get(0)
            // Makes sure both cache folders exist before the crop output file is created under the
            // "/active/" one.
            val dirFile =
                File(externalCacheDir?.getAbsolutePath() + FileUtils.IMAGE_PATH)
            if (!dirFile.exists()) {
                val res: Boolean = dirFile.mkdirs()
                FxLog.d(FaBuDongTaiActivity::class, "res: $res")
            }
            val rootDirFile =
                File(externalCacheDir?.getAbsolutePath() + "/active/")
            if (!rootDirFile.exists()) {
                val res: Boolean = rootDirFile.mkdir()
                FxLog.d(FaBuDongTaiActivity::class, "res: $res")
            }
            // The millisecond-time name gives the 17-character file name that uploadFile relies on
            // for its key.
            val file = File(rootDirFile.path, "${File.separator}${System.currentTimeMillis()}.png")
            val imageUri = file.path

            if (File(filePath).exists()) {
                // The crop result comes back as request code 17; the maximum output size is
                // derived from the screen's pixel width and height through dpToPx.
                UCrop.of(Uri.fromFile(File(filePath)), Uri.fromFile(File(imageUri)))
                    .withMaxResultSize(
                        StringUtils2.dpToPx(
                            this,
                            resources.displayMetrics.widthPixels
                        ), StringUtils2.dpToPx(
                            this, resources.displayMetrics.heightPixels
                        )
                    ).start(this, 17)
            } else {
                Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == 17 && data != null) {
            val file =
                FileUtils.getPath(
                    this,
                    UCrop.getOutput(data)
                )
            // Passing null for localFile routes the success callback to the image branch, as long
            // as isVideo is still false.
            uploadFile(file, null)
        } else if (requestCode == 32 && data != null) {//    选择视频
            // Set before validation, so even a rejected video leaves isVideo true until the next
            // add click resets it.
            isVideo = true
            val selectedImages = com.zhihu.matisse.Matisse.obtainPathResult(data)
            val filePath = selectedImages[0]
            try {
                val file: File
                if (TextUtils.isEmpty(filePath)) {
                    Toast.makeText(
                        this@FaBuDongTaiActivity,
                        "文件不存在,请重新选择",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                file =
                    File(filePath)

                if (!file.exists()) {
                    Toast.makeText(
                        this@FaBuDongTaiActivity,
                        "文件不存在,请重新选择",
                        Toast.LENGTH_SHORT
                    ).show()

                } else {
                    // The video branch never calls uploadFile directly; the thumbnail step is
                    // handed the same path twice.
                    if (FileUtils.isFileSizeValid(
                            file
                        )
                    ) {
                        DynamicVideoFileCallback(this,filePath,filePath).extractThumbnail(this)
                    } else {
                        Toast.makeText(
                            this@FaBuDongTaiActivity,
                            "文件大小应该在70M以内",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }
            } catch (e: Exception) {
                // Any exception while checking the video is only printed, with no message shown.
                e.printStackTrace()

            }


        }
    }

    private fun publishDynamic() {
        // Text is required even when media was added; media alone does not allow publishing.
        if (TextUtils.isEmpty(binding.contentEt.getText().toString())) {
            Toast.makeText(this, "请填写内容", Toast.LENGTH_SHORT).show()
            return
        }
        val req = DynamicRequest()
        // The address and the visibility value are fixed, not taken from user input.
        req.address = "你在哪里?"
        req.content = binding.contentEt.getText().toString()
        req.userId = AppManager.getInstance().userId
        req.isVisible = 0
        val gson = Gson()
        val adapter = binding.contentRv.adapter as ActivePictureAdapter
        // The adapter's items, without the add button, become a JSON string in the request's files
        // field.
        val json = gson.toJson(adapter.getItemsWithoutAddButton())
        req.files = json
        ApiClient.releaseDynamic(req).subscribe(
            DynamicPublishObserver(
                this
            )
        )
    }

    companion object {
        /**
         * Static accessors let Java-side callbacks reach the activity's private view model,
         * binding, loading helper and steps.
         */
        @JvmStatic
        fun getViewModel(fragment: FaBuDongTaiActivity) = fragment.viewModel

        @JvmStatic
        fun getBinding(fragment: FaBuDongTaiActivity) = fragment.binding

        @JvmStatic
        fun getLoadingDialog(fragment: FaBuDongTaiActivity) = fragment.helper

        @JvmStatic
        fun uploadFromPath(fragment: FaBuDongTaiActivity, filePath: String, localFile: String?) {
            fragment.uploadFile(filePath, localFile)
        }

        @JvmStatic
        fun publishDynamic(fragment: FaBuDongTaiActivity) {
            fragment.publishDynamic()
        }

        @JvmStatic
        fun sendEvent(
            activity: FaBuDongTaiActivity,
            signature: String,
            videoPath: String,
            accessUrl: String
        ) {

            // The sender gets a fixed "demo_android" string, and its ReportCallback is given the
            // uploaded URL and the video path before the payload carrying the signature is
            // published.
            val sender = EventSender(activity, "demo_android")
            sender.listener = ReportCallback(activity, accessUrl, videoPath)
            val eventVideo = EventPayload()
            eventVideo.signature = (signature)
            eventVideo.videoPath = (videoPath)
            sender.publish(eventVideo)
        }
    }

}
