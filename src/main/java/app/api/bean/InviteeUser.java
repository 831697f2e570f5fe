/*
 * t_idcard is an Integer here, while SearchUser holds its t_idcard as a string.
 */
package app.api.bean;

/**
 * Item of getSpreadUserList.
 */
public class InviteeUser {
    public Integer t_idcard;
    public String t_nickName;
    public String t_create_time;
}
