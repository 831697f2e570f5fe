/*
 * Serializable, so the whole object, t_token included, can travel in an Intent or Bundle; amount
 * is a BigDecimal that stays null when absent.
 */
package app.api.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Payload of the login calls and getUserNewData.
 */
public class PeerInfo implements Serializable {
    public int t_id;
    public String t_nickName;
    public String t_handImg;
    public int t_sex;
    public int t_role;
    public int t_is_vip;
    public int t_is_svip;
    public String phone;
    public String registersecret;
    public BigDecimal amount;
    public String t_token;
    public String openid;
}
