/*
 * totalGold is a BigDecimal and stays null when the reply omits it.
 */
package app.api.bean;

import java.math.BigDecimal;

/**
 * Item of getAnthorIntimateList.
 */
public class IntimateUser {
    public String t_nickName;
    public String t_handImg;
    public BigDecimal totalGold;
}
