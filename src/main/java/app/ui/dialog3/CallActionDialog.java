/*
 * Platform dialog that inflates the do-not-disturb layout in onCreate and hands itself to the two
 * button listeners, keeping a ProgressDialogHelper built from the same context.
 */
package app.ui.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.szyy.chat.R;

/**
 * Reminder at start that do-not-disturb is on: one tap turns it off for every kind of call
 * (ChatSwitchClickListener), the other closes the reminder.
 */
public final class CallActionDialog extends Dialog {
    private final ProgressDialogHelper helper;

    public CallActionDialog(Context context) {
        super(context);
        // Made once in the constructor, before onCreate, so getHelper never returns null.
        helper = new ProgressDialogHelper(context);
    }

    public ProgressDialogHelper getHelper() {
        return helper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views looked up below exist only after this layout is set.
        setContentView(R.layout.dialog_not_disturb_layout);
        findViewById(R.id.queren_tv).setOnClickListener(new ChatSwitchClickListener(this));
        findViewById(R.id.cancel_tv).setOnClickListener(new CancelClickListener(this));
    }
}
