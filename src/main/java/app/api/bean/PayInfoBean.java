/*
 * gh_id and path are strings; payDeployId is an int defaulting to 0.
 */
package app.api.bean;

/**
 * Payload of wxmicroPayInfo: the mini program to open.
 */
public class PayInfoBean {
    public int payDeployId;
    public String gh_id;
    public String path;
}
