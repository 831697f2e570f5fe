/*
 * Both fields are mutable strings, which lets t_ercode_path be overwritten in place.
 */
package app.api.bean;

/**
 * A share image; t_ercode_path is set to the share link before display.
 */
public class SpreadImage {
    public String t_img_path;
    public String t_ercode_path;
}
