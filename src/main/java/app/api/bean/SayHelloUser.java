package app.api.bean;

/**
 * Item of getSayHelloAnchors.
 */
public class SayHelloUser {
    public String t_nickName;
    public String t_handImg;
    public boolean t_select;
}
