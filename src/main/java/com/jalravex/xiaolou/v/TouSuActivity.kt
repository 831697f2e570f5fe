/*
 * Complaint form where the user attaches an image, crops it to a square, uploads it to Tencent COS
 * and then submits the form. The picker uses request code 16 and UCrop uses 17. The cropped file
 * goes under /report/, and TouSuUploadListener receives the outcome. Result code 16 in showResult
 * builds a CommentRequest from TextStateViewModel's text fields and the PictureAdapter's pictures,
 * then sends it through ApiClient.saveComplaint.
 */
package com.jalravex.xiaolou.v

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.TouSuSubmitObserver
import app.callback.TouSuUploadListener
import app.cos.CosClientHolder
import app.debug2.FxLog
import app.model.ResultEvent
import app.common.StringUtils2
import app.net.request.CommentRequest
import app.ui.adapter.PictureAdapter
import app.ui.binding.RecyclerViewBinding
import app.util2.ApiClient
import app.util2.FileUtils
import app.util2.StatusBarUtils
import app.viewmodel.TextStateViewModel
import app.image.ImageLoader
import com.szyy.chat.R
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import java.io.File

class TouSuActivity : BaseActivity<TextStateViewModel, RecyclerViewBinding>() {
    override fun getVMClass4(): Class<TextStateViewModel>
        = TextStateViewModel::class.java

    override fun getLayoutId(): Int
        = R.layout.activity_tou_su_layout

    /**
     * Lazy, so the COS client holder is first obtained when a cropped image is uploaded.
     */
    private val cosClient: Lazy<CosClientHolder> = lazy { CosClientHolder.getInstance(this@TouSuActivity) }

    @SuppressLint("CheckResult")
    public override fun showResult(data: ResultEvent) {
        super.showResult(data)
        when (data.code) {
            16 -> {
                val complaintDTO = CommentRequest()
                val stringBuffer = StringBuffer()
                val adapter = binding.contentRv.adapter
                val pictureAdapter = adapter as PictureAdapter
                pictureAdapter.pictures.forEach {
                    stringBuffer.append("$it,")
                }
                complaintDTO.comment = viewModel.subtitleText.get()
                // titleText is parsed as an integer and 10000 is subtracted, so "10025" gives 25
                // and a null value gives -10000. Any text that is not an integer, including an
                // empty string, throws NumberFormatException.
                complaintDTO.coverUserId = (viewModel.titleText.get()?.toInt() ?: 0) - 10000
                complaintDTO.phoneNumber = viewModel.remark.get()
                complaintDTO.userId = AppManager.instance.userId
                // Each picture was appended with a following comma, so the last comma is cut:
                // pictures a and b give "a,b". With no pictures the buffer is empty and img is
                // null.
                complaintDTO.img = if (stringBuffer.endsWith(",")) stringBuffer.substring(0, stringBuffer.lastIndexOf(",")) else null
                ApiClient.saveComplaint(complaintDTO).subscribe(TouSuSubmitObserver(this))
            }

            else -> {

            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (16 == requestCode && Activity.RESULT_OK == resultCode) {
            val imagePath: String = Matisse.obtainPathResult(data)[0]

            // The image cache directory and the report directory under external cache are both
            // created if missing. The crop output is named inside the report directory with a
            // millisecond timestamp and .png.
            val file = File(externalCacheDir?.absolutePath + FileUtils.IMAGE_PATH)
            if (!file.exists()) {
                val ok = file.mkdirs()
                FxLog.d(FaBuDongTaiActivity::class, "res: $ok")
            }
            val reportPaths = File(externalCacheDir?.absolutePath + "/report/")
            if (!reportPaths.exists()) {
                val ok = reportPaths.mkdir()
                FxLog.d(FaBuDongTaiActivity::class, "res: $ok")
            }
            val imageName = (reportPaths.path + File.separator + System.currentTimeMillis() + ".png")


            if (!File(imagePath).exists()) {
                Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show()
                return
            }

            // UCrop crops the picked file into that destination at a 1:1 aspect ratio. Each side
            // is capped at 500 dp converted to pixels, and the result returns under request code
            // 17.
            val uCrop = UCrop.of(Uri.fromFile(File(imagePath)), Uri.fromFile(File(imageName)))
            uCrop.withAspectRatio(1.0f, 1.0f)
            uCrop.withMaxResultSize(StringUtils2.dp2px( this, 500F),  StringUtils2.dp2px( this, 500F))
            uCrop.start(this,17)
        } else if (requestCode == 17 && data != null) {
            val filePath = FileUtils.getPathFromUri(this, UCrop.getOutput(data))
            if (!File(filePath).exists()) {
                Toast.makeText(this, "文件无效，请重新选择", Toast.LENGTH_SHORT).show()
                return
            }
            var fileName = ""
            // Naming follows the same rule: under 50 characters the last 17 characters are kept,
            // otherwise the name is millis plus .png when the path ends in png, else .jpg.
            if (filePath.length < 50) {
                fileName = filePath.substring(filePath.length - 17)
            } else {
                fileName = if (!filePath.substring(filePath.length - 4).endsWith("png")) {
                    System.currentTimeMillis().toString() + ".jpg"
                } else {
                    System.currentTimeMillis().toString() + ".png"
                }
            }
            helper.showMessage("")
            val cosPath = "/report/$fileName"
            val putObjectRequest = PutObjectRequest("examplebucket-1250000000", cosPath, filePath)
            // 签名有效期 600 秒
            putObjectRequest.setSign(600, null, null)
            cosClient.value.cosXmlService.putObjectAsync(putObjectRequest, TouSuUploadListener(this))
        }
    }

    public override fun initViews() {
        StatusBarUtils.setTransparent(window)
        binding.viewModel = viewModel
        val adapter = PictureAdapter(this)
        binding.contentRv.adapter = adapter
        binding.contentRv.layoutManager = GridLayoutManager(this, 2)
        // The list starts with one empty entry. The picker opens only while itemCount is below 2;
        // otherwise a toast reports the limit.
        adapter.pictures = arrayOf("").toList()
        adapter.setListener { //添加图片
            if (adapter.itemCount < 2) {
                ImageLoader.openImagePicker(this, 16)
            } else {
                Toast.makeText(this, "最多上传1张", Toast.LENGTH_SHORT).show()
            }
        }
        // The idCard extra fills titleText, which submission later parses as an integer. When the
        // extra is absent the field becomes an empty string.
        viewModel.titleText.set(intent.getStringExtra("idCard") ?: "")
    }
}
