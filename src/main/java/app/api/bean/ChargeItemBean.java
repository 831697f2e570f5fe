/*
 * t_gold is a long, t_money a string, and isSelected defaults to false.
 */
package app.api.bean;

/**
 * Item of getRechargeDiscount and getPutforwardDiscount.
 */
public class ChargeItemBean {
    public Integer t_id;
    public long t_gold;
    public String t_money;
    public String t_describe;
    public boolean isSelected;
}
