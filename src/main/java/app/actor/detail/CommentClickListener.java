/*
 * Opens the comment screen for one post on click, passing the post's id, the item's t_id as user
 * id, its comment count and the post item itself, taken from the adapter's list.
 */
package app.actor.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravex.xiaolou.v.DTPingLunActivity;

public final class CommentClickListener implements View.OnClickListener {
    public final int dynamicId;
    public final int userId;
    public final int commentCount;
    public final DynamicAdapter adapter;
    public final int position;

    public CommentClickListener(int dynamicId, int userId, final int commentCount, final DynamicAdapter adapter, RecyclerView.ViewHolder holder, int adapterPosition) {
        this.dynamicId = dynamicId;
        this.userId = userId;
        this.commentCount = commentCount;
        this.adapter = adapter;
        // Only the adapter position is kept; the holder argument is not stored, and the item is
        // fetched from the list by this position when the click happens.
        this.position = adapterPosition;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.contextRef.get(), DTPingLunActivity.class);
        intent.putExtra("dynamicId", dynamicId);
        intent.putExtra("userId", userId);
        intent.putExtra("pinLunCount", commentCount);
        intent.putExtra("data", adapter.dynamics.get(position));
        Context ac_context = adapter.contextRef.get();
        // The weakly held context may already be gone, in which case the click does nothing.
        if (ac_context != null) {
            ac_context.startActivity(intent);
        }
    }
}
