/*
 * Receives the result of a Tencent COS upload for ShenQingZhuBoActivity. On failure it writes a
 * debug log and shows a short failure toast. On success it stores the returned access URL in the
 * activity's TextViewModel, rewrites it to use https, and loads that image into the avatar view.
 * Both UI actions are posted through runOnUiThread, so they run on the main thread whichever
 * thread the callback arrives on.
 */
package app.callback;

import android.util.Log;
import android.widget.Toast;

import app.debug2.DebugFlags;

import app.ui.binding.ItemAvatarBinding;

import app.util.AppUtils;

import app.viewmodel.TextViewModel;

import com.mivara.login.v.UserInfoActivity;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.jalravex.xiaolou.v.ShenQingZhuBoActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CosUploadListener implements CosXmlResultListener {
    /**
     * Supplies the view model that receives the URL, the binding that holds the avatar view, and
     * the Context for toasts.
     */
    private final ShenQingZhuBoActivity activity;

    public CosUploadListener(ShenQingZhuBoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(@Nullable CosXmlRequest request, @Nullable CosXmlClientException exception, @Nullable CosXmlServiceException serviceException) {
        // The SDK gives a client exception without a service exception when the request fails
        // on this side.
        if (serviceException == null && exception == null) {
            // Reached only when neither exception object is given, so there is nothing to
            // describe.
            throw new NullPointerException("serviceException");
        } else {
            // When both exceptions are present, the client exception is described; the service
            // exception is used only when the client one is null.
            String info = exception != null ? exception.toString() : serviceException.toString();
            DebugFlags debugFlags = DebugFlags.instance;
            // The log text is built even when debugging is off, but it is written only inside the
            // debug check below.
            String logMessage = AppUtils.concatTwoStrings("腾讯云fail =  ", info);
            if (DebugFlags.debugEnabled) {
                StringBuilder builder = AppUtils.newBuilderFrom("GLOBL_LOG_PREFIX-->");
                Log.d(AppUtils.appendDescription((kotlin.jvm.internal.ClassReference) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserInfoActivity.class), builder), logMessage.toString());
            }

            // Posted to the main thread so the toast is created and shown there.
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(CosUploadListener.this.activity, "上传失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onSuccess(@Nullable CosXmlRequest request, @NotNull CosXmlResult result) {
        if (result == null) {
            throw new NullPointerException("result");
        } else {
            DebugFlags debugFlags = DebugFlags.instance;
            String logMessage = AppUtils.newBuilderFrom("腾讯云success =  ").append(result.accessUrl).toString();
            if (DebugFlags.debugEnabled) {
                StringBuilder builder = AppUtils.newBuilderFrom("GLOBL_LOG_PREFIX-->");
                Log.d(AppUtils.appendDescription((kotlin.jvm.internal.ClassReference) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShenQingZhuBoActivity.class), builder), logMessage.toString());
            }

            TextViewModel viewModel = ShenQingZhuBoActivity.viewModelOf(this.activity);
            String accessUrl = result.accessUrl;
            // The raw URL is stored first, so a URL that already starts with https is kept as it
            // is; the branches below overwrite it only when the scheme must change.
            viewModel.text = accessUrl;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(accessUrl, "result.accessUrl");
            // A URL without a scheme gets https:// in front, and an http:// one is switched to https
            if (kotlin.text.StringsKt.startsWith(accessUrl, "http", false)) {
                String url = result.accessUrl;
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(url, "result.accessUrl");
                if (!kotlin.text.StringsKt.startsWith(url, "https", false)) {
                    ShenQingZhuBoActivity.viewModelOf(this.activity).text = AppUtils.newBuilderFrom("https").append(result.accessUrl.substring(4)).toString();
                }
            } else {
                ShenQingZhuBoActivity.viewModelOf(this.activity).text = AppUtils.newBuilderFrom("https://").append(result.accessUrl).toString();
            }

            // The runnable reads the view model text when it runs, and that text was already
            // rewritten before posting, so it loads the rewritten URL.
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShenQingZhuBoActivity owner = CosUploadListener.this.activity;
                    // The activity's binding is cast to ItemAvatarBinding, and its avatarView
                    // receives the loaded image.
                    app.image.ImageLoader.load(owner, ShenQingZhuBoActivity.viewModelOf(owner).text,
                            ((ItemAvatarBinding) CosUploadListener.this.activity.getBinding()).avatarView);
                }
            });
        }
    }
}
