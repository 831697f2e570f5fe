/*
 * Shows a titled, full-width single-column picker over the string items held by its adapter, and
 * reports the chosen string when confirm is tapped. Scrolling updates selectedOption through the
 * layout manager's callback. If no scroll has been reported, confirm falls back to the adapter's
 * first item; it then calls the listener if one is set and dismisses. onStart sizes and animates
 * the window and makes it non-cancelable, and onCreate closes any instance rebuilt from saved
 * state.
 */
package app.agreement;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.common.StringUtils2;
import app.login.LayoutIds;
import app.login.LoginApplication;
import app.login.StyleRes;
import app.login.ViewIds;
import app.ui.adapter.OptionsAdapter;
import app.util.AppUtils;

import com.jalravex.xiaolou.other.PickerLayoutManager;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OptionsPickerDialog extends DialogFragment {

    @NotNull
    public final String title;

    /**
     * Stays null until a row is reported or confirm runs. Nothing in this class clears it once it
     * is set.
     */
    @Nullable
    public String selectedOption;

    /**
     * Created when first read. Its items are the strings being picked, and nothing in this class
     * adds any, so the caller must fill them.
     */
    public final Lazy adapter = StringUtils2.safeLazy(new Function0<OptionsAdapter>() {
        @Override
        public OptionsAdapter invoke() {
            return new OptionsAdapter(notNullContext(), 1);
        }
    });

    @Nullable
    public OnOptionSelectedListener listener;

    /**
     * The no-argument form gives an empty title. The fragment manager uses this constructor when
     * it rebuilds the fragment.
     */
    public OptionsPickerDialog() {
        this("");
    }

    public OptionsPickerDialog(@NotNull String title) {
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

    public final OptionsAdapter getAdapter() {
        return (OptionsAdapter) this.adapter.getValue();
    }

    // Falls back to the application context while the dialog is not attached.
    private Context notNullContext() {
        ContextWrapper activity = getActivity();
        return activity == null ? LoginApplication.companion.get() : activity;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }
        // Uses getActivity directly instead of the fallback context. onCreateView runs only while
        // the fragment is attached, so the activity is available.
        return LayoutInflater.from(this.getActivity()).inflate(LayoutIds.dialog_options_select_layout, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);
            View tvView = view.findViewById(ViewIds.title_tv);
            Intrinsics.checkExpressionValueIsNotNull(tvView, "view.findViewById<TextView>(R.id.title_tv)");
            ((TextView) tvView).setText((CharSequence) this.title);
            View optionsView = view.findViewById(ViewIds.content_rv);
            Intrinsics.checkExpressionValueIsNotNull(optionsView, "view.findViewById(R.id.content_rv)");
            RecyclerView optionsRecyclerView = (RecyclerView) optionsView;
            PickerLayoutManager manager = new PickerLayoutManager(notNullContext(), optionsRecyclerView, 1, false, 5, 0.3F, true);
            optionsRecyclerView.setLayoutManager(manager);
            optionsRecyclerView.setAdapter(getAdapter());
            // This callback is the only place where selectedOption follows scrolling.
            manager.onItemSelectedListener = new PickerLayoutManager.OnItemSelectedListener() {
                @Override
                public final void onItemSelected(View view , int position) {
                    // Each item is cast to String, so the adapter must hold strings; any other
                    // type fails with ClassCastException.
                    Object item = getAdapter().items.get(position);
                    Intrinsics.checkExpressionValueIsNotNull(item, "mBeans[position]");
                    selectedOption = (String) item;
                }
            };
            view.findViewById(ViewIds.cancel_tv).setOnClickListener( new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    dismiss();
                }
            });
            view.findViewById(ViewIds.confirm_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // If no selection has been reported, item 0 is taken as the choice. An empty
                    // adapter fails here before the listener runs.
                    if (selectedOption == null) {
                        Object item = getAdapter().items.get(0);
                        Intrinsics.checkExpressionValueIsNotNull(item, "mBeans[position]");
                        selectedOption = (String) item;
                    }
                    if (listener != null) {
                        String option = selectedOption;
                        if (option == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        listener.onOptionSelected(option);
                    }
                    // Dismisses whether or not a listener is set.
                    dismiss();
                }
            });
        }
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
            // The window background is set and the returned params are resized to the screen width
            // before being written back.
            if (window != null) {
                WindowManager.LayoutParams params = AppUtils.applyWindowBackground(window, "dialog?.window ?: return", android.R.color.transparent);
                Resources resources = getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                DisplayMetrics metrics = resources.getDisplayMetrics();
                params.width = metrics.widthPixels;
                params.gravity = 80;
                params.windowAnimations = StyleRes.dialogBottomOpenAnimation;
                window.setAttributes(params);
                // From here on, only the cancel and confirm buttons close the dialog.
                this.setCancelable(false);
            }
        }
    }

    public interface OnOptionSelectedListener {
        /**
         * Receives selectedOption, the string in place when confirm was tapped.
         */
        void onOptionSelected(@NotNull String title);
    }
}
