/*
 * Builds the SVIP purchase page from three parts: a VipContentAdapter whose meal taps go to
 * buyVip, a header filled by showHeader, and a meal-list request whose answer returns through
 * handleResult as code 16. showHeader fills the avatar and nickname at once and sets svip_end_time
 * only after the account summary arrives.
 */
package app.recharge

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.bean.MealItem
import app.chat.setting.RewardRequestCallback
import app.chat.setting.SVipViewModel
import app.model.BaseFragment
import app.model.ResultEvent
import app.net.request.VipTypeRequest
import app.ui.adapter.VipContentAdapter
import app.ui.binding.BaseUserProfileBinding
import app.util2.ApiClient
import com.jalravex.xiaolou.AppManager
import com.szyy.chat.R

/** The SVIP tab of VipChongZhiActivity: my SVIP end time and the SVIP meals to buy. */
class SVipFragment : BaseFragment<SVipViewModel, BaseUserProfileBinding>() {
    override fun getLayoutId() = R.layout.fragment_svip_layout

    override fun getViewModelClass() = SVipViewModel::class.java

    override fun initViews() {
        val adapter = VipContentAdapter(requireContext())
        adapter.clickListener = VipContentAdapter.SetmealClickListener { buyVip(this, it) }
        binding.contentRv.layoutManager = LinearLayoutManager(context)
        binding.contentRv.adapter = adapter
        val root = binding.root
        // These views are looked up by id in the root rather than taken from binding fields.
        showHeader(this, root.findViewById(R.id.head_iv), root.findViewById(R.id.nick_tv)) {
            root.findViewById<TextView>(R.id.svip_end_time).text = it.svipEndTime
        }
        // t_vip_type 1 is what sets this list apart from VipFragment's, which sends 0.
        ApiClient.getVipSetMealList(VipTypeRequest().apply { userId = AppManager.getInstance().userId; t_vip_type = 1 })
            .subscribe(RewardRequestCallback(vm))
    }

    override fun handleResult(it: ResultEvent) {
        super.handleResult(it)
        if (it.code == 16) {
            val adapter = binding.contentRv.adapter as VipContentAdapter
            // Each code-16 answer replaces the whole list.
            adapter.items.clear()
            adapter.items.addAll(it.data as List<MealItem>)
            adapter.notifyDataSetChanged()
        }
    }
}
