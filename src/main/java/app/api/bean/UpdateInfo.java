/*
 * t_is_must is an int defaulting to 0; the version fields are strings.
 */
package app.api.bean;

/**
 * Payload of getNewVersion.
 */
public class UpdateInfo {
    public String t_version;
    public String t_version_depict;
    public String t_download_url;
    public int t_is_must;
}
