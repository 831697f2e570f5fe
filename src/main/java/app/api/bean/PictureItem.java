/*
 * fileType is an int, so an item built without setting it reads 0, the picture case.
 */
package app.api.bean;

/** A picture or video attached to a new dynamic or album entry (fileType 0 picture, 1 video). */
public class PictureItem {
    public String fileId;
    public int fileType;
    public String fileUrl;
    public String t_cover_img_url;
    public String t_video_time;
}
