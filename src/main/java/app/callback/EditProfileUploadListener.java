/*
 * Receives the result of a COS upload started from the edit-profile screen and places the uploaded
 * image according to the view model's step value. A failure is logged when debug logging is on and
 * reported by a toast. A success normalises the access URL to https. Then, on the UI thread, it
 * shows the image in the avatar when step is 0 or in cover view N when step is N (1 to 5), records
 * it, and resets step to the size of items so the next upload targets the next slot.
 */
package app.callback;

import android.util.Log;
import android.widget.Toast;

import app.debug2.DebugFlags;
import app.util.AppUtils;

import com.mivara.login.v.UserInfoActivity;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.jalravex.xiaolou.v.BianJiZiLiaoActivity;
import com.jalravex.xiaolou.v.ShenQingZhuBoActivity;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EditProfileUploadListener implements CosXmlResultListener {

    public final BianJiZiLiaoActivity activity;

    public EditProfileUploadListener(final BianJiZiLiaoActivity activity) {
        this.activity = activity;
    }

    @Override

    // 上传失败回调
    public void onFail(@Nullable final CosXmlRequest request,
                       @Nullable final CosXmlClientException clientException,
                       @NotNull final CosXmlServiceException serviceException) {


        String prefix = "腾讯云fail =  ";
        // The client exception is used when present; otherwise the service exception, declared
        // non-null, supplies the text.
        String detail = (clientException == null ? serviceException : clientException).toString();
        String message = prefix.concat(detail);
        DebugFlags flags = DebugFlags.instance;

        if (DebugFlags.debugEnabled) {
            StringBuilder builder = AppUtils.newBuilderFrom("GLOBL_LOG_PREFIX-->");
            Log.d(AppUtils.appendDescription((ClassBasedDeclarationContainer) Reflection.getOrCreateKotlinClass(UserInfoActivity.class), builder),
                    message.toString());
        }
        // Posting through runOnUiThread lets the toast show no matter which thread delivers this
        // callback.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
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
            Log.d(AppUtils.appendDescription((ClassBasedDeclarationContainer) Reflection.getOrCreateKotlinClass(ShenQingZhuBoActivity.class), builder),
                    message.toString());
        }


        // 地址统一补全为 https
        final String url =
                StringsKt.startsWith(result.accessUrl, "http", false) ?
                        (StringsKt.startsWith(result.accessUrl, "https",
                        false) ? result.accessUrl : AppUtils.newBuilderFrom("https").append(result.accessUrl.substring(4)).toString()) :
                AppUtils.newBuilderFrom("https://").append(result.accessUrl).toString();

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Step 0 replaces the avatar: the URL goes to pendingItem, not items, so the cover
                // list is unchanged.
                if (BianJiZiLiaoActivity.getViewModelOf(activity).step == 0) {
                    app.image.ImageLoader.load(activity, url, BianJiZiLiaoActivity.getBindingOf(activity).headImage);
                    BianJiZiLiaoActivity.getViewModelOf(activity).pendingItem = url;
                } else if (BianJiZiLiaoActivity.getViewModelOf(activity).step == 1) {

                    app.image.ImageLoader.load(activity, url, BianJiZiLiaoActivity.getBindingOf(activity).coverImage1);
                    // Each cover upload inserts at index step-1; e.g. step 2 puts the URL at index
                    // 1 and shows it in the second cover view.
                    BianJiZiLiaoActivity.getViewModelOf(activity).items.add(0, url);
                } else if (BianJiZiLiaoActivity.getViewModelOf(activity).step == 2) {

                    app.image.ImageLoader.load(activity, url, BianJiZiLiaoActivity.getBindingOf(activity).coverImage2);
                    BianJiZiLiaoActivity.getViewModelOf(activity).items.add(1, url);
                } else if (BianJiZiLiaoActivity.getViewModelOf(activity).step == 3) {

                    app.image.ImageLoader.load(activity, url, BianJiZiLiaoActivity.getBindingOf(activity).coverImage3);
                    BianJiZiLiaoActivity.getViewModelOf(activity).items.add(2, url);
                } else if (BianJiZiLiaoActivity.getViewModelOf(activity).step == 4) {

                    app.image.ImageLoader.load(activity, url, BianJiZiLiaoActivity.getBindingOf(activity).coverImage4);
                    BianJiZiLiaoActivity.getViewModelOf(activity).items.add(3, url);
                } else if (BianJiZiLiaoActivity.getViewModelOf(activity).step == 5) {

                    app.image.ImageLoader.load(activity, url, BianJiZiLiaoActivity.getBindingOf(activity).coverImage5);
                    BianJiZiLiaoActivity.getViewModelOf(activity).items.add(4, url);
                }

                // Resetting from items.size() keeps step equal to the cover count after every
                // branch, e.g. two covers plus one upload leave step at 3; after an avatar upload
                // it becomes the current cover count.
                BianJiZiLiaoActivity.getViewModelOf(activity).step = BianJiZiLiaoActivity.getViewModelOf(activity).items.size();
                // 上传成功后的，UI绘制更新
            }
        });

    }


}
