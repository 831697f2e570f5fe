/*
 * Tag rating screen for the user whose id arrives as the "userId" extra. initViews sets up a
 * two-column grid and asks the view model for the label list with that id. The list comes back as
 * event code 16 and fills the TagAdapter. Code 32 sends the selected tag ids as a comma-separated
 * string through ApiClient.saveComment, and code 48 opens a complaint screen for the same user.
 */
package com.jalravex.xiaolou.v

import android.content.Intent
import android.graphics.Color
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.api.bean.LabelBean
import app.net.request.CommentScoreRequest
import app.util2.ApiClient
import app.util2.StatusBarUtils
import com.szyy.chat.R
import com.jalravex.xiaolou.AppManager
import app.ui.adapter.TagAdapter
import com.jalravex.xiaolou.base.BaseActivity
import app.callback.TagCommentObserver
import app.ui.binding.ListBinding
import app.model.ResultEvent
import app.viewmodel.RecommendVM

/**
 * 标签评论
 */
class BiaoQianPingLunActivity : BaseActivity<RecommendVM,ListBinding>() {

    /**
     * Read lazily from the intent. An absent extra gives 0.
     */
    private val userIdProvider: Int by lazy { intent.getIntExtra("userId", 0) }

    override fun getLayoutId(): Int {
        return R.layout.activity_biaoqianpinglun_layout
    }

    override fun getVMClass4(): Class<RecommendVM> {
        return RecommendVM::class.java
    }

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this,true, Color.WHITE)
        binding.setViewModel(viewModel)
        // Scrolling is left to the enclosing layout.
        binding.recyclerView.isNestedScrollingEnabled =false
        val layoutManager = GridLayoutManager(this,2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = TagAdapter(this)
        viewModel.getLabelList(ratedUserId(),2,this)
    }

    override fun showResult(event: ResultEvent) {
        super.showResult(event)
        when (event.code) {
            // Replaces the adapter contents with event.data, which is cast to List<LabelBean>
            // without a check.
            16 -> {
                (binding.recyclerView.adapter as TagAdapter).items.clear()
                (binding.recyclerView.adapter as TagAdapter).items.addAll(event.data as List<LabelBean>)
                (binding.recyclerView.adapter as TagAdapter).notifyDataSetChanged()
            }
            32 -> {
                // Each selected tag adds "id,", e.g. ids 3 and 7 give "3,7,"; the trailing comma
                // is cut below, giving "3,7".
                var lables = StringBuffer()
                for (item in (binding.recyclerView.adapter as TagAdapter).items) {
                    if (item.selected) {
                        lables.append(
                            "${item.t_id},"
                        )
                    }
                }
                // With nothing selected, a toast is shown and no request is sent.
                if (lables.length == 0) {
                    Toast.makeText(this, "请选择标签", Toast.LENGTH_SHORT).show()
                    return
                }
                val request = CommentScoreRequest()
                request.coverCommUserId = ratedUserId()
                request.userId = AppManager.instance.getUserId()
                request.lables = lables.substring(0, lables.lastIndexOf(","))
                // The save response is handled by TagCommentObserver, which reaches the progress
                // dialog through getStateOf.
                ApiClient.saveComment(request).subscribe(TagCommentObserver(this))
            }
            48 -> {
                // The target is named by a class-name string. The "idCard" extra is the rated id
                // plus 10000 as text, e.g. 25 gives "10025".
                val returnInt = Intent().setClassName(this@BiaoQianPingLunActivity, "com.jalravex.xiaolou.v.TouSuActivity")
                returnInt.putExtra("idCard", (ratedUserId() + 10000).toString())
                startActivity(returnInt)
            }
        }
    }

    /**
     * Returns the lazily read "userId" extra used by every request on this screen.
     */
    fun ratedUserId():Int{
        return userIdProvider
    }

    companion object {
        /** The progress dialog, for TagCommentObserver. */
        @JvmStatic
        fun getStateOf(activity: BiaoQianPingLunActivity) = activity.helper
    }
}
