/*
 * Handles the end of the update APK download. A real file is passed to
 * UpdateDialogActivity.checkAndInstall, and any other result shows a failure toast. Both outcomes
 * dismiss the activity's loading dialog first.
 */
package com.jalravex.xiaolou.dialog

import android.widget.Toast
import com.zhy.http.okhttp.callback.FileCallBack
import okhttp3.Call
import java.io.File

class ApkDownloadCallback internal constructor(private val context: UpdateDialogActivity, dir: String, name: String)
    : FileCallBack(dir, name) {

    override fun onResponse(response: File?, id: Int) {
        try {
            context.loadingDialog.dismiss()
            // A null, missing or directory result counts as failure, so install is never tried on
            // it.
            if (response != null && response.exists() && response.isFile) {
                UpdateDialogActivity.checkAndInstall(context,response)
            } else {
                Toast.makeText(context, "更新失败", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            context.loadingDialog.dismiss()
            Toast.makeText(context, "更新失败", Toast.LENGTH_SHORT).show()
        }

    }

    override fun onError(call: Call?, e: Exception?, id: Int) {
        context.loadingDialog.dismiss()
        Toast.makeText(context, "更新失败", Toast.LENGTH_SHORT).show()
    }

}
