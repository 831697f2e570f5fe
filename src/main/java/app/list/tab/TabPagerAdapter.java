/*
 * Backs a ViewPager whose pages are fragments described by TabInfo entries. setup appends the
 * tabs, attaches the adapter and a TabPageListener to the pager, then selects the start tab.
 * Fragments are created lazily by reflection in getItem and cached by position in fragments. Both
 * swipes and calls to selectTab end in selectTab, which keeps selectedIndex and the pager's
 * current item in step.
 */
package app.list.tab;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.model.BaseFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
  public ViewPager pager;

  /**
   * -1 means no tab has been selected yet, so the first selectTab call never returns early.
   */
  public int selectedIndex = -1;

  public List<TabInfo> tabs = new ArrayList<>();
  public SparseArray<Fragment> fragments = new SparseArray<>();

  /**
   * Each call appends to tabs and registers one more TabPageListener; it does not clear earlier
   * state.
   */
  public void setup(int startIndex, TabInfo... tabInfos) {
    List<TabInfo> array = Arrays.asList(tabInfos);
    if (array != null) {
      tabs.addAll(array);
    }

    pager.setAdapter(this);

    pager.addOnPageChangeListener(new TabPageListener(this));
    selectTab(startIndex);
  }

  public final void selectTab(int index) {
    // setCurrentItem below fires onPageSelected, which calls back into this method; the early
    // return stops that re-entry.
    if (selectedIndex == index) {
      return;
    }
    // Creates and caches the fragment if needed; an index outside tabs throws
    // IndexOutOfBoundsException from tabs.get.
    Fragment tabFragment = getItem(index);

    if (selectedIndex >= 0) {
      Fragment fragment = getItem(selectedIndex);
      if (fragment instanceof BaseFragment) {
      }
    }

    if (tabFragment instanceof BaseFragment) {
    }

    // Updated before setCurrentItem so the re-entrant call from TabPageListener sees an equal
    // index and returns.
    selectedIndex = index;
    pager.setCurrentItem(index);
  }

  @Override
  public Fragment getItem(int position) {
    Fragment fragment = fragments.get(position);
    if (fragment == null) {
      try {
        TabInfo info = tabs.get(position);
        // Needs an accessible no-argument constructor; the two caught failures leave fragment null
        // and are turned into the RuntimeException below.
        fragment = info.fragmentClass.newInstance();
        if (info.args != null) {
          fragment.setArguments(info.args);
        }
        // Cached only on success, so later calls return the same instance for this position.
        fragments.put(position, fragment);
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      } catch (InstantiationException e) {
        e.printStackTrace();
      }

      if (fragment == null) {
        throw new RuntimeException(tabs.get(position).fragmentClass + " newInstance failed!");
      }
    }

    return fragment;
  }

  /**
   * Overridden with an empty body, so the base adapter's destroyItem is never called for pages
   * leaving the pager's range.
   */
  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
  }

  @Override
  public int getCount() {
    return tabs.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return tabs.get(position).title;
  }

  public TabPagerAdapter(FragmentManager manager, ViewPager pager) {
    super(manager);
    this.pager = pager;
  }

  public TabInfo getTab(int index) {
    return tabs.get(index);
  }
}
