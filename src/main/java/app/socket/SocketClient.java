/*
 * Keeps one Apache MINA TCP connection to the configured host and port and turns server messages
 * into app broadcasts or a dialog. The constructor builds the connector, connect() starts a
 * connection and waits for the attempt to finish, and the inner handler's sessionOpened stores the
 * session and sends a JSON login. Inbound text decoded by MessageCodec is parsed into
 * ServerResponse and dispatched on its mid. The disconnected flag is shared between disconnect()
 * and the handler's sessionClosed, which rebuilds and reconnects about every 15 seconds until a
 * live session appears or disconnect() is called.
 */
package app.socket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.danmu.DanmuMessage;
import app.debug2.DebugFlags;
import app.ui.dialog3.ShowDialogSubscriber;
import app.ui.dialog3.SpeedUserCallDialog;
import app.util2.ApiClient;
import app.net.request.SpeedRequest;
import app.upload2.GiftService;
import app.api.bean.PeerInfo;
import com.google.gson.Gson;
import com.mivara.video.v.ActorVideoActivity;
import com.mivara.video.v.UserVideoActivity;
import com.jalravex.xiaolou.AppManager;

import kotlin.Lazy;

import java.net.InetSocketAddress;
import java.nio.charset.Charset;

import org.apache.mina.core.filterchain.DefaultIoFilterChainBuilder;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionConfig;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SocketClient {

    /**
     * Host, port and read buffer size are read from here again on every rebuildConnector() call.
     */
    public final ConnectConfigBuilder config;
    /**
     * Filled through AppManagerProvider on the first getValue(), which happens inside the
     * constructor's rebuildConnector() call when the handler is created.
     */
    public final Lazy appManager;

    /**
     * Set true only by disconnect() and cleared by connect(); while false, a closed session starts
     * the reconnect loop in SocketHandler.sessionClosed.
     */
    public boolean disconnected;
    /**
     * Null after disconnect(), so connect() does nothing until rebuildConnector() creates a new
     * one.
     */
    public NioSocketConnector connector;
    public InetSocketAddress remoteAddress;
    /**
     * Assigned only in SocketHandler.sessionOpened and cleared by disconnect() and
     * rebuildConnector().
     */
    public IoSession session;


    /**
     * Clears disconnected, so automatic reconnecting works again after an earlier disconnect().
     * Then it connects to the connector's default remote address and waits for the future. The
     * result is not checked and exceptions are swallowed; a successful session shows up only
     * through sessionOpened.
     */
    public final void connect() {
        Log.d("socket", "socket connect");
        try {
            disconnected = false;
            NioSocketConnector currentConnector = this.connector;
            if (currentConnector != null) {
                ConnectFuture future = currentConnector.connect();
                if (future != null) {
                    // Blocks the calling thread until the attempt ends, at most about the
                    // 20-second connect timeout set in rebuildConnector().
                    future.awaitUninterruptibly();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets disconnected before closing, so the sessionClosed event this causes does not start
     * reconnecting. closeOnFlush lets queued writes go out first, and dispose releases the
     * connector's resources.
     */
    public final void disconnect() {
        Log.d("socket", "socket disConnect");
        this.disconnected = true;
        IoSession ioSession = this.session;
        if (ioSession != null) {
            ioSession.closeOnFlush();
        }
        NioSocketConnector nioSocketConnector = this.connector;
        if (nioSocketConnector != null) {
            nioSocketConnector.dispose();
        }
        this.session = null;
        this.connector = null;
    }

    /**
     * Builds the whole connector at once but does not connect; callers must call connect()
     * afterwards.
     */
    public SocketClient(@NotNull ConnectConfigBuilder connectConfigBuilder) {
        this.config = connectConfigBuilder;
        this.appManager = kotlin.LazyKt.lazy(AppManagerProvider.INSTANCE);
        if (DebugFlags.debugEnabled) {
            StringBuilder sb = new StringBuilder();
            sb.append("GLOBL_LOG_PREFIX-->");
            sb.append(SocketClient.class.getSimpleName());
            Log.d(sb.toString(), "socketinit".toString());
        }
        rebuildConnector();
    }

    /**
     * Drops any existing connector and session and builds a new NioSocketConnector. Filters are
     * added in the order logger, codec, heartbeat. Inbound data therefore passes the logger as raw
     * bytes, is decoded by the codec, and reaches the heartbeat filter and then the handler as
     * messages. The disconnected flag is left unchanged.
     */
    public final void rebuildConnector() {
        if (this.connector != null) {
            IoSession ioSession = this.session;
            if (ioSession != null) {
                ioSession.closeOnFlush();
            }
            NioSocketConnector oldConnector = this.connector;
            oldConnector.dispose();
            this.connector = null;
            this.session = null;
        }
        // Creating an InetSocketAddress from a host name tries to resolve it at this point.
        this.remoteAddress = new InetSocketAddress(this.config.host, this.config.port);
        this.connector = new NioSocketConnector();
        NioSocketConnector addressConnector = this.connector;
        if (addressConnector != null) {
            addressConnector.setDefaultRemoteAddress(this.remoteAddress);
        }
        NioSocketConnector configConnector = this.connector;
        if (configConnector != null) {
            IoSessionConfig sessionConfig = configConnector.getSessionConfig();
            if (sessionConfig != null) {
                sessionConfig.setReadBufferSize(this.config.readBufferSize);
            }
        }
        NioSocketConnector loggerConnector = this.connector;
        if (loggerConnector != null) {
            DefaultIoFilterChainBuilder filterChain = loggerConnector.getFilterChain();
            if (filterChain != null) {
                filterChain.addLast("logger", new LoggingFilter());
            }
        }
        NioSocketConnector codecConnector = this.connector;
        if (codecConnector != null) {
            DefaultIoFilterChainBuilder codecChain = codecConnector.getFilterChain();
            if (codecChain != null) {
                // Messages are decoded and encoded as UTF-8 text; the handler writes and parses
                // plain JSON strings through this filter.
                codecChain.addLast("codec", new ProtocolCodecFilter(new MessageCodec(Charset.forName("UTF-8"))));
            }
        }
        NioSocketConnector handlerConnector = this.connector;
        if (handlerConnector != null) {
            // A fresh handler is made for each connector, and reading appManager here is what
            // first fills the lazy value.
            handlerConnector.setHandler(new SocketClient.SocketHandler((Context) this.appManager.getValue()));
        }
        NioSocketConnector timeoutConnector = this.connector;
        if (timeoutConnector != null) {
            // 20000 ms, that is 20 seconds, for each connection attempt.
            timeoutConnector.setConnectTimeoutMillis(20000);
        }
        // The heartbeat filter is configured before it joins the chain; HeartbeatMessageFactory
        // supplies the messages it works with.
        HeartbeatFilter heartbeatFilter = new HeartbeatFilter(new HeartbeatMessageFactory());
        heartbeatFilter.forwardEvent = true;
        NioSocketConnector heartbeatConnector = this.connector;
        if (heartbeatConnector != null) {
            DefaultIoFilterChainBuilder heartbeatChain = heartbeatConnector.getFilterChain();
            if (heartbeatChain != null) {
                heartbeatChain.addLast("heartbeat", heartbeatFilter);
            }
        }
    }

    /**
     * Receives MINA events for the connector it is set on. It reads and writes the enclosing
     * client's session and disconnected fields, so handlers created across rebuilds all share that
     * state.
     */
    public final class SocketHandler extends IoHandlerAdapter {

        @Override
        public void sessionClosed(@NotNull IoSession ioSession) throws Exception {
            Log.d("socket", "sessionClosed");
            if (!SocketClient.this.disconnected) {
                // Keep reconnecting until a connected session is available or disconnect() is called
                while (!SocketClient.this.disconnected) {
                    // The session is set by the newest handler's sessionOpened, so a successful
                    // reconnect is seen here only on the next pass, after the sleep.
                    IoSession currentSession = SocketClient.this.session;
                    if (currentSession != null && currentSession.isConnected()) {
                        return;
                    }
                    SocketClient.this.rebuildConnector();
                    SocketClient.this.connect();
                    Thread.sleep(15000L);
                }
            }
        }

        @Override
        public void sessionOpened(@NotNull IoSession ioSession) {
            String str = "socket";
            Log.d(str, "sessionOpened");
            SocketClient.this.session = ioSession;
            if (DebugFlags.debugEnabled) {
                StringBuilder sb = new StringBuilder();
                sb.append("GLOBL_LOG_PREFIX-->");
                sb.append(SocketClient.class.getSimpleName());
                Log.d(sb.toString(), "sendLoginMsg".toString());
            }
            PeerInfo userInfo = AppManager.companion.getInstance().getUserInfo();
            if (SocketClient.this.session != null && userInfo.t_id != 0) {
                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setUserId(userInfo.t_id);
                loginRequest.setT_is_vip(userInfo.t_is_vip);
                loginRequest.setT_is_svip(userInfo.t_is_svip);
                loginRequest.setT_role(userInfo.t_role);
                loginRequest.setT_sex(userInfo.t_sex);
                loginRequest.setT_nick_name(userInfo.t_nickName);
                loginRequest.setT_hand_img(userInfo.t_handImg);
                // 30001 marks the login; messageReceived only logs the server's 30002 reply as
                // "connect done".
                loginRequest.setMid(30001);
                IoSession currentSession = SocketClient.this.session;
                currentSession.write(new Gson().toJson(loginRequest));
            }
        }

        @Override
        public void messageReceived(@NotNull IoSession ioSession, @NotNull Object message) {
            String jsonData = message.toString().trim();
            if (AppManager.companion.getInstance().getUserId() == 0) {
                if (DebugFlags.debugEnabled) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("GLOBL_LOG_PREFIX-->");
                    sb.append(SocketClient.class.getSimpleName());
                    Log.d(sb.toString(), "用户退出登录了，不需要再做业务处理".toString());
                    return;
                }
                return;
            }
            try {
                // Parsed as a raw type, so Gson leaves content as generic maps and lists instead
                // of a typed object.
                ServerResponse serverResponse = new Gson().fromJson(jsonData, ServerResponse.class);
                int mid = serverResponse.mid;
                if (mid == 30002) {
                    if (DebugFlags.debugEnabled) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("GLOBL_LOG_PREFIX-->");
                        builder.append(SocketClient.class.getSimpleName());
                        Log.d(builder.toString(), "connect done".toString());
                    }
                } else if (mid == 30012) {
                    String msgContent = serverResponse.msgContent;
                    sendChatNoticeBroadcast(msgContent);
                } else if (mid == 30008) {
                    int roomId = serverResponse.roomId;
                    int connectUserId = serverResponse.connectUserId;
                    // The GiftService implementation is looked up through AppJoint for each
                    // message, and the room and peer ids are passed on unchanged.
                    io.github.prototypez.appjoint.AppJoint.service(GiftService.class).onRoomEvent(roomId, connectUserId, (Context) SocketClient.this.appManager.getValue());
                } else if (mid == 30004) {
                    int roomId = serverResponse.roomId;
                    int connectUserId = serverResponse.connectUserId;
                    io.github.prototypez.appjoint.AppJoint.service(GiftService.class).onConnectEvent(roomId, connectUserId, (Context) SocketClient.this.appManager.getValue());
                } else if (mid == 30005) {
                    // The action is prefixed with the app's package name, so receivers must
                    // register for package name plus ".chat.breakLink".
                    Intent intent = new Intent(AppManager.companion.getInstance().getPackageName() + ".chat.breakLink");
                    AppManager.companion.getInstance().sendBroadcast(intent);
                } else if (mid == 30010) {
                    String gold = serverResponse.gold;
                    sendMoneyNotEnoughBroadcast(gold);
                } else if (mid == 30022) {
                    // Turns the generic content back into JSON and parses it again, this time as
                    // DanmuMessage.
                    Object danmuData = new Gson().fromJson(new Gson().toJson(serverResponse.content), DanmuMessage.class);
                    sendDanmuBroadcast((DanmuMessage) danmuData);
                } else if (mid == 30023) {
                    // msgContent carries the speed id as decimal text: "12" becomes 12, while
                    // "abc" throws NumberFormatException, which the catch below handles.
                    showSpeedInvite(serverResponse.connectUserId, Integer.parseInt(serverResponse.msgContent));
                } else {
                    if (mid == 30024) {
                        sendWelraRiaBroadcast(serverResponse.roomId, serverResponse.connectUserId, Integer.parseInt(serverResponse.msgContent));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Shows an invite only when the top activity is a FragmentActivity other than
         * ActorVideoActivity or UserVideoActivity, so it never appears over those two video
         * screens. The dialog is not shown here; ShowDialogSubscriber shows it once
         * getSpeedUserInfo returns.
         */
        public final void showSpeedInvite(int speedUserId, int speedId) {
            Activity currentActivity = AppManager.companion.getInstance().getTopActivity();
            if (currentActivity == null || !(currentActivity instanceof FragmentActivity)) {
                return;
            }
            if (!(currentActivity instanceof ActorVideoActivity) && !(currentActivity instanceof UserVideoActivity)) {
                SpeedUserCallDialog speedUserCallDialog = new SpeedUserCallDialog();
                FragmentManager supportFragmentManager = ((FragmentActivity) currentActivity).getSupportFragmentManager();
                SpeedRequest speedRequest = new SpeedRequest();
                speedRequest.speedUserId = speedUserId;
                speedRequest.speedId = speedId;
                speedRequest.userId = AppManager.companion.getInstance().getUserId();
                // bindUntilEvent(DESTROY) ends the request's subscription when the dialog fragment
                // is destroyed.
                ApiClient.getSpeedUserInfo(speedRequest).compose(speedUserCallDialog.bindUntilEvent(com.trello.rxlifecycle3.android.FragmentEvent.DESTROY)).subscribe(new ShowDialogSubscriber(speedUserCallDialog, supportFragmentManager, speedId, speedUserId));
            }
        }

        /**
         * Sends the package-prefixed ".speed.chat" action with int extras under the keys roomId,
         * speedId and connectUserId.
         */
        public final void sendWelraRiaBroadcast(int roomId, int connectUserId, int speedId) {
            Intent intent = new Intent(AppManager.companion.getInstance().getPackageName() + ".speed.chat");
            intent.putExtra("roomId", roomId);
            intent.putExtra("speedId", speedId);
            intent.putExtra("connectUserId", connectUserId);
            AppManager.companion.getInstance().sendBroadcast(intent);
        }

        /**
         * Sends the parsed DanmuMessage under the key "data" with the package-prefixed
         * ".danmu.send" action.
         */
        public final void sendDanmuBroadcast(DanmuMessage danmuMessage) {
            Intent intent = new Intent(AppManager.companion.getInstance().getPackageName() + ".danmu.send");
            intent.putExtra("data", danmuMessage);
            AppManager.companion.getInstance().sendBroadcast(intent);
        }

        /**
         * The gold value stays the string the server sent; it is not converted to a number.
         */
        public final void sendMoneyNotEnoughBroadcast(String gold) {
            Intent intent = new Intent(AppManager.companion.getInstance().getPackageName() + ".money.not.enough");
            intent.putExtra("gold", gold);
            AppManager.companion.getInstance().sendBroadcast(intent);
        }

        /**
         * The notice is the raw msgContent and is null if the server left that field out.
         */
        public final void sendChatNoticeBroadcast(String notice) {
            Intent intent = new Intent(AppManager.companion.getInstance().getPackageName() + ".chat.notice");
            intent.putExtra("chatNotice", notice);
            AppManager.companion.getInstance().sendBroadcast(intent);
        }

        @Override
        public void sessionIdle(@Nullable IoSession ioSession, @Nullable IdleStatus idleStatus) throws Exception {
            super.sessionIdle(ioSession, idleStatus);
            Log.d("socket", "sessionIdle");
        }

        /**
         * The context is accepted but not stored; the handler reaches the application through
         * AppManager's companion instead.
         */
        public SocketHandler(@NotNull Context context) {
        }
    }
}
