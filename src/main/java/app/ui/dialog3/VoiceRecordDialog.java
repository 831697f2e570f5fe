/*
 * DialogFragment that builds a platform AlertDialog with a message, a cancel button that only
 * closes it, and an OK button that calls confirmListener.
 */
package app.ui.dialog3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.szyy.chat.R;

/** Asks before a voice signature is recorded again; confirming tells the listener to drop the take. */
public final class VoiceRecordDialog extends DialogFragment {
    /**
     * Set by the caller before showing; it is a plain field and is not saved with the fragment's
     * state.
     */
    @Nullable
    public OnConfirmListener confirmListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.voice_record_again)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // With no listener set, OK just closes the dialog, the same as cancel.
                    if (confirmListener != null) confirmListener.onConfirm();
                })
                .create();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
