/*
 * Sets up the anchor's call screen in the same way as the user's screen, with three differences.
 * rateUserId is 0, so no rating opens after the call. An answer from the poll moves callState to 3
 * and stops the ring instead of starting a chat. Status 272 also starts the room's timing.
 */
package com.mivara.video.v

import app.api.bean.ChatMessageBean
import app.video.callbacks.UserVideoFocusRunnable
import com.mivara.video.base.BaseActivity
import com.mivara.video.vm.UserVideoVM
import com.szyy.chat.R
import databinding.ActivityUserVideoLayoutBinding
import viewmodel.TrackStatus

/**
 * The anchor's call screen facing a user. Extras: roomId, userId (the user), callState (0 a call
 * comes in, 1 this side called or accepted a speed match and waits for the user's side).
 */
class UserVideoActivity : BaseActivity<UserVideoVM, ActivityUserVideoLayoutBinding>() {
    override val vMClass = UserVideoVM::class.java
    override val contentViewId = R.layout.activity_user_video_layout
    lateinit var call: CallScreen

    override fun initData() {
        binding.setViewModel(viewModel)
        viewModel.roomId = intent.getIntExtra("roomId", 0)
        viewModel.anchorId = intent.getIntExtra("userId", 0)
        viewModel.callState.set(intent.getIntExtra("callState", 1))
        call = CallScreen(this, viewModel.roomId, viewModel.anchorId, viewModel.callState, binding.listEmptyText,
            binding.userList, 0) { viewModel.callState.set(3); call.answered() }
        call.showPeer(viewModel.titleText, viewModel.nameText, viewModel.avatarText)
    }

    override fun showResult(it: TrackStatus) {
        super.showResult(it)
        when (it.status) {
            16 -> call.hangUp()
            32 -> call.gift()
            80, 96 -> call.camera(it)
            256 -> call.add(it.payload as ChatMessageBean)
            272 -> { call.answered(); call.beginTiming() }
            336 -> binding.root.post(UserVideoFocusRunnable(this))
            352 -> call.hideInput()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = viewModel.guanduan()

    override fun onDestroy() {
        call.release()
        super.onDestroy()
    }
}
