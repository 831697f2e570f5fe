/*
 * toString serializes the whole envelope, payload included, as JSON through GsonUtils.GSON, so
 * printing a response shows its fields.
 */
package app.api.response;

import app.util2.GsonUtils;

/**
 * Envelope of the server's replies: m_istatus 1 means success, m_strMessage explains a failure and
 * m_object carries the payload.
 */
public class ApiResponse<T> {
    public int m_istatus;
    public String m_strMessage;
    public T m_object;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
