/*
 * Shows a confirm-or-cancel prompt whose title text can be overridden. The confirm view calls the
 * optional ConfirmListener and then dismisses, while the cancel view only dismisses. onStart
 * adjusts the window and keeps the dialog cancelable.
 */
package app.ui.dialog3;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.util.AppUtils;

import com.szyy.chat.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SvipTipDialog extends DialogFragment {
    /**
     * Empty by default, which keeps the layout's own title; set it before the view is created to
     * replace that title, since it is read once in onViewCreated.
     */
    @NotNull
    public String title = "";

    /**
     * Optional; set directly or through setConfirmListener, and read only when confirm is tapped,
     * so it may be replaced while the dialog is showing.
     */
    @Nullable
    public ConfirmListener listener;

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            throw new NullPointerException("parameter inflater");
        }
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_svip_tishi_layout, container, false);
    }

    @Override
    public void onViewCreated(@NotNull final View view, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            throw new NullPointerException("parameter view");
        }

        super.onViewCreated(view, savedInstanceState);

        // The listener runs before dismiss is requested.
        view.findViewById(R.id.queren_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ConfirmListener confirmListener = SvipTipDialog.this.listener;
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                SvipTipDialog.this.dismiss();
            }
        });

        // Cancel closes without notifying the listener; back presses and outside touches close the
        // same way, since the dialog is cancelable.
        view.findViewById(R.id.quxiao_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SvipTipDialog.this.dismiss();
            }
        });

        if (!TextUtils.isEmpty(this.title)) {
            View findViewById = view.findViewById(R.id.title_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById<TextView>(R.id.title_tv)");
            ((TextView) findViewById).setText(this.title);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window changes need the created dialog, so they run in onStart; a missing dialog or
        // window skips them.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams applyWindowBackground = AppUtils.applyWindowBackground(window, "dialog?.window ?: return", 17170445);
                applyWindowBackground.width = -1;
                applyWindowBackground.gravity = 17;
                applyWindowBackground.windowAnimations = R.style.dialogCenterOpenAnimation;
                window.setAttributes(applyWindowBackground);
                setCancelable(true);
            }
        }
    }

    /**
     * Passing null removes the callback, so confirm then just dismisses.
     */
    public void setConfirmListener(@Nullable ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the confirm view; not called on cancel, back or outside touch.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
