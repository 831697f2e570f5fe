/*
 * Receives an API response about one user and fills a VideoListAdapter.VideoViewHolder with it:
 * online status, avatar, nickname, price per minute, view count, follow state and title. It then
 * attaches FollowClickListener, ActionClickListener and ContactClickListener to the holder's
 * controls. Each of those listeners reads views and userId back from this observer.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import app.api.ApiObserver;
import app.api.bean.AnchorPlayPage;
import app.api.response.ApiResponse;
import app.image.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileObserver extends ApiObserver {
    public ProfileObserver(VideoListAdapter.VideoViewHolder views, int i) {
        this.views = views;
        this.userId = i;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // A null error throws; any other error is handled by ApiObserver.
        if (e != null) {
            super.onError(e);
        } else {
            throw new NullPointerException("parameter e");
        }
    }

    @Override
    public void onNext(Object data) {
        if (data == null) {
            throw new NullPointerException("parameter response");
        }
        // A value that is not an ApiResponse fails on this cast.
        ApiResponse response = (ApiResponse)data;
        // Only status 1 updates the holder; any other status leaves the holder as it was last
        // bound.
        if (response.m_istatus == 1) {
            final VideoListAdapter.VideoViewHolder holder=this.views;
            // t_onLine is used as an index into both indicatorDrawables and statusTexts, so it has
            // to be within the length of both arrays; e.g. 0 picks the first drawable and the
            // first text.
            holder.onlineView.setCompoundDrawablesRelativeWithIntrinsicBounds(holder.indicatorDrawables[((AnchorPlayPage)response.m_object).t_onLine], 0, 0, 0);
            holder.onlineView.setText(holder.statusTexts[((AnchorPlayPage)response.m_object).t_onLine]);
            ImageLoader.load(holder.rootView.getContext(), (((AnchorPlayPage)response.m_object)).t_handImg, holder.headView);
            TextView nickView = holder.nickView;
            String t_nickName = (((AnchorPlayPage)response.m_object)).t_nickName;
            nickView.setText(t_nickName != null ? t_nickName : "");
            // When videoGold is null the price is left blank rather than showing the word null
            // followed by the unit.
            String priceText = (((AnchorPlayPage)response.m_object)).videoGold != null
                    ? (((AnchorPlayPage)response.m_object)).videoGold + "甜星/分钟" : "";
            holder.priceView.setText(priceText);
            holder.viewCountView.setText(String.valueOf((((AnchorPlayPage)response.m_object)).t_see_count));
            // isFollow 0 shows the follow button and 1 shows the followed marker; any other value
            // hides both.
            holder.likeView.setVisibility( (((AnchorPlayPage)response.m_object)).isFollow == 0 ? View.VISIBLE : View.GONE);
            holder.likedView.setVisibility( (((AnchorPlayPage)response.m_object)).isFollow == 1 ? View.VISIBLE : View.GONE);
            holder.likeView.setOnClickListener(new FollowClickListener(this));
            // Taps on the followed marker go to the shared listener that does nothing.
            holder.likedView.setOnClickListener(NoOpClickListener.INSTANCE);
            TextView contentView = holder.contentView;
            String t_title = (((AnchorPlayPage)response.m_object)).t_title;
            contentView.setText(t_title != null ? t_title : "");
            holder.videoLabelView.setOnClickListener(new ActionClickListener(this));
            holder.giftView.setOnClickListener(new ContactClickListener(this));
        }
    }

    public final VideoListAdapter.VideoViewHolder views;
    public final int userId;
}
