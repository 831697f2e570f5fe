/*
 * t_id is a string here; unReadCount and t_create_time are longs, and isText defaults to false.
 */
package app.base.api.model;

/** One conversation of the Messages tab: the peer and the last message. */
public class ChatMessage {
    public String t_id;
    public String nickName;
    public String headImg;
    public String t_message_content;
    public long t_create_time;
    public long unReadCount;
    public boolean isText;
}
