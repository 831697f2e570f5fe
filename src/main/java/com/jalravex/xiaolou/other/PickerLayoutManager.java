/*
 * A linear layout manager for a wheel-style picker. Every item is sized from the first item, and
 * the list is padded so the first and last items can reach the middle. A LinearSnapHelper pulls
 * the nearest item to the center, and children shrink and fade with distance from the center.
 * Scaling is recomputed on each real layout pass and before each scroll step, and when scrolling
 * settles the listener is told which item snapped. Padding is set on the RecyclerView passed to
 * the constructor, while the snap helper attaches to whichever RecyclerView this manager is
 * attached to.
 */
package com.jalravex.xiaolou.other;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSnapHelper;

public class PickerLayoutManager extends LinearLayoutManager {

    public interface OnItemSelectedListener {
        /**
         * @param view 选中的条目视图
         * @param position 中间条目的位置
         */
        void onItemSelected(View view, int position);
    }

    /**
     * This is the scale, and optionally the alpha, of a child at or beyond half the list size from
     * the center. The centered child stays at 1.
     */
    public float scaleFactor = 0.5f;
    public boolean alphaEnabled = true;
    public int visibleCount = -1;
    public int orientation;//滚动方向
    public int childWidth;
    public int childHeight;
    public RecyclerView recyclerView;//用于设置两侧留白的列表
    public OnItemSelectedListener onItemSelectedListener;//选定项目监听器
    public LinearSnapHelper snapHelper = new LinearSnapHelper();

    public PickerLayoutManager(Context context, RecyclerView recyclerView, int orientation, boolean reverseLayout, int visibleCount, float scaleFactor, boolean alphaEnabled) {
        super(context, orientation, reverseLayout);
        this.visibleCount = visibleCount;
        this.orientation = orientation;
        this.recyclerView = recyclerView;
        this.alphaEnabled = alphaEnabled;
        this.scaleFactor = scaleFactor;

    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

        // Predictive pre-layout passes are skipped, so scaling applies only to the real layout.
        if (getItemCount() >= 0 && !state.isPreLayout())
        {
            switch (orientation) {
                case HORIZONTAL:
                    scaleChildrenHorizontally();
                    break;
                case VERTICAL:
                    scaleChildrenVertically();
                    break;
            }
        }
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);

    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        // With no items or a visibleCount of 0, default measuring is used and the padding is left
        // untouched.
        if (getItemCount() == 0 || visibleCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        // Only the first item is measured, and all items are taken to share its size. It is
        // measured against the size this list is given, with its margins.
        View child = recycler.getViewForPosition(0);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        child.measure(getChildMeasureSpec(View.MeasureSpec.getSize(widthSpec), View.MeasureSpec.getMode(widthSpec), lp.leftMargin + lp.rightMargin, lp.width, canScrollHorizontally()),
                getChildMeasureSpec(View.MeasureSpec.getSize(heightSpec), View.MeasureSpec.getMode(heightSpec), lp.topMargin + lp.bottomMargin, lp.height, canScrollVertically()));
        // These sizes are stored, but only this method reads them.
        childWidth = child.getMeasuredWidth();
        childHeight = child.getMeasuredHeight();

        switch (orientation) {
            case HORIZONTAL:
                // Padding of (visibleCount − 1) / 2 items on each side lets the end items scroll
                // to the middle. With visibleCount 5 and childWidth 100, that is 200 px per side
                // in a 500 px view. Integer division rounds down, so a count of 4 gives one item
                // per side.
                int space = (visibleCount - 1) / 2 * childWidth;
                // Clip-to-padding is off so that items still draw over the padding strips.
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(space, 0, space, 0);
                setMeasuredDimension(childWidth * visibleCount, childHeight);
                break;
            case VERTICAL:
                space = (visibleCount - 1) / 2 * childHeight;
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(0, space, 0, space);
                setMeasuredDimension(childWidth, childHeight * visibleCount);
                break;
            default:
                break;
        }
    }


    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // The snapped item is reported only when scrolling comes to rest, never while the
                // list moves.
                if (onItemSelectedListener != null && snapHelper != null) {
                    View snapView = snapHelper.findSnapView(this);//找到LayoutManager将该视图与其对齐
                    int position = getPosition(snapView);
                    // NO_POSITION (−1) is not reported.
                    if (position >= 0) {
                        onItemSelectedListener.onItemSelected(snapView, position);
                    }
                }
                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scales are computed from child positions before the scroll is applied, so they lag the
        // visible position by one step.
        scaleChildrenHorizontally();
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scaleChildrenVertically();
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public final void scaleChildrenHorizontally() {
        // Scale falls linearly from 1 at the center to scaleFactor at half the width away and
        // beyond. With width 400 (mid 200) and scaleFactor 0.5, a child centered 100 px off gets 1
        // − 0.5·100/200 = 0.75.
        final float mid = getWidth() / 2.0f;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
            // Capping the distance at mid keeps children past the edges from going below
            // scaleFactor.
            final float distanceFromCenter = Math.min(mid, Math.abs(mid - childMid));
            //Now using that distance fraction, we will scale the child view.
            //现在使用该距离分数，我们将缩放子视图。
            final float scale = -(1 - scaleFactor) * distanceFromCenter / mid + 1.0f;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Alpha takes the same value, so with scaleFactor 0.5 the farthest items are half
            // transparent.
            if (alphaEnabled) {
                child.setAlpha(scale);
            }
        }
    }

    public final void scaleChildrenVertically() {
        // This uses the same linear scaling as the horizontal case, measured against the height
        // and the children's decorated top and bottom.
        final float mid = getHeight() / 2.0f;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            float childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2.0f;
            final float distanceFromCenter = Math.min(mid, Math.abs(mid - childMid));
            //Now using that distance fraction, we will scale the child view.
            //现在使用该距离分数，我们将缩放子视图。
            final float scale = -(1 - scaleFactor) * distanceFromCenter / mid + 1.0f;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (alphaEnabled) {
                child.setAlpha(scale);
            }
        }
    }


}
