// Stand-in for XDanmuku's DanmuContainerView (with the app fork's fields width and duration): lays
// each danmu view at the right edge on a line picked by the gravity; the caller animates it across
// and, once it has crossed, removes it and puts it back in the adapter's cacheViews itself.
package com.orzangleli.xdanmuku;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DanmuContainerView extends ViewGroup {
    public static final int GRAVITY_TOP = 1;
    public static final int GRAVITY_CENTER = 2;
    public static final int GRAVITY_BOTTOM = 4;

    public XAdapter xAdapter;
    /** The container's width, the distance a danmu travels. */
    public int width;
    /** Milliseconds a danmu takes to cross. */
    public int duration = 5000;
    private int gravity = GRAVITY_TOP | GRAVITY_CENTER | GRAVITY_BOTTOM;
    private OnItemClickListener onItemClickListener;
    private int nextSlot;

    public DanmuContainerView(Context context) {
        super(context);
    }

    public DanmuContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(XAdapter adapter) {
        xAdapter = adapter;
    }

    /** A higher speed crosses faster. */
    public void setSpeed(int speed) {
        // Speed becomes a duration of 6000 / speed ms, so speed 3 gives 2000 ms, and 0 or a
        // negative speed counts as 1, which gives 6000 ms.
        duration = 6000 / Math.max(speed, 1);
    }

    /** Which thirds of the height hold lines: GRAVITY_TOP, GRAVITY_CENTER, GRAVITY_BOTTOM or'ed. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Shows view for model; reused says it came from the adapter's cacheViews. */
    public void addTypeView(Model model, View view, boolean reused) {
        view.setTranslationX(0);
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(model);
            }
        });
        if (view.getParent() == null) {
            addView(view, new Slot(nextSlot++));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(unspecified, unspecified);
        }
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int h = Math.max(child.getMeasuredHeight(), 1);
            int lines = Math.max((b - t) / h, 1);
            List<Integer> allowed = new ArrayList<>();
            for (int line = 0; line < lines; line++) {
                int third = Math.min(line * 3 / lines, 2);
                if ((gravity & (1 << third)) != 0) {
                    allowed.add(line);
                }
            }
            int slot = child.getLayoutParams() instanceof Slot ? ((Slot) child.getLayoutParams()).slot : 0;
            int top = allowed.isEmpty() ? 0 : allowed.get(slot % allowed.size()) * h;
            child.layout(r - l, top, r - l + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Model model);
    }

    private static final class Slot extends LayoutParams {
        final int slot;

        Slot(int slot) {
            super(WRAP_CONTENT, WRAP_CONTENT);
            this.slot = slot;
        }
    }
}
