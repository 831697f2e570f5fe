/*
 * Builds the VIP purchase page from three parts: a VipMealAdapter whose meal taps go to buyVip, a
 * header filled by showHeader, and a meal-list request with t_vip_type 0. That request's answer
 * returns through handleResult as code 16 and replaces the adapter's items. The avatar and name
 * show at once, while vipTimeView gets endTime only after the account summary arrives.
 */
package app.recharge

import androidx.recyclerview.widget.LinearLayoutManager
import app.api.bean.MealItem
import app.chat.setting.HeaderViewModel
import app.chat.setting.RankListCallback
import app.model.BaseFragment
import app.model.ResultEvent
import app.net.request.VipTypeRequest
import app.ui.adapter.VipContentAdapter
import app.ui.adapter.VipMealAdapter
import app.ui.binding.ItemUserHeaderBinding
import app.util2.ApiClient
import com.jalravex.xiaolou.AppManager
import com.szyy.chat.R

/** The VIP tab of VipChongZhiActivity: my VIP end time and the VIP meals to buy. */
class VipFragment : BaseFragment<HeaderViewModel, ItemUserHeaderBinding>() {
    override fun getLayoutId() = R.layout.fragment_vip_layout

    override fun getViewModelClass() = HeaderViewModel::class.java

    override fun initViews() {
        val adapter = VipMealAdapter(requireContext())
        // The listener type is VipContentAdapter's, shared with SVipFragment, so buyVip receives
        // the tapped MealItem the same way on both pages.
        adapter.listener = VipContentAdapter.SetmealClickListener { buyVip(this, it) }
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = adapter
        showHeader(this, binding.avatarView, binding.nameView) { binding.vipTimeView.text = it.endTime }
        ApiClient.getVipSetMealList(VipTypeRequest().apply { userId = AppManager.getInstance().userId; t_vip_type = 0 })
            .subscribe(RankListCallback(vm))
    }

    override fun handleResult(it: ResultEvent) {
        super.handleResult(it)
        if (it.code == 16) {
            val adapter = binding.listView.adapter as VipMealAdapter
            adapter.items.clear()
            adapter.items.addAll(it.data as List<MealItem>)
            adapter.notifyDataSetChanged()
        }
    }
}
