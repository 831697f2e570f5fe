/*
 * Shows a ranking list fed by HaoLiBangViewModel: the first time the fragment becomes visible it
 * asks for query type 4, and every answer comes back through handleResult as a ResultEvent. Codes
 * 16, 32 and 48 carry image URLs for yijiHeadIv, erjiHeadIv and sanjiHeadIv. Code 64 carries the
 * RankEntry list, and 96 carries an actor id that opens ActorInfoActivity.
 */
package app.recharge

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.bean.RankEntry
import app.chat.setting.HaoLiBangViewModel
import app.image.ImageLoader
import app.model.BaseFragment
import app.model.ResultEvent
import app.ui.adapter.ActorRankAdapter
import app.ui.binding.RankingBinding
import com.jalravex.xiaolou.v.ActorInfoActivity
import com.szyy.chat.R

/** 豪礼榜: anchors ranked by the gifts they received; the first tab (query type 4) shows first. */
class HaoLiBangFragment : BaseFragment<HaoLiBangViewModel, RankingBinding>() {

    override fun getLayoutId() = R.layout.fragment_haoli_bang_layout

    override fun getViewModelClass() = HaoLiBangViewModel::class.java

    override fun initViews() {
        binding.setViewModel(viewModel)
        binding.contentRv.layoutManager = LinearLayoutManager(context)
        binding.contentRv.adapter = ActorRankAdapter(requireContext())
    }

    override fun onFirstVisibleToUser() {
        super.onFirstVisibleToUser()
        viewModel.loadCourtesyList(4)
    }

    override fun handleResult(it: ResultEvent) {
        super.handleResult(it)
        when (it.code) {
            16 -> ImageLoader.load(context, it.data as String?, binding.yijiHeadIv)
            32 -> ImageLoader.load(context, it.data as String?, binding.erjiHeadIv)
            48 -> ImageLoader.load(context, it.data as String?, binding.sanjiHeadIv)
            64 -> {
                val adapter = binding.contentRv.adapter as ActorRankAdapter
                // Clearing before addAll makes each code-64 answer replace the list instead of
                // appending to it; the cast relies on the ActorRankAdapter set in initViews.
                adapter.items.clear()
                adapter.items.addAll(it.data as List<RankEntry>)
                adapter.notifyDataSetChanged()
            }
            96 -> startActivity(Intent(context, ActorInfoActivity::class.java).putExtra("actorId", it.data as Int))
        }
    }
}
