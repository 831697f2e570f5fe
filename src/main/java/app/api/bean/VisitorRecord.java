package app.api.bean;

/**
 * Item of getCoverBrowseList.
 */
public class VisitorRecord {
    public String t_handImg;
    public long t_create_time;
}
