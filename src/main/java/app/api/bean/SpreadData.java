/*
 * urls is typed by T; shareUrl is the link that goes into each SpreadImage's t_ercode_path.
 */
package app.api.bean;

import java.util.List;

/**
 * Payload of getSpreadUrlAndImgs: the share link and the share images.
 */
public class SpreadData<T> {
    public String shareUrl;
    public List<T> urls;
}
