/*
 * Shows a bottom sheet with three choices for a cover image: set it as cover, delete it, or
 * cancel. The first two call the matching CoverOptionsListener method when a listener is set, then
 * dismiss the sheet. Cancel only dismisses. onStart pins the window to the bottom at the full
 * display width and turns off cancelling, so the sheet closes only through its buttons.
 */
package app.ui.dialog3;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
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

public final class CoverOptionsDialog extends DialogFragment {
    /**
     * The caller sets this plain public field; while it is null, the set-cover and delete buttons
     * only close the sheet.
     */
    @Nullable
    public CoverOptionsListener listener;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_cover_layout, parent, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.zhufengmian_tv).setOnClickListener((view1) -> {
            if(listener!=null){
                listener.onCoverSelected();
            }
            dismiss();
        });
        view.findViewById(R.id.del_tv).setOnClickListener((view12) -> {
            if(listener!=null){
                listener.onDelete();
            }
            dismiss();
        });
        view.findViewById(R.id.cancle_tv).setOnClickListener((view13) -> {
            dismiss();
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
                WindowManager.LayoutParams attributes = AppUtils.applyWindowBackground(window, "dialog?.window ?: return", android.R.color.transparent);
                Resources resources = this.getResources();
                // The width is taken in pixels from the current display metrics, so the sheet
                // spans the screen width.
                attributes.width = resources.getDisplayMetrics().widthPixels;
                // Gravity 80 is Gravity.BOTTOM, which matches the bottom-open animation set next.
                attributes.gravity = 80;
                attributes.windowAnimations = R.style.dialogBottomOpenAnimation;
                window.setAttributes(attributes);
                // With cancelling off, back presses and touches outside the sheet leave it open.
                this.setCancelable(false);
            }
        }

    }
    
    public interface CoverOptionsListener{
        void onCoverSelected();
        void onDelete();
    }

}
