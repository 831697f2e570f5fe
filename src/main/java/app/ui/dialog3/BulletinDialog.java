/*
 * Shows a dialog fragment with a title and body text taken from two public fields, closed by
 * tapping one view in its layout. Callers set title and content before the view is created;
 * onViewCreated copies them into the layout's text views once, and onStart then restyles the
 * dialog window and makes it cancelable.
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

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BulletinDialog extends DialogFragment {
    /**
     * Body text copied into content_tv in onViewCreated; a null value leaves the text view empty,
     * and changes made after the view exists are not shown.
     */
    @Nullable
    public String content;

    @Nullable
    public String title;

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            throw new NullPointerException("parameter inflater");
        }
        // Inflates through the fragment's context rather than the supplied inflater, with
        // attachToRoot false so the fragment framework adds the view itself.
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_bulletin_layout, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            throw new NullPointerException("parameter view");
        }

        super.onViewCreated(view, savedInstanceState);

        View findViewById = view.findViewById(R.id.content_tv);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById<TextView>(R.id.content_tv)");
        ((TextView) findViewById).setText(this.content);

        View findViewById2 = view.findViewById(R.id.title_tv);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById<TextView>(R.id.title_tv)");
        ((TextView) findViewById2).setText(this.title);

        // Tapping bulletin_tv only dismisses the dialog; no result is reported to the caller.
        view.findViewById(R.id.bulletin_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BulletinDialog.this.dismiss();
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
        // The window is adjusted in onStart, after the dialog exists; both null checks let the
        // method do nothing when the fragment has no dialog or window.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams applyWindowBackground = AppUtils.applyWindowBackground(window, "dialog?.window ?: return", 17170445);
                applyWindowBackground.width = -1;
                applyWindowBackground.height = -2;
                applyWindowBackground.gravity = 17;
                applyWindowBackground.windowAnimations = R.style.dialogCenterOpenAnimation;
                window.setAttributes(applyWindowBackground);
                setCancelable(true);
            }
        }
    }
}
