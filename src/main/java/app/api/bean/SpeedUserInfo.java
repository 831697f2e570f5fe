/*
 * t_price is a BigDecimal and stays null when the reply omits it.
 */
package app.api.bean;

import java.math.BigDecimal;

/**
 * Payload of getSpeedUserInfo.
 */
public class SpeedUserInfo {
    public String t_nickName;
    public String t_handImg;
    public BigDecimal t_price;
}
