/*
 * t_age is held as a string here, not an int; t_id defaults to 0.
 */
package app.api.bean;

/**
 * Item of getBlackUserList.
 */
public class BlacklistUser {
    public int t_id;
    public String t_nickName;
    public String t_handImg;
    public String t_age;
    public String t_city;
    public String t_vocation;
}
