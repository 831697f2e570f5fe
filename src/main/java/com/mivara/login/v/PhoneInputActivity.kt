/*
 * Shows the phone-number entry screen backed by CodeViewModel and reacts to its events after
 * BaseActivity's handling. Code 16 opens VerifyCodeActivity with the entered number, and code 32
 * hands over to UserSession.startService.
 */
package com.mivara.login.v

import android.content.Intent
import app.upload2.UserSession
import app.util2.StatusBarUtils
import app.login.LayoutIds
import com.mivara.login.base.BaseActivity
import ui.viewmodel.Message2
import app.login.databinding.TitleBinding
import app.login.viewmodel.CodeViewModel
import io.github.prototypez.appjoint.AppJoint

class PhoneInputActivity : BaseActivity<CodeViewModel,TitleBinding>() {
    override fun handleEvent(msg: Message2) {
        super.handleEvent(msg)
        when(msg.what){
            16->{
                val intent = Intent(this, VerifyCodeActivity::class.java)
                intent.putExtra("phone",vm.code.get())
                // Forwards the wxregister extra this screen was started with; when it is absent,
                // null is passed on.
                intent.putExtra("wxregister",getIntent().getSerializableExtra("wxregister"))
                startActivity(intent)
            }
            32->{
                AppJoint.service(UserSession::class.java).startService(this)
            }
        }
    }

    override fun getContentViewId(): Int {
        return LayoutIds.activity_phone_input_layout
    }

    override fun getVMClass(): Class<CodeViewModel> {
        return CodeViewModel::class.java
    }

    override fun initView() {
        StatusBarUtils.setTransparent(window)
        // Gives the layout the view model created in BaseActivity.onCreate, which is set before
        // initView runs.
        binding.viewModel = vm
    }
}
