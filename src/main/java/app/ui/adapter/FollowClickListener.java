/*
 * Click handler that sends a follow request for its ProfileObserver's user on behalf of the
 * current app user. On a success status it swaps the holder's follow button for the followed
 * marker.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import com.jalravex.xiaolou.AppManager;

import app.api.ApiObserver;
import app.util2.ApiClient;
import app.net.request.CoverFollowRequest;
import app.api.response.ApiResponse;
import kotlin.jvm.internal.Intrinsics;

public final class FollowClickListener
        implements View.OnClickListener {
    public FollowClickListener(ProfileObserver profileObserver) {
        holder = profileObserver;
    }

    @Override
    public final void onClick(View it) {
        CoverFollowRequest request = new CoverFollowRequest();
        // The follower is the logged-in user taken from the AppManager singleton, and the target
        // is the user bound to this holder.
        request.userId = AppManager.Companion.getInstance().getUserId();
        request.coverFollowUserId = this.holder.userId;
        ApiClient.saveFollow(request).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object o) {
                // A null response throws; a value that is not an ApiResponse fails on the cast.
                ApiResponse response = (ApiResponse) o;
                if (response == null) {
                    throw new NullPointerException("parameter response");
                }
                // Only status 1 counts as success; any other status shows nothing and leaves both
                // views as they were.
                if (response.m_istatus == 1) {
                    // Toast duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(FollowClickListener.this.holder.views.likeView.getContext(), "关注成功", 0).show();
                    VideoListAdapter.VideoViewHolder videoViewHolder = FollowClickListener.this.holder.views;
                    // These GONE and VISIBLE states match the ones ProfileObserver sets for
                    // isFollow equal to 1.
                    videoViewHolder.likeView.setVisibility(8);
                    videoViewHolder.likedView.setVisibility(0);
                }
            }
        });
    }

    public final ProfileObserver holder;
}
