/*
 * Serializable, so a list of these can travel inside a Serializable DynamicItem; t_file_type is an
 * Integer and may be null.
 */
package app.api.bean;

import java.io.Serializable;

/**
 * A picture or video of a dynamic.
 */
public class DynamicFile implements Serializable {
    public Integer t_file_type;
    public String t_file_url;
    public String t_cover_img_url;
    public String t_video_time;
}
