/*
 * Holds one field, t_android_download, a string that stays null when absent.
 */
package app.api.bean;

/**
 * Payload of getDoloadUrl.
 */
public class AppVersionInfo {
    public String t_android_download;
}
