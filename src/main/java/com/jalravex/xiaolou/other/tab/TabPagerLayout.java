package com.jalravex.xiaolou.other.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.list.tab.TabInfo;
import app.list.tab.TabPagerAdapter;

/** The tab row of a ViewPager whose adapter is a TabPagerAdapter: each tab's holder view, titled, selects its page. */
public class TabPagerLayout extends LinearLayout {

    public TabPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The group the tab views go into (holders inflate against it). */
    public ViewGroup getViewGroup() {
        return this;
    }

    public void bindViewPager(final ViewPager pager) {
        final TabPagerAdapter adapter = (TabPagerAdapter) pager.getAdapter();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int index = i;
            TabInfo tab = adapter.getTab(i);
            tab.holder.setTitle(tab.title);
            tab.holder.view.setOnClickListener(v -> pager.setCurrentItem(index));
            addView(tab.holder.view);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (i == position) adapter.getTab(i).holder.onSelected();
                    else adapter.getTab(i).holder.onDeselected();
                }
            }
        });
    }
}
