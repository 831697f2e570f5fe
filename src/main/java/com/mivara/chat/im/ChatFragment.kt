/*
 * Chat screen fragment that sends video-chat requests through ApiClient and hands each reply to
 * its own observer, built with this fragment. Private helpers and lazy dialogs are reached from
 * other classes through the static companion functions, which take the fragment as an argument. A
 * premium check runs through CoverLinkTask, and SvipCheckObserver calls the given callback only
 * when the server reports status 1. Images returned from the Matisse picker are sent as image
 * messages.
 */
package com.mivara.chat.im

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import androidx.annotation.Keep
import app.api.ApiObserver
import com.lib.api.annotation.DouDong
import app.api.bean.PeerInfo
import app.api.bean.IndexData
import app.net.request.AnchorRequest
import app.net.request.AnchorUserRequest
import app.net.request.ChatLinkRequest
import app.api.response.ApiResponse
import app.util2.ApiClient
import app.chat.ChatApplication
import app.chat.databinding.ChatLayoutBinding
import app.ui.dialog.ProgressDialogHelper
import app.chat.fragment.BaseChatFragment
import app.chat.handler.CoinPayObserver
import app.chat.handler.ConfirmClickListener
import app.chat.handler.CoverLinkTask
import app.chat.handler.RoomEnterObserver
import app.chat.handler.VipPayObserver
import app.chat.viewmodel.chat.ChatViewModel
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.zhihu.matisse.Matisse

/**
 * @描述 聊天界面fragment
 */
class ChatFragment : BaseChatFragment<ChatViewModel, ChatLayoutBinding>() {
    @JvmField var roomId: Int = 0
    @JvmField var userInfo: IndexData? = null
    /**
     * When context is null, meaning the fragment is not attached, the helper is built with the
     * application context.
     */
    private val presenter: ProgressDialogHelper by lazy {
        ProgressDialogHelper(
            context ?: ChatApplication.applicationContext()
        )
    }
    /**
     * Built on first access with the roomId of that moment; setting roomId later does not change a
     * dialog that already exists.
     */
    val giftDialog: GiftDialog by lazy {
        GiftDialog(context ?: ChatApplication.applicationContext(), roomId)
    }

    private fun launchVideoChat(coverLinkUserId: Int, userId: Int, roomId: Int) {
        // chatType is always 1 for this request; CoinPayObserver gets roomId and coverLinkUserId
        // to handle the reply.
        val videoChatRequest = ChatLinkRequest().apply {
            this.roomId = roomId
            this.chatType = 1
            this.userId = userId
            this.coverLinkUserId = coverLinkUserId
        }
        ApiClient.launchVideoChat(videoChatRequest).subscribe(
            CoinPayObserver(
                this,
                roomId,
                coverLinkUserId
            )
        )
    }

    /**
     * isUserSponsor is not part of the request; it goes only to RoomEnterObserver, together with
     * both ids.
     */
    private fun requestVideoChatSign(anthorId: Int, userId: Int, isUserSponsor: Boolean) {
        ApiClient.getVideoChatSign(
            AnchorUserRequest().apply {
                this.anthorId = anthorId
                this.userId = userId
            }
        ).subscribe(RoomEnterObserver(this
            , isUserSponsor,
            anthorId,
            userId
        ))
    }

    /**
     * Variant of launchVideoChat for the anchor side: it builds an AnchorRequest with no chatType
     * and sends the reply to VipPayObserver with roomId and userId.
     */
    private fun actorLaunchVideoChat(anchorUserId: Int, userId: Int, roomId: Int) {
        val videoChatRequest = AnchorRequest().apply {
            this.anchorUserId = anchorUserId
            this.userId = userId
            this.roomId = roomId
        }
        ApiClient.actorLaunchVideoChat(videoChatRequest).subscribe(
            VipPayObserver(
                this,
                roomId,
                userId
            )
        )
    }

    /**
     * Guarded by the [DouDong] click throttle (1500 ms).
     */
    @DouDong(1500)
    @Keep
    private fun svipCheck(call: SOrVIPAfterCheckCall, mUserInfo: PeerInfo) {
        // CoverLinkTask gets this fragment, the callback, the peer info and a null slot packed
        // into one array, and is then run with a null argument.
        CoverLinkTask(arrayOf(this, call, mUserInfo, null)).run(null)
    }

    interface SOrVIPAfterCheckCall {
        fun onVerified()
    }

    /**
     * Receives the premium-check reply. It keeps the fragment to find a dialog context and keeps
     * the callback to continue the flow once access is granted.
     */
    class SvipCheckObserver(
        val fragment: ChatFragment,
        peerInfo: PeerInfo,
        val call: SOrVIPAfterCheckCall
    ) : ApiObserver<ApiResponse<*>>() {
        override fun onNext(response: ApiResponse<*>) {
            // Only statuses 1 and 2 are handled; any other m_istatus value does nothing, so the
            // callback is not invoked.
            when (response.m_istatus) {
                1 -> {
                    //可以使用高级
                    call.onVerified()
                }
                // The server message is shown with a confirm button handled by
                // ConfirmClickListener for this observer; cancel only dismisses. A detached
                // fragment falls back to the application context.
                2 -> {
                    //不可以使用高级
                    AlertDialog.Builder(fragment.context ?: ChatApplication.applicationContext()).setMessage(
                        response.m_strMessage
                    )
                        .setPositiveButton("确定",
                            ConfirmClickListener(
                                this
                            )
                        )
                        .setNegativeButton("取消", null)
                        .create().show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Image picked with Matisse
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            val list = Matisse.obtainResult(data)
            if (list.size > 0) {
                binding.chatLayout.sendMessage(
                    MessageInfoUtil.buildImageMessage(list[0], true),
                    false
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Static bridges that let other classes reach this fragment's private members; each one takes
     * the target fragment as an argument.
     */
    companion object {
        @JvmStatic
        fun startActorVideoChat(
            fragment: ChatFragment,
            anchorUserId: Int,
            userId: Int,
            roomId: Int
        ) {
            fragment.actorLaunchVideoChat(anchorUserId, userId, roomId)
        }

        @JvmStatic
        fun getPresenter(fragment: ChatFragment): ProgressDialogHelper {
            return fragment.presenter
        }

        @JvmStatic
        fun requestVideoChatSign(
            fragment: ChatFragment,
            anthorId: Int,
            userId: Int,
            isUserSponsor: Boolean
        ) {
            fragment.requestVideoChatSign(anthorId, userId, isUserSponsor)
        }

        @JvmStatic
        fun launchVideoChat(fragment: ChatFragment, coverLinkUserId: Int, userId: Int, roomId: Int) {
            fragment.launchVideoChat(coverLinkUserId, userId, roomId)
        }

        @JvmStatic
        fun getBinding(fragment: ChatFragment): ChatLayoutBinding {
            return fragment.binding
        }

        @JvmStatic
        fun getBasePresenter(fragment: ChatFragment): ProgressDialogHelper {
            // Returns chatController, which is a different object from the lazy presenter returned
            // by getPresenter.
            return fragment.chatController
        }

        @JvmStatic
        fun invokeSvipCheck(
            fragment: ChatFragment,
            call: SOrVIPAfterCheckCall,
            peerInfo: PeerInfo
        ) {
            fragment.svipCheck(call, peerInfo)
        }
    }
}
