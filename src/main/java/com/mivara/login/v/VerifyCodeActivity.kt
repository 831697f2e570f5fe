/*
 * Verifies a phone number by code. On start it takes the number from the intent and has
 * PhoneLoginViewModel send a code. A tap on the title view checks the input and submits a
 * PhoneVerifyRequest, and RegisterResultObserver feeds its result back to the view model.
 * handleEvent then routes by code: to the main screen, to the next page, or to UserInfoActivity
 * for profile setup. That last route carries a UserInfoLogin enriched from the "wxregister"
 * PeerInfo when one was passed.
 */
package com.mivara.login.v

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.app.login.R
import app.login.databinding.VerifyCodeBinding
import ui.viewmodel.Message2
import app.model.parcel.UserInfoLogin
import app.login.viewmodel.PhoneLoginViewModel
import app.login.viewmodel.RegisterResultObserver
import app.api.bean.PeerInfo
import com.lib.api.check.CheckUtils
import app.net.request.PhoneVerifyRequest
import app.upload2.UserSession
import app.util2.ApiClient
import app.util2.StatusBarUtils
import com.mivara.login.base.BaseActivity
import io.github.prototypez.appjoint.AppJoint

class VerifyCodeActivity : BaseActivity<PhoneLoginViewModel, VerifyCodeBinding>() {
    override fun initView() {
        StatusBarUtils.setTransparent(window)
        binding.viewModel = viewModel
        // The phone extra is required and a missing one throws. The code is requested at once,
        // before any input.
        viewModel.phoneNumber = intent.getStringExtra("phone")!!
        viewModel.sendCode()
        binding.titleText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val inputContent = binding.codeView.inputContent
                // Checks the phone number and code length before requesting the login
                if (TextUtils.isEmpty(viewModel.phoneNumber)) {
                    viewModel.eventData.setValue(Message2(-1280, "手机号为空"))
                } else if (!CheckUtils.isPhoneNumber(viewModel.phoneNumber)) {
                    viewModel.eventData.setValue(Message2(-1280, "手机号格式错误"))
                } else if (inputContent.length >= 4) {
                    val verifyCodeRequest = PhoneVerifyRequest()
                    verifyCodeRequest.phone = viewModel.phoneNumber
                    verifyCodeRequest.verifyCode = inputContent
                    // openid is null when no PeerInfo was passed, so plain phone logins send none.
                    verifyCodeRequest.openid = (intent.getSerializableExtra("wxregister") as PeerInfo?)?.openid
                    ApiClient.phoneVerifyCodeLogin(verifyCodeRequest)
                        .subscribe(RegisterResultObserver(viewModel))
                } else {
                    viewModel.eventData.setValue(Message2(-1280, "验证码长度不匹配"))
                }
            }
        })
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_verify_code_layout
    }


    override fun getVMClass(): Class<PhoneLoginViewModel> {
        return PhoneLoginViewModel::class.java
    }

    override fun handleEvent(message: Message2) {
        super.handleEvent(message)
        when (message.what) {

            16 -> {
                AppJoint.service(UserSession::class.java).toMain(this)
            }
            32 -> {
                val intent = Intent(this, UserInfoActivity::class.java)
                val userInfoLogin = message.payload as UserInfoLogin
                // When a PeerInfo exists, its head image, nickname and openid overwrite those in
                // the payload, so UserInfoActivity starts with them filled in.
                if (this.intent.getSerializableExtra("wxregister") != null) {
                    val peerInfo =
                        this.intent.getSerializableExtra("wxregister") as PeerInfo
                    userInfoLogin.headImg = peerInfo.t_handImg
                    userInfoLogin.nickName = peerInfo.t_nickName
                    userInfoLogin.openid = peerInfo.openid

                }
                // Stored under "register", the key that UserInfoActivity requires in initView.
                intent.putExtra("register", userInfoLogin)
                startActivity(intent)
            }
            48 -> {
                AppJoint.service(UserSession::class.java).toNextPage(this)
            }
        }
    }
}
