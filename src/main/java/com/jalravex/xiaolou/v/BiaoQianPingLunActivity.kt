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
import com.jalravex.xiaolou.adapter.BiaoQianPingLunAdapter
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
     * Read from the launching intent once, on first use. Defaults to 0 when the extra is absent.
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
        getBinding().viewModel = getViewModel()
        getBinding().contentRv.isNestedScrollingEnabled =false
        // Tags are laid out two per row.
        val layoutManager = GridLayoutManager(this,2)
        getBinding().contentRv.layoutManager = layoutManager
        getBinding().contentRv.adapter = BiaoQianPingLunAdapter(this)
        getViewModel().getLabelList(getUserId(),2,this)
    }

    override fun showResult(event: ResultEvent) {
        super.showResult(event)
        when (event.code) {
            16 -> {
                (getBinding().contentRv.adapter as BiaoQianPingLunAdapter).items.clear()
                (getBinding().contentRv.adapter as BiaoQianPingLunAdapter).items.addAll(event.data as List<LabelBean>)
                (getBinding().contentRv.adapter as BiaoQianPingLunAdapter).notifyDataSetChanged()
            }
            32 -> {
                // Builds a list of selected label ids, each followed by a comma.
                var lables = StringBuffer()
                for (item in (getBinding().contentRv.adapter as BiaoQianPingLunAdapter).items) {
                    if (item.selected) {
                        lables.append(
                            "${item.t_id},"
                        )
                    }
                }
                // With nothing selected this returns early, so the lastIndexOf(",") below always
                // finds a comma.
                if (lables.length == 0) {
                    Toast.makeText(this, "请选择标签", Toast.LENGTH_SHORT).show()
                    return
                }
                val request = CommentScoreRequest()
                request.coverCommUserId = getUserId()
                request.userId = AppManager.instance.getUserId()
                // Drops the trailing comma. For example, selected ids 3 and 7 give "3,7," and then
                // "3,7".
                request.lables = lables.substring(0, lables.lastIndexOf(","))
                ApiClient.saveComment(request).subscribe(TagCommentObserver(this))
            }
            48 -> {
                val returnInt = Intent(this@BiaoQianPingLunActivity, TouSuActivity::class.java)
                // The extra is the user id plus 10000, sent as a string. For example, user 25
                // gives "10025".
                returnInt.putExtra("idCard", (getUserId() + 10000).toString())
                startActivity(returnInt)
            }
        }
    }

    fun getUserId():Int{
        return userIdProvider
    }
}
