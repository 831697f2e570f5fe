/*
 * distance is held as a string, as is t_age; isFollow is an int that reads 0 when absent.
 */
package app.api.bean;

/**
 * Item of getAnthorDistanceList.
 */
public class DistanceUser {
    public int t_id;
    public String t_nickName;
    public String t_handImg;
    public String t_age;
    public String t_city;
    public String t_vocation;
    public String t_autograph;
    public String distance;
    public int isFollow;
}
