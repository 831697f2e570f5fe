/*
 * Shows a list of ActorItem entries as muted, looping video cards, each with an avatar, nickname,
 * city and a rounded cover image laid over the video. onBindViewHolder fills a card and starts its
 * player, and the cover fades out once the player reports that it is prepared. The attach, detach
 * and recycle callbacks then start, pause and stop that player as the card scrolls in, scrolls out
 * and is reused. Callers fill the list through beans and learn of taps through itemClickListener.
 */
package com.jalravex.xiaolou.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.api.bean.ActorItem
import app.image.transform.RoundedCornersTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.lib.api.annotation.DouDong
import com.pili.pldroid.player.widget.PLVideoTextureView
import com.szyy.chat.R
import java.lang.ref.WeakReference

class XuanLiaoAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface onItemClickListener {
        @DouDong
        fun itemClick(position: Int, data: ActorItem)
    }

    /**
     * Held weakly so the adapter does not keep the context alive; get() returns null once the
     * context has been collected.
     */
    private val contextRef = WeakReference(context)
    private val mBeans: ArrayList<ActorItem> = ArrayList()
    /**
     * Returns the backing list itself rather than a copy, so callers add or remove items here and
     * must then call one of the notify methods.
     */
    val beans get() = mBeans
    var itemClickListener: onItemClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoViewHolder) {
            val bean = mBeans[position]
            holder.nameView.text = bean.t_nickName
            ImageLoader.load(contextRef.get(), bean.t_cover_img, holder.headView)
            holder.locationView.text = bean.t_city
            // 圆角封面图
            val context = contextRef.get()
            // The rounded cover is loaded only when ImageLoader.isValidContext accepts the context. Otherwise the cover
            // keeps whatever it showed before.
            if (ImageLoader.isValidContext(context)) {
                Glide.with(context!!).asDrawable().load(bean.t_cover_img)
                    .transform(CenterCrop(), RoundedCornersTransformation(10)).into(holder.coverView)
            }
            // Playback starts at bind time, before the player is prepared, and looping keeps a
            // short clip repeating while the card stays on screen.
            holder.videoView.setVideoPath(bean.t_addres_url)
            holder.videoView.setLooping(true)
            holder.videoView.start()
            holder.videoView.tag = false
            // Once the stream is ready, the cover fades from fully opaque to transparent over 300
            // ms and is then set to GONE, so the video underneath shows through.
            holder.videoView.setOnPreparedListener {
                val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
                alphaAnimation.duration = 300
                alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation) {

                    }

                    override fun onAnimationEnd(animation: Animation) {
                        holder.coverView.visibility = View.GONE
                    }

                    override fun onAnimationStart(animation: Animation) {

                    }

                })
                holder.coverView.startAnimation(alphaAnimation)
            }
            // The item is looked up in mBeans at tap time, using the position captured when the
            // card was bound.
            holder.itemView.setOnClickListener {
                itemClickListener?.run {
                    itemClick(position, mBeans[position])
                }
            }

        }
    }

    /**
     * viewType is ignored, so every holder is a VideoViewHolder and the is-checks in the other
     * callbacks always match.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VideoViewHolder(
            LayoutInflater.from(contextRef.get()).inflate(R.layout.item_xuanliao_content_layout, parent, false)
        )
    }

    override fun getItemCount(): Int = mBeans.size

    /**
     * Resumes playback when a card scrolls back onto the screen; the next override pauses it as it
     * leaves, and onViewRecycled stops it before the holder is reused for another item.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is VideoViewHolder) holder.videoView.start()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is VideoViewHolder) holder.videoView.pause()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is VideoViewHolder) holder.videoView.stopPlayback()
        super.onViewRecycled(holder)
    }

    class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val headView: ImageView = view.findViewById(R.id.head_iv)     //头像
        val nameView: TextView = view.findViewById(R.id.name_tv)      //名称
        val locationView: TextView = view.findViewById(R.id.location_tv)   //定位
        val coverView: ImageView = view.findViewById(R.id.ImageBg_iv)    //覆盖图片

        var videoView: PLVideoTextureView = view.findViewById(R.id.video_view)  //视频
        /**
         * Every player is muted on both channels as soon as its holder is built.
         */
        init {
            videoView.setVolume(0f, 0f)
        }
    }
}
