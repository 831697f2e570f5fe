/*
 * t_speed_price is kept as a string, beside the rules text.
 */
package app.api.bean;

/**
 * Payload of getSpeedPrice.
 */
public class SpeedPriceData {
    public String t_speed_price;
    public String t_speed_user_rules;
}
