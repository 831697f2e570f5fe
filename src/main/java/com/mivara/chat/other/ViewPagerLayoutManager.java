/*
 * Pairs a LinearLayoutManager with a PagerSnapHelper. The helper snaps each fling to a single
 * page, and when scrolling stops, the manager reports the position of the snapped page to
 * pageListener.
 */
package com.mivara.chat.other;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.ViewCallback;

/** Pages a RecyclerView one item at a time; pageListener hears which page settles. */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    public ViewCallback pageListener;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // attachToRecyclerView throws if the view already has a fling listener, so the helper is
        // attached only when none is set.
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Only the idle state looks for a page; findSnapView returns null when there are no
        // children, and then nothing is reported.
        View page = state == RecyclerView.SCROLL_STATE_IDLE ? snapHelper.findSnapView(this) : null;
        if (page != null && pageListener != null) {
            int position = getPosition(page);
            // The flag marks the last item: with 5 items, settling on position 4 passes true.
            pageListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }
}
