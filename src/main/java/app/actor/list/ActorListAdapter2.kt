/*
 * Fills a paged scrolling list whose first three rows are fixed header sections and whose
 * remaining rows are actor cards from a PagedList. getItemViewType maps positions 0, 1 and 2 to a
 * three-actor showcase, an image banner and a horizontally auto-scrolling actor strip. Every later
 * position becomes a content card. The header rows read the adapter's own bannerBeans, lagunaBeans
 * and topBeans lists rather than the paged items, so the paged items at positions 0 to 2 are never
 * read. Tapping an actor card or a showcase image opens ActorInfoActivity with that actor's t_id
 * under the "actorId" extra.
 */
package app.actor.list

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView


import app.api.response.ListItem
import app.api.bean.ActorBean
import app.api.bean.ActorItem
import app.api.bean.BannerBean
import app.api.bean.TopEntry
import app.image.ImageLoader
import app.common.StringUtils2

import com.szyy.chat.R
import com.jalravex.xiaolou.other.AutoPollLifecycleObserverAdapter
import com.jalravex.xiaolou.other.AutoPollRecyclerView
import com.jalravex.xiaolou.v.ActorInfoActivity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator

import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Adapter for the mixed header-and-card list, diffed by diffCallback from the companion object.
 * The callback has to live in the companion because it is passed to the superclass constructor,
 * before any instance member exists.
 */
