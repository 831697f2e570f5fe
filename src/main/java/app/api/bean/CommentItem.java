/*
 * t_create_time is a long, unlike the string timestamps of other items; t_sex defaults to 0.
 */
package app.api.bean;

/**
 * Item of getCommentList.
 */
public class CommentItem {
    public int comId;
    public int comType;
    public String t_nickName;
    public String t_handImg;
    public int t_sex;
    public String t_comment;
    public long t_create_time;
}
