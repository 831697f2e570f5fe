/*
 * Shows a single post with its comment list. initViews passes the intent extras to
 * CommentViewModel.init and draws the author avatar and up to three media thumbnails from
 * viewModel.data. It then wires pull-to-refresh and load-more to viewModel.loadComments with
 * viewModel.currentPage as the page counter. The results come back through showResult as numeric
 * codes. Those codes either replace or append to the adapter's comments list, close the load-more
 * footer, or open the reply dialog. initViews must run before showResult, because showResult casts
 * the RecyclerView adapter that initViews installs.
 */
package com.jalravex.xiaolou.v

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.image.ImageLoader
import app.api.bean.DynamicItem
import app.api.bean.CommentItem as ActiveCommentBean
import app.api.bean.DynamicFile
import app.util2.StatusBarUtils
import com.szyy.chat.R
import app.ui.adapter.CommentAdapter as DTPingLunAdapter
import com.jalravex.xiaolou.base.BaseActivity
import app.ui.binding.SearchBinding
import app.callback.PhotoClickListener
import app.ui.dialog3.DynamicNavigateDialog
import app.model.ResultEvent
import app.viewmodel.CommentViewModel
import app.common.StringUtils2

class DTPingLunActivity : BaseActivity<CommentViewModel, SearchBinding>() {

    /**
     * The dialog is created on first use. initViews reads it right away to set the target
     * nickname, so in practice it exists from startup.
     */
    private val commentDialogLazy: Lazy<DynamicNavigateDialog> = lazy { DynamicNavigateDialog() }
    val commentDialog: DynamicNavigateDialog
        get() = commentDialogLazy.value

    override fun getLayoutId(): Int {
        return R.layout.activity_dtpinglun_layout
    }

    override fun getVMClass4(): Class<CommentViewModel> {
        return CommentViewModel::class.java
    }

