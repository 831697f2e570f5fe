/*
 * Two string fields, t_content and t_create_time; the time is not parsed here.
 */
package app.api.bean;

/**
 * Item of getFeedBackList.
 */
public class FeedbackItem {
    public String t_content;
    public String t_create_time;
}
