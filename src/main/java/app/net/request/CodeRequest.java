/*
 * Wraps a single code string, and toString returns it as JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class CodeRequest {
    public String code;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
