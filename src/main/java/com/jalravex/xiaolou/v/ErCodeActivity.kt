/*
 * Shows a non-looping banner of share images and reacts to result events from SpreadUrlVM by their
 * code: it fills the banner, stores the text to share, opens a share dialog, copies that text to
 * the clipboard, or saves the visible banner page as a JPEG. Data reaches the screen only through
 * showResult, which writes into shareImages and copyText. The share and copy codes read whatever
 * copyText an earlier code 32 stored, and use an empty string before that. Saving renders the page
 * to a bitmap, writes it under xiaolou/code, copies it into DCIM/Camera and has the media scanner
 * index the copy.
 */
package com.jalravex.xiaolou.v

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.api.bean.SpreadImage
import app.util2.FileUtils
import app.util2.StatusBarUtils
import com.szyy.chat.R
import com.tencent.tauth.Tencent
import app.actor.detail.ShareBannerAdapter
import com.jalravex.xiaolou.base.BaseActivity
import app.callback.ErCodeMediaScanner
import app.ui.binding.ActivityErcodeLayoutBinding
import app.ui.dialog3.ShareDialog
import app.model.ResultEvent
import app.viewmodel.SpreadUrlVM
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

class ErCodeActivity : BaseActivity<SpreadUrlVM, ActivityErcodeLayoutBinding>() {
    private val shareDialog by lazy { ShareDialog() }
    /**
     * Only code 32 sets this value, and codes 80 and 48 read it.
     */
    private var copyText: String = ""
    /**
     * The banner adapter is built on this list. It only grows, because code 16 appends to it.
     */
    private val shareImages = ArrayList<SpreadImage>()
    /**
     * Each successful save replaces this with a new connection, which lives past the end of
     * showResult.
     */
    @JvmField var mediaScannerConnection: MediaScannerConnection? = null

    override fun getVMClass4(): Class<SpreadUrlVM> {
        return SpreadUrlVM::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ercode_layout
    }

    override fun initViews() {
        StatusBarUtils.setTransparent(window)
        binding.viewModel = viewModel
        binding.bannerView
            .setIndicator(RectangleIndicator(this))
            .setIndicatorMargins(IndicatorConfig.Margins(0, 0, 0, 390))
            .setAdapter(ShareBannerAdapter(this, shareImages))
        // Looping is off, so the user pages by hand and currentItem is the page the user picked to
        // save.
        binding.bannerView.isAutoLoop(false)
    }


    override fun showResult(event: ResultEvent) {
        super.showResult(event)
        // This has no else branch. Any other code is handled only by super.showResult.
        when (event.code) {
            16 -> {
                var imageList = event.data as List<SpreadImage>
                // This appends rather than replaces. The banner adapter keeps its own copy of the
                // list, so it is handed the list again.
                shareImages.addAll(imageList)
                (binding.bannerView.adapter as ShareBannerAdapter).setDatas(shareImages)
            }
            32 -> {
                copyText = event.data as String
            }
            80 -> {
                shareDialog.shareUrl = copyText
                shareDialog.show(supportFragmentManager, "")
            }
            48 -> {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Label", copyText)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show()
            }
            64 -> {
                // ViewPager2 keeps its pages in an internal RecyclerView as child 0, and its
                // layout manager returns the view bound to the current position. If that page is
                // not laid out, the method returns with nothing saved and no toast.
                val homePosition = binding.bannerView.currentItem
                val mBanner: ViewGroup = binding.bannerView.viewPager2
                val bannerView = (mBanner.getChildAt(0) as RecyclerView).layoutManager
                    ?.findViewByPosition(homePosition) ?: return
                val vFrame = bannerView.findViewById<View>(R.id.content_iv) as FrameLayout
                vFrame.isDrawingCacheEnabled = true
                vFrame.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
                vFrame.setDrawingCacheBackgroundColor(Color.WHITE)
                val w: Int = vFrame.width
                val h: Int = vFrame.height
                // Save the bounds first. layout(0, 0, w, h) below moves the view to the origin
                // so it draws into the bitmap at 0,0, and the earlier bounds are put back after.
                val left: Int = vFrame.left
                val top: Int = vFrame.top
                // ARGB_8888 takes 4 bytes per pixel, so a 1080×1920 page gives a bitmap of about
                // 8.3 MB. The white fill gives transparent areas a white background, since JPEG
                // keeps no alpha.
                val bitmap: Bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.WHITE)
                vFrame.layout(0, 0, w, h)
                vFrame.draw(canvas)
                vFrame.layout(left, top, left + w, top + h)
                val sdFile: File = Environment.getExternalStorageDirectory()
                // Path of the saved code image, stays null when saving fails
                var fileName: String? = null
                var filePath = StringBuilder().append(sdFile.path).append(File.separator).append("xiaolou/").toString()
                var f = File(filePath)
                // The label lets a failed mkdirs leave only this block through return@save, so
                // destroyDrawingCache and the copy step below still run.
                run save@{
                    if (f.exists() || f.mkdirs()) {
                        filePath = StringBuilder().append(sdFile.path)
                                .append(File.separator)
                                .append("xiaolou/")
                                .append("code/").toString()
                        f = File(filePath)
                        if (!f.exists()) {
                            if (!f.mkdirs()) return@save
                        } else {
                            // An existing code directory is emptied first, so after a save it
                            // holds only the newest image.
                            FileUtils.clearDirectory(f.path)
                        }
                        val file: File
                        // The millisecond timestamp gives each save its own file name, for example
                        // erCode plus the current time plus .jpg.
                        val codeName = StringBuilder().append("erCode").append(Date().time).append(".jpg").toString()
                        file = File(f, codeName)

                        try {
                            val outputStream = FileOutputStream(file)
                            // JPEG quality is 90 on the 0–100 scale.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                            outputStream.flush()
                            outputStream.close()
                            val uri: Uri = Uri.fromFile(file)
                            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)) //通知图库更新
                            fileName = file.absolutePath
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }

                // This runs whether or not the save above succeeded.
                vFrame.destroyDrawingCache()
                val dirPath = Environment.getExternalStorageDirectory()
                        .path + "/DCIM/Camera/"
                FileUtils.createDirectory(dirPath)
                val picName = ("share_picture"
                        + Date().time) + ".jpg"
                val file: File = File(dirPath + picName)// 文件名称生成
                // The copy in DCIM/Camera gets its own share_picture name. The scanner connection
                // is only opened when copyFile reports success.
                val isSuccess: Boolean = FileUtils.copyFile(fileName, file.absolutePath)
                if (isSuccess) {
                    val scanner = ErCodeMediaScanner(this,file)
                    mediaScannerConnection = MediaScannerConnection(this, scanner)
                    mediaScannerConnection!!.connect()
                    // The toast needs both a successful copy and a fileName set by the save.
                    if (!TextUtils.isEmpty(fileName))
                        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the Tencent SDK with a new ShareDialog listener. For request 10100
        // with one of the three listed result codes, handleResultData is called as well.
        Tencent.onActivityResultData(requestCode, resultCode, data, ShareDialog.ShareListener(this))
        if (requestCode == 10100) {
            if (resultCode == 10103 ||
                    resultCode == 10104 ||
                    resultCode == 11103) {
                Tencent.handleResultData(data, ShareDialog.ShareListener(this))
            }
        }
    }
}
