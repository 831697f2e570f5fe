/*
 * t_gift_id may be null, while t_gift_gold and isSelected default to 0 and false.
 */
package app.api.bean;

/**
 * A gift of getGiftList.
 */
public class GiftBean {
    public Integer t_gift_id;
    public String t_gift_name;
    public String t_gift_still_url;
    public int t_gift_gold;
    public boolean isSelected;
}
