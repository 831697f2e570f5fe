/*
 * Matches a CommentItem whose comId equals the comId of the DeleteObserver it was built with.
 * DeleteObserver passes it to removeIf on API 24 and above to drop the deleted comment.
 */
package app.ui.adapter;

import app.api.bean.CommentItem;
import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ComIdPredicate<T> implements Predicate {
    public final DeleteObserver deleteObserver;

    public ComIdPredicate(DeleteObserver deleteObserver) {
        this.deleteObserver = deleteObserver;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // A null element throws instead of returning false, so removeIf stops at that element.
        CommentItem chatHistoryItem = (CommentItem) obj;
        if (chatHistoryItem == null) {
            throw new NullPointerException("parameter it");
        } else if (chatHistoryItem.comId == this.deleteObserver.comId) {
            return true;
        } else {
            return false;
        }
    }
}
