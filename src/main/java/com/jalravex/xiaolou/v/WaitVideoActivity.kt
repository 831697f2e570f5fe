/*
 * Holds an incoming call on a waiting screen. initViews asks the view model to check the room, and
 * showResult moves on to the call screen once that check answers with code 16.
 */
package com.jalravex.xiaolou.v

import android.content.Intent
import app.model.ResultEvent
import app.ui.binding.EmptyLayoutBinding
import app.viewmodel.MessageViewModel
import com.jalravex.xiaolou.base.BaseActivity
import com.szyy.chat.R

/** A call comes in (socket 30004/30008): opens the call screen (extra screen) while the room still rings. */
class WaitVideoActivity : BaseActivity<MessageViewModel, EmptyLayoutBinding>() {
    override fun getVMClass4() = MessageViewModel::class.java

    override fun getLayoutId() = R.layout.activity_wait_video_layout

    override fun initViews() = viewModel.checkRoom(intent.getIntExtra("roomId", 0))

    override fun showResult(result: ResultEvent) {
        super.showResult(result)
        if (result.code == 16) {
            // Intent(intent) copies every extra (screen, roomId, userId, speedId and callState 0),
            // so the call screen reads the same values; only the target class changes.
            startActivity(Intent(intent).setClassName(this, intent.getStringExtra("screen")!!))
            finish()
        }
    }
}
