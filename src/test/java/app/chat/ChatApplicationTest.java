/*
 * Signs in user 8, requests an IM signature and waits until the IM SDK reports a logged-in user,
 * which must be 8 + 10000 = 10008.
 */
package app.chat;

import com.szyy.chat.AppTest;
import com.tencent.imsdk.TIMManager;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** IM sign-in with the signature that getUserImSig answers in its envelope. */
public class ChatApplicationTest extends AppTest {

    @Test
    public void userSignsInToImAsIdPlus10000() {
        signIn(8);
        ChatApplication.instance.requestImSig(8);
        waitFor(() -> TIMManager.getInstance().getLoginUser() != null);
        assertEquals("10008", TIMManager.getInstance().getLoginUser());
    }
}
