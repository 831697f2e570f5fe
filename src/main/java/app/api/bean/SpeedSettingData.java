/*
 * t_speed_switch is an Integer, so an absent value is null, not 0.
 */
package app.api.bean;

/**
 * Payload of getSpeedSwitch.
 */
public class SpeedSettingData {
    public Integer t_speed_switch;
    public String rule;
}
