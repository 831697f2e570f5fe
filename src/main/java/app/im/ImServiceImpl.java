/*
 * Implements the ChatNavigator contract on top of the Tencent IM SDK and its UI kit. It starts the
 * message service, opens one-to-one chat screens and gift dialogs, clears or deletes local
 * conversations, logs out and edits the user's own profile. The main path is loadConversations: it
 * walks the SDK conversation list and turns each numeric-peer C2C conversation into a ChatMessage
 * summary, decrypting AES text and custom payloads. It then sends the collected peer ids to
 * TIMFriendshipManager, and ProfileFetchCallback adds nicknames and avatars before it notifies the
 * listener. The class keeps no state of its own, and every call goes to SDK or application
 * singletons.
 */
package app.im;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.SparseArray;
import android.widget.Toast;

import app.base.api.model.ChatMessage;

import app.chat.ChatApplication;

import app.upload.event.GiftCallback;

import app.upload2.ChatNavigator;

import app.common.StringUtils2;

import com.google.gson.Gson;
import com.mivara.chat.im.ChatActivity;
import com.mivara.chat.im.GiftDialog;
import com.mivara.chat.service.NewMessageService;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.conversation.ConversationManager;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.ImCustomMessage;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import io.github.prototypez.appjoint.core.ServiceProvider;

import java.nio.charset.Charset;
import java.security.Key;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ServiceProvider

public final class ImServiceImpl implements ChatNavigator {

    @Override
    public final void startMessageService(@NotNull Context context) {
        // Uses an explicit intent, so a repeat call reaches the running NewMessageService instead
        // of starting a second instance.
        context.startService(new Intent(context, NewMessageService.class));
    }
    @Override
    public final void openChat(@Nullable Context context, @NotNull String userName, int userId) {
        // A null context is ignored without any error, so the caller gets no chat screen and no
        // signal.
        if (context == null) {
            return;
        }
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C);
        // The conversation id is the user id plus 10000, as text: userId 5 opens peer "10005". An
        // id within 10000 of Integer.MAX_VALUE wraps around to a negative number.
        info.setId(String.valueOf(userId + 10000) );
        info.setChatName(userName);
        Intent intent = new Intent(context, ChatActivity.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the activity start from a context
        // that is not an activity.
        intent.addFlags(268435456);
        intent.putExtra("chatInfo", info);
        context.startActivity(intent);
    }
    @Override
    public final void showGift(@NotNull Context context, int userId) {
        // Unlike showGiftDialog, this leaves the dialog's payHelper unset.
        final GiftDialog dialog = new GiftDialog(context, userId);
        dialog.show();
    }

    public ImServiceImpl() {
    }

