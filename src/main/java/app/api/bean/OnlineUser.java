package app.api.bean;

/**
 * Item of getOnLineUserList.
 */
public class OnlineUser {
    public int t_id;
}
