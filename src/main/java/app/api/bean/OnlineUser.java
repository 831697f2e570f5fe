/*
 * t_onLine, t_is_vip and t_is_svip are ints that read 0 when absent.
 */
package app.api.bean;

/**
 * Item of getOnLineUserList.
 */
public class OnlineUser {
    public int t_id;
    public String t_nickName;
    public String t_handImg;
    public String t_autograph;
    public int t_onLine;
    public int t_is_vip;
    public int t_is_svip;
}
