/*
 * Carries userId, fromUserId, toUserId and message text, and has no JSON toString.
 */
package app.net.request;

public class MessageRequest {
    public Integer userId;
    public Integer fromUserId;
    public Integer toUserId;
    public String message;
}
