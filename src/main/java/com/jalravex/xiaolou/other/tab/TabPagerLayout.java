/*
 * A horizontal row whose children are the tab holders' views from a ViewPager's TabPagerAdapter.
 * bindViewPager rebuilds the row from the adapter and wires each tap to its page. It keeps
 * selection in step through a page-change listener plus one direct call for the current page.
 */
package com.jalravex.xiaolou.other.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.list.tab.TabHolder;
import app.list.tab.TabInfo;
import app.list.tab.TabPagerAdapter;

/**
 * A row of tabs for a ViewPager run by a TabPagerAdapter: each tab shows its holder's view, a tap
 * turns to its page, and the holder of the current page is told it is selected.
 */
public class TabPagerLayout extends LinearLayout {

    public TabPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** The parent the tab holders inflate their views for. */
    public ViewGroup getViewGroup() {
        return this;
    }

    /** Adds the tabs of the pager's TabPagerAdapter (already set up) and follows its pages. */
    public void bindViewPager(final ViewPager pager) {
        // The pager must already hold a TabPagerAdapter, since any other adapter fails this cast.
        final TabPagerAdapter adapter = (TabPagerAdapter) pager.getAdapter();
        // Old tab views are removed first, so binding again does not duplicate tabs.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            TabInfo tab = adapter.getTab(i);
            tab.holder.setTitle(tab.title);
            // The loop variable is copied into a final local so each click listener keeps its own
            // page index.
            final int index = i;
            tab.holder.view.setOnClickListener(v -> pager.setCurrentItem(index));
            addView(tab.holder.view);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(adapter, position);
            }
        });
        // The listener fires only on later changes, so the current page is selected here once.
        // Every other holder gets onDeselected.
        select(adapter, pager.getCurrentItem());
    }

    private void select(TabPagerAdapter adapter, int position) {
        for (int i = 0; i < adapter.getCount(); i++) {
            TabHolder holder = adapter.getTab(i).holder;
            if (i == position) holder.onSelected(); else holder.onDeselected();
        }
    }
}
