/*
 * Also the element of the video pages in PagedMessageDataSource; t_file_type is an Integer and may
 * be null.
 */
package app.api.bean;

/**
 * Item of getVideoList and getAlbumList.
 */
public class MaterialBean {
    public int t_id;
    public int t_user_id;
    public String t_nickName;
    public String t_city;
    public String t_title;
    public Integer t_file_type;
    public String t_addres_url;
    public String t_video_img;
}
