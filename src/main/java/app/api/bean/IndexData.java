/*
 * The flag fields t_is_vip, t_is_svip, t_is_not_disturb and the two switches are ints defaulting
 * to 0; amount and extractGold are BigDecimals that stay null when absent; both end times are
 * strings.
 */
package app.api.bean;

import java.math.BigDecimal;

/**
 * Payload of index: the logged-in user's account.
 */
public class IndexData {
    public String nickName;
    public String handImg;
    public int t_sex;
    public int t_role;
    public String t_age;
    public String t_phone;
    public String t_idcard;
    public String t_autograph;
    public int t_is_vip;
    public int t_is_svip;
    public String endTime;
    public String svipEndTime;
    public BigDecimal amount;
    public BigDecimal extractGold;
    public int likeMeCount;
    public int myLikeCount;
    public int t_is_not_disturb;
    public int t_text_switch;
    public int t_voice_switch;
}
