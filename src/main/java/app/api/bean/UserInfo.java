/*
 * lunbotu is typed by A and anchorSetup by C, so the caller picks their element types; counts and
 * flags are ints, t_is_not_disturb may be null, and age, height and weight are strings.
 */
package app.api.bean;

import java.util.List;

/**
 * Payload of getUserData: a user's profile; lunbotu holds the cover images.
 */
public class UserInfo<A, B, C> {
    public String t_nickName;
    public String t_handImg;
    public String t_age;
    public String t_height;
    public String t_weight;
    public String t_constellation;
    public String t_city;
    public String t_autograph;
    public String t_phone;
    public String t_weixin;
    public String t_idcard;
    public int t_role;
    public int t_onLine;
    public Integer t_is_not_disturb;
    /**
     * These two start at 1 when built by the constructor, unlike the other ints, which start at 0.
     */
    public int t_is_vip = 1;
    public int t_is_svip = 1;
    public String t_reception;
    public String t_login_time;
    public String t_create_time;
    public int t_browse_sum;
    public int followCount;
    public int totalCount;
    public int isFollow;
    public List<A> lunbotu;
    public List<C> anchorSetup;
}
