/*
 * toString renders the request as JSON through the shared GSON instance. Every field is a nullable
 * reference, so each can be left unset on its own; a nickname change, for example, only needs
 * t_nickName.
 */
package app.net.request;

import app.util2.GsonUtils;

/**
 * Profile edit; fields left null are not sent. coverImg is the comma separated cover list.
 */
public class UpdatePersonDataRequest {
    public Integer userId;
    public String coverImg;
    public String t_first;
    public String t_handImg;
    public String t_nickName;
    public String t_autograph;
    public String t_city;
    public String t_birthday;
    public String t_vocation;
    public String t_dating_demand;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
