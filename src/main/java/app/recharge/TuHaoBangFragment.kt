/*
 * Shows a ranking list fed by ItemModel: on first visibility it calls loadConsumeList with query
 * type 4, and answers come back through handleResult. Codes 16, 32 and 48 load image URLs into
 * yijiHeadIv, erjiHeadIv and sanjiHeadIv, and 64 replaces the TuhaoRankAdapter items. Code 96
 * opens UserInfoActivity under "userId", where the other ranking pages open ActorInfoActivity.
 */
package app.recharge

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.bean.RankEntry
import app.chat.setting.ItemModel
import app.image.ImageLoader
import app.model.BaseFragment
import app.model.ResultEvent
import app.ui.adapter.TuhaoRankAdapter
import app.ui.binding.RankingPageBinding
import com.jalravex.xiaolou.v.UserInfoActivity
import com.szyy.chat.R

/** 消费榜: users ranked by the gold they spent; the first tab (query type 4) shows first. */
class TuHaoBangFragment : BaseFragment<ItemModel, RankingPageBinding>() {

    override fun getLayoutId() = R.layout.fragment_tuhao_bang_layout

    override fun getViewModelClass() = ItemModel::class.java

    override fun initViews() {
        binding.setModel(viewModel)
        binding.contentRv.layoutManager = LinearLayoutManager(context)
        binding.contentRv.adapter = TuhaoRankAdapter(requireContext())
    }

    override fun onFirstVisibleToUser() {
        super.onFirstVisibleToUser()
        viewModel.loadConsumeList(4)
    }

    override fun handleResult(it: ResultEvent) {
        super.handleResult(it)
        when (it.code) {
            16 -> ImageLoader.load(context, it.data as String?, binding.yijiHeadIv)
            32 -> ImageLoader.load(context, it.data as String?, binding.erjiHeadIv)
            48 -> ImageLoader.load(context, it.data as String?, binding.sanjiHeadIv)
            64 -> {
                val adapter = binding.contentRv.adapter as TuhaoRankAdapter
                // Clear then addAll makes each answer replace the list; the cast depends on the
                // TuhaoRankAdapter set in initViews.
                adapter.items.clear()
                adapter.items.addAll(it.data as List<RankEntry>)
                adapter.notifyDataSetChanged()
            }
            96 -> startActivity(Intent(context, UserInfoActivity::class.java).putExtra("userId", it.data as Int))
        }
    }
}
