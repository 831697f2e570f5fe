/*
 * Each price is a BigDecimal that stays null when unset; compare with compareTo, since equals also
 * weighs scale.
 */
package app.api.bean;

import java.math.BigDecimal;

/**
 * An anchor's prices per text, voice, video, phone number and WeChat.
 */
public class AnchorSetup {
    public BigDecimal t_text_gold;
    public BigDecimal t_voice_gold;
    public BigDecimal t_video_gold;
    public BigDecimal t_phone_gold;
    public BigDecimal t_weixin_gold;
}
