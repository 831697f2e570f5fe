package app.util2;

import app.api.ApiObserver;
import app.api.bean.PeerInfo;
import app.api.bean.ServiceQq;
import app.api.response.ApiResponse;
import app.net.request.LoginRequest;
import com.szyy.chat.AppTest;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The network layer: RSA-encrypted requests to the replacement server, typed answers. */
public class ApiClientTest extends AppTest {

    private static <T> T await(io.reactivex.Observable<T> call) {
        AtomicReference<T> got = new AtomicReference<>();
        call.subscribe(new ApiObserver<T>() {
            @Override
            public void onNext(T value) {
                got.set(value);
            }
        });
        waitFor(() -> got.get() != null);
        return got.get();
    }

    @Test
    public void answerIsReadIntoTheServiceType() {
        ApiResponse<ServiceQq> r = await(ApiClient.getServiceQQ());
        assertEquals(1, r.m_istatus);
        assertEquals(String.valueOf(state.kefu + 10000), r.m_object.t_customer_idcard);
    }

    @Test
    public void encryptedRequestReachesTheServer() {
        LoginRequest request = new LoginRequest();
        request.phone = state.user(7).phone;
        request.password = "wrong";
        ApiResponse<PeerInfo> r = await(ApiClient.userLogin(request));
        assertEquals(-1, r.m_istatus);
        request.password = state.user(7).pwd;
        r = await(ApiClient.userLogin(request));
        assertEquals(7, r.m_object.t_id);
    }
}
