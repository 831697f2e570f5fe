/*
 * A public-account page that shows an account name, a URL and an image, and lets the user save or
 * share a rendering of the content area. showResult handles three codes. Code 16 fills the views
 * and remembers the URL. Code 64 renders the content view to a JPEG, copies it into the camera
 * folder and starts a media scan. Code 80 hands the URL, a bitmap and a saved file to a share
 * dialog. onActivityResult forwards returning results to the Tencent SDK.
 */
package com.jalravex.xiaolou.v

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.api.bean.WxPageSetup
import app.callback.WxPageMediaScanner
import app.image.ImageLoader
import app.model.ResultEvent
import app.ui.binding.WxPageBinding
import app.ui.dialog3.ShareDialog
import app.util2.FileUtils
import app.util2.StatusBarUtils
import app.viewmodel.WxPageInfoVM
import com.szyy.chat.R
import com.tencent.tauth.Tencent
import com.jalravex.xiaolou.base.BaseActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

/**
 * 微信公众号
 */
class WxPageActivity : BaseActivity<WxPageInfoVM, WxPageBinding>(){

    /**
     * Created on the first share and reused for later ones.
     */
    private val shareHelperLazy = lazy { ShareDialog() }
    /**
     * Stays empty until a code 16 event arrives, so sharing before then passes an empty URL.
     */
    private var shareUrl: String = ""
    /**
     * Replaced on every successful save, with the newest scan connection kept on the activity.
     */
    @JvmField var mediaScanner: MediaScannerConnection? = null

    override fun getLayoutId(): Int = R.layout.activity_wxpage_layout

    override fun getVMClass4(): Class<WxPageInfoVM> = WxPageInfoVM::class.java

    override fun initViews() {
        //状态栏沉浸式
        StatusBarUtils.setTransparent(window)
        binding.viewModel = viewModel
    }

    override fun showResult(result: ResultEvent) {
        super.showResult(result)
        when {
            result.code == 16 -> {
                val bean = result.data as WxPageSetup
                binding.titleTv.text = bean.t_wx_name
                binding.contentTv.text = bean.t_url
                ImageLoader.load(this, bean.t_imgurl, binding.imageView)
                shareUrl = bean.t_url
            }
            result.code == 64 -> {
                // The content view is first written under xiaolou/code/ and then copied into
                // DCIM/Camera.
                val filePath = saveViewAsImage(binding.contentFl)
                FileUtils.createDir(Environment.getExternalStorageDirectory().path + "/DCIM/Camera/")
                // The name is "share_picture" plus the current time in milliseconds, so each save
                // gets its own file.
                val picPath =
                    Environment.getExternalStorageDirectory().path + "/DCIM/Camera/share_picture" + Date().time + ".jpg"
                val shareFile = File(picPath)
                // The scan and the toast happen only when the copy succeeds, and the toast also
                // requires a non-empty source path.
                if (FileUtils.copyFile(filePath, shareFile.absolutePath)) {
                    mediaScanner = MediaScannerConnection(this, WxPageMediaScanner(this, shareFile))
                    mediaScanner?.connect()
                    if (!TextUtils.isEmpty(filePath)) {
                        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
                    }
                }

            }
            result.code == 80 -> {
                shareHelper.shareUrl = shareUrl
                // The view is rendered twice: once as an in-memory bitmap for the dialog, and once
                // written to a file, which also clears the code folder.
                shareHelper.wxImage = captureView(binding.contentFl)
                shareHelper.imagePath = saveViewAsImage(binding.contentFl)
                shareHelper.show(supportFragmentManager, "")
            }
        }
    }

    private val shareHelper
        get() = shareHelperLazy.value

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to onActivityResultData. For request 10100 with one of the three
        // listed result codes, the data is also passed to handleResultData with a new listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, ShareDialog.ShareListener(this))
        if (requestCode == 10100) {
            if (resultCode == 10103
                ||  resultCode == 10104
                || resultCode == 11103
            ) {
                Tencent.handleResultData(data, ShareDialog.ShareListener(this))
            }
        }
    }

    /**
     * Draws the view onto a white ARGB_8888 bitmap of the view's current size. Bitmap.createBitmap
     * throws IllegalArgumentException when the width or height is 0, so the view must already be
     * laid out.
     */
    fun captureView(view: View): Bitmap {
        val w = view.width
        val h = view.height
        val x = view.left
        val y = view.top
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        /** 如果不设置canvas画布为白色，则生成透明  */
        view.layout(0, 0, w, h)
        view.draw(canvas)
        // layout(0, 0, w, h) moves the view to the origin, so the earlier bounds are put back.
        view.layout(x, y, x + w, y + h)
        return bmp
    }

    /**
     * Writes the view as a JPEG at quality 90 into xiaolou/code/ under external storage. It
     * returns the file's absolute path, or null if a folder cannot be created or an IOException
     * occurs. The drawing cache is destroyed on every return path.
     */
    private fun saveViewAsImage(view: View): String? {
        view.isDrawingCacheEnabled = true
        view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        view.setDrawingCacheBackgroundColor(Color.WHITE)
        val bitmap = captureView(view)
        var codePath: String? = null
        val filePath =
            Environment.getExternalStorageDirectory().path + File.separator + "xiaolou/"
        val fileDir = File(filePath)
        if (!fileDir.exists()) {
            val mkdir = fileDir.mkdirs()
            if (!mkdir) {
                view.destroyDrawingCache()
                return codePath
            }
        }

        val codePath1 =
            Environment.getExternalStorageDirectory().path + File.separator + "xiaolou/code/"
        val codeDir = File(codePath1)
        if (!codeDir.exists()) {
            val mkdir = codeDir.mkdirs()
            if (!mkdir) {
                view.destroyDrawingCache()
                return codePath
            }
        } else {
            // Emptying an existing folder leaves only the newest image in it.
            FileUtils.clearDir(codeDir.path)
        }

        val codeFile =
            File(codeDir, "erCode" + Date().time + ".jpg")
        try {
            val out = FileOutputStream(codeFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            out.flush()
            out.close()
            val uri = Uri.fromFile(codeFile)
            // The broadcast asks the media scanner to index the new file.
            this.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            // The path is set only after the stream is written and closed, so a failure returns
            // null.
            codePath = codeFile.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }

        view.destroyDrawingCache()
        return codePath
    }

}
