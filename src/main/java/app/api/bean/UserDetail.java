/*
 * Holds one string, t_img_url, which stays null when absent.
 */
package app.api.bean;

/**
 * A cover image of a profile.
 */
public class UserDetail {
    public String t_img_url;
}
