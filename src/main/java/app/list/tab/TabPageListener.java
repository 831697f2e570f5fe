/*
 * Forwards each page the ViewPager settles on to selectTab, so the adapter's selected index
 * follows swipes.
 */
package app.list.tab;

import androidx.viewpager.widget.ViewPager;

public class TabPageListener extends ViewPager.SimpleOnPageChangeListener {
  public final TabPagerAdapter adapter;

  public TabPageListener(TabPagerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onPageSelected(int position) {
    adapter.selectTab(position);
  }
}
