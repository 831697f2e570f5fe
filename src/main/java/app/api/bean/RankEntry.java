/*
 * isReward is a boxed Boolean, so it can be null as well as true or false; gold and rewardGold are
 * BigDecimals.
 */
package app.api.bean;

import java.math.BigDecimal;

/**
 * Item of the ranking lists.
 */
public class RankEntry {
    public int t_id;
    public String t_nickName;
    public String t_handImg;
    public BigDecimal gold;
    public Boolean isReward;
    public BigDecimal rewardGold;
}
