/*
 * Lets the user choose a template for automatic greetings. initViews sets up the template list,
 * asks for the current greeting and for the user's templates, and passes both results to the view
 * model through observers. The view model posts ResultEvent codes, and showResult handles them: 16
 * and 32 open the screens for editing and managing templates, 48 saves the selected template and
 * closes on success, and 64 fills the list.
 */
package com.jalravex.xiaolou.v

import android.content.Intent
import android.graphics.Color
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiObserver
import app.model.ResultEvent
import app.net.request.UserIdOnlyRequest
import app.net.request.WhisperingRequest
import app.api.response.ApiResponse
import app.ui.adapter.AutoReplyAdapter
import app.ui.binding.ActivityZidongDazhaohuLayoutBinding
import app.util2.ApiClient
import app.util2.StatusBarUtils
import app.viewmodel.AutoGreetViewModel
import app.viewmodel.WhisperingListObserver
import app.viewmodel.WhisperingObserver
import app.api.bean.WhisperingInfo
import com.szyy.chat.R
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity

/**
 * 自动打招呼
 */
class ZiDongDaZhaoHuActivity : BaseActivity<AutoGreetViewModel, ActivityZidongDazhaohuLayoutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_zidong_dazhaohu_layout
    }

    override fun getVMClass4(): Class<AutoGreetViewModel> {
        return AutoGreetViewModel::class.java
    }

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.parseColor("#f7f7f7"))
        binding.viewModel = viewModel
        // With nested scrolling off, the list does not pass scroll events on to a scrolling
        // parent.
        binding.contentRv.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@ZiDongDaZhaoHuActivity)
            adapter = AutoReplyAdapter(this@ZiDongDaZhaoHuActivity)
        }

        // The two loads run independently, so their results can arrive in either order.
        ApiClient.getWhispering().subscribe(WhisperingObserver(viewModel))

        ApiClient.getWhisperingList(UserIdOnlyRequest().apply {
            userId = AppManager.instance.userId
        }).subscribe(WhisperingListObserver(viewModel))

    }

    override fun showResult(result: ResultEvent) {
        super.showResult(result)
        // event codes posted by the view model
        when (result.code) {
            16 -> {
                startActivity(Intent(this, XinJianBianJiMuBanActivity::class.java))
            }
            32 -> {
                startActivity(Intent(this, GuanLiMuBanActivity::class.java))
            }
            48 -> {
                // The adapter is the AutoReplyAdapter set in initViews.
                val adapter = (binding.contentRv.adapter as AutoReplyAdapter)
                // With no template selected, a toast is shown and nothing is sent.
                if (adapter.selectedItem == null) {
                    Toast.makeText(this, "请选择模板", Toast.LENGTH_SHORT).show()
                    return
                }
                ApiClient.updateSendSentence(WhisperingRequest().apply {
                    userId = AppManager.instance.userId
                    whisperingId = adapter.selectedItem?.t_id
                }).subscribe(object : ApiObserver<ApiResponse<Any>>() {

                    override fun onRequestStart() {
                        // A progress message with empty text stays up while the request runs.
                        helper.showMessage("")
                    }

                    override fun onComplete() {
                        helper.dismiss()
                    }

                    override fun onNext(response: ApiResponse<Any>) {
                        response.apply {
                            // A status of 1 counts as success; the toast shows the server message,
                            // or "修改成功" if that is null, and the screen then closes.
                            if (m_istatus == 1) {
                                Toast.makeText(this@ZiDongDaZhaoHuActivity, m_strMessage ?: "修改成功", Toast.LENGTH_SHORT).show()
                                finish()
                            } else {
                                // On any other status the screen stays open, showing the server
                                // message or "修改失败".
                                Toast.makeText(this@ZiDongDaZhaoHuActivity, m_strMessage ?: "修改失败", Toast.LENGTH_SHORT).show()
                            }
                        }

                    }

                    // The dismiss call is repeated here because under Rx rules onComplete is not
                    // called after onError.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        helper.dismiss()
                    }

                })
                // Code 48 returns in every branch, so it never reaches the second when.
                return
            }
        }

        when (result.code) {
            64 -> {
                (binding.contentRv.adapter as AutoReplyAdapter).apply {
                    // The list is replaced rather than added to, and every row is redrawn.
                    items.clear()
                    items.addAll(result.data as List<WhisperingInfo>)
                    notifyDataSetChanged()
                }
            }
        }

    }
}
