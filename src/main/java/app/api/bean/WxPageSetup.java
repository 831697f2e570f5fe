package app.api.bean;

/**
 * Payload of getWxPageSetUp.
 */
public class WxPageSetup {
    public String t_wx_name;
    public String t_url;
    public String t_imgurl;
}
