/*
 * Shows a ranking list fed by ListViewModel: on first visibility it calls loadRankList with query
 * type 4, and answers come back through handleResult. Codes 16, 32 and 48 load image URLs into
 * rightIcon, avatarIcon and leftIcon, in that order. Code 64 replaces the RankAdapter rows with a
 * RankEntry list, and 96 opens ActorInfoActivity with the given id under "actorId".
 */
package app.recharge

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.bean.RankEntry
import app.chat.setting.ListViewModel
import app.image.ImageLoader
import app.model.BaseFragment
import app.model.ResultEvent
import app.ui.adapter.RankAdapter
import app.ui.binding.RankingItemBinding
import com.jalravex.xiaolou.v.ActorInfoActivity
import com.szyy.chat.R

/** 女神榜: anchors ranked by their earnings; the first tab (query type 4) shows first. */
class NvShenBangFragment : BaseFragment<ListViewModel, RankingItemBinding>() {

    override fun getLayoutId() = R.layout.fragment_nvshen_bang_layout

    override fun getViewModelClass() = ListViewModel::class.java

    override fun initViews() {
        binding.setModel(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = RankAdapter(requireContext())
    }

    override fun onFirstVisibleToUser() {
        super.onFirstVisibleToUser()
        viewModel.loadRankList(4)
    }

    override fun handleResult(it: ResultEvent) {
        super.handleResult(it)
        when (it.code) {
            16 -> ImageLoader.load(context, it.data as String?, binding.rightIcon)
            32 -> ImageLoader.load(context, it.data as String?, binding.avatarIcon)
            48 -> ImageLoader.load(context, it.data as String?, binding.leftIcon)
            64 -> {
                val adapter = binding.recyclerView.adapter as RankAdapter
                // Clear then addAll makes each answer replace the rows; the cast depends on the
                // RankAdapter installed in initViews.
                adapter.rows.clear()
                adapter.rows.addAll(it.data as List<RankEntry>)
                adapter.notifyDataSetChanged()
            }
            96 -> startActivity(Intent(context, ActorInfoActivity::class.java).putExtra("actorId", it.data as Int))
        }
    }
}
