/*
 * Three strings, t_user_nick, t_user_hand and t_label_name, any of which may be null.
 */
package app.api.bean;

/**
 * Item of getEvaluationList.
 */
public class CommentBean {
    public String t_user_nick;
    public String t_user_hand;
    public String t_label_name;
}
