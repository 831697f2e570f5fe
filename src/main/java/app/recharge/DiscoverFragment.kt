/*
 * Hosts three discover pages in a ViewPager and keeps the pager and the view model in step. A page
 * reached by swipe is reported through selectFirstTab, selectSecondTab or selectThirdTab, and
 * codes 16, 32 and 48 from the view model move the pager.
 */
package app.recharge

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.chat.setting.DiscoverViewModel
import app.model.BaseFragment
import app.model.ResultEvent
import app.ui.binding.HomeTabBinding
import app.ui.discover.DongTaiFragment
import app.ui.discover.GuanZhuFragment
import app.ui.discover.ShiPinFragment
import com.jalravex.xiaolou.v.FaBuDongTaiActivity
import com.jalravex.xiaolou.v.FaBuXiangCeActivity
import com.szyy.chat.R

/**
 * The discover ("发现") tab: dynamics, the feed of followed users and short videos.
 */
class DiscoverFragment : BaseFragment<DiscoverViewModel, HomeTabBinding>() {

    override fun getLayoutId() = R.layout.fragment_faxian_layout

    override fun getViewModelClass() = DiscoverViewModel::class.java

    override fun initViews() {
        binding.setModel(viewModel)
        // Only the visible page is resumed; the others stay started. getItem builds a new fragment
        // on every call, and the state adapter may destroy off-screen pages and ask for them
        // again.
        binding.contentVp.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 3

            override fun getItem(position: Int): Fragment = when (position) {
                0 -> DongTaiFragment()
                1 -> GuanZhuFragment()
                else -> ShiPinFragment()
            }
        }
        binding.contentVp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> viewModel.selectFirstTab(0)
                    1 -> viewModel.selectSecondTab(0)
                    else -> viewModel.selectThirdTab(0)
                }
            }
        })
    }

    override fun handleResult(it: ResultEvent) {
        super.handleResult(it)
        when (it.code) {
            // Code to page index: 16 / 16 - 1 = 0, 32 gives 1 and 48 gives 2.
            16, 32, 48 -> binding.contentVp.currentItem = it.code / 16 - 1
            // The publish buttons: a dynamic (dynamics tab) or a video for the album (video tab).
            64 -> startActivity(Intent(context, FaBuDongTaiActivity::class.java))
            80 -> startActivity(Intent(context, FaBuXiangCeActivity::class.java))
        }
    }
}
