/*
 * Sets up the user's call screen. initData copies the extras into ActorVideoVM and gives the view
 * model's callState and views to a CallScreen. showResult then routes each TrackStatus from the
 * view model to a CallScreen step. The CallScreen lives from initData until onDestroy, which
 * releases its timer and receiver.
 */
package com.mivara.video.v

import app.api.bean.ChatMessageBean
import app.ui.dialog3.BalanceNotEnoughDialog
import app.video.callbacks.ActorVideoFocusRunnable
import com.mivara.video.base.BaseActivity
import com.mivara.video.vm.ActorVideoVM
import com.szyy.chat.R
import databinding.ActivityActorVideoLayoutBinding
import viewmodel.TrackStatus

/**
 * The user's call screen facing an anchor. Extras: roomId, userId (the anchor), speedId (a speed
 * match the anchor accepted already), callState (0 a call comes in, 1 this side calls).
 */
class ActorVideoActivity : BaseActivity<ActorVideoVM, ActivityActorVideoLayoutBinding>() {
    override val vMClass = ActorVideoVM::class.java
    override val contentViewId = R.layout.activity_actor_video_layout
    lateinit var call: CallScreen

    override fun initData() {
        binding.setViewModel(viewModel)
        viewModel.roomId = intent.getIntExtra("roomId", 0)
        viewModel.anchorId = intent.getIntExtra("userId", 0)
        // Without a callState extra, the screen treats this side as the waiting caller (1).
        viewModel.callState.set(intent.getIntExtra("callState", 1))
        val speedId = intent.getIntExtra("speedId", 0)
        // The anchor also serves as rateUserId, so the anchor's rating screen can open after the
        // call. The answered callback begins the chat with the same speedId.
        call = CallScreen(this, viewModel.roomId, viewModel.anchorId, viewModel.callState, binding.hintText,
            binding.messageList, viewModel.anchorId) { viewModel.beginVideoChat(speedId) }
        // A nonzero speedId begins the chat right away, without waiting for the poll to report an
        // answer.
        if (speedId != 0) viewModel.beginVideoChat(speedId)
        call.showPeer(viewModel.titleText, viewModel.nameText, viewModel.avatarText)
    }

    override fun showResult(it: TrackStatus) {
        super.showResult(it)
        when (it.status) {
            16 -> call.hangUp()
            32 -> call.gift()
            80, 96 -> call.camera(it)
            256 -> call.add(it.payload as ChatMessageBean)
            272 -> call.answered()
            320 -> BalanceNotEnoughDialog().show(supportFragmentManager, null)
            368 -> binding.root.post(ActorVideoFocusRunnable(this))
            384 -> call.hideInput()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = viewModel.guanduan()

    override fun onDestroy() {
        call.release()
        super.onDestroy()
    }
}
