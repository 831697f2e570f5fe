/*
 * totalCount is an int and reads 0 when the reply leaves it out.
 */
package app.api.bean;

/**
 * Item of getAnthorGiftList.
 */
public class GiftRecord {
    public String t_gift_name;
    public String t_gift_still_url;
    public int totalCount;
}
