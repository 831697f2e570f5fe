/*
 * t_idcard is a string here, unlike the Integer t_idcard of InviteeUser.
 */
package app.api.bean;

/**
 * Item of getSearchList.
 */
public class SearchUser {
    public int t_id;
    public String t_idcard;
    public String t_nickName;
    public String t_handImg;
    public int t_sex;
}
