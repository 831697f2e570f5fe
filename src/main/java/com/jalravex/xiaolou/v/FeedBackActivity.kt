package com.jalravex.xiaolou.v

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.FeedBackObserver
import app.callback.FeedBackUploadListener
import app.cos.CosClientHolder
import app.image.ImageLoader
import app.model.ResultEvent
import app.net.request.ContentPhoneRequest
import app.ui.adapter.PictureAdapter
import app.ui.binding.ReportBinding
import app.ui.dialog3.ProgressDialogHelper
import app.util2.ApiClient
import app.util2.StatusBarUtils
import app.viewmodel.InputViewModel
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity
import com.szyy.chat.R
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.zhihu.matisse.Matisse
import java.io.File

/**
 * 意见反馈: text, phone and up to three pictures (COS /feedback/); its history is LiShiFanKuiActivity.
 */
class FeedBackActivity : BaseActivity<InputViewModel, ReportBinding>() {

    val loadingDialog: ProgressDialogHelper
        get() = helper

    override fun getLayoutId(): Int = R.layout.activity_feedback_layout

    override fun getVMClass4(): Class<InputViewModel> = InputViewModel::class.java

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.parseColor("#ffffff"))
        binding.setViewModel(viewModel)
        val adapter = PictureAdapter(this)
        adapter.pictures = listOf("")
        adapter.listener = PictureAdapter.PictureAddListener {
            if (adapter.itemCount < 4) {
                ImageLoader.openImagePicker(this, 16)
            } else {
                Toast.makeText(this, R.string.max_three_pictures, Toast.LENGTH_SHORT).show()
            }
        }
        binding.contentList.layoutManager = GridLayoutManager(this, 3)
        binding.contentList.adapter = adapter
    }

    override fun showResult(result: ResultEvent) {
        super.showResult(result)
        when (result.code) {
            16 -> {
                val request = ContentPhoneRequest()
                request.userId = AppManager.instance.userId
                request.content = viewModel.searchText.get()
                request.t_phone = viewModel.filterText.get()
                request.t_img_url = (binding.contentList.adapter as PictureAdapter).getPictures().joinToString(",")
                ApiClient.addFeedBack(request).subscribe(FeedBackObserver(this))
            }
            32 -> startActivity(Intent(this, LiShiFanKuiActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            val path = Matisse.obtainPathResult(data).firstOrNull() ?: return
            helper.showMessage("")
            val putObjectRequest = PutObjectRequest("examplebucket-1250000000", "/feedback/" + File(path).name, path)
            CosClientHolder.getInstance(this).cosXmlService.putObjectAsync(putObjectRequest, FeedBackUploadListener(this))
        }
    }

    companion object {
        @JvmStatic
        fun getLoadingDialog(activity: FeedBackActivity): ProgressDialogHelper = activity.loadingDialog
    }
}
