// Stand-in for VerificationCodeView (com.tuo.customview): one number field holding the typed code.
package com.tuo.customview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

public class VerificationCodeView extends FrameLayout {
    private final EditText editText;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        // No digit count or length limit, unlike the real view's row of fixed boxes.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    public String getInputContent() {
        return editText.getText().toString();
    }
}
