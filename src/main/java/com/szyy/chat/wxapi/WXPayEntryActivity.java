/*
 * Receives WeChat Pay's result. The SDK parses the launching Intent and calls onResp, which shows
 * a toast for payment responses and then closes the screen.
 */
package com.szyy.chat.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.upload2.UserSession;
import io.github.prototypez.appjoint.AppJoint;

/** WeChat opens this screen with the answer of a WeChat Pay request (ChongZhiActivity 49): show it and close. */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppJoint.service(UserSession.class).getWxAppId());
        // An Intent the SDK does not recognise closes the screen right away.
        if (!api.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any error code other than ERR_OK, including a cancel, shows the failure text.
            Toast.makeText(this, resp.errCode == BaseResp.ErrCode.ERR_OK ? "充值成功" : "充值失败", Toast.LENGTH_SHORT).show();
        }
        // Every response closes the screen, whether it is a payment response or not.
        finish();
    }
}
