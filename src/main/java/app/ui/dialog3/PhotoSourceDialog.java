/*
 * Bottom sheet with three actions: cancel, pick from album, or take a photo. Each choice calls the
 * matching PhotoSourceListener method when a listener is set, then dismisses. The dialog is not
 * cancelable, so these three buttons are the only way to close it.
 */
package app.ui.dialog3;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import app.util.AppUtils;

import com.szyy.chat.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhotoSourceDialog extends DialogFragment {
    /**
     * Set by the caller before showing; if it is null, the two choice buttons only dismiss.
     */
    @Nullable
    public PhotoSourceDialog.PhotoSourceListener listener;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_picture_camera_layout, container, false);

    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 取消
        view.findViewById(R.id.cancle_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Cancelling notifies no listener.
                dismiss();
            }
        });

        // 相册
        view.findViewById(R.id.select_xiangce_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (listener != null) {
                    listener.onPickFromAlbum();
                }

                dismiss();
            }
        });
        // 拍照
        view.findViewById(R.id.select_paizhao_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (listener != null) {
                    listener.onTakePhoto();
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
        Dialog dialog = this.getDialog();
        if (dialog != null) {

            Window window = dialog.getWindow();
            if (window != null) {

                WindowManager.LayoutParams params = AppUtils.applyWindowBackground(window, "dialog?.window ?: return", android.R.color.transparent);
                Resources resources = this.getResources();
                // The width is taken from the screen's pixel width rather than MATCH_PARENT, so
                // the sheet spans the display width at the moment onStart runs.
                params.width = resources.getDisplayMetrics().widthPixels;
                params.gravity = Gravity.BOTTOM;
                params.windowAnimations = R.style.dialogBottomOpenAnimation;

                window.setAttributes(params);
                // Back press and touches outside do not close the sheet, so the cancel button is
                // needed to leave without choosing.
                setCancelable(false);
            }
        }

    }

    /**
     * Both methods are called on the main thread from click handlers, before the dialog dismisses.
     */
    public interface PhotoSourceListener {
        void onTakePhoto();

        void onPickFromAlbum();
    }
}
