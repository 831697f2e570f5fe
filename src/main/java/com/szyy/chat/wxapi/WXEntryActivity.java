/*
 * Receives WeChat's result for a sign-in request. onCreate and onNewIntent pass the Intent to the
 * SDK, which calls back onReq or onResp. Only a successful auth response goes on to the server,
 * whose status decides between signing in, registering and showing the server's message. Every
 * path ends in finish, so the screen never stays open.
 */
package com.szyy.chat.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.api.ApiObserver;
import app.api.bean.PeerInfo;
import app.api.response.ApiResponse;
import app.net.request.CodeRequest;
import app.upload2.ChatNavigator;
import app.upload2.LoginService;
import app.upload2.UserSession;
import app.util2.ApiClient;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.github.prototypez.appjoint.AppJoint;

/**
 * WeChat's answer to the sign-in request of LoginActivity (event 32): the code is exchanged by
 * wxLogin; a known account is signed in and goes to the main screen, a new one (-5) binds a phone.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppJoint.service(UserSession.class).getWxAppId(), false);
        // handleIntent returns false when the Intent is not a WeChat result, and the screen then
        // closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled, denied and non-auth responses close the screen without sending a request.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        CodeRequest request = new CodeRequest();
        request.code = ((SendAuth.Resp) resp).code;
        ApiClient.wxLogin(request).subscribe(new ApiObserver<ApiResponse<PeerInfo>>() {
            @Override
            public void onNext(ApiResponse<PeerInfo> response) {
                PeerInfo peerInfo = response.m_object;
                if (response.m_istatus == 1) {
                    // The user is saved before the login hook and the main screen run.
                    AppJoint.service(UserSession.class).saveUserInfo(peerInfo);
                    AppJoint.service(ChatNavigator.class).onLogin(peerInfo.t_id);
                    AppJoint.service(UserSession.class).toMain(WXEntryActivity.this);
                } else if (response.m_istatus == -5) {
                    AppJoint.service(LoginService.class).openWxRegister(WXEntryActivity.this, peerInfo);
                } else {
                    Toast.makeText(WXEntryActivity.this, response.m_strMessage, Toast.LENGTH_SHORT).show();
                }
                // finish runs after whichever branch ran, including the toast.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // A network error also closes the screen, after the base observer has handled it.
                super.onError(e);
                finish();
            }
        });
    }
}
