/*
 * Carries two nullable ids, a lables string and commScore, which starts at 5 unless overwritten;
 * toString gives JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class CommentScoreRequest {
    public Integer userId;
    public Integer coverCommUserId;
    public Integer commScore = 5;
    public String lables;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
