/*
 * Shows the user's conversation list in a pull-to-refresh RecyclerView and reloads it on first
 * display, on pull, on a new-message broadcast and after the delete dialog is confirmed. Each load
 * goes through loadData, which seeds a list with one empty ChatMessage and hands it to the
 * ChatNavigator service with a SessionListListener. showMessages puts a list into the adapter,
 * ends the refresh and asks the server for unread counts. The dialog callback and the receiver
 * hold the fragment only through WeakReference.
 */
package com.jalravex.xiaolou.v.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.api.model.ChatMessage
import app.chat.setting.ChatNotifyEmptyViewModel
import app.model.BaseFragment
import app.model.ResultEvent
import app.net.request.UserIdOnlyRequest
import app.recharge.MessageCountObserver
import app.recharge.SessionListListener
import app.ui.binding.RefreshRecyclerBinding
import app.ui.dialog3.DeleteRecordDialog
import app.upload2.ChatNavigator
import app.util2.AlarmPlayer
import app.util2.ApiClient
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.szyy.chat.R
import com.jalravex.xiaolou.AppManager
import app.ui.adapter.MessageListAdapter
import io.github.prototypez.appjoint.AppJoint
import java.lang.ref.WeakReference

class XinXiFragment : BaseFragment<ChatNotifyEmptyViewModel, RefreshRecyclerBinding>() {

    /**
     * Shown for event 16; its confirm listener is set in initViews.
     */
    private val dialog: DeleteRecordDialog by lazy {
        DeleteRecordDialog()
    }

    /**
     * Created when initViews registers it; onDestroy unregisters this same instance.
     */
    private val receiver: NewMessageBrocastReceiver by lazy {
        NewMessageBrocastReceiver(this)
    }


    /**
     * Plays the refresh sound on pull-to-refresh and on delete confirm, and is stopped when the
     * fragment is hidden.
     */
    private val chatManager: AlarmPlayer by lazy {
        AlarmPlayer(R.raw.refresh)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_xinxi_layout
    }

    override fun getViewModelClass(): Class<ChatNotifyEmptyViewModel> {
        return ChatNotifyEmptyViewModel::class.java
    }

    override fun initViews() {
        binding.model = viewModel
        binding.contentRv.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(context)
        binding.contentRv.layoutManager = layoutManager
        // Falls back to the session object when the fragment has no activity.
        binding.contentRv.adapter = MessageListAdapter(activity ?: AppManager.Session.get())
        val intentFilter = IntentFilter()
        // Only broadcasts whose action is the package name followed by ".new.message" reach the
        // receiver.
        intentFilter.addAction("${context?.packageName}.new.message")
        context?.registerReceiver(receiver, intentFilter)
        dialog.listener = WeakFragmentCallback(this)
    }

    override fun onFragmentNotVisible() {
        super.onFragmentNotVisible()
        (binding.contentRv.adapter as MessageListAdapter).setMessages(ArrayList())
        chatManager.stop()

    }

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onFirstVisibleToUser() {
        super.onFirstVisibleToUser()
        // Later reloads come from pull-to-refresh, the broadcast or the delete confirm.
        loadData()
    }

    override fun handleResult(event: ResultEvent) {
        super.handleResult(event)
        when (event.code) {
            16 -> {
                // The dialog is shown only while an activity is attached.
                activity?.supportFragmentManager?.let { dialog.show(it, null) }
            }
            32 -> {
                AppManager.Session.get().openQqChat(activity ?: AppManager.Session.get())
            }
        }
    }

    /**
     * Replaces the adapter's whole list and passes the same list to MessageCountObserver along
     * with the unread-count request.
     */
    fun showMessages(data: ArrayList<ChatMessage>) {
        (binding.contentRv.adapter as MessageListAdapter).setMessages(data)
        binding.refreshLayout.finishRefresh()
        val request = UserIdOnlyRequest()
        request.userId = AppManager.Session.get().getUserId()
        ApiClient.getUnreadMessage(request).subscribe(MessageCountObserver(this, data))
    }

    /**
     * Each call installs a new refresh listener, and that listener reuses this call's list.
     * Clearing and reseeding it stops old results from piling up. Either way the list starts with
     * exactly one empty ChatMessage before the conversations are added.
     */
    private fun loadData() {
        val messages = ArrayList<ChatMessage>()
        // Only pull-to-refresh is enabled; there is no paging.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                chatManager.play(context, false)
                messages.clear()
                messages.add(ChatMessage())
                AppJoint.service(ChatNavigator::class.java)
                    .loadConversations(SessionListListener(this@XinXiFragment, messages))
            }
        })
        messages.add(ChatMessage())
        AppJoint.service(ChatNavigator::class.java).loadConversations(SessionListListener(this, messages))

    }

    override fun onDestroy() {
        context?.unregisterReceiver(receiver)
        super.onDestroy()
    }

    /**
     * Once the fragment is collected, a confirm still clears local conversations but neither plays
     * the sound nor reloads.
     */
    class WeakFragmentCallback(fragment: XinXiFragment) :
        DeleteRecordDialog.ConfirmListener {

        val fragmentRef = WeakReference(fragment)
        override fun onConfirm() {
            fragmentRef.get()?.chatManager?.play(fragmentRef.get()?.context, false)
            AppJoint.service(ChatNavigator::class.java).clearLocalConversations()
            fragmentRef.get()?.loadData()

        }
    }

    class NewMessageBrocastReceiver(xinXiFragment: XinXiFragment) :
        BroadcastReceiver() {
        val fragmentRef = WeakReference(xinXiFragment)
        override fun onReceive(context: Context?, intent: Intent?) {
            // Does nothing once the fragment has been collected.
            fragmentRef.get()?.loadData()
        }
    }
}
