/*
 * Bottom-anchored dialog where the user picks image, video or voice as the kind of post to
 * publish. The owner assigns listener. Each option row's click handler calls the matching listener
 * method, skipping the call when listener is null, then dismisses the dialog; the cancel button
 * cancels it. onCreate must set the content view before the findViewById calls, or those lookups
 * return null. It also gives the window a transparent background, full width, content height and
 * bottom gravity.
 */
package app.ui.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.szyy.chat.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PublishTypeDialog extends Dialog {
    @Nullable
    public PublishChoiceListener listener;

    /**
     * One method per option; each option click invokes at most one of them, and none when no
     * listener is set.
     */
    public interface PublishChoiceListener {
        void onImageSelected();

        void onVideoSelected();

        void onVoiceSelected();
    }

    public PublishTypeDialog(@NotNull Context context) {
        super(context);
    }

    @Override // android.app.Dialog
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowManager.LayoutParams params;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fabudongtai_layout);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        if (window != null) {
            params = window.getAttributes();
        } else {
            params = null;
        }
        // getAttributes() is null only when there is no window; in that case the sizing step is
        // skipped and the default layout is kept.
        if (params != null) {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the sheet spans the screen width and
            // is only as tall as its content.
            params.width = -1;
            params.height = -2;
            params.gravity = Gravity.BOTTOM;
            if (window != null) {
                window.setAttributes(params);
            }
        }
        ((TextView) findViewById(R.id.Image_fabu_tv)).setOnClickListener(new ImageOptionClickListener(this));
        ((TextView) findViewById(R.id.Video_fabu_tv)).setOnClickListener(new VideoOptionClickListener(this));
        ((TextView) findViewById(R.id.Voice_fabu_tv)).setOnClickListener(new VoiceOptionClickListener(this));
        ((Button) findViewById(R.id.cancel_fabudongtai_bt)).setOnClickListener(new CancelClickListener2(this));
    }
}