    override fun initViews() {
        StatusBarUtils.setTransparent(window)

        binding.viewModel = viewModel

        // The "data" extra must be present and must hold a DynamicItem. The unchecked cast is the
        // only way the post reaches the view model.
        val data = intent.getSerializableExtra("data") as DynamicItem<DynamicFile>
        // The init call has to come before every viewModel.data access below. A missing int extra
        // falls back to 0.
        viewModel.init(
            intent.getIntExtra("dynamicId", 0),
            intent.getIntExtra("pinLunCount", 0),
            intent.getIntExtra("userId", 0),
            data
        )


        commentDialog.targetNickname = viewModel.data.t_nickName
        ImageLoader.load(this, viewModel.data.t_handImg, binding.backIcon)
        // Zero files hides the whole media block. Exactly one, two or three files picks one
        // matching layout below. With four or more, no branch runs, so the three sub-layouts keep
        // the visibility set in the layout file.
        if (viewModel.data.dynamicFiles.size <= 0) {
            binding.imagesFl.visibility = View.GONE
        } else {
            binding.imagesFl.visibility = View.VISIBLE
        }

        if (viewModel.data.dynamicFiles.size == 1) {
            binding.oneImage.visibility = View.VISIBLE
            binding.twoImage.visibility = View.GONE
            binding.threeImage.visibility = View.GONE

            // Only the single-file layout gets a click action. Type 0 opens the photo viewer on
            // that one URL. Type 1 shows the video duration and launches VideoActivity. Any other
            // type gets no listener.
            when ((viewModel.data.dynamicFiles[0] as DynamicFile).t_file_type) {
                0 -> {
                    binding.oneImage.findViewById<ImageView>(R.id.image1_iv).setOnClickListener(
                        PhotoClickListener(this, arrayListOf((viewModel.data.dynamicFiles[0] as DynamicFile).t_file_url), 0)
                    )
                }
                1 -> {
                    val videoView = binding.oneImage.findViewById<TextView>(R.id.duration_tv)
                    videoView.text = (viewModel.data.dynamicFiles[0] as DynamicFile).t_video_time
                    val iv = binding.oneImage.findViewById<ImageView>(R.id.image1_iv)
                    iv.setOnClickListener {
                        val intent = Intent(this, VideoActivity::class.java)
                        intent.putExtra("coverUrl", (viewModel.data.dynamicFiles[0] as DynamicFile).t_cover_img_url)
                        intent.putExtra("url", (viewModel.data.dynamicFiles[0] as DynamicFile).t_file_url)
                        startActivity(intent)
                    }
                }
            }
            val item = viewModel.data.dynamicFiles[0] as DynamicFile

            val lock1 = binding.oneImage.findViewById<FrameLayout>(R.id.lock1_fl)
            // Every lock overlay in these branches is hidden, so no thumbnail is drawn as locked.
            lock1.visibility = View.GONE
            val iv = binding.oneImage.findViewById<ImageView>(R.id.image1_iv)
            // Videos show their cover image and photos show the file itself. The first px value is
            // the corner radius and the other two are the target size, 180dp square for a single
            // item.
            ImageLoader.loadRounded(
                this,
                if (item.t_file_type == 1) item.t_cover_img_url else item.t_file_url,
                iv,
                StringUtils2.dp2px(this, 2f),
                StringUtils2.dp2px(this, 180f),
                StringUtils2.dp2px(this, 180f)
            )
        } else if (viewModel.data.dynamicFiles.size == 2) {
            binding.oneImage.visibility = View.GONE
            binding.twoImage.visibility = View.VISIBLE
            binding.threeImage.visibility = View.GONE

            // One item variable is reused for each slot. Both slots are 132dp squares.
            var item = viewModel.data.dynamicFiles[0] as DynamicFile

            val lock21 = binding.twoImage.findViewById<FrameLayout>(R.id.lock21_fl)
            lock21.visibility = View.GONE
            ImageLoader.loadRounded(
                this,
                if (item.t_file_type == 1) item.t_cover_img_url else item.t_file_url,
                binding.twoImage.findViewById<ImageView>(R.id.image21_iv),
                StringUtils2.dp2px(this, 2f),
                StringUtils2.dp2px(this, 132f),
                StringUtils2.dp2px(this, 132f)
            )

            item = viewModel.data.dynamicFiles[1] as DynamicFile

            val lock22 = binding.twoImage.findViewById<FrameLayout>(R.id.lock22_fl)
            lock22.visibility = View.GONE
            val image22iv = binding.twoImage.findViewById<ImageView>(R.id.image22_iv)
            ImageLoader.loadRounded(
                this,
                if (item.t_file_type == 1) item.t_cover_img_url else item.t_file_url,
                image22iv,
                StringUtils2.dp2px(this, 2f),
                StringUtils2.dp2px(this, 132f),
                StringUtils2.dp2px(this, 132f)
            )
        } else if (viewModel.data.dynamicFiles.size == 3) {
            binding.oneImage.visibility = View.GONE
            binding.twoImage.visibility = View.GONE
            binding.threeImage.visibility = View.VISIBLE

            // The first slot is 180dp. The second and third are 85dp, giving one large tile and
            // two small ones.
            var item = viewModel.data.dynamicFiles[0] as DynamicFile

            val lock31 = binding.threeImage.findViewById<FrameLayout>(R.id.lock31_fl)
            lock31.visibility = View.GONE

            ImageLoader.loadRounded(
                this,
                if (item.t_file_type == 1) item.t_cover_img_url else item.t_file_url,
                binding.threeImage.findViewById<ImageView>(R.id.image31_iv),
                StringUtils2.dp2px(this, 2f),
                StringUtils2.dp2px(this, 180f),
                StringUtils2.dp2px(this, 180f)
            )

            item = viewModel.data.dynamicFiles[1] as DynamicFile

            val lock32 = binding.threeImage.findViewById<FrameLayout>(R.id.lock32_fl)
            lock32.visibility = View.GONE
            ImageLoader.loadRounded(
                this,
                if (item.t_file_type == 1) item.t_cover_img_url else item.t_file_url,
                binding.threeImage.findViewById<ImageView>(R.id.image32_iv),
                StringUtils2.dp2px(this, 2f),
                StringUtils2.dp2px(this, 85f),
                StringUtils2.dp2px(this, 85f)
            )

            item = viewModel.data.dynamicFiles[2] as DynamicFile

            val lock33 = binding.threeImage.findViewById<FrameLayout>(R.id.lock33_fl)
            lock33.visibility = View.GONE

            val image33iv = binding.threeImage.findViewById<ImageView>(R.id.image33_iv)
            ImageLoader.loadRounded(
                this,
                if (item.t_file_type == 1) item.t_cover_img_url else item.t_file_url,
                image33iv,
                StringUtils2.dp2px(this, 2f),
                StringUtils2.dp2px(this, 85f),
                StringUtils2.dp2px(this, 85f)
            )
        }

        // Nested scrolling is turned off so the list scrolls together with the refresh container
        // around it.
        binding.contentRv.isNestedScrollingEnabled = false
        binding.refreshLayout.setOnRefreshListener {
            // Refresh resets the page counter to 1 before loading, so the next load-more asks for
            // page 2. The refresh spinner closes at once instead of waiting for the result.
            viewModel.currentPage = 1
            viewModel.loadComments(1)
            binding.refreshLayout.finishRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The pre-increment both advances and sends the page. From currentPage 1, this
            // requests page 2 and leaves the counter at 2. The footer is closed after 2000 ms with
            // false as the third argument, while code 48 in showResult passes true.
            viewModel.loadComments(++viewModel.currentPage)
            binding.refreshLayout.finishLoadMore(2000, true, false)
        }
        binding.contentRv.layoutManager = GridLayoutManager(this, 1)
        binding.contentRv.adapter = DTPingLunAdapter(this)
    }

    override fun showResult(result: ResultEvent) {
        super.showResult(result)
        when (result.code) {
            // Code 32 appends a page. The insert range starts at the item count before adding. For
            // example, with 10 rows and 5 new comments, rows 10 to 14 are inserted. An empty page
            // changes nothing.
            32 -> {
                (binding.contentRv.adapter as DTPingLunAdapter).apply {
                    val comments = result.data as List<ActiveCommentBean>
                    if (comments.size != 0) {
                        val start = itemCount
                        this.comments.addAll(comments)
                        notifyItemRangeInserted(start, comments.size)
                    }
                }
            }
            // Code 16 replaces the whole list and redraws every row.
            16 -> {
                (binding.contentRv.adapter as DTPingLunAdapter).apply {
                    val data = result.data as List<ActiveCommentBean>
                    this.comments.clear()
                    this.comments.addAll(data)
                    this.notifyDataSetChanged()
                }
            }
            48 -> {
                binding.refreshLayout.finishLoadMore(2000, true, true)
            }
            // Code 64 carries an Int user id. It is stored as the reply target before the dialog
            // is shown, so the dialog opens aimed at that user.
            64 -> {
                commentDialog.targetUserId = result.data as Int
                commentDialog.show(this.supportFragmentManager, "")
            }
        }
    }
}
