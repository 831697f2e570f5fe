/*
 * Hosts five list pages in a ViewPager and keeps the pager in step with the tab labels that
 * ChatFilterViewModel drives. A tapped label reaches handleResult as a code that sets the pager's
 * current item. A swipe goes the other way through onPageSelected, which calls the matching select
 * method so the model updates the label. Code 96 opens SearchActivity.
 */
package app.recharge

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.chat.setting.ChatFilterViewModel
import app.live.fragment.JiaLiFragment
import app.live.fragment.NanFenFragment
import app.live.fragment.NvShenFragment
import app.live.fragment.QiuLiaoFragment
import app.live.fragment.TouPaiFragment
import app.model.BaseFragment
import app.model.ResultEvent
import app.ui.binding.LiveTabBinding
import com.jalravex.xiaolou.v.SearchActivity
import com.szyy.chat.R

/**
 * The home ("直播") tab: five anchor lists in a pager under a row of tab labels.
 */
class LiveFragment : BaseFragment<ChatFilterViewModel, LiveTabBinding>() {

    override fun getLayoutId() = R.layout.fragment_zhibo_layout

    override fun getViewModelClass() = ChatFilterViewModel::class.java

    override fun initViews() {
        binding.setViewModel(viewModel)
        // Only the page on screen is resumed, so each list loads when it is first shown.
        binding.pager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // This count must match the positions that getItem, onPageSelected and the 16 to 80
            // codes cover; position 4 falls to the else branch.
            override fun getCount() = 5

            override fun getItem(position: Int): Fragment = when (position) {
                0 -> TouPaiFragment()
                1 -> NanFenFragment()
                2 -> NvShenFragment()
                3 -> JiaLiFragment()
                else -> QiuLiaoFragment()
            }
        }
        // A swipe marks its label; the argument keeps the model from posting the page code again.
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> viewModel.selectFriendFilter(0)
                    1 -> viewModel.selectVipFilter(0)
                    2 -> viewModel.selectRecentFilter(0)
                    3 -> viewModel.selectGroupFilter(0)
                    4 -> viewModel.selectNearbyFilter(0)
                }
            }
        })
    }

    override fun handleResult(it: ResultEvent) {
        super.handleResult(it)
        // A tapped label posts 16, 32, 48, 64 or 80: pages 0 to 4.
        if (it.code in 16..80 && it.code % 16 == 0) {
            // For example, code 48 passes both checks and gives 48 / 16 - 1 = 2, the
            // NvShenFragment page. A code such as 40 fails the % 16 test, and 96 lies outside the
            // range, so neither moves the pager.
            binding.pager.currentItem = it.code / 16 - 1
        }
        // The bar's icon posts 96: the user search.
        if (it.code == 96) startActivity(Intent(context, SearchActivity::class.java))
    }
}
