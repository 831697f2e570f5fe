/*
 * Centered notice that shows two supplied counts, one labelled 甜星x and one 私信x, which the user
 * closes only through its single image button. The caller fills goldAmount and number before
 * showing, since they are read once when the view is built.
 */
package app.ui.dialog3;

import android.app.Dialog;
import android.os.Bundle;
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
 * 通知的弹窗
 *
 */
public final class ContactNumberDialog extends DialogFragment {

    /**
     * 甜星数量
     */
    @Nullable
    public String goldAmount;
    /**
     * 私信数量
     */
    @Nullable
    public String number;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_private_letter_number_layout, container, false);

    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.gold_tv)).setText(AppUtils.newBuilderFrom("甜星x").append(this.goldAmount).toString());
        ((TextView) view.findViewById(R.id.number_tv)).setText(AppUtils.newBuilderFrom("私信x").append(this.number).toString());
        // This is the only way out, because onStart makes the dialog non-cancelable and back press
        // does not close it.
        view.findViewById(R.id.lingqu_iv).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dismiss();
            }
        }));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = this.getDialog();
        if (dialog != null) {

            Window window = dialog.getWindow();
            if (window != null) {

                WindowManager.LayoutParams windowParams = AppUtils.applyWindowBackground(window, "dialog?.window ?: return", android.R.color.transparent);
                // The window wraps its content in width instead of filling the screen, and sits
                // centered over a transparent background.
                windowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                windowParams.gravity = Gravity.CENTER;
                windowParams.windowAnimations = R.style.dialogCenterOpenAnimation;
                window.setAttributes(windowParams);
                // Disables cancelling, which leaves lingqu_iv as the only dismiss path.
                setCancelable(false);
            }
        }

    }
}
