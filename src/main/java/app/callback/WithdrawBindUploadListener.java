/*
 * Receives the result of a COS image upload for the withdrawal-binding screen. On failure it
 * dismisses the progress helper, logs the error when AppConfig.DEBUG is set, and shows a toast,
 * all on the UI thread. On success it logs the access URL when DebugFlags.debugEnabled is set and
 * stores the https-normalised URL in the view model's remark. Then, on the UI thread, it dismisses
 * the helper and loads the image from remark into the binding's image view.
 */
package app.callback;

import android.util.Log;
import android.widget.Toast;

import app.config.AppConfig;
import app.debug2.DebugFlags;
import app.ui.binding.AlipayWithdrawBaseBinding;
import app.util.AppUtils;
import app.viewmodel.BalanceViewModel;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.jalravex.xiaolou.v.TiXianBangDingActivity;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WithdrawBindUploadListener implements CosXmlResultListener {

    public final TiXianBangDingActivity activity;

    public WithdrawBindUploadListener(final TiXianBangDingActivity activity) {
        this.activity = activity;
    }

    @Override

    // 上传失败回调
    public void onFail(@Nullable final CosXmlRequest request,
                       @Nullable final CosXmlClientException clientException,
                       @NotNull final CosXmlServiceException serviceException) {
        // Every step of the failure path, logging included, runs inside the posted runnable, so
        // the dismiss and the toast happen on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.getHelper().dismiss();

                String prefix = "腾讯云fail =  ";
                // The client exception is used when present; the service exception, declared
                // non-null, is the fallback.
                String detail = (clientException == null ? serviceException : clientException).toString();
                AppConfig config = AppConfig.INSTANCE;
                String message = prefix.concat(detail);


                // This failure log is gated by AppConfig.DEBUG, while the success log below is
                // gated by DebugFlags.debugEnabled.
                if (AppConfig.DEBUG) {
                    StringBuilder builder = AppUtils.newBuilderFrom("GLOBL_LOG_PREFIX-->");
                    Log.d(AppUtils.appendDescription((ClassBasedDeclarationContainer) Reflection.getOrCreateKotlinClass(TiXianBangDingActivity.class), builder),
                            message.toString());
                }

                // UI绘制显示
                Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show();
            }

        });
    }

    // 上传成功回调
    @Override

    public void onSuccess(@Nullable final CosXmlRequest request, @NotNull final CosXmlResult result) {


        DebugFlags flags = DebugFlags.instance;
        String message = AppUtils.newBuilderFrom("腾讯云success =  ").append(result.accessUrl).toString();



        if (DebugFlags.debugEnabled) {
            StringBuilder builder = AppUtils.newBuilderFrom("GLOBL_LOG_PREFIX-->");
            Log.d(AppUtils.appendDescription((ClassBasedDeclarationContainer) Reflection.getOrCreateKotlinClass(TiXianBangDingActivity.class), builder),
                    message.toString());
        }

        // 地址统一补全为 https
        activity.getViewModel().remark = StringsKt.startsWith(result.accessUrl, "http", false) ? (StringsKt.startsWith(result.accessUrl, "https", false) ? result.accessUrl : AppUtils.newBuilderFrom("https").append(result.accessUrl.substring(4)).toString()) : AppUtils.newBuilderFrom("https://").append(result.accessUrl).toString();


        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.getHelper().dismiss();


                // 加载上传后的图片
                app.image.ImageLoader.load(activity, ((BalanceViewModel) activity.getViewModel()).remark, ((AlipayWithdrawBaseBinding) activity.getBinding()).imageView);
            }
        });
    }


}
