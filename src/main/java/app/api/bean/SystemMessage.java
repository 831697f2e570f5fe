/*
 * t_message_type is an Integer and may be null; the time is a string.
 */
package app.api.bean;

/**
 * Item of getMessageList.
 */
public class SystemMessage {
    public Integer t_message_type;
    public String t_message_content;
    public String t_create_time;
}
