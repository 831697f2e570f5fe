/*
 * toString renders the envelope, list included, as JSON via GsonUtils.GSON; m_istatus defaults to
 * 0, not the success value 1.
 */
package app.api.response;

import java.util.List;

import app.util2.GsonUtils;

/**
 * The envelope of ApiResponse with a list as payload.
 */
public class ListResponse<T> {
    public int m_istatus;
    public String m_strMessage;
    public List<T> m_object;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
