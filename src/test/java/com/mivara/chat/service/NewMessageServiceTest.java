/*
 * Starts NewMessageService, delivers a text from IM user 10004, and checks the broadcast the
 * service sends. The broadcast's action is the package name plus ".new.message". Its "message"
 * extra is a list of ChatMessageBean, whose first entry is mapped back to user 4 with type 0. No
 * notification with a title may be posted for the message.
 */
package com.mivara.chat.service;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import app.api.bean.ChatMessageBean;
import com.szyy.chat.AppTest;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMTextElem;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A message from a peer is broadcast as <package>.new.message. */
public class NewMessageServiceTest extends AppTest {

    @Test
    public void peerMessageIsBroadcast() {
        Context app = RuntimeEnvironment.getApplication();
        // The service is created and started before delivery, so it is running when the message
        // arrives.
        Robolectric.buildService(NewMessageService.class).create().startCommand(0, 1);
        TIMTextElem elem = new TIMTextElem();
        elem.setText("00");
        TIMManager.getInstance().deliver("10004", elem);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // get() throws when no broadcast has this action, which fails the test.
        Intent broadcast = sent.stream().filter(i -> (app.getPackageName() + ".new.message").equals(i.getAction())).findFirst().get();
        @SuppressWarnings("unchecked")
        ChatMessageBean message = ((ArrayList<ChatMessageBean>) broadcast.getSerializableExtra("message")).get(0);
        // 10004 minus the IM offset of 10000 gives the app user id 4.
        assertEquals(4, message.userId);
        assertEquals(0, message.type);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Any notification carrying an android.title extra would fail this check.
        assertTrue(shadowOf(nm).getAllNotifications().stream().noneMatch(n -> n.extras.getCharSequence("android.title") != null));
    }
}
