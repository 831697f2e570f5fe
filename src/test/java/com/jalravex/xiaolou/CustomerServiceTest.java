/*
 * Tests of opening the customer-service chat. The service IM id is fetched by getServiceQQ into
 * ServiceContactCallback, and openQqChat then starts ChatActivity with a ChatInfo whose id is
 * derived from it. Without a fetched id, openQqChat starts nothing and only shows a toast.
 */
package com.jalravex.xiaolou;

import android.content.Intent;
import app.util2.ApiClient;
import app.viewmodel.ServiceContactCallback;
import com.szyy.chat.AppTest;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Customer service: the chat with the service's IM id (getServiceQQ's t_customer_idcard). */
public class CustomerServiceTest extends AppTest {

    @Test
    public void opensTheChatWithCustomerService() {
        signIn(7);
        // The callback stores the fetched id in AppManager, which the next line polls.
        ApiClient.getServiceQQ().subscribe(new ServiceContactCallback());
        waitFor(() -> !AppManager.instance.getKefuId().isEmpty());
        AppManager.instance.openQqChat(AppManager.instance);
        Intent chat = shadowOf(AppManager.instance).getNextStartedActivity();
        assertEquals("com.mivara.chat.im.ChatActivity", chat.getComponent().getClassName());
        // The chat id is the server's kefu value plus 10000, as a string.
        assertEquals(String.valueOf(state.kefu + 10000), ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
    }

    @Test
    public void withoutServiceIdNoChatOpens() {
        signIn(7);
        // No id was fetched in this test, so nothing is started.
        AppManager.instance.openQqChat(AppManager.instance);
        assertNull(shadowOf(AppManager.instance).getNextStartedActivity());
        assertEquals("暂无客服", ShadowToast.getTextOfLatestToast());
    }
}
