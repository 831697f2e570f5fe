/*
 * Lets the user pick an image, uploads it to Tencent COS and shows it, with BalanceViewModel bound
 * to the layout. The view model answers through showResult: code 16 loads an image string into the
 * view, code 32 opens the picker with request code 16, and code 512 closes with RESULT_OK. The
 * picked file comes back in onActivityResult, which names it, uploads it under /verify/ and leaves
 * the outcome to WithdrawBindUploadListener.
 */
package com.jalravex.xiaolou.v

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.Toast
import app.callback.WithdrawBindUploadListener
import app.cos.CosClientHolder
import app.debug2.FxLog
import app.model.ResultEvent
import app.image.ImageLoader
import app.ui.binding.AlipayWithdrawBaseBinding
import app.util2.StatusBarUtils
import app.viewmodel.BalanceViewModel
import com.szyy.chat.R
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.jalravex.xiaolou.base.BaseActivity
import com.zhihu.matisse.Matisse
import java.io.File

class TiXianBangDingActivity : BaseActivity<BalanceViewModel, AlipayWithdrawBaseBinding>() {

    override fun getVMClass4(): Class<BalanceViewModel>
        = BalanceViewModel::class.java

    override fun getLayoutId(): Int
        = R.layout.activity_tixian_bangding_layout

    /**
     * Lazy, so the COS client holder is only obtained when the first upload starts, not when the
     * screen opens.
     */
    private val cosClient: Lazy<CosClientHolder> = lazy { CosClientHolder.getInstance(this@TiXianBangDingActivity) }

    public override fun showResult(data: ResultEvent) {
        super.showResult(data)
        when (data.code) {
            16 -> {
                ImageLoader.load(this, data.data as String?, binding.imageView)
            }

            32 -> {
                ImageLoader.openImagePicker(this, 16)
            }

            512 -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            else -> {

            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        FxLog.d(TiXianBangDingActivity::class, "图片选择器返回结果\trequestCode=$requestCode resultCode=$resultCode data=$data")
        // Only picker results for request code 16 that returned RESULT_OK are handled. Cancels and
        // other request codes pass through with nothing done.
        if (16 == requestCode && Activity.RESULT_OK == resultCode) {
            val imagePath: String = Matisse.obtainPathResult(data)[0]
            if (!File(imagePath).exists()) {

                Toast.makeText(this, "文件无效，请重新选择", Toast.LENGTH_SHORT).show()
                return
            }
            var fileName = StringBuilder()
            // A path under 50 characters keeps its last 17 characters as the object name. A longer
            // one gets the current millis plus .png when the path ends in png, otherwise .jpg, so
            // a 70-character path ending in photo.png uploads as <millis>.png.
            if (imagePath.length < 50) {
                fileName = StringBuilder(imagePath.substring(imagePath.length - 17))
            } else {
                if (imagePath.substring(imagePath.length - 4).endsWith("png")) {
                    fileName.append(System.currentTimeMillis()).append(".png")
                } else {
                    fileName.append(System.currentTimeMillis()).append(".jpg")
                }
            }

            val cosPath = "/verify/$fileName"
            val putObjectRequest = PutObjectRequest("examplebucket-1250000000", cosPath, imagePath)
            // 签名有效期 600 秒
            putObjectRequest.setSign(600, null, null)
            helper.showMessage("")
            // The upload runs asynchronously, and success or failure goes to
            // WithdrawBindUploadListener, which is given this activity.
            cosClient.value.cosXmlService.putObjectAsync(
                putObjectRequest,
                WithdrawBindUploadListener(this)
            )
        }

    }

    public override fun initViews() {
        StatusBarUtils.setTransparent(window)
        binding.viewModel = viewModel
    }
}
