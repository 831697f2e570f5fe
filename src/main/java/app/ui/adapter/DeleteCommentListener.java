package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.net.request.CommentIdRequest;
import app.util2.ApiClient;

import com.jalravex.xiaolou.AppManager;

/**
 * Sends a delete request for one comment. DeleteObserver gets the adapter, the comment id and the
 * row's position at the time of the click.
 */
public final class DeleteCommentListener implements View.OnClickListener {
    public final int commentId;
    public final CommentAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        CommentAdapter commentAdapter = this.adapter;
        int commentId = this.commentId;
        int position = this.holder.getAdapterPosition();
        CommentIdRequest param = new CommentIdRequest();
        param.commentId = commentId;
        // The request is made for the current user's id.
        param.userId = AppManager.companion.getInstance().getUserId();
        ApiClient.delComment(param).subscribe(new DeleteObserver(commentAdapter, commentId, position));
    }

    /**
     * The holder is kept, as rows above it may be removed before the click.
     */
    public DeleteCommentListener(int commentId, CommentAdapter adapter, RecyclerView.ViewHolder holder) {
        this.commentId = commentId;
        this.adapter = adapter;
        this.holder = holder;
    }
}
