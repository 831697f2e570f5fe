/*
 * Turns a paged list of DynamicItem entries into RecyclerView rows of two kinds: a header row at
 * position 0 and content rows everywhere else. getItemViewType picks the kind, onCreateViewHolder
 * inflates the matching layout into a HeaderViewHolder or ContentViewHolder, and onBindViewHolder
 * either wires the header's two buttons or fills a content row from its item and attaches that
 * row's click handlers. The Context is held only through a WeakReference, so each handler reads it
 * again when it fires. Follow and like clicks send requests through ApiClient. When the reply has
 * status 1, they change the bound item in place and rebind its row so the new state shows.
 */
package app.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import app.image.ImageLoader;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.api.bean.DynamicFile;
import app.api.bean.DynamicItem;
import app.net.request.CoverFollowRequest;
import app.net.request.DynamicRequest;
import app.util2.ApiClient;
import app.util2.TimeFormatter;
import app.common.StringUtils2;
import app.util.AppUtils;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;
import com.jalravex.xiaolou.dialog.ShiPinTongHuaTipsDialog;
import com.jalravex.xiaolou.v.ActorInfoActivity;
import com.jalravex.xiaolou.v.DTPingLunActivity;
import com.jalravex.xiaolou.v.FuJinActivity;
import com.jalravex.xiaolou.v.UserInfoActivity;
import com.jalravex.xiaolou.v.VideoActivity;
import com.jalravex.xiaolou.v.XuanLiaoActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PagedListAdapter supplies the item storage and the paging. This subclass decides the kind of
 * each row and how a row is filled. Items reach it through the PagedList handed to the base class,
 * and rows read them back with getItem.
 */
public final class DynamicFeedAdapter extends PagedListAdapter<DynamicItem<DynamicFile>, RecyclerView.ViewHolder> {

