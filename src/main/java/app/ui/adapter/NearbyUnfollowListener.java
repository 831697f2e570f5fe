/*
 * Unfollows the user of one nearby row when its followed view is tapped. It sends deleteFollow
 * with coverFollow set to the row's user and userId taken from AppManager.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiObserver;
import app.net.request.FollowRequest;
import app.api.response.ApiResponse;
import app.util2.ApiClient;

import com.jalravex.xiaolou.AppManager;

import kotlin.jvm.internal.Intrinsics;

public final class NearbyUnfollowListener implements View.OnClickListener {
    public final int $id;
    public final int $position;
    public final NearbyAdapter this$0;

    public NearbyUnfollowListener(int id, NearbyAdapter nearbyAdapter, RecyclerView.ViewHolder holder, int position) {
        this.$id = id;
        this.this$0 = nearbyAdapter;
        // Kept so the success handler can reach the same items entry and row that was bound.
        this.$position = position;
    }

    @Override
    public final void onClick(View view) {
        FollowRequest followRequest = new FollowRequest();
        followRequest.coverFollow = this.$id;
        followRequest.userId = AppManager.Companion.getInstance().getUserId();
        ApiClient.deleteFollow(followRequest).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object result) {
                ApiResponse apiResponse = (ApiResponse) result;
                if (apiResponse == null) {
                    // A null response is rejected with NullPointerException.
                    throw new NullPointerException("parameter response");
                }
                // Status 1 shows a toast, sets isFollow to 0 and calls notifyItemChanged, so
                // NearbyAdapter rebinds the row with followView shown and followedView hidden. Any
                // other status leaves everything unchanged.
                if (apiResponse.m_istatus == 1) {
                    Toast.makeText(NearbyUnfollowListener.this.this$0.contextRef.get(), "取消关注成功",
                            Toast.LENGTH_SHORT).show();
                    NearbyUnfollowListener.this.this$0.items.get(NearbyUnfollowListener.this.$position).isFollow = 0;
                    NearbyUnfollowListener.this.this$0.notifyItemChanged(NearbyUnfollowListener.this.$position);
                }
            }
        });
    }
}
