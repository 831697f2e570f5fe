/*
 * Base for data-bound chat screens. onCreate inflates the shared chat layout, gets an
 * activity-scoped view model and observes its event stream. It then treats itself as ChatActivity,
 * clears the current chat and places a new ChatFragment in the empty_view container. onResume
 * applies density adaptation again so that a returning screen uses the same 375 design width.
 */
package com.mivara.chat.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util2.ScreenAdapter
import app.util2.StatusBarUtils
import com.mivara.chat.R
import app.ui.dialog.ProgressDialogHelper
import app.chat.fragment.BaseChatViewModel
import app.chat.fragment.ChatEvent
import com.mivara.chat.im.ChatActivity
import com.mivara.chat.im.ChatFragment
import app.jobs.SimpleJob
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit

abstract class BaseActivity<T : BaseChatViewModel, Q : ViewDataBinding> : AppCompatActivity() {
    lateinit var vm: T
    lateinit var binding: Q
    protected val presenter: ProgressDialogHelper by lazy { ProgressDialogHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenAdapter.adaptDensity(this, application, 375f)
        binding = DataBindingUtil.setContentView(this, R.layout.chat_activity_layout)
        // Whatever T is, the stored model is the SimpleJob instance; the generic cast is
        // unchecked, so a mismatch shows up only where vm is used as T.
        vm = ViewModelProvider(this).get(SimpleJob::class.java) as T
        // Events are observed without further handling here
        vm.events.observe(this, Observer<ChatEvent> { })
        // Chat screen setup: the only subclass is ChatActivity
        val activity = this as ChatActivity
        StatusBarUtils.setStatusBarColor(activity.window, android.R.color.transparent)
        // Any earlier chat is torn down before the new fragment is attached, so the new fragment
        // starts from a cleared chat.
        C2CChatManagerKit.getInstance().destroyChat()
        activity.chatFragment = ChatFragment()
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.empty_view, activity.chatFragment!!)
            .commit()
    }

    override fun onResume() {
        super.onResume()
        ScreenAdapter.adaptDensity(this, application, 375f)
    }
}
