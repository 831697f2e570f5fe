/*
 * Centered confirmation dialog that shows a caller-supplied title, message and optional button
 * text, with one button that runs the callback and closes the dialog. The caller sets the public
 * fields and the listener before showing it, because they are read only once in onViewCreated;
 * later changes are not reflected.
 */
package app.ui.dialog3;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.util.AppUtils;

import com.szyy.chat.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 确认弹框
 *
 */
public final class ConfirmDialog extends DialogFragment {
    /**
     * May stay null, in which case the button only dismisses.
     */
    @Nullable
    public ConfirmDialog.ConfirmListener listener;//回调
    public String title;//提示标题，可以为空
    public String message;//提示信息，可以为空
    public String confirmText;//确认按钮文字，可以为空

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_permissions_layout, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // 提示标题
        TextView titleView = view.findViewById(R.id.title_tv);
        // A null title or message replaces the layout's text with an empty string.
        String titleText = this.title;
        if (titleText == null) {
            titleText = "";
        }
        titleView.setText(titleText);
        // 提示信息
        TextView messageView = view.findViewById(R.id.content_tv);
        String messageText = this.message;
        if (messageText == null) {
            messageText = "";
        }
        messageView.setText(messageText);

        // An empty or null confirmText keeps the button label defined in the layout.
        if (!TextUtils.isEmpty(this.confirmText)) {
            TextView confirmView = (TextView) view.findViewById(R.id.confirm_tv);
            confirmView.setText(this.confirmText);
        }
        // 确定按钮
        view.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The callback runs first, and the dialog is dismissed whether or not a listener
                // is set.
                ConfirmDialog.ConfirmListener confirmListener = listener;
                if (confirmListener != null) {
                    confirmListener.confirm();
                }

                dismiss();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog == null) return;

        Window window = dialog.getWindow();
        if (window != null) {
            // Full-width, centered window over a transparent background; it stays cancelable, and
            // cancelling this way does not invoke the listener.
            WindowManager.LayoutParams params = AppUtils.applyWindowBackground(window, "dialog?.window ?: return", android.R.color.transparent);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            params.windowAnimations = R.style.dialogCenterOpenAnimation;
            window.setAttributes(params);
            setCancelable(true);
        }

    }

    /**
     * @description 回调
     */
    public interface ConfirmListener {
        /**
         * Called once per click of the confirm button, just before the dialog dismisses.
         */
        void confirm();
    }
}
