/*
 * Fields only; t_onLine, t_see_count and isFollow are ints defaulting to 0, while videoGold is
 * kept as a string.
 */
package app.api.bean;

/**
 * Payload of getAnchorPlayPage: the anchor of a video and the viewer's state.
 */
public class AnchorPlayPage<A, B> {
    public String t_nickName;
    public String t_handImg;
    public int t_onLine;
    public String t_title;
    public int t_see_count;
    public String videoGold;
    public int isFollow;
}
