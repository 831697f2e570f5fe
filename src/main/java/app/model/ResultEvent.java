package app.model;

import org.jetbrains.annotations.Nullable;

/**
 * handleResult switches on code, and non-null data becomes the toast text.
 */
public final class ResultEvent {
    /** Codes of the voice-signature screen (YuYinQianMingVM); 48 there is the play toggle. */
    public static final int START_RECORD = 16, STOP_RECORD = 32, CONFIRM_VOICE = 64, RECORD_AGAIN = 80;

    public int code;
    @Nullable
    public final Object data;

    public ResultEvent(int code, @Nullable Object data) {
        this.code = code;
        this.data = data;
    }
}