class ActorListAdapter2(context: Context, lifecycleOwner: LifecycleOwner) :
    PagedListAdapter<ListItem, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Held weakly so the adapter does not keep the screen's Context alive. Once it is collected,
     * every contextRef.get() below yields null, including the one given to LayoutInflater and
     * ImageLoader.
     */
    val contextRef: WeakReference<Context> = WeakReference(context)
    /**
     * Weak like contextRef. It is read only when a banner or strip holder is created, and a
     * cleared reference passes null to those holders.
     */
    val lifecycleOwnerRef: WeakReference<LifecycleOwner> = WeakReference(lifecycleOwner)

    /**
     * Banner data, handed by reference to BannerViewHolder when that row is created. Later changes
     * must go into this same list object, because reassigning the property after creation does not
     * reach the existing banner.
     */
    var bannerBeans: ArrayList<BannerBean>
    /**
     * Actor list for the auto-scrolling strip, shared by reference with LagunaAdapter in the same
     * way as bannerBeans.
     */
    var lagunaBeans: ArrayList<ActorBean>
    /**
     * Up to three actors for the showcase row, read on every bind of position 0. Entries past
     * index 2 are ignored, and missing ones leave their slot untouched.
     */
    var topBeans: ArrayList<TopEntry>
    /**
     * Number of header positions; getItemViewType returns positions below it unchanged and folds
     * all others into this value.
     */
    var viewTypeCount = 3

    /**
     * All three header lists start empty, so the header rows show only their inflated layouts
     * until data is put into these lists and the rows are rebound.
     */
    init {
        bannerBeans = ArrayList()
        lagunaBeans = ArrayList()
        topBeans = ArrayList()
    }

    /**
     * Dispatches on holder type: the showcase is filled from topBeans by slot index, while content
     * cards take their data from the paged item at the same position. Banner and strip holders
     * need nothing here because they were wired once at creation.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is TopViewHolder) {
            try {
                // First showcase slot, shown in the large image. Each slot is guarded by a size
                // check, so with two entries the third slot keeps whatever it displayed before.
                if (topBeans.size > 0) {
                    // Maps the online code to a label and text colour: 0 green, 1 red, 2 grey. Any
                    // other value also shows the busy label, but in a slightly different red.
                    val t_online: Int = topBeans[0].t_online
                    // 0:空闲 1:忙碌 2:离线
                    if (t_online == 0) {
                        viewHolder.oneStatusTv.visibility = View.VISIBLE
                        viewHolder.oneStatusTv.text = "空闲"
                        viewHolder.oneStatusTv.setTextColor(Color.parseColor("#88E31E"))
                    } else if (t_online == 1) {
                        viewHolder.oneStatusTv.visibility = View.VISIBLE
                        viewHolder.oneStatusTv.text = "忙碌"
                        viewHolder.oneStatusTv.setTextColor(Color.parseColor("#FF4A28"))
                    } else if (t_online == 2) {
                        viewHolder.oneStatusTv.visibility = View.VISIBLE
                        viewHolder.oneStatusTv.text = "离线"
                        viewHolder.oneStatusTv.setTextColor(Color.parseColor("#D6D6D6"))
                    } else {
                        viewHolder.oneStatusTv.visibility = View.VISIBLE
                        viewHolder.oneStatusTv.text = "忙碌"
                        viewHolder.oneStatusTv.setTextColor(Color.parseColor("#ff3434"))
                    }
                    // Codes below 2, including negative ones, can be overridden by the
                    // do-not-disturb label. This happens when t_is_not_disturb equals 0, so
                    // offline actors never show it.
                    if (t_online < 2) {
                        if (topBeans[0].t_is_not_disturb != null
                            && topBeans[0].t_is_not_disturb == 0
                        ) {
                            viewHolder.oneStatusTv.visibility = View.VISIBLE
                            viewHolder.oneStatusTv.text = "勿扰"
                            viewHolder.oneStatusTv.setTextColor(Color.parseColor("#FFC6E5"))
                        }
                    }
                    // String concatenation turns the numeric grade and age into text for the
                    // TextViews.
                    viewHolder.oneGradeTv.text = "" + topBeans[0].t_grade
                    viewHolder.oneNameTv.text = "" + topBeans[0].t_nickName
                    viewHolder.oneAgeTv.text = "" + topBeans[0].t_age
                    // A null city falls back to the fixed city name shown, so the label is never
                    // left stale from an earlier bind.
                    viewHolder.oneLocationTv.text =
                        if (topBeans[0].t_city != null) topBeans[0].t_city else "深圳"
                    // A positive price is shown as an integer followed by a tab and the per-minute
                    // unit, for example 30 becomes "30", a tab, then the unit. Null, zero or
                    // negative values show 0 instead.
                    val video_gold = topBeans[0].t_video_gold
                    if (video_gold != null && video_gold.signum() > 0) {
                        viewHolder.onePriceTv.text = video_gold.toInt()
                            .toString() + "\t" + "甜星/分钟"
                    } else {
                        viewHolder.onePriceTv.text = "0\t" + "甜星/分钟"
                    }
                    // The large slot passes 220 by 285 dp converted to pixels, with a corner value
                    // of 10. The two smaller slots below pass 140 by 140.
                    ImageLoader.loadRounded(
                        contextRef.get(),
                        topBeans[0].t_cover_img,
                        viewHolder.bigOneIv,
                        10,
                        StringUtils2.dp2px(contextRef.get(), 220f), StringUtils2.dp2px(contextRef.get(), 285f)
                    )
                    // Copied into a local before the listener is built, so a click opens the actor
                    // bound here even if topBeans changes before the tap.
                    val actorId = topBeans[0].t_id
                    viewHolder.bigOneIv.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            val intent = Intent(contextRef.get(), ActorInfoActivity::class.java)
                            intent.putExtra("actorId", actorId)
                            contextRef.get()?.startActivity(intent)
                        }
                    })
                }
                // Second slot, identical to the first except that it targets the small two-views
                // and the 140 by 140 size.
                if (topBeans.size > 1) {
                    val t_online: Int = topBeans[1].t_online
                    // 0:空闲 1:忙碌 2:离线
                    if (t_online == 0) {
                        viewHolder.twoStatusTv.visibility = View.VISIBLE
                        viewHolder.twoStatusTv.text = "空闲"
                        viewHolder.twoStatusTv.setTextColor(Color.parseColor("#88E31E"))
                    } else if (t_online == 1) {
                        viewHolder.twoStatusTv.visibility = View.VISIBLE
                        viewHolder.twoStatusTv.text = "忙碌"
                        viewHolder.twoStatusTv.setTextColor(Color.parseColor("#FF4A28"))
                    } else if (t_online == 2) {
                        viewHolder.twoStatusTv.visibility = View.VISIBLE
                        viewHolder.twoStatusTv.text = "离线"
                        viewHolder.twoStatusTv.setTextColor(Color.parseColor("#D6D6D6"))
                    } else {
                        viewHolder.twoStatusTv.visibility = View.VISIBLE
                        viewHolder.twoStatusTv.text = "忙碌"
                        viewHolder.twoStatusTv.setTextColor(Color.parseColor("#ff3434"))
                    }
                    if (t_online < 2) {
                        if (topBeans[1].t_is_not_disturb != null && topBeans[1].t_is_not_disturb == 0
                        ) {
                            viewHolder.twoStatusTv.visibility = View.VISIBLE
                            viewHolder.twoStatusTv.text = "勿扰"
                            viewHolder.twoStatusTv.setTextColor(Color.parseColor("#FFC6E5"))
                        }
                    }
                    viewHolder.twoGradeTv.text = "" + topBeans[1].t_grade
                    viewHolder.twoNameTv.text = "" + topBeans[1].t_nickName
                    viewHolder.twoAgeTv.text = "" + topBeans[1].t_age
                    viewHolder.twoLocationTv.text =
                        if (topBeans[1].t_city != null) topBeans[1].t_city else "深圳"
                    val video_gold = topBeans[1].t_video_gold
                    if (video_gold != null && video_gold.signum() > 0) {
                        viewHolder.twoPriceTv.text = video_gold.toInt()
                            .toString() + "\t" + "甜星/分钟"
                    } else {
                        viewHolder.twoPriceTv.text = "0\t" + "甜星/分钟"
                    }
                    ImageLoader.loadRounded(
                        contextRef.get(),
                        topBeans[1].t_cover_img,
                        viewHolder.smallTwoIv,
                        10,
                        StringUtils2.dp2px(contextRef.get(), 140f), StringUtils2.dp2px(contextRef.get(), 140f)
                    )
                    val actorId = topBeans[1].t_id
                    viewHolder.smallTwoIv.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            val intent = Intent(contextRef.get(), ActorInfoActivity::class.java)
                            intent.putExtra("actorId", actorId)
                            contextRef.get()?.startActivity(intent)
                        }
                    })
                }
                // Third slot, same logic as the second. Any exception thrown in these three blocks
                // is caught below, which leaves the later slots unbound without any report.
                if (topBeans.size > 2) {
                    val t_online: Int = topBeans[2].t_online
                    // 0:空闲 1:忙碌 2:离线
                    if (t_online == 0) {
                        viewHolder.threeStatusTv.visibility = View.VISIBLE
                        viewHolder.threeStatusTv.text = "空闲"
                        viewHolder.threeStatusTv.setTextColor(Color.parseColor("#88E31E"))
                    } else if (t_online == 1) {
                        viewHolder.threeStatusTv.visibility = View.VISIBLE
                        viewHolder.threeStatusTv.text = "忙碌"
                        viewHolder.threeStatusTv.setTextColor(Color.parseColor("#FF4A28"))
                    } else if (t_online == 2) {
                        viewHolder.threeStatusTv.visibility = View.VISIBLE
                        viewHolder.threeStatusTv.text = "离线"
                        viewHolder.threeStatusTv.setTextColor(Color.parseColor("#D6D6D6"))
                    } else {
                        viewHolder.threeStatusTv.visibility = View.VISIBLE
                        viewHolder.threeStatusTv.text = "忙碌"
                        viewHolder.threeStatusTv.setTextColor(Color.parseColor("#ff3434"))
                    }
                    if (t_online < 2) {
                        if (topBeans[2].t_is_not_disturb != null && topBeans[2].t_is_not_disturb == 0
                        ) {
                            viewHolder.threeStatusTv.visibility = View.VISIBLE
                            viewHolder.threeStatusTv.text = "勿扰"
                            viewHolder.threeStatusTv.setTextColor(Color.parseColor("#FFC6E5"))
                        }
                    }
                    viewHolder.threeGradeTv.text = "" + topBeans[2].t_grade
                    viewHolder.threeNameTv.text = "" + topBeans[2].t_nickName
                    viewHolder.threeAgeTv.text = "" + topBeans[2].t_age
                    viewHolder.threeLocationTv.text =
                        if (topBeans[2].t_city != null) topBeans[2].t_city else "深圳"
                    val video_gold = topBeans[2].t_video_gold
                    if (video_gold != null && video_gold.signum() > 0) {
                        viewHolder.threePriceTv.text = video_gold.toInt()
                            .toString() + "\t" + "甜星/分钟"
                    } else {
                        viewHolder.threePriceTv.text = "0\t" + "甜星/分钟"
                    }
                    ImageLoader.loadRounded(
                        contextRef.get(),
                        topBeans[2].t_cover_img,
                        viewHolder.smallThreeIv,
                        10,
                        StringUtils2.dp2px(contextRef.get(), 140f), StringUtils2.dp2px(contextRef.get(), 140f)
                    )
                    val actorId = topBeans[2].t_id
                    viewHolder.smallThreeIv.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            val intent = Intent(contextRef.get(), ActorInfoActivity::class.java)
                            intent.putExtra("actorId", actorId)
                            contextRef.get()?.startActivity(intent)
                        }
                    })
                }
            } catch (e: Exception) {
            }
        } else if (viewHolder is ContentViewHolder) {
            // Content rows read the paged item at their own position. If the item is not an
            // ActorItem, or getItem fails, the cast throws and the row is left unbound.
            val bean: ActorItem
            try {
                bean = getItem(position) as ActorItem
            } catch (e: Exception) {
                return
            }
            // Same null-city fallback as the showcase.
            viewHolder.locationTv.text = if (bean.t_city != null) bean.t_city else "深圳"
            viewHolder.nameTv.text = bean.t_nickName
            //空闲状态
            //0 空闲
            //1 忙碌
            //2 离线
            val t_state = bean.t_state
            // Content cards use the t_state field and signal status with background drawables, not
            // text colour. Unknown codes fall back to the busy drawable.
            if (t_state == 0) {
                viewHolder.statusTv.visibility = View.VISIBLE
                viewHolder.statusTv.text = "空闲"
                viewHolder.statusTv.setBackgroundResource(R.drawable.kongxian_icon)
            } else if (t_state == 1) {
                viewHolder.statusTv.visibility = View.VISIBLE
                viewHolder.statusTv.text = "忙碌"
                viewHolder.statusTv.setBackgroundResource(R.drawable.manglu_icon)
            } else if (t_state == 2) {
                viewHolder.statusTv.visibility = View.VISIBLE
                viewHolder.statusTv.text = "离线"
                viewHolder.statusTv.setBackgroundResource(R.drawable.lixian_icon)
            } else {
                viewHolder.statusTv.visibility = View.VISIBLE
                viewHolder.statusTv.text = "忙碌"
                viewHolder.statusTv.setBackgroundResource(R.drawable.manglu_icon)
            }
            //判断是否勿扰
            if (t_state < 2) {
                // The do-not-disturb override applies only when t_state is below 2 and the flag
                // equals 0, mirroring the showcase rule.
                if (bean.t_is_not_disturb != null && bean.t_is_not_disturb == 0) {
                    viewHolder.statusTv.visibility = View.VISIBLE
                    viewHolder.statusTv.text = "勿扰"
                    viewHolder.statusTv.setBackgroundResource(R.drawable.wurao_icon)
                }
            }
            // Age is concatenated into text; the name above is assigned directly.
            viewHolder.ageTv.text = "" + bean.t_age
            val img: String = bean.t_cover_img
            // An empty or null cover URL clears the image, so a recycled row does not keep its
            // previous one.
            if (!TextUtils.isEmpty(img)) {
                ImageLoader.loadRounded(
                    contextRef.get(),
                    img,
                    viewHolder.headIv,
                    10,
                    StringUtils2.dp2px(contextRef.get(), 180f), StringUtils2.dp2px(contextRef.get(), 180f)
                )
            } else {
                viewHolder.headIv.setImageDrawable(null)
            }
            // Same price formatting as the showcase: positive values as an integer with the unit,
            // otherwise 0.
            val mPrice = bean.t_video_gold
            if (mPrice != null && mPrice.signum() > 0) {
                viewHolder.priceTv.text = mPrice.toInt().toString() + "\t" + "甜星/分钟"
            } else {
                viewHolder.priceTv.text = "0\t" + "甜星/分钟"
            }
            // Captured at bind time so a recycled view's listener, replaced on every bind, opens
            // the actor currently shown.
            val actorId = bean.t_id
            viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val intent = Intent(contextRef.get(), ActorInfoActivity::class.java)
                    intent.putExtra("actorId", actorId)
                    contextRef.get()?.startActivity(intent)
                }
            })
        }
    }

    /**
     * Builds one holder per view type. 0 is the showcase, 1 the banner, 2 the strip and any other
     * value a content card. The layouts are inflated with the weakly held context, not
     * parent.context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return TopViewHolder(
                LayoutInflater.from(contextRef.get()).inflate(
                    R.layout.item_toupai_top_layout,
                    parent, false
                )
            )
        } else if (viewType == 1) {
            // The banner receives the live bannerBeans list and the lifecycle owner at creation.
            // Neither is replaced on later binds.
            return BannerViewHolder(
                LayoutInflater.from(contextRef.get()).inflate(
                    R.layout.item_toupai_banner_parent_layout, parent, false
                ),
                bannerBeans, lifecycleOwnerRef.get()
            )
        } else if (viewType == 2) {
            // The strip receives the live lagunaBeans list; LagunaViewHolder starts its
            // auto-scroll immediately.
            return LagunaViewHolder(
                LayoutInflater.from(contextRef.get()).inflate(
                    R.layout.item_toupai_laguna_parent_layout, parent, false
                ),
                lagunaBeans, lifecycleOwnerRef.get()
            )
        } else {
            // Default branch: every type other than 0 to 2, which getItemViewType returns for
            // position 3 onward, becomes a content card.
            return ContentViewHolder(
                LayoutInflater.from(contextRef.get()).inflate(
                    R.layout.item_toupai_content_shizi_layout,
                    parent, false
                )
            )
        }
    }

    /**
     * Holds a banner that is configured once in init with an indicator, an adapter over the given
     * list and a lifecycle observer. Rebinding the row does not reconfigure it.
     */
    class BannerViewHolder(
        itemView: View,
        beans: List<BannerBean>,
        lifecycleOwner: LifecycleOwner?
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Typed with the banner's data and item holder so setAdapter accepts BannerImageAdapter.
         */
        val bannerView: Banner<BannerBean, BannerAdapter<BannerBean, BannerItemViewHolder>>

        init {
            // The cast is unchecked, because generic types are erased at runtime. The view found
            // under this id must be a Banner for the cast to succeed.
            bannerView = itemView.findViewById<View>(R.id.banner_rv) as Banner<BannerBean, BannerAdapter<BannerBean, BannerItemViewHolder>>
            bannerView.setIndicator(RectangleIndicator(itemView.context))
            // The adapter wraps the same list object it was given, so the banner shows whatever
            // that list holds when the adapter reads it.
            bannerView.setAdapter(BannerImageAdapter(beans))
            // Ties the banner to the owner's lifecycle. The owner may be null here if the weak
            // reference was already cleared.
            bannerView.addBannerLifecycleObserver(lifecycleOwner) //添加生命周期观察者
        }
    }

    /**
     * Banner page adapter showing one image per BannerBean.
     */
    class BannerImageAdapter(beans: List<BannerBean>) :
        BannerAdapter<BannerBean, BannerItemViewHolder>(beans) {
        /**
         * Reads the bean through getData(position) rather than the data parameter. The page is
         * half the screen wide and 52 dp tall, with a corner value of 0.
         */
        override fun onBindView(
            holder: BannerItemViewHolder,
            data: BannerBean,
            position: Int,
            size: Int
        ) {
            val img = getData(position).t_img_url
            // A null URL skips loading, so a reused page can still show the image it had before.
            if (img != null) {
                //调用加载图片的工具类
                ImageLoader.loadRounded(
                    holder.itemView.context,
                    img,
                    holder.contentIv,
                    0,
                    StringUtils2.getScreenWidth(holder.itemView.context) / 2, StringUtils2.dp2px(holder.itemView.context, 52f)
                )
            }
            // A new LinkClickListener is attached on each bind, given this adapter, the page
            // position and the holder.
            holder.contentIv.setOnClickListener(
                LinkClickListener(this, position, holder))
        }

        /**
         * Inflates one banner page.
         */
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val bannerItemView = inflater.inflate(
                R.layout.item_toupai_banner_content_layout,
                parent, false
            )
            // Replaces the inflated layout params so the page fills its parent in both directions,
            // whatever the XML declares.
            bannerItemView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return BannerItemViewHolder(bannerItemView)
        }
    }

    /**
     * Holder for a banner page; only the single image view is looked up.
     */
    class BannerItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentIv: ImageView = view.findViewById(R.id.content_iv)
    }

    /**
     * Sets up the auto-scrolling strip once, at creation. Its adapter shares the caller's actor
     * list, so later changes to that list appear only after the strip adapter is notified or
     * rebinds.
     */
    class LagunaViewHolder(
        itemView: View,
        beans: ArrayList<ActorBean>,
        lifecycleOwner: LifecycleOwner?
    ) : RecyclerView.ViewHolder(itemView) {
        init {
            val context = itemView.context
            // A new LagunaAdapter is created for each strip holder, using the holder's own view
            // context.
            val lagunaAdapter: LagunaAdapter = LagunaAdapter(context, beans)
            val contentRv: RecyclerView = itemView.findViewById(R.id.content_rv)
            contentRv.adapter = lagunaAdapter
            // Auto-scroll is set up only if the layout's content_rv is an AutoPollRecyclerView;
            // otherwise the strip is a plain list.
            if (contentRv is AutoPollRecyclerView) {
                val mRecyclerView: AutoPollRecyclerView = contentRv
                // The observer ties polling to the owner's lifecycle. With a null owner no
                // observer is registered, yet polling still starts on the next line.
                lifecycleOwner?.lifecycle?.addObserver(
                    AutoPollLifecycleObserverAdapter(
                        lifecycleOwner,
                        mRecyclerView
                    )
                ) //注册监听
                // Polling starts as soon as the holder is built, without waiting for a lifecycle
                // event.
                mRecyclerView.startPolling() //开始轮播
            }
        }
    }

    /**
     * Header positions keep their own index as the type; every later position collapses to
     * viewTypeCount. With the default of 3: position 0 gives 0, 2 gives 2, and both 3 and 57 give
     * 3.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= viewTypeCount) {
            return viewTypeCount
        } else {
            return position
        }
    }

    /**
     * Views of one card in the auto-scrolling strip.
     */
    class LagunaItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val headIv: ImageView = view.findViewById(R.id.head_iv)
        val statusTv: TextView = view.findViewById(R.id.status_tv)
        val priceTv: TextView = view.findViewById(R.id.price_tv)
        val nameTv: TextView = view.findViewById(R.id.name_tv)
        val ageTv: TextView = view.findViewById(R.id.age_tv)
        val locationTv: TextView = view.findViewById(R.id.location_tv)
    }

    /**
     * Adapter for the strip that fakes an endless loop by reporting Int.MAX_VALUE items and
     * wrapping positions onto the shared list.
     */
    class LagunaAdapter(context: Context, beans: ArrayList<ActorBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Weak for the same reason as the outer adapter's contextRef.
         */
        @JvmField val contextRef: WeakReference<Context> = WeakReference(context)
        /**
         * Same list object as the outer adapter's lagunaBeans, not a copy.
         */
        val beans: ArrayList<ActorBean>

        init {
            this.beans = beans
        }

        /**
         * Binds the actor at the wrapped index. The holder cast assumes onCreateViewHolder below,
         * which only creates LagunaItemViewHolder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val contentView = holder as LagunaItemViewHolder
            // With an empty list nothing is bound, which also avoids a modulo by zero. Cards then
            // keep their inflated or previous content.
            if (beans.size > 0) {
                // Wraps the huge adapter position onto the list. With 5 actors, position 12 shows
                // index 2 and position 13 shows index 3.
                val bean = beans[position % beans.size]
                // The strip reads t_online, like the showcase, but uses the drawable backgrounds
                // of the content cards.
                val t_state: Int = bean.t_online
                if (t_state == 0) {
                    contentView.statusTv.visibility = View.VISIBLE
                    contentView.statusTv.text = "空闲"
                    contentView.statusTv.setBackgroundResource(R.drawable.kongxian_icon)
                } else if (t_state == 1) {
                    contentView.statusTv.visibility = View.VISIBLE
                    contentView.statusTv.text = "忙碌"
                    contentView.statusTv.setBackgroundResource(R.drawable.manglu_icon)
                } else if (t_state == 2) {
                    contentView.statusTv.visibility = View.VISIBLE
                    contentView.statusTv.text = "离线"
                    contentView.statusTv.setBackgroundResource(R.drawable.lixian_icon)
                } else {
                    contentView.statusTv.visibility = View.VISIBLE
                    contentView.statusTv.text = "忙碌"
                    contentView.statusTv.setBackgroundResource(R.drawable.manglu_icon)
                }
                //判断是否勿扰
                if (t_state < 2) {
                    // Same override as elsewhere: codes below 2 with the flag equal to 0 show
                    // do-not-disturb.
                    if (bean.t_is_not_disturb != null && bean.t_is_not_disturb == 0) {
                        contentView.statusTv.visibility = View.VISIBLE
                        contentView.statusTv.text = "勿扰"
                        contentView.statusTv.setBackgroundResource(R.drawable.wurao_icon)
                    }
                }
                contentView.nameTv.text = "" + bean.t_nickName
                contentView.ageTv.text = "" + bean.t_age
                // Same null-city fallback as the other sections.
                contentView.locationTv.text = if (bean.t_city != null) bean.t_city else "深圳"
                val mPrice = bean.t_video_gold
                if (mPrice != null && mPrice.signum() > 0) {
                    contentView.priceTv.text = mPrice.toInt().toString() + "\t" + "甜星/分钟"
                } else {
                    contentView.priceTv.text = "0\t" + "甜星/分钟"
                }
                // Strip cards load at 140 by 140 dp with a corner value of 10.
                ImageLoader.loadRounded(
                    contextRef.get(),
                    bean.t_cover_img,
                    contentView.headIv,
                    10,
                    StringUtils2.dp2px(contextRef.get(), 140f), StringUtils2.dp2px(contextRef.get(), 140f)
                )
                // The listener object is rebuilt on every bind with this actor's id, the adapter
                // and the holder.
                val actorId = bean.t_id
                contentView.itemView.setOnClickListener(
                    ActorIdClickListener(
                        actorId,
                        this,
                        contentView
                    )
                )
            }
        }

        /**
         * One layout for every strip card; viewType is not consulted.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return LagunaItemViewHolder(
                LayoutInflater.from(contextRef.get()).inflate(
                    R.layout.item_toupai_laguna_layout, parent, false
                )
            )
        }

        /**
         * Reports the largest Int so the strip can scroll practically forever; onBindViewHolder
         * maps each position back onto the real list.
         */
        override fun getItemCount(): Int {
            return Int.Companion.MAX_VALUE
        }
    }

    /**
     * Views of one content card, looked up once per holder.
     */
    class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val headIv: ImageView = view.findViewById(R.id.head_iv)
        val nameTv: TextView = view.findViewById(R.id.name_tv)
        val ageTv: TextView = view.findViewById(R.id.age_tv)
        val priceTv: TextView = view.findViewById(R.id.price_tv)
        val statusTv: TextView = view.findViewById(R.id.status_tv)
        val locationTv: TextView = view.findViewById(R.id.location_tv)
    }

    /**
     * Views of the three-slot showcase. The one, two and three prefixes match topBeans indexes 0,
     * 1 and 2, and slot one uses the larger image.
     */
    class TopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bigOneIv: ImageView = view.findViewById(R.id.big_one_iv)
        val smallTwoIv: ImageView = view.findViewById(R.id.small_two_iv)
        val smallThreeIv: ImageView = view.findViewById(R.id.small_three_iv)

        val oneNameTv: TextView = view.findViewById(R.id.one_name_tv)
        val twoNameTv: TextView = view.findViewById(R.id.two_name_tv)
        val threeNameTv: TextView = view.findViewById(R.id.three_name_tv)

        val oneStatusTv: TextView = view.findViewById(R.id.one_status_tv)
        val twoStatusTv: TextView = view.findViewById(R.id.two_status_tv)
        val threeStatusTv: TextView = view.findViewById(R.id.three_status_tv)

        val oneAgeTv: TextView = view.findViewById(R.id.one_age_tv)
        val twoAgeTv: TextView = view.findViewById(R.id.two_age_tv)
        val threeAgeTv: TextView = view.findViewById(R.id.three_age_tv)

        val oneLocationTv: TextView = view.findViewById(R.id.one_location_tv)
        val twoLocationTv: TextView = view.findViewById(R.id.two_location_tv)
        val threeLocationTv: TextView = view.findViewById(R.id.three_location_tv)

        val onePriceTv: TextView = view.findViewById(R.id.one_price_tv)
        val twoPriceTv: TextView = view.findViewById(R.id.two_price_tv)
        val threePriceTv: TextView = view.findViewById(R.id.three_price_tv)

        val oneGradeTv: TextView = view.findViewById(R.id.one_grade_tv)
        val twoGradeTv: TextView = view.findViewById(R.id.two_grade_tv)
        val threeGradeTv: TextView = view.findViewById(R.id.three_grade_tv)

    }
    /**
     * Holds the diff callback so it exists before any adapter instance and can go to the
     * superclass constructor.
     */
    companion object{
        /**
         * Tells the paged list which rows are the same actor and whether they changed.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ListItem>(){
            // Only two ActorItems with equal t_id count as the same item. Any other pair, even the
            // same non-actor object compared with itself, is reported as different, so DiffUtil
            // replaces such rows instead of moving them.
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return if (oldItem is ActorItem && newItem is ActorItem) {
                    oldItem.t_id == newItem.t_id
                } else false
            }

            // Relies on ListItem's equals(); a changed result makes the paged list rebind that
            // row.
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return oldItem == newItem
            }

        }
    }
}
