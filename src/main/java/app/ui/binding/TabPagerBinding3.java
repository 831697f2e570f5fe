/*
 * Abstract binding base that keeps a ViewPager, an icon ImageView and a TabLayout, plus a bindable
 * BankCardVM named pageInfo. Subclasses implement setPageInfo() and supply the views to the
 * constructor, which stores them as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.viewmodel.BankCardVM;

public abstract class TabPagerBinding3 extends ViewDataBinding{


  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TabLayout tabLayout;

  // variables
  @Bindable
  public BankCardVM pageInfo;

  public abstract void setPageInfo(@Nullable BankCardVM pageInfo);

  public TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager, ImageView iconView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);

    this.viewPager = viewPager;

    this.iconView = iconView;

    this.tabLayout = tabLayout;
  }
}
