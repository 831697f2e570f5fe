/*
 * Like ActorBean but with t_addres_url and t_state in place of t_online, and a ListItem so it fits
 * mixed paged lists.
 */
package app.api.bean;

import app.api.response.ListItem;
import java.math.BigDecimal;

/**
 * Item of getHomePageList.
 */
public class ActorItem extends ListItem {
    public int t_id;
    public String t_nickName;
    public int t_age;
    public String t_city;
    public String t_cover_img;
    public String t_addres_url;
    public int t_state;
    public BigDecimal t_video_gold;
    public Integer t_is_not_disturb;
}
