/*
 * Receives the outcome of a COS XML upload for a UserInfoActivity. On success it rewrites the
 * returned access URL to start with https and stores it as the activity view model's avatarPath.
 * It then, on the UI thread, dismisses the loading dialog and loads the avatar from that path. On
 * failure it dismisses the dialog on the UI thread, logs the client or service exception when
 * AppConfig.DEBUG is set, and shows a failure toast.
 */
package app.upload;

import android.util.Log;
import android.widget.Toast;

import app.config.AppConfig;
import app.util.AppUtils;

import com.mivara.login.v.UserInfoActivity;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CloudUploadListener implements CosXmlResultListener {
    public final UserInfoActivity activity;

    public CloudUploadListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public void onSuccess(@Nullable CosXmlRequest request,@NotNull CosXmlResult result) {
        if (result == null) {
            throw new NullPointerException("result");
        }
        // The success URL is logged only when AppConfig.DEBUG is set.
        if (AppConfig.DEBUG) {
            Log.d(AppUtils.appendDescription((ClassBasedDeclarationContainer) Reflection.getOrCreateKotlinClass(UserInfoActivity.class), AppUtils.newBuilderFrom("GLOBL_LOG_PREFIX-->")), AppUtils.newBuilderFrom("腾讯云success =  ").append(result.accessUrl).toString());
        }
        String accessUrl = result.accessUrl;
        // avatarPath first takes the raw URL and is replaced below only when it does not already
        // start with https.
        UserInfoActivity.getViewModel(activity).avatarPath = accessUrl;
        Intrinsics.checkExpressionValueIsNotNull(accessUrl, "result.accessUrl");
        if (StringsKt.startsWith(accessUrl, "http", false)) {
            String str = result.accessUrl;
            Intrinsics.checkExpressionValueIsNotNull(str, "result.accessUrl");
            if (!StringsKt.startsWith(str, "https", false)) {
                UserInfoActivity.getViewModel(activity).avatarPath = AppUtils.newBuilderFrom("https").append(str.substring(4)).toString();
            }
        } else {
            UserInfoActivity.getViewModel(activity).avatarPath = AppUtils.newBuilderFrom("https://").append(result.accessUrl).toString();
        }
        // The dialog and avatar updates touch views, so they are posted with runOnUiThread instead
        // of running in this callback.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserInfoActivity.getLoadingDialog(activity).dismiss();
                UserInfoActivity userInfoActivity = activity;
                String avatarPath = UserInfoActivity.getViewModel(userInfoActivity).avatarPath;
                // avatarPath was set above from a URL already checked as non-null.
                if (avatarPath != null) {
                    userInfoActivity.loadAvatar(avatarPath);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        });
    }

    /**
     * Either exception may be null.
     */
    @Override
    public void onFail(@Nullable CosXmlRequest request,@Nullable CosXmlClientException clientException,@Nullable CosXmlServiceException serviceException) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserInfoActivity.getLoadingDialog(activity).dismiss();
                if (AppConfig.DEBUG) {
                    // The client exception is logged when present, otherwise the service
                    // exception.
                    Exception exception = clientException;
                    if (exception == null) {
                        exception = serviceException;
                    }
                    Log.d(AppUtils.appendDescription((ClassBasedDeclarationContainer) Reflection.getOrCreateKotlinClass(UserInfoActivity.class), AppUtils.newBuilderFrom("GLOBL_LOG_PREFIX-->")), AppUtils.concatTwoStrings("腾讯云fail =  ", exception.toString()));
                }
                // The toast is shown whatever the DEBUG flag; duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, "上传失败", 0).show();
            }
        });
    }
}
