/*
 * Like ActorBean with an added t_grade; t_is_not_disturb is an Integer and may be null, unlike the
 * int fields.
 */
package app.api.bean;

import java.math.BigDecimal;

/**
 * Item of getTopList.
 */
public class TopEntry {
    public int t_id;
    public String t_nickName;
    public int t_age;
    public int t_grade;
    public String t_city;
    public String t_cover_img;
    public int t_online;
    public BigDecimal t_video_gold;
    public Integer t_is_not_disturb;
}
