/*
 * A VIP recharge screen with two tabs, normal VIP and super VIP, each backed by its own fragment
 * class. The "default" intent extra, which falls back to 1, selects the starting tab. A value of 1
 * marks the super tab's holder and 0 marks the normal one; any other value marks neither.
 */
package com.jalravex.xiaolou.v

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.list.tab.TabInfo
import app.list.tab.TabPagerAdapter
import app.list.tab.VipTabHolder
import app.recharge.SVipFragment
import app.recharge.VipFragment
import app.ui.binding.TabPagerBinding2
import app.util2.StatusBarUtils
import app.common.StringUtils2
import app.viewmodel.WalletViewModel
import com.szyy.chat.R
import com.jalravex.xiaolou.base.BaseActivity

class VipChongZhiActivity : BaseActivity<WalletViewModel, TabPagerBinding2>() {

    override fun getVMClass4(): Class<WalletViewModel> = WalletViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_vip_chongzhi

    override fun initViews() {
        // 沉浸式状态栏
        StatusBarUtils.setStatusBarColor(window, android.R.color.transparent)
        binding.viewModel = viewModel

        //svip
        val intExtra = intent.getIntExtra("default", 1)

        binding.tabLayout.gravity = Gravity.CENTER
        // The super VIP holder is built first so that its view can be pushed 90dp from the left
        // before the adapter receives it.
        val vipViewHolder2 = VipTabHolder(binding.tabLayout, intExtra == 1 )
        val ss: View = vipViewHolder2.view
        val mll = ss.layoutParams as ViewGroup.MarginLayoutParams
        mll.leftMargin = StringUtils2.dp2px(this, 90f)
        ss.layoutParams = mll

        // The adapter is tied to the view pager up front and later gets the tabs in the order
        // normal, then super.
        val adapter1 = TabPagerAdapter(supportFragmentManager, binding.viewPager)
        val vipViewHolder1 = VipTabHolder(binding.tabLayout, intExtra == 0)
        val normalTab = TabInfo()
        normalTab.title = "普通VIP"
        normalTab.fragmentClass = VipFragment::class.java
        normalTab.holder = vipViewHolder1
        normalTab.args = null
        val superTab = TabInfo()
        superTab.title = "超级VIP"
        superTab.fragmentClass = SVipFragment::class.java
        superTab.holder = vipViewHolder2
        superTab.args = null
        // intExtra is passed along with the two tabs, using the same 0 or 1 value that set the
        // holders' flags.
        adapter1.setup(
            intExtra,
            normalTab,
            superTab
        )

        // Binding happens only after setup, so the tab layout sees both tabs at once.
        binding.tabLayout.bindViewPager(binding.viewPager)


    }
}
