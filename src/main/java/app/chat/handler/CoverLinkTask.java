/*
 * AspectJ around-closure body that checks whether the local user and the peer form an accepted
 * pairing and fills a CoverLinkRequest to match. It then either asks the server through
 * ApiClient.sVipSwitch, with a SvipCheckObserver carrying the callback, or calls the callback
 * directly. Every path returns null. The state array must hold, in order, the ChatFragment, the
 * SOrVIPAfterCheckCall, the PeerInfo and the JoinPoint, or the casts in run fail.
 */
package app.chat.handler;

import android.widget.Toast;

import app.api.bean.PeerInfo;
import app.api.bean.IndexData;
import app.net.request.CoverLinkRequest;
import app.util2.ApiClient;

import com.mivara.chat.im.ChatFragment;
import com.mivara.chat.im.ChatFragment.SvipCheckObserver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CoverLinkTask extends AroundClosure {
    public CoverLinkTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        ChatFragment fragment = (ChatFragment) state[0];
        ChatFragment.SOrVIPAfterCheckCall callback = (ChatFragment.SOrVIPAfterCheckCall) state[1];
        PeerInfo peerUser = (PeerInfo) state[2];
        JoinPoint context = (JoinPoint) state[3];
        IndexData userInfo = fragment.userInfo;
        if (userInfo == null) {
            return null;
        }
        CoverLinkRequest request = new CoverLinkRequest();
        // The two accepted pairings swap the ids. Here roomId becomes coverLinkUserId and the
        // peer's t_id becomes userId, and the mirrored pairing below reverses them.
        if ((userInfo.t_role == 1 && peerUser.t_sex == 1)
                && (userInfo.t_sex == 0 && peerUser.t_role == 0)) {
            request.coverLinkUserId = fragment.roomId;
            request.userId = peerUser.t_id;
        } else if ((userInfo.t_role == 0 && userInfo.t_sex == 1)
                && (peerUser.t_sex == 0 && peerUser.t_role == 1)) {
            request.coverLinkUserId = peerUser.t_id;
            request.userId = fragment.roomId;
        } else if (userInfo.t_role == 0 && peerUser.t_role == 0) {
            // 双方均未认证
            Toast.makeText(fragment.getActivity(), "暂未开放未认证用户之间的交流", Toast.LENGTH_SHORT).show();
            return null;
        } else {
            // At least one side has a t_role other than 0 here, so equal t_sex gives the same-sex
            // toast and any other case gives the mismatch toast.
            if (userInfo.t_sex == peerUser.t_sex) {
                // 同性之间
                Toast.makeText(fragment.getActivity(), "暂未开放同性用户之间的交流", Toast.LENGTH_SHORT)
                        .show();
                return null;
            }
            Toast.makeText(fragment.getActivity(), "您与对方身份不匹配，无法联系", Toast.LENGTH_SHORT).show();
            return null;
        }
        // A peer with t_is_svip 0 needs the server check. Any other value calls onVerified at once
        // without sending a request.
        if (peerUser.t_is_svip == 0) {
            ApiClient.sVipSwitch(request)
                    .subscribe((io.reactivex.Observer) new SvipCheckObserver(fragment, peerUser, callback));
        } else {
            callback.onVerified();
        }
        return null;
    }
}
