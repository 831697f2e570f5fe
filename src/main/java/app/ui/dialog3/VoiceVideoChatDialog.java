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
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;
import com.jalravex.xiaolou.dialog.ShiPinTongHuaTipsDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bottom sheet for choosing a video or voice call. targetUserId is the user the video tips dialog calls.
 */
public final class VoiceVideoChatDialog extends DialogFragment {
    public int callMode;
    public int callType;
    public int targetUserId;

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Falls back to the application context when no activity is attached.
        return LayoutInflater.from(getActivity() != null ? getActivity() : AppManager.Companion.getInstance()).inflate(R.layout.dialog_actor_btgn_tonghua_layout, viewGroup, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        view.findViewById(R.id.cancle_tv).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                VoiceVideoChatDialog.this.dismiss();
            }
        });
        view.findViewById(R.id.video_chat_tv).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                FragmentActivity activity = VoiceVideoChatDialog.this.getActivity();
                // Needs an attached activity to build the tips dialog. Without one it throws a
                // NullPointerException.
                if (activity != null) {
                    ShiPinTongHuaTipsDialog dialog = new ShiPinTongHuaTipsDialog(activity);
                    dialog.setTargetUserId(VoiceVideoChatDialog.this.targetUserId);
                    dialog.requestVideoChat();
                    VoiceVideoChatDialog.this.dismiss();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        });
        view.findViewById(R.id.voice_chat_tv).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                VoiceCallTipsDialog voiceCallTipsDialog = new VoiceCallTipsDialog();
                voiceCallTipsDialog.price = VoiceVideoChatDialog.this.targetUserId;
                FragmentActivity activity = VoiceVideoChatDialog.this.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The voice option only shows a toast and closes. It still needs an attached
                // activity, or it throws above.
                Toast.makeText(activity, "开发中", 0).show();
                VoiceVideoChatDialog.this.dismiss();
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
            WindowManager.LayoutParams params = AppUtils.applyWindowBackground(window, "dialog?.window ?: return", android.R.color.transparent);
            Resources resources = getResources();
            // Full screen width, pinned to the bottom.
            params.width = resources.getDisplayMetrics().widthPixels;
            params.gravity = Gravity.BOTTOM;
            params.windowAnimations = R.style.dialogBottomOpenAnimation;
            window.setAttributes(params);
            // Cancelable, unlike DynamicNavigateDialog, so back or an outside tap also closes it.
            setCancelable(true);
        }
    }
}
