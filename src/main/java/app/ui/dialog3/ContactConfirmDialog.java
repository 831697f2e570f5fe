/*
 * Shows a confirm/cancel dialog whose title comes from the public title field, which is read once
 * when the view is built. Tapping confirm runs the optional ConfirmListener and then dismisses the
 * dialog, while cancel only dismisses it. onStart styles the window as a transparent, full-width,
 * centered box that the user may cancel.
 */
package app.ui.dialog3;

import android.app.Dialog;
import android.os.Bundle;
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

public final class ContactConfirmDialog extends DialogFragment {

    /**
     * Set this before the dialog is shown, because onViewCreated copies it into the title view
     * once and later changes never reach a visible dialog.
     */
    @NotNull
    public String title = "";
    @Nullable
    public ConfirmListener listener;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_svip_see_contact_layout, parent, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is called before dismiss, and with a null listener confirm behaves exactly
        // like cancel.
        view.findViewById(R.id.confirm_tv).setOnClickListener((view1) -> {
            if(listener != null) {
                listener.onConfirm();
            }
            ContactConfirmDialog.this.dismiss();
        });
        view.findViewById(R.id.cancel_tv).setOnClickListener((view12) -> {
            ContactConfirmDialog.this.dismiss();
        });
        View titleView = view.findViewById(R.id.title_tv);
        ((TextView)titleView).setText((CharSequence)this.title);
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = AppUtils.applyWindowBackground(window, "dialog?.window ?: return", android.R.color.transparent);
                // A width of -1 is MATCH_PARENT, so the window spans the screen, and gravity 17 is
                // Gravity.CENTER.
                attributes.width = -1;
                attributes.gravity = 17;
                attributes.windowAnimations = R.style.dialogCenterOpenAnimation;
                window.setAttributes(attributes);
                this.setCancelable(true);
            }
        }
    }

    public interface ConfirmListener{
        void onConfirm();
    }
}
