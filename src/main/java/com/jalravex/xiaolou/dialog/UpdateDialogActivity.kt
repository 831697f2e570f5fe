/*
 * Shows an update prompt that the back key cannot close, filled from intent extras, and then
 * downloads and installs the new APK. The confirm button calls startDownload, which prepares a
 * folder under the external cache and hands the transfer to ApkDownloadCallback. That callback
 * calls checkAndInstall, which on Android 8.0+ either installs at once or first asks for
 * unknown-source permission. onActivityResult later rebuilds the same path and installs, so the
 * folder and the name chatNew.apk must stay identical in both places.
 */
package com.jalravex.xiaolou.dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.debug2.DebugFlags
import app.ui.dialog3.ConfirmDialog
import app.ui.dialog3.DownloadUrlSubscriber
import app.ui.dialog3.ProgressDialogHelper
import app.ui.dialog3.UnknownSourcesPermissionCallback
import app.util2.ApiClient
import app.util2.FileUtils
import com.lib.api.annotation.DouDong
import com.szyy.chat.R
import com.zhy.http.okhttp.OkHttpUtils
import java.io.File

class UpdateDialogActivity : AppCompatActivity() {

    /**
     * Created on first use and reused; checkAndInstall sets its title, message and listener each
     * time permission is missing.
     */
    val updateDialog: ConfirmDialog by lazy {
        ConfirmDialog()
    }
    /**
     * ApkDownloadCallback reads this and dismisses it when the download succeeds or fails.
     */
    val loadingDialog: ProgressDialogHelper by lazy {
        ProgressDialogHelper(this)
    }

    companion object {

        /**
         * 8.0以上先检查未知来源安装权限,再安装apk
         */
        @JvmStatic
        fun checkAndInstall(activity: UpdateDialogActivity, file: File) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val canInstall = activity.packageManager.canRequestPackageInstalls()
                val msg = "=====未知来源安装权限: $canInstall"
                if (DebugFlags.debugEnabled) {
                    Log.d("GLOBL_LOG_PREFIX-->" + UpdateDialogActivity::class.java.simpleName, msg)
                }
                // Without permission nothing is installed here. The dialog's listener takes over,
                // and installation can resume in onActivityResult once the user returns.
                if (!canInstall) {
                    activity.updateDialog.title = "允许安装未知来源"
                    activity.updateDialog.message = "请前往设置允许安装未知来源,方能正常使用本程序~"
                    activity.updateDialog.show(activity.supportFragmentManager, "")
                    activity.updateDialog.listener = UnknownSourcesPermissionCallback(activity)
                    return
                }
            }
            activity.installApk(file)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_activity_update_layout)
        // A transparent background with wrap-content size makes the activity look like a floating,
        // centered dialog.
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val attrs = it.attributes
            if (attrs != null) {
                attrs.width = WindowManager.LayoutParams.WRAP_CONTENT
                attrs.height = WindowManager.LayoutParams.WRAP_CONTENT
                attrs.gravity = Gravity.CENTER
                it.attributes = attrs
            }
        }
        findViewById<TextView>(R.id.content_tv).text = intent.getStringExtra("content")
        findViewById<TextView>(R.id.update_tips).text = "发现新版本：V" + intent.getStringExtra("version")


        // A missing extra counts as mandatory, which hides the skip button; INVISIBLE keeps its
        // layout space.
        val isMust = intent.getBooleanExtra("isMust", true)
        findViewById<TextView>(R.id.updateDialog_zanbu_tv).visibility = if (isMust) View.INVISIBLE else View.VISIBLE

        val url = intent.getStringExtra("url")

        findViewById<TextView>(R.id.updateDialog_queren_tv).setOnClickListener {
            downloadApkFile(url)
        }

        findViewById<TextView>(R.id.updateDialog_zanbu_tv).setOnClickListener {
            finish()
        }

        findViewById<View>(R.id.click_tv).setOnClickListener {
            fetchDownloadUrl()
        }
    }

    /**
     * Back is swallowed, so the prompt can only be left through the skip button, which is hidden
     * for mandatory updates.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun fetchDownloadUrl() {

        // 获取下载地址
        ApiClient.getDoloadUrl()
                .subscribe(
                        DownloadUrlSubscriber(this@UpdateDialogActivity)
                )
    }

    @DouDong(3000)
    private fun downloadApkFile(url: String?) {

        startDownload(this, url)
    }

    /**
     * 安装apk
     * @param file
     */
    fun installApk(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        var data: Uri? = null
        //兼容android 7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//版本在7.0以上是不能直接通过uri访问的
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // 参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3  共享的文件
            data = FileProvider.getUriForFile(this.applicationContext
                    , this.packageName + ".fileProvider"
                    , file)
            // The installer reads the file through a content URI, so it needs this temporary read
            // grant. The authority above must match the FileProvider declared in the manifest.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            data = Uri.fromFile(file)
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive")
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 10086 is handled, and other results are ignored. Below 8.0 nothing
        // happens here.
        if (requestCode == 10086) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val canInstall = this.packageManager.canRequestPackageInstalls()
                // Must match the directory and file name that startDownload gives
                // ApkDownloadCallback.
                val targetFile = File(externalCacheDir?.absolutePath + FileUtils.FILE_SEP + "update/", "chatNew.apk")
                if (targetFile.exists() && canInstall)
                    installApk(targetFile)
            }
        }
    }

    /**
     * 开启新线程进行更新下载
     * @param context
     * @param newest
     */
    private fun startDownload(context: UpdateDialogActivity, newest: String?) {
        // A null or empty URL fails at once with the toast, without touching the cache.
        if (TextUtils.isEmpty(newest)) {
            Toast.makeText(context, "更新失败", Toast.LENGTH_SHORT).show()
            return
        }
        // Each level is made with mkdir, so the cache folder must exist before update/ can be
        // created. A failed mkdir ends the method silently.
        val temp = File(context.externalCacheDir?.absolutePath + FileUtils.FILE_SEP)
        if (!temp.exists()) {
            if (!temp.mkdir())
                return
        }
        val temp1 = File(context.externalCacheDir?.absolutePath + FileUtils.FILE_SEP + "update/")
        if (!temp1.exists()) {
            if (!temp1.mkdir())
                return
        } else {
            // An existing update folder goes through FileUtils.deleteDir before the download
            // starts.
            FileUtils.deleteDir(temp1.path)
        }
        // The request runs asynchronously. ApkDownloadCallback receives the saved file and goes on
        // to install it or show the failure toast.
        OkHttpUtils.get().url(newest).build().execute(
                ApkDownloadCallback(context, context.externalCacheDir?.absolutePath + FileUtils.FILE_SEP + "update/", "chatNew.apk"))
    }
}
