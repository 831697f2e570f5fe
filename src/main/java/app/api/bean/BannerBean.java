/*
 * Three string fields, title, t_img_url and t_link_url; any may be null.
 */
package app.api.bean;

/**
 * Item of getBannerList.
 */
public class BannerBean {
    public String title;
    public String t_img_url;
    public String t_link_url;
}
