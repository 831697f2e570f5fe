/*
 * Two strings, t_title and t_content, either of which may be null.
 */
package app.api.bean;

/**
 * Item of getNotices.
 */
public class NoticeItem {
    public String t_title;
    public String t_content;
}
