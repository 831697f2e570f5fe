/*
 * Shows paged online-user records as list rows with an avatar, nickname, crown animation, status
 * label with a dot, and signature. The paging library feeds items in and uses DIFF_CALLBACK to
 * decide which rows to rebind. Each bind sets click handlers that open a chat through the
 * ChatNavigator service or start UserInfoActivity. The context is held only through a weak
 * reference, so each use reads it again and may find it gone.
 */
package app.actor.list

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.bean.OnlineUser
import app.image.ImageLoader
import app.upload2.ChatNavigator
import app.util.AppUtils
import com.szyy.chat.R
import com.jalravex.xiaolou.v.UserInfoActivity
import io.github.prototypez.appjoint.AppJoint
import java.lang.ref.WeakReference

class NearbyUserAdapter(context: Context) :
        PagedListAdapter<OnlineUser, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows are matched by t_id, and a matched row is redrawn only when == between the old and
         * new item is false.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OnlineUser>() {
            override fun areItemsTheSame(o1: OnlineUser, o2: OnlineUser): Boolean {
                return o1.t_id == o2.t_id
            }

            override fun areContentsTheSame(o1: OnlineUser, o2: OnlineUser): Boolean {
                return o1 == o2
            }
        }
    }
    /**
     * The weak reference does not keep the context alive, so every get() may return null.
     */
    private val mContext=WeakReference(context)
    /**
     * Indexed directly by t_onLine: 0 and 1 give labels and 2 gives an empty one; any other value
     * is out of bounds and throws.
     */
    private val statusTexts=arrayOf("空闲","忙碌","")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UserViewHolder(LayoutInflater.from(mContext.get()).inflate(R.layout.item_nanfen_content_layout, parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is UserViewHolder){
            // A paged list can hold null placeholders for positions not yet loaded; such rows keep
            // whatever the recycled views last showed.
            val item=getItem(position)?:return
            ImageLoader.loadRounded(mContext.get(),item.t_handImg,holder.avatarView,10,AppUtils.dpToPx(mContext.get(),70f),AppUtils.dpToPx(mContext.get(),70f))
            holder.nickView.text=item.t_nickName
            // t_is_svip is checked before t_is_vip, so a user with both flags at 0 gets the svip
            // animation. Resource 0 in the last branch clears a crown left from an earlier bind of
            // a recycled view.
            if(item.t_is_svip==0){
                holder.crownView.setBackgroundResource(R.drawable.xsvip_animation)
                // The cast requires the drawable resource to be an animation list.
                val drawable=holder.crownView.background as AnimationDrawable
                if(!drawable.isRunning){
                    drawable.start()
                }
            }
            else if (item.t_is_vip==0){
                holder.crownView.setBackgroundResource(R.drawable.xvip_animation)
                val drawable=holder.crownView.background as AnimationDrawable
                if(!drawable.isRunning){
                    drawable.start()
                }
            } else {
                holder.crownView.setBackgroundResource(0)
            }
            holder.statusView.text=statusTexts[item.t_onLine]
            // setBounds to the minimum size is needed because setCompoundDrawables draws with the
            // bounds it is given, unlike the WithIntrinsicBounds variant. The dot goes on the left
            // of the status text.
            mContext.get()?.let{
                val drawable = when(item.t_onLine){
                    0 -> mContext.get()!!.resources.getDrawable(R.drawable.shape_free_indicator).apply { setBounds(0,0,minimumWidth,minimumHeight)}
                    1 -> mContext.get()!!.resources.getDrawable(R.drawable.shape_busy_indicator).apply { setBounds(0,0,minimumWidth,minimumHeight)}
                    else -> {
                        mContext.get()!!.resources.getDrawable(R.drawable.shape_offline_indicator).apply { setBounds(0,0,minimumWidth,minimumHeight)}
                        // offline users get no indicator
                        null
                    }
                }
                holder.statusView.setCompoundDrawables(drawable,null,null,null)
            }
            // A null or empty signature falls back to a fixed placeholder text.
            val sign=if(!TextUtils.isEmpty(item.t_autograph)){
                item.t_autograph
            }
            else "TA很懒，没有填写个性签名！"
            holder.signView.text=sign
            holder.chatView.setOnClickListener {
                if(mContext.get()!=null){
                    // The item bound to this row is used; a missing name or id is passed as an
                    // empty name and id 0.
                    AppJoint.service(ChatNavigator::class.java)
                            .openChat(mContext.get()!!, item.t_nickName ?: "",item.t_id?:0)
                }
            }
            holder.avatarView.setOnClickListener {
                val jump= Intent(mContext.get(), UserInfoActivity::class.java)
                // The tapped user's t_id is passed under the extra key userId.
                jump.putExtra("userId",item.t_id)
                mContext.get()!!.startActivity(jump)
            }
        }
    }

    /**
     * Looks up the row views once, when the holder is created, so each bind reuses them.
     */
    class UserViewHolder(view: View):RecyclerView.ViewHolder(view){

        val avatarView: ImageView=itemView.findViewById(R.id.head_iv)
        val nickView: TextView =itemView.findViewById(R.id.nick_tv)
        val statusView: TextView =itemView.findViewById(R.id.status_tv)
        val signView: TextView =itemView.findViewById(R.id.sign_tv)
        val chatView: ImageView=itemView.findViewById(R.id.chat_iv)
        val crownView: ImageView=itemView.findViewById(R.id.crown_iv)
        val selfLabelView: LinearLayout =itemView.findViewById(R.id.self_label_ll)
    }
}
