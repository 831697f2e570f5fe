/*
 * Shows a centred consent dialog that asks the user to accept the user agreement and privacy
 * policy before continuing. onCreateView inflates the layout, and onViewCreated wires two buttons:
 * one dismisses the dialog and finishes the host activity, the other only dismisses it. It also
 * builds the message text, in which each document title appears twice; every occurrence gets its
 * own colour span and its own click span, which opens the matching bundled HTML page in
 * WebViewActivity. onStart then sizes and styles the window and makes the dialog non-cancelable,
 * so only the two buttons can close it.
 */
package app.agreement;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.login.LayoutIds;
import app.login.LoginApplication;
import app.login.StyleRes;
import app.login.ViewIds;
import app.common.StringUtils2;

import com.lib.api.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 用户协议--用户隐私政策
 */
public final class AgreementDialog
        extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The parameter is declared non-null, so a null value fails fast here. The layout is
        // inflated from the fragment's context rather than from this inflater.
        if (inflater == null) {
            throw new NullPointerException("inflater");
        }
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return LayoutInflater.from(getContext()).inflate(LayoutIds.dialog_agreement_layout, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            throw new NullPointerException("view");
        }
        super.onViewCreated(view, savedInstanceState);
        // Reject path: closes the dialog and finishes the host activity. When the fragment is
        // already detached, getActivity() is null and only the dismiss happens.
        view.findViewById(ViewIds.reject_tv).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                AgreementDialog.this.dismiss();
                Activity activity = AgreementDialog.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        // Accept path: only dismisses the dialog, so the host activity stays open.
        view.findViewById(ViewIds.support_tv).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                AgreementDialog.this.dismiss();
            }
        });
        // Four separate but identical colour spans are needed because a span object can sit at
        // only one range in a Spannable. Calling setSpan again with the same object moves it
        // instead of adding a second copy.
        final ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#276EFF"));
        final ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#276EFF"));
        final ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#276EFF"));
        final ForegroundColorSpan colorSpan4 = new ForegroundColorSpan(Color.parseColor("#276EFF"));
        // Click span for the first user-agreement title. It falls back to the application instance
        // as the context when the fragment has no activity.
        final ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                if (widget == null) {
                    throw new NullPointerException("widget");
                }
                ContextWrapper context = AgreementDialog.this.getActivity();
                WebViewActivity.start(context != null ? context : LoginApplication.companion.getInstance(),
                        "《用户协议》", "file:///android_asset/agree_user.html");
            }

            // super is not called, so the default link colour and underline are not applied. The
            // text colour comes only from the matching ForegroundColorSpan, and the underline is
            // switched off explicitly.
            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                if (ds == null) {
                    throw new NullPointerException("ds");
                }
                ds.setUnderlineText(false);
            }
        };
        // Same behaviour as userAgreementSpan, but it needs its own instance because it marks the
        // second occurrence of the same title.
        final ClickableSpan userAgreementSpan2 = new ClickableSpan() {

            @Override
            public void onClick(@NotNull View widget) {
                if (widget == null) {
                    throw new NullPointerException("widget");
                }
                ContextWrapper context = AgreementDialog.this.getActivity();
                if (context == null) {
                    context = LoginApplication.companion.getInstance();
                }
                WebViewActivity.start(context, "《用户协议》", "file:///android_asset/agree_user.html");
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                if (ds == null) {
                    throw new NullPointerException("ds");
                }
                ds.setUnderlineText(false);
            }
        };
        // Opens the privacy-policy page. It uses the same activity-or-application context fallback
        // as the agreement spans.
        final ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                if (widget == null) {
                    throw new NullPointerException("widget");
                }
                ContextWrapper context = AgreementDialog.this.getActivity();
                if (context == null) {
                    context = LoginApplication.companion.getInstance();
                }
                WebViewActivity.start(context, "《隐私政策》", "file:///android_asset/agree_private.html");
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                if (ds == null) {
                    throw new NullPointerException("ds");
                }
                ds.setUnderlineText(false);
            }
        };
        // Separate instance for the second privacy-policy title, for the same one-range-per-span
        // reason.
        final ClickableSpan privacySpan2 = new ClickableSpan() {

            @Override
            public void onClick(@NotNull View widget) {
                if (widget == null) {
                    throw new NullPointerException("widget");
                }
                ContextWrapper context = AgreementDialog.this.getActivity();
                if (context == null) {
                    context = LoginApplication.companion.getInstance();
                }
                WebViewActivity.start(context, "《隐私政策》", "file:///android_asset/agree_private.html");
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                if (ds == null) {
                    throw new NullPointerException("ds");
                }
                ds.setUnderlineText(false);
            }
        };
        // start of the first agreement title and the span flags (SPAN_EXCLUSIVE_INCLUSIVE)
        int index1 = 31;
        // The value 34 is passed as the flags argument of every setSpan call, not as an end index.
        // The end offsets are always computed from string lengths.
        int index2 = 34;

        // The message is appended piece by piece so that each span's offsets can be derived by
        // summing the lengths of the preceding pieces. Any wording change must be mirrored in
        // those length expressions below, and in index1.
        SpannableStringBuilder builder = new SpannableStringBuilder()
                .append("尊敬的用户欢迎使用“甜心有约视频聊天交友”在您使用前请仔细阅读")
                .append("《用户协议》").append(" 和 ").append("《隐私政策》")
                .append(",平台将严格遵守您同意的各项条款使用您的信息,以便为您提供更好的服务。点击“同意”意味着您自愿遵守“甜心有约视频聊天交友”")
                .append("《用户协议》").append(" 和 ").append("《隐私政策》");
        // Asserts that the builder chain produced a non-null value before spans are attached.
        Intrinsics.checkExpressionValueIsNotNull(builder, "SpannableStringBuilder()…" +
                "           .append(text4)");
        // The start index index1 (31) must equal the length of the opening sentence, so the span
        // begins at the opening bracket of the title. The end is that prefix plus the
        // six-character title, so this span covers offsets 31 to 37.
        builder.setSpan(userAgreementSpan, index1, "尊敬的用户欢迎使用“甜心有约视频聊天交友”在您使用前请仔细阅读《用户协议》".length(), index2);

        // The second agreement title starts after the prefix, both first titles, and the long
        // middle sentence (61 characters). That gives offsets 107 to 113.
        builder.setSpan(userAgreementSpan2, new StringBuilder("尊敬的用户欢迎使用“甜心有约视频聊天交友”在您使用前请仔细阅读")
                .append("《用户协议》").append(" 和 ")
                .append("《隐私政策》").append(",平台将严格遵守您同意的各项条款使用您的信息,以便为您提供更好的服务。点击“同意”意味着您自愿遵守“甜心有约视频聊天交友”")
                .length(), new StringBuilder("尊敬的用户欢迎使用“甜心有约视频聊天交友”在您使用前请仔细阅读")
                .append("《用户协议》").append(" 和 ")
                .append("《隐私政策》").append(",平台将严格遵守您同意的各项条款使用您的信息,以便为您提供更好的服务。点击“同意”意味着您自愿遵守“甜心有约视频聊天交友”")
                .append("《用户协议》").length(), index2);

        // The first privacy title follows the agreement title and the three-character separator,
        // so it covers offsets 40 to 46.
        builder.setSpan(privacySpan, "尊敬的用户欢迎使用“甜心有约视频聊天交友”在您使用前请仔细阅读《用户协议》 和 ".length(),
                "尊敬的用户欢迎使用“甜心有约视频聊天交友”在您使用前请仔细阅读《用户协议》 和 《隐私政策》".length(), index2);

        // The second privacy title comes after the second agreement title and another separator,
        // covering offsets 116 to 122.
        builder.setSpan(privacySpan2, new StringBuilder("尊敬的用户欢迎使用“甜心有约视频聊天交友”在您使用前请仔细阅读")
                .append("《用户协议》").append(" 和 ")
                .append("《隐私政策》").append(",平台将严格遵守您同意的各项条款使用您的信息,以便为您提供更好的服务。点击“同意”意味着您自愿遵守“甜心有约视频聊天交友”")
                .append("《用户协议》").append(" 和 ").length(), new StringBuilder("尊敬的用户欢迎使用“甜心有约视频聊天交友”在您使用前请仔细阅读")
                .append("《用户协议》").append(" 和 ")
                .append("《隐私政策》").append(",平台将严格遵守您同意的各项条款使用您的信息,以便为您提供更好的服务。点击“同意”意味着您自愿遵守“甜心有约视频聊天交友”")
                .append("《用户协议》").append(" 和 ").append("《隐私政策》").length(), index2);
        // The colour spans reuse exactly the same four ranges as the click spans, so each
        // clickable title is also the only coloured text.
        builder.setSpan(colorSpan1, index1, "尊敬的用户欢迎使用“甜心有约视频聊天交友”在您使用前请仔细阅读《用户协议》".length(), index2);

        builder.setSpan(colorSpan2, new StringBuilder("尊敬的用户欢迎使用“甜心有约视频聊天交友”在您使用前请仔细阅读")
                .append("《用户协议》").append(" 和 ")
                .append("《隐私政策》").append(",平台将严格遵守您同意的各项条款使用您的信息,以便为您提供更好的服务。点击“同意”意味着您自愿遵守“甜心有约视频聊天交友”")
                .length(), new StringBuilder("尊敬的用户欢迎使用“甜心有约视频聊天交友”在您使用前请仔细阅读")
                .append("《用户协议》").append(" 和 ")
                .append("《隐私政策》").append(",平台将严格遵守您同意的各项条款使用您的信息,以便为您提供更好的服务。点击“同意”意味着您自愿遵守“甜心有约视频聊天交友”")
                .append("《用户协议》").length(), index2);

        builder.setSpan(colorSpan3, "尊敬的用户欢迎使用“甜心有约视频聊天交友”在您使用前请仔细阅读《用户协议》 和 ".length(),
                "尊敬的用户欢迎使用“甜心有约视频聊天交友”在您使用前请仔细阅读《用户协议》 和 《隐私政策》".length(), index2);

        builder.setSpan(colorSpan4, new StringBuilder("尊敬的用户欢迎使用“甜心有约视频聊天交友”在您使用前请仔细阅读")
                .append("《用户协议》").append(" 和 ")
                .append("《隐私政策》").append(",平台将严格遵守您同意的各项条款使用您的信息,以便为您提供更好的服务。点击“同意”意味着您自愿遵守“甜心有约视频聊天交友”")
                .append("《用户协议》").append(" 和 ").length(), new StringBuilder("尊敬的用户欢迎使用“甜心有约视频聊天交友”在您使用前请仔细阅读")
                .append("《用户协议》").append(" 和 ")
                .append("《隐私政策》").append(",平台将严格遵守您同意的各项条款使用您的信息,以便为您提供更好的服务。点击“同意”意味着您自愿遵守“甜心有约视频聊天交友”")
                .append("《用户协议》").append(" 和 ").append("《隐私政策》").length(), index2);

        // The assertion fails immediately if the layout lacks this view id.
        TextView agreementContentTv = view.findViewById(ViewIds.agreement_content_tv);
        Intrinsics.checkExpressionValueIsNotNull(agreementContentTv, "agreementContentTv");
        agreementContentTv.setText(builder);
        // Without LinkMovementMethod, the TextView does not route touches to the ClickableSpan
        // objects, and the titles would not respond to taps.
        agreementContentTv.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() or getWindow() can be null, for example when the fragment is not shown as a
        // dialog. In that case no styling is applied and the dialog stays cancelable.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the layout's own background define the
                // visible shape.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams params = window.getAttributes();
                // The width is fixed from dpToPx with 285, while the height keeps whatever the
                // window attributes already hold.
                params.width = StringUtils2.dpToPx(getActivity(), 285.0f);
                params.gravity = Gravity.CENTER;
                params.windowAnimations = StyleRes.dialogCenterOpenAnimation;
                window.setAttributes(params);
                // Non-cancelable means that back presses and outside taps do not close the dialog,
                // so the user must pick one of the two buttons.
                setCancelable(false);
            }
        }
    }

}
