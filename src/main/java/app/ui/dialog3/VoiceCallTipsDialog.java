package app.ui.dialog3;

import androidx.fragment.app.DialogFragment;

/** Tips before a voice call: the price per minute. */
public final class VoiceCallTipsDialog extends DialogFragment {
    public int price;
}
