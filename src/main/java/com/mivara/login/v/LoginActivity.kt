/*
 * Drives the login screen: it asks for missing runtime permissions, may show the agreement dialog,
 * and turns view-model event codes into navigation, WeChat authorization requests, agreement pages
 * and password visibility changes. Events pass through BaseActivity.handleEvent first, then the
 * codes here. While resumed it registers the WeChat app id and keeps a broadcast receiver that
 * registers it again, removing the receiver in onPause.
 */
package com.mivara.login.v

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.upload2.UserSession
import app.util2.StatusBarUtils
import com.lib.api.WebViewActivity
import app.login.LayoutIds
import app.agreement.AgreementDialog
import com.mivara.login.base.BaseActivity
import ui.viewmodel.Message2
import app.login.databinding.ActivityLoginBinding
import app.model.parcel.UserInfoLogin
import app.login.viewmodel.LoginViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.ref.WeakReference
import io.github.prototypez.appjoint.AppJoint

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    val dialog by lazy { AgreementDialog() }
    /**
     * Built on first use with the app id from UserSession; shared by onResume, the authorization
     * request and the receiver.
     */
    val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(
            this,
            AppJoint.service(UserSession::class.java).getWxAppId(),
            true
        )
    }

    override fun initView() {
       StatusBarUtils.setStatusBarColor(this,false,Color.parseColor("#00000000"))
        binding.viewModel = vm
        // Runtime permissions exist from API 23; below that nothing is requested here.
        if (Build.VERSION.SDK_INT >= 23) {

            // Collects only permissions not yet granted, so when all six are already granted no
            // prompt appears.
            val permissions = ArrayList<String>()
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.CAMERA)
            }
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.RECORD_AUDIO)
            }
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.READ_PHONE_STATE)
            }
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            if (permissions.size != 0) {
                // All missing permissions go into one request under code 100.
                ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 100)
            }
        }

        // On the first start the agreement dialog shows, and clearCache records that it was shown.
        if (AppJoint.service(UserSession::class.java).isDebug()) {
            dialog.show(supportFragmentManager, "")
            AppJoint.service(UserSession::class.java).clearCache()
        }
    }

    override fun handleEvent(msg: Message2) {
        // Base codes (loading, toasts, finish) are handled first; none of them match the codes
        // below, so at most one branch runs in each when.
        super.handleEvent(msg)

        when (msg.what) {
            16 -> {

                val intent = Intent(this, VerifyCodeActivity::class.java)
                // Passes the phone number currently held in the view model's observable field to
                // the verification screen.
                intent.putExtra("phone", vm.phone.get())
                startActivity(intent)
            }
            32 -> {

                // Without the WeChat app installed the request can't be delivered, so the user
                // only gets a toast.
                if (wxApi.isWXAppInstalled) {
                    val req = SendAuth.Req()
                    // The scope snsapi_userinfo requests authorization to read the user's WeChat
                    // profile.
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test"
                    wxApi.sendReq(req)
                } else
                    Toast.makeText(this, "用户未安装微信", Toast.LENGTH_SHORT).show()
            }
            48 -> {

                val intent = Intent(this, WebViewActivity::class.java)
                intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("title", "用户协议")
                // Loads a bundled HTML file from the app's assets in WebViewActivity; code 64 does
                // the same with the privacy file.
                intent.putExtra(
                    "url", "file:///android_asset/agree_user.html"
                )
                startActivity(intent)
            }
            64 -> {

                val intent = Intent(this, WebViewActivity::class.java)
                intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("title", "隐私协议")
                intent.putExtra(
                    "url", "file:///android_asset/agree_private.html"
                )
                startActivity(intent)
            }
            112 -> {
                // Code 112 shows the password as plain text and 128 masks it again, by swapping
                // the field's transformation method.
                binding.passwordInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            128 -> {
                binding.passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            96 -> {
                // Codes 96 and 80 both hand control to UserSession, passing this activity as the
                // context.
                AppJoint.service(UserSession::class.java).startService(this)
            }
            80 -> {
                AppJoint.service(UserSession::class.java).toMain(this)
            }
            144 -> {
                val intent = Intent(this, UserInfoActivity::class.java)
                // The payload must be a UserInfoLogin; a null or other payload throws here.
                intent.putExtra("register", msg.payload as UserInfoLogin)
                startActivity(intent)
            }
        }
    }

    override fun getContentViewId(): Int {
        return LayoutIds.activity_login_v2_layout

    }

    override fun getVMClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    /**
     * Holds the IWXAPI only weakly so the receiver does not keep the API object alive; once it is
     * collected, onReceive does nothing.
     */
    class MyBroadcastReceiver(wxapi: IWXAPI) : BroadcastReceiver() {
        val wxApiRef = WeakReference<IWXAPI>(wxapi);

        override fun onReceive(context: Context?, intent: Intent?) {
            wxApiRef.get()?.registerApp(AppJoint.service(UserSession::class.java).getWxAppId())
        }
    }

    override fun onResume() {
        super.onResume()
        //注册广播
        wxApi.registerApp(AppJoint.service(UserSession::class.java).getWxAppId())
        // The app id is registered directly and again whenever the refresh broadcast arrives,
        // which comes from the WeChat app; the receiver is registered while resumed.
        val filter = IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        // On API 33 and later the exported flag is passed so the receiver can get this broadcast
        // from another app; older versions take no flag.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, filter, RECEIVER_EXPORTED)
        else registerReceiver(receiver, filter)
    }

    /**
     * Lazy, so the same receiver instance is registered in onResume and unregistered in onPause,
     * once per resume and pause.
     */
    private val receiver by lazy { MyBroadcastReceiver(wxApi) }

    override fun onPause() {
        super.onPause()
        // Unregistering relies on the registration made in onResume, which the lifecycle runs
        // before every onPause.
        unregisterReceiver(receiver)
    }
}
