// Stand-in for Tencent IM SDK (com.tencent.imsdk): user profiles, filled from the replacement
// server's users (im/imProfiles).
package com.tencent.imsdk;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private final Map<String, TIMUserProfile> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    synchronized TIMUserProfile profile(String id) {
        TIMUserProfile p = profiles.get(id);
        if (p == null) {
            p = new TIMUserProfile(id);
            profiles.put(id, p);
        }
        return p;
    }

    /** Answers on the main thread, after taking the nicknames and faces from the server. */
    public void getUsersProfile(List<String> ids, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> cb) {
        // forceUpdate is ignored and the server is always asked, whereas the real SDK can answer
        // from its cache when it is false.
        TIMManager.getInstance().io.execute(() -> {
            JsonElement got = TIMManager.getInstance().call("imProfiles", Collections.singletonMap("ids", ids));
            List<TIMUserProfile> out = new ArrayList<>();
            for (String id : ids) {
                out.add(profile(id));
            }
            for (JsonElement e : got == null ? Collections.<JsonElement>emptyList() : got.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                TIMUserProfile p = profile(o.get("identifier").getAsString());
                p.nickName = o.get("nickName").getAsString();
                p.faceUrl = o.get("faceUrl").getAsString();
            }
            TIMManager.onMain(() -> cb.onSuccess(out));
        });
    }

    /** Keys Tag_Profile_IM_Nick and Tag_Profile_IM_Image. */
    public void modifySelfProfile(HashMap<String, Object> values, TIMCallBack cb) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me == null) {
            cb.onError(6014, "not logged in");
            return;
        }
        // Only the local profile object changes here: nothing is sent to the server, unlike the
        // real SDK, which updates the profile on the server.
        TIMUserProfile p = profile(me);
        if (values.get("Tag_Profile_IM_Nick") != null) {
            p.nickName = String.valueOf(values.get("Tag_Profile_IM_Nick"));
        }
        if (values.get("Tag_Profile_IM_Image") != null) {
            p.faceUrl = String.valueOf(values.get("Tag_Profile_IM_Image"));
        }
        cb.onSuccess();
    }
}
