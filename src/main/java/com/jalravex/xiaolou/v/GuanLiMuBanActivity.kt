/*
 * Shows the current user's message templates in a plain list with no refresh or paging. initViews
 * sets up the TemplateAdapter, then requests the template list once for AppManager's userId,
 * subscribing a DataObserver built on the screen's EmptyViewModel. showResult handles only code
 * 16, replacing the adapter's beans with the received WhisperingInfo list.
 */
package com.jalravex.xiaolou.v

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.ResultEvent
import app.net.request.UserIdOnlyRequest
import app.ui.adapter.TemplateAdapter
import app.ui.binding.ContentListBinding
import app.util2.ApiClient
import app.util2.StatusBarUtils
import app.viewmodel.DataObserver
import app.viewmodel.EmptyViewModel
import app.api.bean.WhisperingInfo
import com.szyy.chat.R
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity

//留言模板
class GuanLiMuBanActivity : BaseActivity<EmptyViewModel, ContentListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_guanli_muban_layout
    }

    override fun getVMClass4(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.parseColor("#f7f7f7"))
        binding.setModel(viewModel)

        binding.contentList.isNestedScrollingEnabled = false
        binding.contentList.layoutManager = LinearLayoutManager(this)
        // The adapter is set before the request is sent, because showResult casts
        // contentList.adapter to TemplateAdapter.
        binding.contentList.adapter = TemplateAdapter(this)

        //获取当前用户的留言模板
        val templateVM = getViewModel()
        val request = UserIdOnlyRequest()
        request.userId = AppManager.instance.userId
        // No listener repeats this request, so the list is fetched once each time initViews runs.
        ApiClient.getWhisperingList(request).subscribe(DataObserver(templateVM))
    }

    override fun showResult(event: ResultEvent) {
        super.showResult(event)

        if (event.code == 16) {
            val adapter = binding.contentList.adapter as TemplateAdapter
            val dataList = event.data as List<WhisperingInfo>
            // An empty list still clears the templates already shown.
            adapter.beans.clear()
            adapter.beans.addAll(dataList)
            adapter.notifyDataSetChanged()
        }
    }

}
