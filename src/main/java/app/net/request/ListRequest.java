/*
 * toString renders the fields as JSON. page and reqType are ints that default to 0, so a request
 * whose reqType is never set asks for all dynamics.
 */
package app.net.request;

import app.util2.GsonUtils;

/**
 * One page of the user's own dynamics; reqType 0 asks for all of them.
 */
public class ListRequest {
    public Integer userId;
    public int page;
    public int reqType;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