    /**
     * Shared by every instance and handed to the base constructor, which uses it to diff an old
     * and a new page list. The raw anonymous class takes Object arguments and casts them itself.
     */
    @NotNull
    public static final DiffUtil.ItemCallback<DynamicItem<DynamicFile>> DIFF_CALLBACK = new DiffUtil.ItemCallback() {

        // Two entries count as the same item whenever their t_id fields match, whatever else
        // differs. Only then does DiffUtil call areContentsTheSame to decide whether the row must
        // be rebound. For example, an old t_id 42 and a new t_id 42 match here even if their
        // praiseCount values differ.
        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            DynamicItem dynamicItem = (DynamicItem) obj;
            DynamicItem dynamicItem2 = (DynamicItem) obj2;
            return dynamicItem.t_id == dynamicItem2.t_id;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Intrinsics.areEqual is true when both are null or when oldItem.equals(newItem)
            // holds, so the result rests on how DynamicItem defines equals.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    /**
     * Called by the more button on a content row with that row's t_id and a nickname that is never
     * null.
     */
    public interface UserClickListener {
        void onUserClick(int userId, @NotNull String nickName);
    }

    /**
     * Held weakly so the adapter does not keep its Context alive. get() can return null once the
     * Context is gone, and most handlers below check for that before starting anything.
     */
    @NotNull
    public final WeakReference<Context> contextRef;

    /**
     * Public and can be set from outside at any time. While it is null, clicks on moreButton do
     * nothing.
     */
    @Nullable
    public UserClickListener listener;

    public DynamicFeedAdapter(@NotNull Context context) {
        super(DIFF_CALLBACK);
        // Fails at construction, with the parameter name in the message, rather than later when a
        // row needs the Context.
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Fills one recycled row. Holders are reused, so each branch below sets the visibilities and
     * click listeners it relies on itself, which keeps state from the row's previous item from
     * showing in this one.
     */
    @Override
    public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            throw new NullPointerException("holder");
        }
        // Header rows carry no item data; their two buttons only start activities. The early
        // return means getItem is never called for a header.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Both header listeners are set again on every bind of the header, and each new one
            // replaces the old.
            headerViewHolder.xuanLiaoLayout.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // If the Context has been collected, the click is ignored rather than starting
                    // an activity.
                    Context context = DynamicFeedAdapter.this.contextRef.get();
                    if (context != null) {
                        context.startActivity(new Intent(DynamicFeedAdapter.this.contextRef.get(), XuanLiaoActivity.class));
                    }
                }
            });
            headerViewHolder.fujinLayout.setOnClickListener(new View.OnClickListener() {

                public final void onClick(View view) {
                    Context context = DynamicFeedAdapter.this.contextRef.get();
                    if (context != null) {
                        context.startActivity(new Intent(DynamicFeedAdapter.this.contextRef.get(), FuJinActivity.class));
                    }
                }
            });
            return;
        }
        // A holder of any other kind is left as it is.
        if (!(holder instanceof ContentViewHolder)) {
            return;
        }
        // With placeholders turned on, PagedListAdapter.getItem can return null for a row whose
        // page has not loaded yet. In that case the content fill below is skipped entirely.
        DynamicItem<DynamicFile> currentDataItem = getItem(position);
        if (currentDataItem != null) {

            // The avatar is requested at 40 by 40, each value passed through StringUtils2.dpToPx
            // with the weakly held Context.
            ImageLoader.loadSized(contextRef.get(), currentDataItem.t_handImg, ((ContentViewHolder) holder).avatar, StringUtils2.dpToPx(contextRef.get(), 40.0f), StringUtils2.dpToPx(contextRef.get(), 40.0f));
            ((ContentViewHolder) holder).name.setText(currentDataItem.t_nickName);

            // t_is_top 1 swaps realPersonTag for pinnedTag. The two age containers set here are
            // set again from t_sex a few lines below, so their final state comes from t_sex and
            // not from this check.
            if (currentDataItem.t_is_top == 1) {
                ((ContentViewHolder) holder).manAgeContainer.setVisibility(View.GONE);
                ((ContentViewHolder) holder).womanAgeContainer.setVisibility(View.GONE);
                ((ContentViewHolder) holder).realPersonTag.setVisibility(View.GONE);
                ((ContentViewHolder) holder).pinnedTag.setVisibility(View.VISIBLE);
            } else {
                ((ContentViewHolder) holder).manAgeContainer.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).womanAgeContainer.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).realPersonTag.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).pinnedTag.setVisibility(View.GONE);
            }

            ((ContentViewHolder) holder).womanAge.setText(String.valueOf(currentDataItem.t_age));
            ((ContentViewHolder) holder).manAge.setText(String.valueOf(currentDataItem.t_age));


            ((ContentViewHolder) holder).time.setText(TimeFormatter.formatTimeAgo(currentDataItem.t_create_time) + "\t|\t" + currentDataItem.t_city);
            ((ContentViewHolder) holder).likeCount.setText(String.valueOf(currentDataItem.praiseCount));
            ((ContentViewHolder)holder).likedLabel.setText(String.valueOf(currentDataItem.praiseCount));
            ((ContentViewHolder) holder).commentCount.setText(String.valueOf(currentDataItem.commentCount));

            // Both age views received the same t_age text and both like views the same
            // praiseCount, so only visibility decides which one shows. The time line joins
            // TimeFormatter.formatTimeAgo of t_create_time with t_city, separated by a tab, a bar
            // and a tab. isFollow 1 hides followButton; any other value, 0 included, shows it.
            if (currentDataItem.isFollow == 1) {
                ((ContentViewHolder) holder).followButton.setVisibility(View.GONE);
            } else {
                ((ContentViewHolder) holder).followButton.setVisibility(View.VISIBLE);
            }

            // isPraise 1 shows likedLabel, which has no click listener, and hides likeCount, which
            // has one. A liked row therefore offers no like click. Any other value shows likeCount
            // and hides likedLabel.
            if (currentDataItem.isPraise == 1) {
                ((ContentViewHolder)holder).likedLabel.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).likeCount.setVisibility(View.GONE);
            } else {
                ((ContentViewHolder)holder).likedLabel.setVisibility(View.GONE);
                ((ContentViewHolder) holder).likeCount.setVisibility(View.VISIBLE);
            }

            // userId and t_sex are copied into final locals because the anonymous listeners below
            // capture them. t_sex 0 shows only the woman's age container, 1 shows only the man's,
            // and any other value hides both.
            final int userId = currentDataItem.t_id;
            final int t_sex = currentDataItem.t_sex;

            ((ContentViewHolder) holder).womanAgeContainer.setVisibility(t_sex == 0 ? View.VISIBLE : View.GONE);
            ((ContentViewHolder) holder).manAgeContainer.setVisibility(t_sex == 1 ? View.VISIBLE : View.GONE);

            ((ContentViewHolder) holder).avatar.setOnClickListener(new View.OnClickListener() {
                // t_sex 1 opens UserInfoActivity with the id under "userId". t_sex 0 opens
                // ActorInfoActivity with the same id under "actorId". Any other value returns
                // without starting anything.
                public final void onClick(View view) {
                    if (t_sex == 1) {
                        Intent intent = new Intent(DynamicFeedAdapter.this.contextRef.get(), UserInfoActivity.class);
                        intent.putExtra("userId", userId);
                        Context context = DynamicFeedAdapter.this.contextRef.get();
                        if (context != null) {
                            context.startActivity(intent);
                            return;
                        } else {
                            return;
                        }
                    }
                    if (t_sex != 0) {
                        return;
                    }
                    Intent intent2 = new Intent(DynamicFeedAdapter.this.contextRef.get(), ActorInfoActivity.class);
                    intent2.putExtra("actorId", userId);
                    Context context2 = DynamicFeedAdapter.this.contextRef.get();
                    if (context2 != null) {
                        context2.startActivity(intent2);
                    }
                }
            });
            ((ContentViewHolder) holder).followButton.setOnClickListener(new View.OnClickListener() {

                // Each click sends a new follow request. The requesting user comes from
                // AppManager.Companion.getPrimaryText().getUserId() and the target is this row's
                // userId.
                public final void onClick(View view) {
                    CoverFollowRequest coverFollowRequest = new CoverFollowRequest();
                    coverFollowRequest.userId = AppManager.Companion.getPrimaryText().getUserId();
                    coverFollowRequest.coverFollowUserId = userId;
                    // Only onNext is overridden here; how errors and completion are handled is
                    // left to ApiObserver.
                    ApiClient.saveFollow(coverFollowRequest).subscribe(new ApiObserver() {
                        @Override
                        public void onNext(Object obj) {
                            // A null reply throws inside the callback instead of being treated as
                            // a failure.
                            ApiResponse response = (ApiResponse) obj;
                            if (response == null) {
                                throw new NullPointerException("response");
                            }
                            // Only m_istatus 1 counts as success. Any other status shows no toast
                            // and leaves isFollow as it was.
                            if (response.m_istatus == 1) {
                                Toast.makeText(DynamicFeedAdapter.this.contextRef.get(), "关注成功", Toast.LENGTH_SHORT).show();
                                // The callback updates the item bound to this row, by identity.
                                // The item is changed in place and its current row is then
                                // rebound, so a followed row hides followButton.
                                currentDataItem.isFollow = 1;
                                // getAdapterPosition gives NO_POSITION when the row has left the
                                // adapter. If the holder now shows another item, the identity
                                // check skips the rebind. The changed item still carries isFollow
                                // 1, so it hides followButton the next time it is bound.
                                int currentPosition = holder.getAdapterPosition();
                                if (currentPosition != RecyclerView.NO_POSITION && getDynamicItem(DynamicFeedAdapter.this, currentPosition) == currentDataItem) {
                                    notifyItemChanged(currentPosition);
                                }
                            }
                        }
                    });
                }
            });

            // dynamicId and commentCount are copied at bind time, and the item passed as "data"
            // on a comment click is the one bound to this row.
            final int dynamicId = currentDataItem.dynamicId;
            ((ContentViewHolder) holder).likeCount.setOnClickListener(new View.OnClickListener() {

                // Sends a like for this row's dynamicId on behalf of the current user. The
                // listener is replaced on every bind together with the captured dynamicId, so the
                // two always belong to the same bound item.
                public final void onClick(View view) {
                    DynamicRequest dynamicRequest = new DynamicRequest();
                    dynamicRequest.dynamicId = dynamicId;
                    dynamicRequest.userId = AppManager.Companion.getPrimaryText().getUserId();
                    ApiClient.giveTheThumbsUp(dynamicRequest).subscribe(new ApiObserver() {
                        @Override
                        public void onNext(Object obj) {
                            ApiResponse response = (ApiResponse) obj;
                            if (response == null) {
                                throw new NullPointerException("response");
                            }
                            // Follows the same rule as the follow reply: a null reply throws,
                            // m_istatus 1 sets isPraise and raises the count, and any other status
                            // changes nothing.
                            if (response.m_istatus == 1) {
                                Toast.makeText(DynamicFeedAdapter.this.contextRef.get(), "点赞成功", Toast.LENGTH_SHORT).show();
                                currentDataItem.isPraise = 1;

                                // The item bound to this row has its count go up by one. For
                                // example, praiseCount 7 becomes 8. After notifyItemChanged the
                                // row rebinds with isPraise 1, so likedLabel shows "8" and
                                // likeCount is hidden. The row is rebound only while it still
                                // shows this item.
                                ++currentDataItem.praiseCount;
                                int currentPosition = holder.getAdapterPosition();
                                if (currentPosition != RecyclerView.NO_POSITION && getDynamicItem(DynamicFeedAdapter.this, currentPosition) == currentDataItem) {
                                    notifyItemChanged(currentPosition);
                                }
                            }
                        }
                    });
                }
            });

            ((ContentViewHolder) holder).info.setText(currentDataItem.t_content == null ? "" : currentDataItem.t_content);

            // The count passed as "pinLunCount" is the value read at bind time, not read again
            // when the click happens.
            final int commentCount = currentDataItem.commentCount;
            ((ContentViewHolder) holder).commentCount.setOnClickListener(new View.OnClickListener() {

                public final void onClick(View view) {
                    // The target activity receives four extras: the post's dynamicId, the row's
                    // t_id under "userId", the bound commentCount under "pinLunCount", and the
                    // bound item itself under "data". The Intent is built before the Context
                    // check, but it is started only if the Context is still there.
                    Intent intent = new Intent(DynamicFeedAdapter.this.contextRef.get(), DTPingLunActivity.class);
                    intent.putExtra("dynamicId", dynamicId);
                    intent.putExtra("userId", userId);
                    intent.putExtra("pinLunCount", commentCount);
                    // The item object is read at click time, so this extra includes in-place
                    // changes made by earlier follow or like replies, such as isPraise set to 1.
                    intent.putExtra("data", currentDataItem);
                    Context context = DynamicFeedAdapter.this.contextRef.get();
                    if (context != null) {
                        context.startActivity(intent);
                    }
                }
            });

            ((ContentViewHolder) holder).videoLabel.setOnClickListener(new View.OnClickListener() {
                // The t_sex 0 and t_sex 1 branches do the same thing: each builds a
                // ShiPinTongHuaTipsDialog, sets targetUserId to this row's t_id and then calls
                // requestVideoChat. Any other t_sex ignores the click. Unlike the other handlers,
                // a cleared Context here throws a NullPointerException through Intrinsics.throwNpe
                // instead of returning quietly.
                public final void onClick(View view) {
                    if (t_sex == 0) {
                        Context context = DynamicFeedAdapter.this.contextRef.get();
                        if (context == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ShiPinTongHuaTipsDialog dialog = new ShiPinTongHuaTipsDialog(context);
                        dialog.targetUserId = userId;
                        dialog.requestVideoChat();
                    } else {
                        if (t_sex != 1) {
                            return;
                        }
                        Context context = DynamicFeedAdapter.this.contextRef.get();
                        if (context == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ShiPinTongHuaTipsDialog dialog = new ShiPinTongHuaTipsDialog(context);
                        dialog.targetUserId = userId;
                        dialog.requestVideoChat();
                    }
                }
            });

            ((ContentViewHolder) holder).moreButton.setOnClickListener(new View.OnClickListener() {

                // The listener field is read when the click happens, not at bind time, so a
                // listener set after the row was bound still receives the call.
                public final void onClick(View view) {
                    UserClickListener listener = DynamicFeedAdapter.this.listener;
                    if (listener != null) {

                        // The nickname of the item bound to this row falls back to "" when it is
                        // null. This keeps the callback's non-null contract.
                        String nickName = currentDataItem.t_nickName != null ? currentDataItem.t_nickName : "";
                        listener.onUserClick(userId, nickName);
                    }
                }
            });

            ((ContentViewHolder) holder).imagesContainer.setVisibility(currentDataItem.dynamicFiles.size() > 0 ?
                    View.VISIBLE : View.GONE);

            ((ContentViewHolder) holder).duration.setVisibility(View.GONE);

            // imagesContainer is shown for any non-empty dynamicFiles and hidden for an empty
            // list. duration is hidden on every bind, and only the single-video case below shows
            // it again. For sizes 1, 2 and 3, exactly one of the three sub-containers is made
            // visible.
            if (currentDataItem.dynamicFiles.size() == 1) {
                ((ContentViewHolder) holder).image1Container.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).image2Container.setVisibility(View.GONE);
                ((ContentViewHolder) holder).image3Container.setVisibility(View.GONE);

                // Declared final so the video click handler below can capture this file.
                final DynamicFile image1 = currentDataItem.dynamicFiles.get(0);

                ((ContentViewHolder) holder).image1.setOnClickListener(null);
                // t_file_type is a boxed value, so it is checked against null first; unboxing a
                // null would throw. The listener was cleared just above, so a null type, or any
                // type other than 0 and 1, leaves image1 without a click. Type 0 sets a
                // PhotoClickListener over a one-URL list at index 0. Type 1 shows t_video_time in
                // duration and opens VideoActivity.
                if (image1.t_file_type != null) {
                    if (image1.t_file_type == 0) {
                        ((ContentViewHolder) holder).image1.setOnClickListener(new PhotoClickListener(this, CollectionsKt.arrayListOf(new String[]{image1.t_file_url}), 0));
                    } else if (image1.t_file_type == 1) {
                        ((ContentViewHolder) holder).duration.setVisibility(View.VISIBLE);
                        ((ContentViewHolder) holder).duration.setText(image1.t_video_time);
                        ((ContentViewHolder) holder).image1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // The cover and file URLs are taken from the image1 captured
                                // above.
                                Intent intent = new Intent(DynamicFeedAdapter.this.contextRef.get(), VideoActivity.class);
                                intent.putExtra("coverUrl", image1.t_cover_img_url);
                                intent.putExtra("url", image1.t_file_url);
                                Context context = DynamicFeedAdapter.this.contextRef.get();
                                if (context != null) {
                                    context.startActivity(intent);
                                }
                            }
                        });
                    }
                }

                ((ContentViewHolder) holder).lock1Overlay.setVisibility(View.GONE);
                // videos show their cover image
                String imageUrl = (image1.t_file_type != null && image1.t_file_type == 1 ? image1.t_cover_img_url : image1.t_file_url);
                // The lock overlay is hidden on every bind. The single file is drawn with the
                // values 2, 180 and 180, each passed through dpToPx. The two-file layout below
                // uses 132, and the three-file layout uses 180 for the first file and 85 for the
                // other two.
                ImageLoader.loadRounded(contextRef.get(), imageUrl, ((ContentViewHolder) holder).image1,
                        StringUtils2.dpToPx(contextRef.get(), 2.0f), StringUtils2.dpToPx(contextRef.get(), 180.0f), StringUtils2.dpToPx(contextRef.get(), 180.0f));

            } else if (currentDataItem.dynamicFiles.size() == 2) {
                ((ContentViewHolder) holder).image1Container.setVisibility(View.GONE);
                ((ContentViewHolder) holder).image2Container.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).image3Container.setVisibility(View.GONE);
                // The click behaviour of both images is chosen from the first file's type alone.
                DynamicFile image21 = currentDataItem.dynamicFiles.get(0);
                ((ContentViewHolder) holder).image21.setOnClickListener(null);
                ((ContentViewHolder) holder).image22.setOnClickListener(null);
                // When the first file has type 0, both images get a PhotoClickListener over the
                // same two file URLs, image21 at index 0 and image22 at index 1. The second file's
                // type is not read here. A null first type, or any type other than 0, leaves both
                // images without a listener after the clears above.
                if (image21.t_file_type != null) {
                    if (image21.t_file_type == 0) {
                        ((ContentViewHolder) holder).image21.setOnClickListener(new PhotoClickListener(this, CollectionsKt.arrayListOf(new String[]{currentDataItem.dynamicFiles.get(0).t_file_url, currentDataItem.dynamicFiles.get(1).t_file_url}), 0));
                        ((ContentViewHolder) holder).image22.setOnClickListener(new PhotoClickListener(this, CollectionsKt.arrayListOf(new String[]{currentDataItem.dynamicFiles.get(0).t_file_url, currentDataItem.dynamicFiles.get(1).t_file_url}), 1));
                    } else {
                        int it = image21.t_file_type;
                    }
                }

                String image21_url = "";
                ((ContentViewHolder) holder).lock21Overlay.setVisibility(View.GONE);
                // As in the single case, type 1 shows t_cover_img_url, and every other type, null
                // included, shows t_file_url. The rule is applied to each file separately, so each
                // thumbnail follows its own file's type even though clicks follow the first file.
                image21_url =  (image21.t_file_type != null && image21.t_file_type == 1 ? image21.t_cover_img_url : image21.t_file_url);
                ImageLoader.loadRounded(contextRef.get(), image21_url, ((ContentViewHolder) holder).image21, StringUtils2.dpToPx(contextRef.get(), 2.0f), StringUtils2.dpToPx(contextRef.get(), 132.0f), StringUtils2.dpToPx(contextRef.get(), 132.0f));

                String image22_url = "";
                // The second file is read at index 1; the size check above ensures it exists.
                DynamicFile image22 = currentDataItem.dynamicFiles.get(1);
                ((ContentViewHolder) holder).lock22Overlay.setVisibility(View.GONE);
                image22_url =  (image22.t_file_type != null && image22.t_file_type == 1 ? image22.t_cover_img_url : image22.t_file_url);
                ImageLoader.loadRounded(contextRef.get(), image22_url, ((ContentViewHolder) holder).image22, StringUtils2.dpToPx(contextRef.get(), 2.0f), StringUtils2.dpToPx(contextRef.get(), 132.0f), StringUtils2.dpToPx(contextRef.get(), 132.0f));

            } else if (currentDataItem.dynamicFiles.size() == 3) {
                ((ContentViewHolder) holder).image1Container.setVisibility(View.GONE);
                ((ContentViewHolder) holder).image2Container.setVisibility(View.GONE);
                ((ContentViewHolder) holder).image3Container.setVisibility(View.VISIBLE);


                // Same scheme as the two-file case, but with three URLs and the indexes 0, 1 and
                // 2, again decided only by the first file's type.
                DynamicFile image31 = currentDataItem.dynamicFiles.get(0);
                ((ContentViewHolder) holder).image31.setOnClickListener(null);
                ((ContentViewHolder) holder).image32.setOnClickListener(null);
                ((ContentViewHolder) holder).image33.setOnClickListener(null);
                if (image31.t_file_type != null) {
                    if (image31.t_file_type == 0) {
                        ((ContentViewHolder) holder).image31.setOnClickListener(new PhotoClickListener(this, CollectionsKt.arrayListOf(new String[]{currentDataItem.dynamicFiles.get(0).t_file_url, currentDataItem.dynamicFiles.get(1).t_file_url, currentDataItem.dynamicFiles.get(2).t_file_url}), 0));
                        ((ContentViewHolder) holder).image32.setOnClickListener(new PhotoClickListener(this, CollectionsKt.arrayListOf(new String[]{currentDataItem.dynamicFiles.get(0).t_file_url, currentDataItem.dynamicFiles.get(1).t_file_url, currentDataItem.dynamicFiles.get(2).t_file_url}), 1));
                        ((ContentViewHolder) holder).image33.setOnClickListener(new PhotoClickListener(this, CollectionsKt.arrayListOf(new String[]{currentDataItem.dynamicFiles.get(0).t_file_url, currentDataItem.dynamicFiles.get(1).t_file_url, currentDataItem.dynamicFiles.get(2).t_file_url}), 2));
                    } else {
                        int it = image31.t_file_type;
                    }
                }

                String image31_url = "";
                ((ContentViewHolder) holder).lock31Overlay.setVisibility(View.GONE);
                image31_url = (image31.t_file_type != null && image31.t_file_type == 1 ? image31.t_cover_img_url : image31.t_file_url);
                ImageLoader.loadRounded(contextRef.get(), image31_url, ((ContentViewHolder) holder).image31, StringUtils2.dpToPx(contextRef.get(), 2.0f), StringUtils2.dpToPx(contextRef.get(), 180.0f), StringUtils2.dpToPx(contextRef.get(), 180.0f));

                String image32_url = "";
                DynamicFile image32 = currentDataItem.dynamicFiles.get(1);
                ((ContentViewHolder) holder).lock32Overlay.setVisibility(View.GONE);
                image32_url = (image32.t_file_type != null && image32.t_file_type == 1 ? image32.t_cover_img_url : image32.t_file_url);
                // The second and third thumbnails use 85 where the first uses 180; all three use 2
                // as the first value.
                ImageLoader.loadRounded(contextRef.get(), image32_url, ((ContentViewHolder) holder).image32, StringUtils2.dpToPx(contextRef.get(), 2.0f), StringUtils2.dpToPx(contextRef.get(), 85.0f), StringUtils2.dpToPx(contextRef.get(), 85.0f));

                String image33_url = "";
                DynamicFile image33 = currentDataItem.dynamicFiles.get(2);
                ((ContentViewHolder) holder).lock33Overlay.setVisibility(View.GONE);
                image33_url = (image33.t_file_type != null && image33.t_file_type == 1 ? image33.t_cover_img_url : image33.t_file_url);
                ImageLoader.loadRounded(contextRef.get(), image33_url, ((ContentViewHolder) holder).image33, StringUtils2.dpToPx(contextRef.get(), 2.0f), StringUtils2.dpToPx(contextRef.get(), 85.0f), StringUtils2.dpToPx(contextRef.get(), 85.0f));
            }
        }
    }

    /**
     * viewType is the value returned by getItemViewType. 1 inflates the header layout and any
     * other value inflates the content layout, both using the weakly held Context.
     */
    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // A null parent throws, with its name in the message, before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        if (viewType == 1) {
            View headView = AppUtils.inflateView(this.contextRef.get(), R.layout.item_dongtai_header_layout, parent, false,
                    "LayoutInflater.from(mCon\u2026, false\n                )");
            return new HeaderViewHolder(headView);
        } else {
            View contentView = AppUtils.inflateView(this.contextRef.get(), R.layout.item_dongtai_content_layout, parent, false,
                    "LayoutInflater.from(mCon\u2026, false\n                )");
            return new ContentViewHolder(contentView);
        }
    }

    /**
     * A static wrapper over getItem. The follow and like callbacks use it to compare, by
     * reference, the item now at a position with the item captured at bind time. It can return
     * null for a placeholder row when placeholders are turned on.
     */
    public static final DynamicItem getDynamicItem(DynamicFeedAdapter dynamicFeedAdapter, int i) {
        return (DynamicItem) dynamicFeedAdapter.getItem(i);
    }

    // the first row is the header
    @Override
    public int getItemViewType(int position) {
        // Every other position gets 0, which is a content row.
        return position == 0 ? 1 : 0;
    }


    /**
     * Looks up the header's two clickable views once, when the holder is created.
     * checkExpressionValueIsNotNull throws an IllegalStateException naming the lookup if the
     * layout lacks either id, so a wrong layout fails here rather than at bind time.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final View xuanLiaoLayout;
        @NotNull
        public final View fujinLayout;

        public HeaderViewHolder(@NotNull View view) {
            super(view);

            View findViewById = view.findViewById(R.id.xuan_liao_rl);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.xuan_liao_rl)");
            this.xuanLiaoLayout = findViewById;
            View findViewById2 = view.findViewById(R.id.fujin_rl);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById(R.id.fujin_rl)");
            this.fujinLayout = findViewById2;
        }
    }

    /**
     * Caches every view a content row needs, looked up once per holder so that binds never search
     * the view tree. Fields typed TextView or ImageView are cast from the lookup, so a layout that
     * uses another view class for those ids fails with a ClassCastException when the holder is
     * built.
     */
    public static final class ContentViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ImageView avatar;

        @NotNull
        public final TextView name;

        @NotNull
        public final TextView manAge;

        @NotNull
        public final TextView womanAge;
        /**
         * The age containers: at most one is visible after a bind, chosen by t_sex.
         */
        @NotNull
        public final View manAgeContainer;
        @NotNull
        public final View womanAgeContainer;
        @NotNull
        public final TextView realPersonTag;
        /**
         * Shown only when t_is_top is 1; realPersonTag is shown in the other case.
         */
        @NotNull
        public final TextView pinnedTag;
        @NotNull
        public final TextView time;
        /**
         * Hidden once isFollow is 1, whether that value came from the page data or from a
         * successful follow reply.
         */
        @NotNull
        public final TextView followButton;
        @NotNull
        public final TextView info;
        /**
         * Shown instead of likeCount when isPraise is 1. It carries the same praiseCount text but
         * has no click listener.
         */
        @NotNull
        public final TextView likedLabel;
        /**
         * Shown when isPraise is not 1; a click on it sends the like request.
         */
        @NotNull
        public final TextView likeCount;
        @NotNull
        public final TextView commentCount;
        @NotNull
        public final View imagesContainer;
        @NotNull
        public final View image1Container;
        /**
         * This overlay and the five other lock overlays are hidden on every bind of a row that has
         * one to three files.
         */
        @NotNull
        public final View lock1Overlay;
        /**
         * Visible only for a single file of type 1, where it shows t_video_time. It is hidden at
         * the start of the file section on every bind.
         */
        @NotNull
        public final TextView duration;
        @NotNull
        public final ImageView image1;
        @NotNull
        public final View lock21Overlay;
        @NotNull
        public final View lock22Overlay;
        @NotNull
        public final View image2Container;
        @NotNull
        public final ImageView image21;
        @NotNull
        public final ImageView image22;
        @NotNull
        public final View image3Container;
        @NotNull
        public final ImageView image31;
        @NotNull
        public final ImageView image32;
        @NotNull
        public final ImageView image33;
        @NotNull
        public final View lock31Overlay;
        @NotNull
        public final View lock32Overlay;
        @NotNull
        public final View lock33Overlay;
        /**
         * Typed as a plain View; a click on it opens ShiPinTongHuaTipsDialog for t_sex 0 or 1.
         */
        @NotNull
        public final View videoLabel;
        @NotNull
        public final ImageView moreButton;

        /**
         * Each lookup is followed by its own not-null check, and the field is assigned only after
         * that check passes, so a holder that is built has no null field.
         */
        public ContentViewHolder(@NotNull View view) {
            super(view);

            View findViewById = view.findViewById(R.id.head_iv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById<ImageView>(R.id.head_iv)");
            this.avatar = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.name_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById<TextView>(R.id.name_tv)");
            this.name = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.man_age_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "itemView.findViewById<TextView>(R.id.man_age_tv)");
            this.manAge = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.woman_age_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById4, "itemView.findViewById<TextView>(R.id.woman_age_tv)");
            this.womanAge = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.man_age_fl);
            Intrinsics.checkExpressionValueIsNotNull(findViewById5, "itemView.findViewById(R.id.man_age_fl)");
            this.manAgeContainer = findViewById5;
            View findViewById6 = view.findViewById(R.id.woman_age_fl);
            Intrinsics.checkExpressionValueIsNotNull(findViewById6, "itemView.findViewById(R.id.woman_age_fl)");
            this.womanAgeContainer = findViewById6;
            View findViewById7 = view.findViewById(R.id.zhenren_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById7, "itemView.findViewById(R.id.zhenren_tv)");
            this.realPersonTag = (TextView) findViewById7;
            View findViewById8 = view.findViewById(R.id.zhiding_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById8, "itemView.findViewById(R.id.zhiding_tv)");
            this.pinnedTag = (TextView) findViewById8;
            View findViewById9 = view.findViewById(R.id.time_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById9, "itemView.findViewById<TextView>(R.id.time_tv)");
            this.time = (TextView) findViewById9;
            View findViewById10 = view.findViewById(R.id.guanzhu_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById10, "itemView.findViewById<TextView>(R.id.guanzhu_tv)");
            this.followButton = (TextView) findViewById10;
            View findViewById11 = view.findViewById(R.id.info_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById11, "itemView.findViewById<TextView>(R.id.info_tv)");
            this.info = (TextView) findViewById11;
            View findViewById12 = view.findViewById(R.id.yi_dian_zan_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById12, "itemView.findViewById<Te\u2026iew>(R.id.yi_dian_zan_tv)");
            this.likedLabel = (TextView) findViewById12;
            View findViewById13 = view.findViewById(R.id.dian_zan_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById13, "itemView.findViewById<TextView>(R.id.dian_zan_tv)");
            this.likeCount = (TextView) findViewById13;
            View findViewById14 = view.findViewById(R.id.ping_lun_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById14, "itemView.findViewById<TextView>(R.id.ping_lun_tv)");
            this.commentCount = (TextView) findViewById14;
            View findViewById17 = view.findViewById(R.id.images_fl);
            Intrinsics.checkExpressionValueIsNotNull(findViewById17, "itemView.findViewById<TextView>(R.id.images_fl)");
            this.imagesContainer = findViewById17;
            View findViewById18 = view.findViewById(R.id.image1_fl);
            Intrinsics.checkExpressionValueIsNotNull(findViewById18, "itemView.findViewById(R.id.image1_fl)");
            this.image1Container = findViewById18;
            View findViewById19 = view.findViewById(R.id.lock1_fl);
            Intrinsics.checkExpressionValueIsNotNull(findViewById19, "itemView.findViewById(R.id.lock1_fl)");
            this.lock1Overlay = findViewById19;
            View findViewById20 = view.findViewById(R.id.duration_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById20, "itemView.findViewById(R.id.duration_tv)");
            this.duration = (TextView) findViewById20;
            View findViewById21 = view.findViewById(R.id.image1_iv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById21, "itemView.findViewById<ImageView>(R.id.image1_iv)");
            this.image1 = (ImageView) findViewById21;
            View findViewById22 = view.findViewById(R.id.lock21_fl);
            Intrinsics.checkExpressionValueIsNotNull(findViewById22, "itemView.findViewById(R.id.lock21_fl)");
            this.lock21Overlay = findViewById22;
            View findViewById23 = view.findViewById(R.id.lock22_fl);
            Intrinsics.checkExpressionValueIsNotNull(findViewById23, "itemView.findViewById(R.id.lock22_fl)");
            this.lock22Overlay = findViewById23;
            View findViewById24 = view.findViewById(R.id.image2_fl);
            Intrinsics.checkExpressionValueIsNotNull(findViewById24, "itemView.findViewById(R.id.image2_fl)");
            this.image2Container = findViewById24;
            View findViewById25 = view.findViewById(R.id.image21_iv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById25, "itemView.findViewById<ImageView>(R.id.image21_iv)");
            this.image21 = (ImageView) findViewById25;
            View findViewById26 = view.findViewById(R.id.image22_iv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById26, "itemView.findViewById<ImageView>(R.id.image22_iv)");
            this.image22 = (ImageView) findViewById26;
            View findViewById27 = view.findViewById(R.id.image3_fl);
            Intrinsics.checkExpressionValueIsNotNull(findViewById27, "itemView.findViewById(R.id.image3_fl)");
            this.image3Container = findViewById27;
            View findViewById28 = view.findViewById(R.id.image31_iv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById28, "itemView.findViewById<ImageView>(R.id.image31_iv)");
            this.image31 = (ImageView) findViewById28;
            View findViewById29 = view.findViewById(R.id.image32_iv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById29, "itemView.findViewById<ImageView>(R.id.image32_iv)");
            this.image32 = (ImageView) findViewById29;
            View findViewById30 = view.findViewById(R.id.image33_iv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById30, "itemView.findViewById<ImageView>(R.id.image33_iv)");
            this.image33 = (ImageView) findViewById30;
            View findViewById31 = view.findViewById(R.id.lock31_fl);
            Intrinsics.checkExpressionValueIsNotNull(findViewById31, "itemView.findViewById(R.id.lock31_fl)");
            this.lock31Overlay = findViewById31;
            View findViewById32 = view.findViewById(R.id.lock32_fl);
            Intrinsics.checkExpressionValueIsNotNull(findViewById32, "itemView.findViewById(R.id.lock32_fl)");
            this.lock32Overlay = findViewById32;
            View findViewById33 = view.findViewById(R.id.lock33_fl);
            Intrinsics.checkExpressionValueIsNotNull(findViewById33, "itemView.findViewById(R.id.lock33_fl)");
            this.lock33Overlay = findViewById33;
            View findViewById34 = view.findViewById(R.id.shipin_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById34, "itemView.findViewById(R.id.shipin_tv)");
            this.videoLabel = findViewById34;
            View findViewById35 = view.findViewById(R.id.sandian_iv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById35, "itemView.findViewById(R.id.sandian_iv)");
            this.moreButton = (ImageView) findViewById35;
        }

    }
}
