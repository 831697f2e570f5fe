package app.model;

import org.jetbrains.annotations.Nullable;

/**
 * handleResult switches on code, and non-null data becomes the toast text.
 */
public final class ResultEvent {
    public int code;
    @Nullable
    public final Object data;

    public ResultEvent(int code, @Nullable Object data) {
        this.code = code;
        this.data = data;
    }
}
