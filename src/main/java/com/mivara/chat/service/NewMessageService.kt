/*
 * Keeps a sticky service listening for instant messages. On Android O and later it runs in the
 * foreground. onStartCommand registers a keep-alive receiver and this service as the message
 * listener, and onDestroy removes both and then starts the service again. onNewMessages turns the
 * first element of each qualifying one-to-one message into a ChatMessageBean and posts a
 * notification for it when a user is logged in. Once per batch it plays the alert and broadcasts
 * the collected beans. KeepAliveBroadCast collapses bursts of broadcasts into one delayed
 * heartbeat that rebroadcasts and requests an IM signature.
 */
package com.mivara.chat.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.util.Base64

import app.api.bean.ChatMessageBean
import app.chat.ChatApplication
import app.chat.ChatResIds
import app.debug2.FxLog
import io.github.prototypez.appjoint.AppJoint
import app.upload2.ChatNavigator
import app.upload2.UserSession

import com.google.gson.Gson
import com.lib.api.annotation.DouDong
import com.mivara.chat.im.ChatActivity
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import com.tencent.imsdk.TIMTextElem
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.ImCustomMessage

import org.apache.commons.codec.binary.Hex

import java.nio.charset.Charset
import java.util.regex.Pattern

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class NewMessageService : Service(), TIMMessageListener {

    /**
     * One lazily built instance, so the receiver registered in onStartCommand is the same object
     * unregistered in onDestroy.
     */
    private val keepAliveReceiver by lazy { KeepAliveBroadCast() }

    /** The pool of the last new-message sound; the next sound or onDestroy releases it. */
    private var soundPool: SoundPool? = null

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Runs on every start request. START_STICKY asks the system to recreate the service after it
     * is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        //使用前台服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mgr = this.application.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // The channel id is the package name plus a fixed suffix. onNewMessages rebuilds the
            // same string, so message notifications use this high-importance channel.
            val channelId = "${this.application.packageName}.new.message.channel"
            val chan = NotificationChannel(channelId,
                    channelId, NotificationManager.IMPORTANCE_HIGH)
            mgr.createNotificationChannel(chan)
            val notification = Notification.Builder(this.application, channelId)
                    .build()
            // The foreground notification uses id 1 and message notifications use 32, so a new
            // message never replaces the foreground notification.
            startForeground(1, notification)
        }
        val filter = IntentFilter()
        filter.addAction("")
        registerReceiver(keepAliveReceiver, filter)
        // This listener stays registered until onDestroy removes it.
        TIMManager.getInstance().addMessageListener(this)
        return START_STICKY
    }

    /**
     * Tears down the receiver, listener and sound pool, then calls startService for this same
     * class, so destroying the service leads to a fresh start.
     */
    override fun onDestroy() {
        unregisterReceiver(keepAliveReceiver)

        TIMManager.getInstance().removeMessageListener(this)
        soundPool?.release()
        this.startService(Intent(this, NewMessageService::class.java))
        super.onDestroy()
    }


    /**
     * isFriendMessage turns true at the first qualifying message not sent by this user and then
     * stays true for the rest of the batch.
     */
    override fun onNewMessages(list: MutableList<TIMMessage>): Boolean {
        var isFriendMessage = false
        val list2 = ArrayList<ChatMessageBean>()
        list.forEach { timMessage ->
            val conversation = timMessage.conversation
            // Only one-to-one conversations whose peer id is non-empty and all digits pass. The
            // digit check keeps the later peer.toInt() from failing on letters.
            if (conversation != null && conversation.type == TIMConversationType.C2C && !TextUtils.isEmpty(conversation.peer) && TextUtils.isDigitsOnly(conversation.peer)) {
                if (!isFriendMessage)
                    isFriendMessage = !timMessage.isSelf
                var message: ChatMessageBean? = null
                // A message with no elements produces no bean and is skipped entirely, with no
                // notification.
                if (timMessage.elementCount > 0) {
                    val chatMessageBean = ChatMessageBean()
                    message = chatMessageBean
                    // Only the first element is read. Text gets type 0 and custom gets type 1,
                    // while the other element types leave the bean's type untouched.
                    val element = timMessage.getElement(0)
                    var content = ""
                    if (element.type == TIMElemType.Text) {
                        chatMessageBean.type = 0
                        content = decryptText(element as TIMTextElem)
                    } else if (element.type == TIMElemType.Custom) {
                        chatMessageBean.type = 1
                        val customElem = element as TIMCustomElem
                        try {
                            // Custom data is hex text of AES/ECB ciphertext, the same scheme
                            // decryptText uses. Any failure, such as bad hex or bad padding, gives
                            // the placeholder text instead of throwing.
                            val customStr = String(customElem.data)
                            val keySpec = SecretKeySpec(Base64.decode("".toByteArray(Charset.forName("ISO-8859-1")), Base64.DEFAULT), "AES")
                            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                            cipher.init(Cipher.DECRYPT_MODE, keySpec)
                            val realCustom = String(cipher.doFinal(Hex.decodeHex(customStr)))
                            content = realCustom
                        } catch (e: Exception) {
                            content = "[不支持的消息]"
                            e.printStackTrace()
                        }
                    } else if (element.type == TIMElemType.Image) {
                        content = ""
                    } else if (element.type == TIMElemType.Sound) {
                        content = ""
                    } else if (element.type == TIMElemType.Video) {
                        content = ""
                    } else if (element.type == TIMElemType.File) {
                        content = ""
                    } else {
                        content = "[不支持的消息]"
                    }
                    chatMessageBean.isSelf = timMessage.isSelf
                    chatMessageBean.textContent = content
                    // The same decrypted string goes into both textContent and custemJson.
                    chatMessageBean.custemJson = content
                    chatMessageBean.userName = timMessage.senderNickname
                }
                if (message != null) {
                    // The peer id is offset by 10000. For example, peer "10025" gives userId 25,
                    // and createChatIntent adds the 10000 back.
                    message.userId = conversation.peer.toInt() - 10000
                    FxLog.d(NewMessageService::class, "返回的新消息是$message")

                    list2.add(message)
                    // The notification text is computed again here. For custom messages it shows
                    // the imType field of the decrypted JSON, and a failure leaves it empty rather
                    // than showing the placeholder.
                    if (AppJoint.service(UserSession::class.java).isLoggedIn) {
                        var content = ""

                        if (timMessage.elementCount > 0) {
                            val element = timMessage.getElement(0)
                            if (element.type == TIMElemType.Text) {
                                content = decryptText(element as TIMTextElem)
                            } else if (element.type == TIMElemType.Custom) {
                                val customElem = element as TIMCustomElem
                                try {
                                    val customStr = String(customElem.data)
                                    val keySpec = SecretKeySpec(Base64.decode("".toByteArray(Charset.forName("ISO-8859-1")), Base64.DEFAULT), "AES")
                                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                                    cipher.init(Cipher.DECRYPT_MODE, keySpec)
                                    val realCustomStr = String(cipher.doFinal(Hex.decodeHex(customStr)))
                                    val customMessageBean: ImCustomMessage = Gson().fromJson(realCustomStr, ImCustomMessage::class.java)
                                    content = customMessageBean.imType
                                } catch (e: Exception) {
                                    content = ""
                                    e.printStackTrace()
                                }
                            } else if (element.type == TIMElemType.Image) {
                                content = ""
                            } else if (element.type == TIMElemType.Sound) {
                                content = ""
                            } else if (element.type == TIMElemType.Video) {
                                content = ""
                            } else if (element.type == TIMElemType.File) {
                                content = ""
                            }
                        }
                        // If the first match of emojTitle is a key of emojiFiltersMap, every match
                        // of reg that is also a key has its '$' characters removed, and then
                        // backslash-u escapes are turned back into characters.
                        val emojTitle = ""

                        //表情
                        val pattern = Pattern.compile(emojTitle)
                        val matcheremj = pattern.matcher(content)
                        if (matcheremj.find() && AppJoint.service(ChatNavigator::class.java).emojiFiltersMap.containsKey(matcheremj.group())) {
                            val reg = ""
                            val pattern2 = Pattern.compile(reg)
                            val matcher3 = pattern2.matcher(content)
                            while (matcher3.find()) {
                                val group = matcher3.group()
                                if (AppJoint.service(ChatNavigator::class.java).emojiFiltersMap.containsKey(group)) {
                                    content = content.replace(group, group.replace("\$", ""))
                                }
                            }
                            //还原 \u 形式的 unicode 转义字符
                            val sb = StringBuffer()
                            var i = 0
                            val len = content.length
                            while (i < len) {
                                if (content[i] == '\\' && i < len - 5 && (content[i + 1] == 'u' || content[i + 1] == 'U')) {
                                    try {
                                        sb.append(Integer.parseInt(content.substring(i + 2, i + 6), 16).toChar())
                                        i += 5
                                    } catch (e: NumberFormatException) {
                                        sb.append(content[i])
                                    }

                                } else {
                                    sb.append(content[i])
                                }
                                i++
                            }
                            content = sb.toString()
                        }

                        // On O and later the builder must name the channel created in
                        // onStartCommand. Older versions use the builder without a channel.
                        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val CHANNEL_ID = "${this.application.packageName}" + ".new.message.channel"
                            Notification.Builder(this.applicationContext, CHANNEL_ID)
                        } else {
                            Notification.Builder(this.applicationContext)
                        }
                        // Every message uses notification id 32, so each one replaces the previous
                        // notification. Request code 0 with FLAG_UPDATE_CURRENT makes the single
                        // PendingIntent carry the latest sender's chat intent. The small icon id
                        // comes from the session's retryCount value.
                        val notification = builder.setContentTitle(message.userName)
                                .setContentText(content)
                                .setWhen(System.currentTimeMillis())
                                .setSmallIcon(AppJoint.service(UserSession::class.java).retryCount)
                                .setColor(Color.parseColor(""))
                                .setTicker("晴空视频聊天交友")
                                .setAutoCancel(true)
                                .setContentIntent(PendingIntent.getActivity(this.applicationContext, 0, createChatIntent(message.userId, message.userName), PendingIntent.FLAG_UPDATE_CURRENT))
                                .build()
                        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.notify(32, notification)
                    }
                }
            }
        }
        // The alert and broadcast happen at most once per batch, and only when a bean was
        // collected and at least one qualifying message came from the other side. The whole list
        // travels in the "message" extra. Exceptions are caught here, so the listener still
        // returns.
        if (list2.size > 0 && isFriendMessage) {
            try {
                playMusicAndVibrate()
                sendBroadcast(Intent("${this.packageName}.new.message").putExtra("message", list2))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return false
    }

    @DouDong(1000)
    @SuppressLint("WrongConstant")
    private fun playMusicAndVibrate() {
        // Sound depends on getIsHttps. Each call builds a new SoundPool and releases the previous
        // one, so at most one pool stays held in the field.
        if (AppJoint.service(UserSession::class.java).getIsHttps()) {
            var soundPoolB: SoundPool? = null
            val attributes = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build()
            soundPoolB = SoundPool.Builder().setMaxStreams(5).setAudioAttributes(attributes).build()
            soundPool?.release()
            soundPool = soundPoolB
            // load returns a sound id, or 0 if the pool is null. Playback waits for the
            // load-complete callback and happens only when the id is above zero.
            val load = soundPoolB?.load(applicationContext, ChatResIds.new_message, 1) ?: 0
            soundPoolB?.setOnLoadCompleteListener { _, _, _ ->
                soundPoolB?.let {
                    if (load > 0)
                        it.play(load, 1f, 1f, 0, 0, 1f)
                }
            }
        }
        // Vibration depends on getIsUploading and lasts 400 ms. VibrationEffect is used from O
        // onward, and the older duration-only call is used before that.
        if (AppJoint.service(UserSession::class.java).getIsUploading()) {
            val vibrator = applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(400, VibrationEffect.DEFAULT_AMPLITUDE), null as android.media.AudioAttributes?)
            } else {
                vibrator.vibrate(400)
            }
        }
    }

    // AES 解密：密钥为 Base64，密文为十六进制
    fun decryptText(customElem: TIMTextElem): String {
        // The element's text is hex ciphertext decrypted with the same key and mode as the custom
        // path. Any exception returns the placeholder, so callers never see a throw.
        return try {
            val customStr = customElem.text
            val keySpec = SecretKeySpec(Base64.decode("".toByteArray(Charset.forName("ISO-8859-1")), Base64.DEFAULT), "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, keySpec)
            val realCustom = String(cipher.doFinal(Hex.decodeHex(customStr)))
            realCustom
        } catch (e: Exception) {
            e.printStackTrace()
            "[不支持的消息]"
        }
    }


    /**
     * Each broadcast received removes any pending message 0 and schedules a new one for 1 s later.
     * A burst of broadcasts less than a second apart therefore ends in a single heartbeat.
     */
    inner class KeepAliveBroadCast : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            heartbeatHandler.removeMessages(0)
            heartbeatHandler.sendEmptyMessageDelayed(0, 1000L)
        }

        /**
         * The no-argument Handler binds to the looper of the thread that creates the receiver.
         * Here that is the thread that first runs onStartCommand.
         */
        val heartbeatHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                sendBroadcast(Intent(""))
                FxLog.d(KeepAliveBroadCast::class, "2号开始保活广播")
                // The signature request is made only for a positive appId, and that appId is
                // passed to requestImSig.
                if (AppJoint.service(UserSession::class.java).appId > 0) {
                    ChatApplication.instance.requestImSig(AppJoint.service(UserSession::class.java).appId)
                }
            }
        }
    }

    /**
     * Reverses the peer mapping in onNewMessages: toId 25 gives conversation id "10025".
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity starts from a service or notification
     * rather than from an activity.
     */
    fun createChatIntent(toId: Int, userName: String): Intent {
        val chatInfo = ChatInfo()
        chatInfo.type = TIMConversationType.C2C//单聊//私聊
        chatInfo.id = (10000 + toId).toString()//会话
        chatInfo.chatName = userName//会话名称
        val intent = Intent(this.applicationContext, ChatActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("chatInfo", chatInfo)
        return intent
    }

    /**
     * The JvmStatic helper takes a service instance and runs the same session-gated sound and
     * vibration as a batch of new messages.
     */
    companion object {
        /** The sound and vibration of a new message (the throttled body of playMusicAndVibrate). */
        @JvmStatic
        fun playAlert(service: NewMessageService) = service.playMusicAndVibrate()
    }
}
