/*
 * Shows a bottom share sheet that sends either an image or a link to a WeChat chat, WeChat Moments
 * or QQ. The caller fills wxImage or imagePath for image shares and shareUrl for link shares
 * before showing it. Each target checks its image first and falls back to the link, and sends
 * nothing if both are empty. The WeChat API object is created lazily through WxApiProvider and
 * registered in onViewCreated, while the Tencent instance is created on the first QQ tap and then
 * kept. ShareListener reports QQ results with toasts. Every button dismisses the sheet, and
 * dismiss recycles wxImage.
 */
package app.ui.dialog3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.common.StringUtils2;

import com.szyy.chat.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.jalravex.xiaolou.AppManager;

import app.upload2.UserSession;
import app.util.AppUtils;
import io.github.prototypez.appjoint.AppJoint;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareDialog extends DialogFragment {
    /**
     * Link used for webpage and QQ link shares; it is consulted only when the chosen target has no
     * image set, and it is ignored when empty.
     */
    @NotNull
    public String shareUrl = "";
    /**
     * Image for WeChat shares; it is recycled after a WeChat image share and again on dismiss if
     * not already recycled, so one instance serves a single share.
     */
    @Nullable
    public Bitmap wxImage;
    /**
     * Created on the first QQ tap and reused by later taps on this dialog.
     */
    public Tencent tencent;
    /**
     * Local file path sent to QQ as an image share; when set, it takes priority over shareUrl for
     * the QQ button.
     */
    @Nullable
    public String imagePath;
    /**
     * First read in onViewCreated, when WxApiProvider can reach the activity; getWxApi returns
     * this cached instance after that.
     */
    public final Lazy wxApi = StringUtils2.lazy(new WxApiProvider());

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_share_content_layout, parent, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IWXAPI api = getWxApi();
        // the application instance has to exist before the app id is used
        if (AppManager.Companion.getSession() == null) {
            throw new NullPointerException();
        }
        // Registers the same app id that WxApiProvider used, before any button can send a request.
        api.registerApp(AppJoint.service(UserSession.class).getWxAppId());
        view.findViewById(R.id.wechat_tv).setOnClickListener((view1) -> {
            // Passing false sends to a single chat; the Moments button below passes true.
            ShareDialog.shareToWeChat(ShareDialog.this, false);
            dismiss();
        });
        view.findViewById(R.id.pengyouquan_tv).setOnClickListener((view12) -> {
            ShareDialog.shareToWeChat(ShareDialog.this, true);
            dismiss();
        });
        view.findViewById(R.id.qq_tv).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {

                Bundle bundle;
                // For an image share, the app name comes from the hosting activity's label
                // resource, or is an empty string when there is no activity.
                if (imagePath != null) {
                    Activity activity1 = getActivity();
                    Integer labelRes = null;
                    if (activity1 != null) {
                        ApplicationInfo applicationInfo = activity1.getApplicationInfo();
                        if (applicationInfo != null) {
                            labelRes = applicationInfo.labelRes;
                        }
                    }

                    bundle = new Bundle();
                    bundle.putString("imageLocalUrl", imagePath);
                    String appName;
                    if (labelRes == null) {
                        appName = "";
                    } else {
                        appName = getResources().getString(labelRes);
                    }

                    bundle.putString("appName", appName);
                    bundle.putInt("req_type", 5);
                    // Creating the instance needs the app session to exist; otherwise this throws
                    // before QQ is called.
                    if (tencent == null) {
                        if (AppManager.Companion.getSession() == null) {
                            throw new NullPointerException();
                        }
                        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity());
                    }
                    Tencent currentTencent = tencent;
                    Activity activity;
                    ShareListener listener;
                    if (currentTencent != null) {
                        activity = getActivity();
                        // The listener keeps a Context for its toasts and falls back to the app
                        // session when the fragment has lost its activity.
                        listener = new ShareListener(getActivity() != null ? getActivity() : AppManager.Companion.getSession());
                        currentTencent.shareToQQ(activity, bundle, listener);
                    }
                } else if (!TextUtils.isEmpty(shareUrl)) {
                    // For a link share, the session user's head image URL is the preview image,
                    // sent with the fixed title and summary.
                    String headImgUrl = AppManager.Companion.getSession().getHeadImgUrl();
                    bundle = new Bundle();
                    bundle.putInt("req_type", 1);
                    bundle.putString("title", "【甜心有约视频聊天交友】通过视频认识TA");
                    bundle.putString("summary", "可以和附近人视频聊天的软件");
                    bundle.putString("targetUrl", shareUrl);
                    bundle.putString("imageUrl", headImgUrl);
                    if (tencent == null) {
                        if (AppManager.Companion.getSession() == null) {
                            throw new NullPointerException();
                        }
                        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity());
                    }

                    Tencent currentTencent = tencent;
                    Activity activity;
                    ShareListener listener;
                    if (currentTencent != null) {
                        activity = getActivity();
                        listener = new ShareListener(getActivity() != null ? getActivity() : AppManager.Companion.getSession());
                        currentTencent.shareToQQ(activity, bundle, listener);
                    }

                }
                // Dismiss runs after both QQ branches, and also when neither an image path nor a
                // link is set, in which case the tap just closes the sheet.
                dismiss();
            }
        });
        view.findViewById(R.id.qqkongjian_tv).setOnClickListener((view13) -> {
            dismiss();
        });
        view.findViewById(R.id.haibao_tv).setOnClickListener((view14) -> {
            dismiss();
        });
        view.findViewById(R.id.lianjie_tv).setOnClickListener((view15) -> {
            dismiss();
        });
        view.findViewById(R.id.douyin_tv).setOnClickListener((view16) -> {
            dismiss();
        });
    }

    public final IWXAPI getWxApi() {
        // The first call runs WxApiProvider through the Lazy, and every later call returns the
        // same IWXAPI.
        return (IWXAPI) this.wxApi.getValue();
    }

    public void dismiss() {
        // Frees the WeChat bitmap when the sheet closes; the isRecycled check matters because
        // shareToWeChat may already have recycled it just before the click handler calls dismiss.
        if (wxImage != null) {
            if (!wxImage.isRecycled()) {
                wxImage.recycle();
            }
        }
        super.dismiss();
    }


    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = AppUtils.applyWindowBackground(window,
                        "dialog?.window ?: return", android.R.color.transparent);
                // A width of -1 (MATCH_PARENT) and gravity 80 (Gravity.BOTTOM) lay the sheet along
                // the bottom edge at full width.
                attributes.width = -1;
                attributes.gravity = 80;
                attributes.windowAnimations = R.style.dialogBottomOpenAnimation;
                window.setAttributes(attributes);
                setCancelable(true);
            }
        }
    }


    /**
     * Sends to WeChat, where scene true targets Moments and false a one-to-one chat. An image
     * share wins over a link share, and with neither set nothing is sent. If the API is missing or
     * WeChat is not installed, only a toast is shown.
     */
    public static final void shareToWeChat(ShareDialog dialog, boolean scene) {
        if (dialog.getWxApi() != null && dialog.getWxApi().isWXAppInstalled()) {
            SendMessageToWX.Req request;
            if (dialog.wxImage != null) {
                WXImageObject imageObject = new WXImageObject(dialog.wxImage);
                WXMediaMessage imageMessage = new WXMediaMessage();
                imageMessage.mediaObject = imageObject;
                Bitmap image = dialog.wxImage;

                // The thumbnail is the full image itself, made smaller only by lowering its
                // compression quality below.
                Bitmap thumb = image;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The first pass is PNG, where the quality value has no effect; JPEG is used only
                // if that output is too large.
                thumb.compress(Bitmap.CompressFormat.PNG, 80, baos);
                int options = 100;

                // lower the JPEG quality until the thumbnail is at most 31000 bytes
                while (baos.toByteArray().length > 31000 && options != 5) {
                    // For example, qualities 100, 95, down to 10 are tried in turn; after the pass
                    // at 10, options becomes 5 and the loop stops, so at most 19 JPEG passes run
                    // and the result may still exceed 31000 bytes.
                    baos.reset();
                    thumb.compress(Bitmap.CompressFormat.JPEG, options, baos);
                    options -= 5;
                }

                byte[] thumbData = baos.toByteArray();
                imageMessage.thumbData = thumbData;
                // Recycled right after the message is built, so wxImage cannot serve any further
                // share from this dialog.
                if (dialog.wxImage != null) {
                    dialog.wxImage.recycle();
                }

                request = new SendMessageToWX.Req();
                // Each request gets a unique transaction string; the link branch below uses the
                // current time instead.
                request.transaction = UUID.randomUUID().toString();
                request.message = imageMessage;
                request.scene = scene ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                dialog.getWxApi().sendReq(request);
                return;
            }

            if (!TextUtils.isEmpty(dialog.shareUrl)) {
                WXWebpageObject webpageObject = new WXWebpageObject();
                String url = dialog.shareUrl;
                webpageObject.webpageUrl = url;
                WXMediaMessage webMessage = new WXMediaMessage(webpageObject);
                webMessage.title = "【甜心有约视频聊天交友】通过视频认识TA";
                webMessage.description = "可以和附近人视频聊天的软件";
                // Draws the launcher icon over a white rectangle on a new bitmap of the same size,
                // so the transparent parts of the icon show white in the thumbnail.
                Bitmap launcherIcon = BitmapFactory.decodeResource(dialog.getResources(), R.drawable.ic_launcher);
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                Bitmap launcherIconWithBg =
                        Bitmap.createBitmap(launcherIcon.getWidth(), launcherIcon.getHeight(), launcherIcon.getConfig());
                Canvas canvas = new Canvas(launcherIconWithBg);
                canvas.drawRect(0.0F, 0.0F, (float) launcherIcon.getWidth(), (float) launcherIcon.getHeight(), paint);
                canvas.drawBitmap(launcherIcon, 0.0F, 0.0F, paint);
                webMessage.setThumbImage(launcherIconWithBg);
                request = new SendMessageToWX.Req();
                request.scene = scene ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                request.message = webMessage;
                request.transaction = String.valueOf(System.currentTimeMillis());
                dialog.getWxApi().sendReq(request);
                return;
            }
        } else {
            // Shown when the API object is null or reports that WeChat is not installed.
            Toast.makeText(dialog.getContext(), "用户未安装微信", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Body of the lazy wxApi field; it creates the IWXAPI for the current activity using the app
     * id from the UserSession service.
     */
    final class WxApiProvider extends Lambda<IWXAPI> implements Function0<IWXAPI> {

        WxApiProvider() {
            super(0);
        }

        public final IWXAPI invoke() {
            return WXAPIFactory.createWXAPI(getActivity(), AppJoint.service(UserSession.class).getWxAppId(), true);
        }
    }

    /**
     * Receives QQ share results: success and error each show a short toast on the stored context,
     * and a cancelled share shows nothing.
     */
    public static final class ShareListener implements IUiListener {


        @Override
        public void onComplete(Object o) {
            Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
        }

        public void onError(UiError uiError) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
        }

        public void onCancel() {
        }

        /**
         * The activity, or the app-wide session context, that the QQ click handler supplies.
         */
        @NotNull
        public final Context context;

        public ShareListener(@NotNull Context context) {

            this.context = context;
        }
    }
}
