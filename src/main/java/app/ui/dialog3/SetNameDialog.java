/*
 * Asks the user to type a name in a dialog and passes non-empty input to a listener. The fragment
 * tag, when non-empty, doubles as the title. The confirm button checks the text field, shows a
 * toast and keeps the dialog open on empty input, and otherwise reports the text and dismisses.
 * onStart sizes and animates the window and keeps it cancelable.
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.util.AppUtils;

import com.szyy.chat.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetNameDialog extends DialogFragment {
    /**
     * Receives the entered text; if null, valid input just closes the dialog.
     */
    @Nullable
    public NameListener listener;

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            throw new NullPointerException("parameter inflater");
        }
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_set_name_layout, container, false);
    }

    @Override
    public void onViewCreated(@NotNull final View view, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            throw new NullPointerException("parameter view");
        }

        super.onViewCreated(view, savedInstanceState);

        // The tag passed when showing is reused as the title text, so an empty or null tag leaves
        // the layout's own title.
        if (!TextUtils.isEmpty(getTag())) {
            View findViewById = view.findViewById(R.id.title_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById<TextView>(R.id.title_tv)");
            ((TextView) findViewById).setText(getTag());
        }

        view.findViewById(R.id.queren_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                // The check and the reported value read the same EditText separately; only text
                // that is not empty reaches the listener. A single space passes, because isEmpty
                // does not trim.
                View findViewById = view.findViewById(R.id.input_et);
                Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById<EditText>(R.id.input_et)");
                if (TextUtils.isEmpty(((EditText) findViewById).getText().toString())) {
                    Toast.makeText(SetNameDialog.this.getActivity(), "您不能输入空字符！", Toast.LENGTH_SHORT).show();
                    return;
                }
                NameListener nameListener = SetNameDialog.this.listener;
                if (nameListener != null) {
                    View findViewById2 = view.findViewById(R.id.input_et);
                    Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById<EditText>(R.id.input_et)");
                    nameListener.onNameEntered(((EditText) findViewById2).getText().toString());
                }
                SetNameDialog.this.dismiss();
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
     * Invoked once per successful confirm, just before dismiss, with the raw, untrimmed text.
     */
    public interface NameListener {
        void onNameEntered(@NotNull String str);
    }
}
