package app.api.bean;

import java.util.List;

/**
 * Payload of getUnreadMessage.
 */
public class UnreadMessage<T> {
    /** Unread system messages. */
    public int totalCount;
    /** Missed calls. */
    public int callCount;
    /** The newest unread system message. */
    public List<T> data;
}
