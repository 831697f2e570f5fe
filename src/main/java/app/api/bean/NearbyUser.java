/*
 * t_state and isFollow are ints defaulting to 0; t_age is a string, not a number.
 */
package app.api.bean;

/**
 * Item of getFollowList and getCoverFollowList.
 */
public class NearbyUser {
    public int t_id;
    public String t_nickName;
    public String t_handImg;
    public int t_sex;
    public String t_age;
    public String t_city;
    public String t_vocation;
    public int t_state;
    public int isFollow;
}
