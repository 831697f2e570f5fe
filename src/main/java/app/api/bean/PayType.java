/*
 * isSelected defaults to false; payType and t_id default to 0.
 */
package app.api.bean;

/**
 * Item of getPayDeployList.
 */
public class PayType {
    public int t_id;
    public int payType;
    public String payName;
    public String des;
    public boolean isSelected;
}
