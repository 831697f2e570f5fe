/*
 * Shows a ranking screen with three tabs, each backed by its own fragment, in a tab layout bound
 * to a view pager. initViews builds three RankingTabHolder tab views on the tab layout and hands
 * them to TabPagerAdapter as TabInfo entries. The tab layout is bound to the pager last, after the
 * adapter has its tabs.
 */
package com.jalravex.xiaolou.v

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup

import app.util2.StatusBarUtils
import app.common.StringUtils2
import app.ui.binding.TabPagerBinding
import app.list.tab.RankingTabHolder
import app.list.tab.TabHolder
import app.list.tab.TabInfo
import app.list.tab.TabPagerAdapter
import app.recharge.HaoLiBangFragment
import app.recharge.NvShenBangFragment
import app.recharge.TuHaoBangFragment
import app.viewmodel.EmptyViewModel2

import com.szyy.chat.R
import com.jalravex.xiaolou.base.BaseActivity

class PaiHangActivity : BaseActivity<EmptyViewModel2, TabPagerBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_paihang_layout
    }

    override fun getVMClass4(): Class<EmptyViewModel2> {
        return EmptyViewModel2::class.java
    }

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.parseColor("#ffffff"))
        getBinding().viewModel = getViewModel()

        getBinding().tabLayout.setGravity(Gravity.CENTER)
        // The second and third tab holders each get a 20 dp left margin. A new params object is
        // made for each, so the two views do not share one instance.
        var params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.leftMargin = StringUtils2.dp2px(this, 20f)
        val paihangbangViewHolder2: TabHolder = RankingTabHolder(getBinding().tabLayout)
        paihangbangViewHolder2.view.setLayoutParams(params)

        params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.leftMargin = StringUtils2.dp2px(this, 20f)
        val paihangbangViewHolder3: TabHolder = RankingTabHolder(getBinding().tabLayout)
        paihangbangViewHolder3.view.setLayoutParams(params)

        // Connect adapter and page together
        val adapter =
            TabPagerAdapter(supportFragmentManager, getBinding().viewPager)
        // The first tab's holder is created after the adapter and gets no margin set here.
        val rankingTabHolder = RankingTabHolder(getBinding().tabLayout)

        // Entry order is page order, so the holder created last belongs to the first tab.
        val tabs: Array<TabInfo> = arrayOf(
            TabInfo().apply {
                title = "豪礼榜"
                fragmentClass = HaoLiBangFragment::class.java
                holder = rankingTabHolder
                args = null
            },
            TabInfo().apply {
                title = "女神榜"
                fragmentClass = NvShenBangFragment::class.java
                holder = paihangbangViewHolder2
                args = null
            },
            TabInfo().apply {
                title = "消费榜"
                fragmentClass = TuHaoBangFragment::class.java
                holder = paihangbangViewHolder3
                args = null
            }
        )

        // All three tabs are passed at once with the spread operator.
        adapter.setup(1, *tabs)

        // Bind pager and tab layout
        getBinding().tabLayout.bindViewPager(getBinding().viewPager)

    }
}
