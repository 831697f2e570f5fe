/*
 * Data holder; t_is_not_disturb is an Integer and may be null, whereas the int fields default to
 * 0.
 */
package app.api.bean;

import java.math.BigDecimal;

/**
 * Item of getLagunaList.
 */
public class ActorBean {
    public int t_id;
    public String t_nickName;
    public int t_age;
    public String t_city;
    public String t_cover_img;
    public int t_online;
    public BigDecimal t_video_gold;
    public Integer t_is_not_disturb;
}
