/*
 * t_id is an Integer and may be null, unlike the int t_type.
 */
package app.api.bean;

/**
 * A withdrawal account; qrCode is the image of a payment code.
 */
public class BankAccount {
    public Integer t_id;
    public int t_type;
    public String t_real_name;
    public String t_account_number;
    public String qrCode;
}
