/*
 * Both fields are plain strings, and either may be null.
 */
package app.api.bean;

/**
 * An item of IntimateAndGift: a close user's head image or a received gift's image.
 */
public class IntimateGift {
    public String t_handImg;
    public String t_gift_still_url;
}
