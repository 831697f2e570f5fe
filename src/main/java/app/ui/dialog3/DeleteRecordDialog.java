/*
 * Confirmation dialog with two buttons: confirm calls the optional ConfirmListener and then
 * dismisses, while cancel only dismisses. onStart makes the window full width and centred, and
 * lets back press or an outside touch close it.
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

import com.szyy.chat.R;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeleteRecordDialog extends DialogFragment {

    /**
     * Optional; when null, confirm simply closes the dialog.
     */
    @Nullable
    public ConfirmListener listener;

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflated from getContext() with attachToRoot false, because the fragment places the
        // returned view itself.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_detele_jilu_layout, container, false);
        return view;
    }

    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView confirmTv = view.findViewById(R.id.queren_tv);

        confirmTv.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // The listener is called before dismiss(), once per confirm click.
                ConfirmListener confirmListener = DeleteRecordDialog.this.listener;
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }

                DeleteRecordDialog.this.dismiss();
            }
        });

        TextView cancelTv = view.findViewById(R.id.quxiao_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                DeleteRecordDialog.this.dismiss();
            }
        });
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
                // Nothing is styled when either the dialog or its window is null.
                WindowManager.LayoutParams params = AppUtils.applyWindowBackground(window, "dialog?.window ?: return", android.R.color.transparent);
                // -1 is MATCH_PARENT and 17 is Gravity.CENTER, so the dialog spans the screen
                // width in the middle.
                params.width = -1;
                params.gravity = 17;
                window.setAttributes(params);
                // Back press or a tap outside also closes it, and these paths never call the
                // listener.
                this.setCancelable(true);
            }
        }

    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
