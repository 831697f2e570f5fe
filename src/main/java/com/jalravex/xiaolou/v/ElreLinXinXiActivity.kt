/*
 * Shows a three-tab pager: the activity builds one fragment per tab and hands them to a
 * FragmentPagerAdapter, which serves them by position. The adapter takes each tab's title from
 * tabTitles at the same position, and the TabLayout is then linked to the pager so tabs and pages
 * scroll together. The view model is only passed to the binding here and is not otherwise used.
 */
package com.jalravex.xiaolou.v

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.util2.StatusBarUtils
import app.ui.binding.TabPagerBinding3
import app.elrelin.tab.MessageTabFragment
import app.elrelin.tab.VideoTabFragment
import app.elrelin.tab.VoiceTabFragment
import app.viewmodel.BankCardVM
import com.szyy.chat.R
import com.jalravex.xiaolou.base.BaseActivity

class ElreLinXinXiActivity : BaseActivity<BankCardVM, TabPagerBinding3>() {
    override fun getLayoutId() = R.layout.activity_elrelin_xinxi_layout

    override fun getVMClass4() = BankCardVM::class.java

    /**
     * Filled in initViews in tab order; its indices must line up with tabTitles, because
     * getPageTitle reads tabTitles by the same position.
     */
    val fragments = ArrayList<Fragment>()
    val tabTitles = arrayOf("消息(99+)", "视频(10)", "语音(10)")
    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.parseColor("#f7f7f7"))
        binding.setPageInfo(viewModel)
        fragments.add(MessageTabFragment())
        fragments.add(VideoTabFragment())
        fragments.add(VoiceTabFragment())
        // getItem returns the instances created above instead of building new ones, so each
        // position always maps to the same fragment object.
        val pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabTitles[position]
            }
        }
        binding.viewPager.adapter = pagerAdapter
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to run
        // after the adapter is assigned.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
