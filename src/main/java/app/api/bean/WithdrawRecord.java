package app.api.bean;

/**
 * Item of getUserGoldDetails.
 */
public class WithdrawRecord {
    public String tTime;
    public String detail;
    public int profitAndPay;
    public int t_change_category;
    public String t_value;
    public String t_idcard;
    public String t_commission_ratio;
}
