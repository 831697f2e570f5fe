/*
 * t_select defaults to false; t_id defaults to 0.
 */
package app.api.bean;

/**
 * Item of getSayHelloAnchors.
 */
public class SayHelloUser {
    public int t_id;
    public String t_nickName;
    public String t_handImg;
    public boolean t_select;
}
