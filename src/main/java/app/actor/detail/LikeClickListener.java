/*
 * Sends a like for one post on click. When the server reports success, it updates the adapter's
 * copy of that post so the row rebinds in its liked state.
 */
package app.actor.detail;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiObserver;
import app.net.request.DynamicRequest;
import app.api.response.ApiResponse;
import app.util2.ApiClient;

import com.jalravex.xiaolou.AppManager;

public final class LikeClickListener implements View.OnClickListener {
    public final int dynamicId;
    public final DynamicAdapter adapter;
    public final int position;

    public LikeClickListener(int dynamicId, DynamicAdapter adapter, RecyclerView.ViewHolder holder, int adapterPosition) {
        this.dynamicId = dynamicId;
        this.adapter = adapter;
        this.position = adapterPosition;
    }

    @Override
    public final void onClick(View view) {
        DynamicRequest request = new DynamicRequest();
        request.dynamicId = dynamicId;
        // The liking user is the current user id held by AppManager's shared instance.
        request.userId = AppManager.Companion.getInstance().getUserId();
        ApiClient.giveTheThumbsUp(request).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object t) {
                ApiResponse response = (ApiResponse) t;
                // Only status 1 counts as success; any other response leaves the list unchanged
                // and shows nothing.
                if (response.m_istatus == 1) {
                    Toast.makeText(adapter.contextRef.get(), "点赞成功", Toast.LENGTH_SHORT).show();
                    adapter.dynamics.get(position).isPraise = 1;
                    // The count is raised locally rather than reloaded, and notifyItemChanged
                    // makes onBindViewHolder show the liked view with the new number.
                    adapter.dynamics.get(position).praiseCount++;
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }
}
