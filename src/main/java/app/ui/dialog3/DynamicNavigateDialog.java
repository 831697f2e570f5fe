/*
 * Bottom-sheet dialog fragment offering three actions on another user: cancel, open a private
 * chat, or open the report screen. The caller sets targetNickname and targetUserId before showing
 * it. Both action handlers read those fields when clicked, using "" and 0 in place of null.
 * onStart stretches the window to the full screen width, anchors it at the bottom with a slide-in
 * animation, and turns off cancelling, so only the rows close it. Each action row dismisses the
 * dialog after it starts its screen.
 */
package app.ui.dialog3;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import app.upload2.ChatNavigator;
import app.util.AppUtils;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;
import com.jalravex.xiaolou.v.TouSuActivity;

import io.github.prototypez.appjoint.AppJoint;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DynamicNavigateDialog extends DialogFragment {
    @Nullable
    public String targetNickname;
    @Nullable
    public Integer targetUserId = 0;

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_dynamic__navigate_layout, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.cancle_tv).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                DynamicNavigateDialog.this.dismiss();
            }
        });
        view.findViewById(R.id.select_sixin_tv).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                // The chat navigator is looked up through AppJoint's service registry each time
                // the row is tapped.
                ChatNavigator chatNavigator = AppJoint.service(ChatNavigator.class);
                ContextWrapper activity = DynamicNavigateDialog.this.getActivity();
                // getActivity() returns null once the fragment is detached; the app-wide
                // AppManager instance then serves as the context for opening the chat.
                if (activity == null) {
                    activity = AppManager.Companion.getInstance();
                }
                String str = DynamicNavigateDialog.this.targetNickname;
                if (str == null) {
                    str = "";
                }
                Integer num = DynamicNavigateDialog.this.targetUserId;
                chatNavigator.openChat(activity, str, num != null ? num.intValue() : 0);
                DynamicNavigateDialog.this.dismiss();
            }
        });
        view.findViewById(R.id.select_jubao_tv).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                // The intent is built with the app-wide context but started through the fragment,
                // so it launches from the hosting activity.
                Intent intent = new Intent(AppManager.Companion.getInstance(), TouSuActivity.class);
                Integer num = DynamicNavigateDialog.this.targetUserId;
                int intValue = num != null ? num.intValue() : 0;
                // The report screen receives the user id offset by 10000, as a string; for
                // targetUserId 123 the "idCard" extra is "10123", and for a null id it is "10000".
                intValue += 10000;
                intent.putExtra("idCard", String.valueOf(intValue));
                DynamicNavigateDialog.this.startActivity(intent);
                DynamicNavigateDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // The returned params are only edited in memory; they take effect when setAttributes
            // is called below.
            WindowManager.LayoutParams params = AppUtils.applyWindowBackground(window, "dialog?.window ?: return", android.R.color.transparent);
            Resources resources = getResources();
            // Width is set to the raw screen width in pixels, so the sheet spans edge to edge.
            params.width = resources.getDisplayMetrics().widthPixels;
            params.gravity = Gravity.BOTTOM;
            params.windowAnimations = R.style.dialogBottomOpenAnimation;
            window.setAttributes(params);
            // With cancelling off, back presses and outside touches do not close the sheet; only
            // the cancel row or an action does.
            setCancelable(false);
        }
    }
}
