package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.net.request.CommentIdRequest;
import app.util2.ApiClient;

import com.jalravex.xiaolou.AppManager;

/**
 * Sends a delete request for one comment. DeleteObserver gets the adapter, the comment id and the
 * bind-time position.
 */
public final class DeleteCommentListener implements View.OnClickListener {
    public final int commentId;
    public final CommentAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        CommentAdapter commentAdapter = this.adapter;
        int commentId = this.commentId;
        int position = this.position;
        CommentIdRequest param = new CommentIdRequest();
        param.commentId = commentId;
        // The request is made for the current user's id.
        param.userId = AppManager.companion.getInstance().getUserId();
        ApiClient.delComment(param).subscribe(new DeleteObserver(commentAdapter, commentId, position));
    }

    /**
     * The holder argument is not stored.
     */
    public DeleteCommentListener(int commentId, CommentAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.commentId = commentId;
        this.adapter = adapter;
        this.position = position;
    }
}
