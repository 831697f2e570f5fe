/*
 * toString renders the fields as JSON. coverUserId, page and reqType are ints that default to 0,
 * unlike the nullable userId.
 */
package app.net.request;

import app.util2.GsonUtils;

/**
 * One page of coverUserId's private dynamics, as seen by userId.
 */
public class PrivateDynamicRequest {
    public Integer userId;
    public int coverUserId;
    public int page;
    public int reqType;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
