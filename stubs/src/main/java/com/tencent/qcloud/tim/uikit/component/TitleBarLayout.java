// Stand-in for Tencent TUIKit: the chat title bar (back, title page_title, icon page_title_right_icon).
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Unlike TUIKit, which inflates its bar from a layout, this stub builds the views in code, with a
 * "<" text as the back button.
 */
public class TitleBarLayout extends LinearLayout {
    private final TextView left;
    private final TextView title;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        left = new TextView(context);
        left.setText("<");
        left.setPadding(24, 24, 24, 24);
        addView(left);
        title = new TextView(context);
        title.setId(id("page_title"));
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        ImageView right = new ImageView(context);
        right.setId(id("page_title_right_icon"));
        addView(right, new LayoutParams(72, 72));
    }

    /** The app's resource id of that name, so the app can find the view. */
    private int id(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : generateViewId();
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public TextView getMiddleTitle() {
        return title;
    }
}
