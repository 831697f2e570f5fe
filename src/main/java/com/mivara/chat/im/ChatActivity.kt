/*
 * Chat screen whose setup is done entirely by BaseActivity. It holds the ChatFragment created
 * there and passes activity results on to it, so results such as picked images reach
 * ChatFragment.onActivityResult.
 */
package com.mivara.chat.im

import android.content.Intent
import com.mivara.chat.base.BaseActivity
import com.mivara.chat.databinding.ChatActivityLayoutBinding
import app.jobs.SimpleJob

/**
 * @描述 聊天界面
 */
class ChatActivity : BaseActivity<SimpleJob, ChatActivityLayoutBinding>() {
    var chatFragment: ChatFragment? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        chatFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
