/*
 * Bottom-docked DialogFragment that shows a list of strings on a picker wheel and reports the
 * chosen one. setOptions fills the options list, onViewCreated builds the wheel and adapter from
 * it, the layout manager's selection callback writes selectedOption, and the confirm button passes
 * that value to the listener. onStart widens the window to the screen width and pins it to the
 * bottom.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalravex.xiaolou.other.PickerLayoutManager;
import com.szyy.chat.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.adapter.OptionsAdapter;
import app.util.AppUtils;

/** Bottom single-wheel picker with a title: confirm hands the option in the middle (the first by default) to the listener. */
public final class OptionsSelectDialog extends DialogFragment {
    @NotNull
    public final String title;
    /**
     * Last option reported by the wheel; while it is null, confirm falls back to the first option.
     */
    @Nullable
    public String selectedOption;
    @Nullable
    public OnOptionSelectListener onOptionSelectListener;
    public final ArrayList<String> options = new ArrayList<>();
    @Nullable
    public OptionsAdapter adapter;

    public OptionsSelectDialog() {
        // No-argument form with an empty title, which the fragment manager needs to rebuild the
        // fragment.
        this("");
    }

    public OptionsSelectDialog(@NotNull String title) {
        this.title = title;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the fragment manager rebuilds has no options and no listener, and the screen
        // shows a new one, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    public OnOptionSelectListener getListener() {
        return onOptionSelectListener;
    }

    public void setListener(@Nullable OnOptionSelectListener listener) {
        onOptionSelectListener = listener;
    }

    /** The options to pick from; may be set before or while the dialog shows. */
    public void setOptions(@NotNull List<String> list) {
        options.clear();
        options.addAll(list);
        // Before onViewCreated, adapter is null and only the copy changes; onViewCreated then
        // hands the copy to the new adapter.
        if (adapter != null) adapter.replaceItems(list);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_options_select_layout, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.title_tv)).setText(title);
        RecyclerView list = view.findViewById(R.id.content_rv);
        PickerLayoutManager manager = new PickerLayoutManager(requireContext(), list, 1, false, 5, 0.3F, true);
        // position indexes options, so that list must match what the adapter shows.
        manager.onItemSelectedListener = (item, position) -> selectedOption = options.get(position);
        list.setLayoutManager(manager);
        adapter = new OptionsAdapter(requireContext(), 1);
        adapter.replaceItems(options);
        list.setAdapter(adapter);
        view.findViewById(R.id.cancel_tv).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.confirm_tv).setOnClickListener(v -> {
            // With an empty list nothing is chosen, the listener is not called, and the dialog
            // just closes.
            if (selectedOption == null && !options.isEmpty()) selectedOption = options.get(0);
            if (onOptionSelectListener != null && selectedOption != null) onOptionSelectListener.onOptionSelected(selectedOption);
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        // Without a dialog window there is nothing to size, so the default layout stays.
        if (window == null) return;
        WindowManager.LayoutParams params = AppUtils.applyWindowBackground(window, "dialog?.window ?: return", android.R.color.transparent);
        // Full screen width in pixels, for example 1080 on a 1080-pixel-wide display, with the
        // dialog docked to the bottom.
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.dialogBottomOpenAnimation;
        // The changes take effect only once the parameters are set back on the window.
        window.setAttributes(params);
    }

    public interface OnOptionSelectListener {
        void onOptionSelected(@NotNull String str);
    }
}
