/*
 * Handles the server's answer to a request to delete one comment, given that comment's id and its
 * row position in a CommentAdapter. On status 1 it shows a success toast, removes the comment from
 * the adapter's list and notifies the removed row; any other status only shows a failure toast.
 */
package app.ui.adapter;

import android.os.Build;
import android.widget.Toast;

import app.api.ApiObserver;
import app.api.response.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteObserver extends ApiObserver {
    public final CommentAdapter adapter;
    public final int comId;
    public final int position;

    public DeleteObserver(CommentAdapter commentAdapter, int i, int i2) {
        this.adapter = commentAdapter;
        this.comId = i;
        this.position = i2;
    }

    @Override
    public void onNext(Object obj) {
        // A null response throws instead of being treated as a failure.
        if (((ApiResponse) obj) != null) {
            if (((ApiResponse) obj).m_istatus == 1) {
                Toast.makeText(this.adapter.contextRef.get(), "删除成功", 0).show();
                // From API 24 every comment with a matching comId is removed, so duplicates go as
                // well; below API 24 only the entry at position is removed. Both paths then notify
                // that single position.
                if (Build.VERSION.SDK_INT >= 24) {
                    this.adapter.comments.removeIf(new ComIdPredicate(this));
                } else {
                    Intrinsics.checkExpressionValueIsNotNull(this.adapter.comments.remove(this.position), "mBeans.removeAt(position)");
                }
                this.adapter.notifyItemRemoved(this.position);
                return;
            }
            Toast.makeText(this.adapter.contextRef.get(), "删除失败", 0).show();
            return;
        }
        throw new NullPointerException("parameter response");
    }
}
