/*
 * Sends a typed chat message as a MessageRequest through ApiClient.userSendMsg. The request
 * carries the app id in both sender fields and the room id as the recipient. The observer shows
 * the presenter's message when the request starts and dismisses it on completion or error. Status
 * 1 needs nothing further, -1 hands the parent FragmentManager to UserSession.setListener, and any
 * other status shows the server's message.
 */
package app.chat.handler;

import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.api.ApiObserver;
import app.chat.ChatApplication;
import app.net.request.MessageRequest;
import app.api.response.ApiResponse;
import io.github.prototypez.appjoint.AppJoint;
import app.upload2.UserSession;
import app.util2.ApiClient;

import com.mivara.chat.im.ChatFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.ISend;

import org.jetbrains.annotations.NotNull;

/** 发送消息回调 */
public final class MessageSender implements ISend {
    public final ChatFragment fragment;

    public MessageSender(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void send(@NotNull String message) {
        MessageRequest request = new MessageRequest();
        // userId and fromUserId are both set from the same getAppId value.
        request.userId = AppJoint.service(UserSession.class).getAppId();
        request.fromUserId = AppJoint.service(UserSession.class).getAppId();
        // The fragment's roomId is used as the recipient's id.
        request.toUserId = fragment.roomId;
        request.message = message;
        ApiClient.userSendMsg(request).subscribe(new ApiObserver() {
            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                ChatFragment.getPresenter(fragment).dismiss();
            }

            @Override
            public void onRequestStart() {
                // Shown with empty text, and dismissed in onComplete or onError.
                ChatFragment.getPresenter(fragment).showMessage("");
            }

            @Override
            public void onNext(Object o) {
                ApiResponse response = (ApiResponse) o;
                int status = response.m_istatus;
                if (status != 1) {
                    if (status == -1) {
                        UserSession session = AppJoint.service(UserSession.class);
                        FragmentManager fragmentManager = fragment.getParentFragmentManager();
                        // Status -1 shows no toast; UserSession receives the parent
                        // FragmentManager instead.
                        session.setListener(fragmentManager);
                    } else {
                        // Falls back to the application instance when the fragment has no
                        // activity.
                        Toast.makeText(fragment.getActivity() == null ? ChatApplication.Companion.getInstance() : fragment.getActivity(),
                                response.m_strMessage, 0).show();
                    }
                }
            }

            @Override
            public void onComplete() {
                ChatFragment.getPresenter(fragment).dismiss();
            }
        });
    }
}
