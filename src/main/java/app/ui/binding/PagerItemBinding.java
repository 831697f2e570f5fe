/*
 * Base type for a layout holding a ViewPager, an ImageView, and title and subtitle TextViews. A
 * subclass constructor passes all four in and they are kept as final fields, alongside a bindable
 * DiscoverViewModel slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.chat.setting.DiscoverViewModel;

public abstract class PagerItemBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager contentVp;

  @Bindable
  public DiscoverViewModel mModel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView subtitleTv;

  public PagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager contentVp, ImageView imageView, TextView titleTv, TextView subtitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentVp = contentVp;
    this.imageView = imageView;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
  }

  /**
   * Abstract, so each concrete subclass supplies how the model is stored and any rebind it
   * triggers; the annotation allows null.
   */
  public abstract void setModel(@Nullable DiscoverViewModel model);
}