    @NotNull
    @Override
    public ArrayMap<String, Integer> getEmojiFiltersMap() {
        // Returns the UI kit's shared static map itself, not a copy, so a caller's edits change
        // the kit's filters. When no ChatApplication instance exists, throw null raises a
        // NullPointerException.
        if (ChatApplication.Companion.getInstance() != null) {
            ArrayMap<String, Integer> emojiFiltersMap = FaceManager.emojiFiltersMap;
            Intrinsics.checkExpressionValueIsNotNull(emojiFiltersMap, "FaceManager.emojiFiltersMap");
            return emojiFiltersMap;
        } else {
            throw null;
        }
    }
    @Override
    public final void clearLocalConversations() {
        // An exception stops the loop and shows a short toast (duration 0 is Toast.LENGTH_SHORT).
        // Conversations deleted before the failure stay deleted.
        try {
            TIMManager timManager = TIMManager.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(timManager, "TIMManager.getInstance()");
            List<TIMConversation> conversationList = timManager.getConversationList();
            // A null or empty list deletes nothing and shows no toast.
            if (conversationList != null && conversationList.size() > 0) {
                Iterator iterator = conversationList.iterator();
                while (iterator.hasNext()) {
                    TIMConversation timConversation = (TIMConversation)iterator.next();
                    TIMManager manager = TIMManager.getInstance();
                    // Each conversation is deleted as C2C by its peer, whatever its real type is.
                    TIMConversationType type = TIMConversationType.C2C;
                    Intrinsics.checkExpressionValueIsNotNull(timConversation, "timConversation");
                    manager.deleteConversation(type, timConversation.getPeer());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ChatApplication.Companion.getInstance(), "清空本地会话失败", 0).show();
        }
    }

    @Override
    public final void loadConversations(@NotNull final ChatNavigator.ConversationListener listener) {
        // messages and peers grow together. reads acts as a seen-set keyed by the numeric peer id,
        // so each peer gives at most one summary.
        final ArrayList<ChatMessage> messages = new ArrayList();
        ArrayList<String> peers = new ArrayList();
        SparseArray reads = new SparseArray();
        ConversationManager manager = ConversationManager.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(manager, "ConversationManager.getInstance()");
        Iterator iterator = manager.getConversationList().iterator();

        while (iterator.hasNext()) {
            TIMConversation con = (TIMConversation)iterator.next();
            Intrinsics.checkExpressionValueIsNotNull(con, "con");
            String peer = con.getPeer();

            // Only non-empty, all-digit peers pass, because the peer is later parsed with
            // Integer.parseInt. Conversations that are not C2C are skipped just after.
            if (!TextUtils.isEmpty(peer) && TextUtils.isDigitsOnly(peer)) {
                if (con.getType() != TIMConversationType.C2C) {
                    continue;
                }

                String msgContent;
                boolean isText = false;
                ChatMessage msg = new ChatMessage();
                msg.unReadCount = con.getUnreadMessageNum();
                TIMMessage lastMsg = con.getLastMsg();

                // The summary comes only from the first element of the last message. A missing or
                // empty last message gets the placeholder here, and that conversation is deleted
                // and skipped further down.
                if (lastMsg != null && lastMsg.getElementCount() > 0) {
                    TIMElem elem = lastMsg.getElement(0);
                    Intrinsics.checkExpressionValueIsNotNull(elem, "elem");
                    if (elem.getType() == TIMElemType.Text) {
                        TIMTextElem textElem = (TIMTextElem)elem;

                        // message text is hex-encoded AES ciphertext
                        try {
                            String textContent = textElem.getText();
                            // The text is hex-decoded into cipher bytes. The key comes from
                            // Base64-decoding a fixed ASCII string and is used with AES in ECB
                            // mode with PKCS5 padding; mode 2 is Cipher.DECRYPT_MODE. Odd-length
                            // hex, bad padding or any other failure falls into the catch and gives
                            // the placeholder.
                            byte[] decrypted = Hex.decodeHex(textContent);
                            String encryptionMethod = "AES";
                            Charset charset = Charset.forName("ISO-8859-1");
                            Intrinsics.checkExpressionValueIsNotNull(charset, "Charset.forName(charsetName)");
                            byte[] cvtBytes = "MTk/P1c3eD8/dis/bUI/dg==".getBytes(charset);
                            byte[] base64ImKey = Base64.decode(cvtBytes, Base64.DEFAULT);
                            Key key = new SecretKeySpec(base64ImKey, encryptionMethod);
                            String cipherMethod = "AES/ECB/PKCS5Padding";
                            Cipher cipher = Cipher.getInstance(cipherMethod);
                            cipher.init(2, key);
                            byte[] output = cipher.doFinal(decrypted);
                            Intrinsics.checkExpressionValueIsNotNull(output, "cipher.doFinal(Hex.decodeHex(secretInfo))");
                            // The plaintext is read as UTF-8.
                            String decryptTextContent = new String(output, Charsets.UTF_8);
                            msgContent = decryptTextContent;
                        }catch (Exception e){
                            e.printStackTrace();
                            msgContent = "[不支持的消息]";
                        }


                    } else if (elem.getType() == TIMElemType.Custom) {
                        TIMCustomElem customElem = (TIMCustomElem) elem;
                        try {
                            // Custom elements carry the same kind of hex ciphertext as UTF-8 bytes
                            // and go through the same decryption. The plaintext is then parsed as
                            // JSON into ImCustomMessage, and only its imType becomes the summary
                            // text.
                            byte[] bytes = customElem.getData();
                            Intrinsics.checkExpressionValueIsNotNull(bytes, "customElem.data");
                            String customTextContent = new String(bytes, Charsets.UTF_8);
                            byte[] customDecrypted = Hex.decodeHex(customTextContent);
                            String encryptionMethod = "AES";
                            Charset charset = Charset.forName("ISO-8859-1");
                            Intrinsics.checkExpressionValueIsNotNull(charset, "Charset.forName(charsetName)");
                            byte[] cvtBytes = "MTk/P1c3eD8/dis/bUI/dg==".getBytes(charset);
                            byte[] base64ImKeyForCustom = Base64.decode(cvtBytes, Base64.DEFAULT);
                            Key key = new SecretKeySpec(base64ImKeyForCustom, encryptionMethod);
                            String cipherMethod = "AES/ECB/PKCS5Padding";
                            Cipher cipher = Cipher.getInstance(cipherMethod);
                            cipher.init(2, key);
                            byte[] customOutput = cipher.doFinal(customDecrypted);
                            Intrinsics.checkExpressionValueIsNotNull(customOutput, "cipher.doFinal(Hex.decodeHex(secretInfo))");
                            String customDecryptTextContent = new String(customOutput, Charsets.UTF_8);
                            // Gson returns null for an empty plaintext, so the null check that
                            // follows throws and the placeholder is used.
                            Object customMessageBean = (new Gson()).fromJson(customDecryptTextContent, ImCustomMessage.class);
                            Intrinsics.checkExpressionValueIsNotNull(customMessageBean, "Gson().fromJson(\n       \u2026ss.java\n                )");
                            msgContent = ((ImCustomMessage)customMessageBean).getImType() ;
                            Intrinsics.checkExpressionValueIsNotNull(msgContent, "customMessageBean.imType");
                        } catch (Exception e) {
                            e.printStackTrace();
                            msgContent = "[不支持的消息]";
                        }

                    } else if (elem.getType() == TIMElemType.Image) {
                        // Media messages show a fixed label instead of any content.
                        msgContent = "[图片]";
                    } else if (elem.getType() == TIMElemType.Sound) {
                        msgContent = "[语音]";
                    } else if (elem.getType() == TIMElemType.Video) {
                        msgContent = "[视频]";
                    } else if (elem.getType() == TIMElemType.File) {
                        msgContent = "[文件]";
                    } else {
                        msgContent = "[不支持的消息]";
                    }

                } else {
                    msgContent = "[不支持的消息]";
                }

                msg.t_message_content = msgContent;
                boolean lastIsText;
                // This second look at the last message sets isText and drops conversations whose
                // last message is absent or has no elements. They are deleted from
                // ConversationManager and never reach the listener.
                if (con.getLastMsg() != null) {
                    TIMMessage lastTIMMessage = con.getLastMsg();
                    Intrinsics.checkExpressionValueIsNotNull(lastTIMMessage, "con.lastMsg");
                    if (lastTIMMessage.getElementCount() > 0) {
                        TIMElem elem = con.getLastMsg().getElement(0);
                        Intrinsics.checkExpressionValueIsNotNull(elem, "con.lastMsg.getElement(0)");
                        lastIsText = elem.getType() == TIMElemType.Text;
                        isText = lastIsText;
                    } else {
                        ConversationManager.getInstance().deleteConversation(TIMConversationType.C2C, peer);
                        continue;
                    }
                } else {
                    ConversationManager.getInstance().deleteConversation(TIMConversationType.C2C, peer);
                    continue;
                }

                msg.isText = isText;
                TIMMessage lastMessage = con.getLastMsg();
                if (lastMessage != null) {
                    msg.t_create_time = lastMessage.timestamp();
                }

                Intrinsics.checkExpressionValueIsNotNull(peer, "peer");
                // The all-digit check above means this parse only meets decimal digits.
                int peerId = Integer.parseInt(peer);
                // only the first conversation of each peer is kept
                if (reads.get(peerId, "") != null) {
                    msg.t_id = peer;
                    peers.add(peer);
                    messages.add(msg);
                    reads.put(peerId, null);
                }
            }
        }

        // With no summaries, the listener gets the empty list at once. Otherwise it is called only
        // from ProfileFetchCallback, after getUsersProfile runs with its boolean argument set to
        // true.
        if (messages.size() == 0) {
            listener.onTasksLoaded(messages);
        } else {
            TIMFriendshipManager.getInstance().getUsersProfile(peers, true, (TIMValueCallBack) new ProfileFetchCallback(listener, messages));
        }

    }

    @Override
    public final void setBadgeCount(int count) {
            // Only forwards the count to ChatApplication.requestImSig.
            ChatApplication.Companion.getInstance().requestImSig(count);
        }
    @Override
    public final void logout2() {
            // The result is only logged by LogoutCallback.
            TIMManager.getInstance().logout(new LogoutCallback());
        }
    @Override
    public final void deleteConversation2(@NotNull String userId) {
        // The userId is used as the peer exactly as given, with none of the +10000 shift that
        // openChat applies.
        ConversationManager.getInstance().deleteConversation(TIMConversationType.C2C, userId);
    }
    @Override
    public final void updateProfile(@Nullable String nickname, @Nullable String protrait) {
        TIMFriendshipManager manager = TIMFriendshipManager.getInstance();
        // Both profile tags are always sent together. A null nickname or portrait is still put
        // into the map, because HashMap accepts null values.
        Pair[] pairs = new Pair[]{new Pair<>("Tag_Profile_IM_Nick", nickname), new Pair<>("Tag_Profile_IM_Image", protrait)};
        HashMap map = new HashMap<>(StringUtils2.mapCapacity(2));
        for (Pair pair : pairs) {
            map.put(pair.component1(), pair.component2());
        }
        manager.modifySelfProfile(map, new ModifyProfileCallback());
    }

    @Override
    public final void showGiftDialog(@NotNull Context context, int userId, @NotNull GiftCallback callback) {
        final GiftDialog dialog = new GiftDialog(context, userId);
        // payHelper is set before show, so the dialog already holds the callback when it appears.
        dialog.payHelper = callback;
        dialog.show();
    }
}
