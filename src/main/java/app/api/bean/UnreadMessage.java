package app.api.bean;

/**
 * Payload of getUnreadMessage.
 */
public class UnreadMessage<T> {
}
