/*
 * Abstract data-binding holder for a layout with a Banner and an ImageView. It keeps both views,
 * which a concrete subclass passes to the constructor, and a bindable SpreadUrlVM that the
 * subclass must set through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SpreadUrlVM;

import com.youth.banner.Banner;

public abstract class ActivityErcodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ImageView placeholderView;

  /**
   * Starts null; getViewModel returns it as is, so callers must handle a missing model.
   */
  @Bindable
  public SpreadUrlVM mViewModel;

  public ActivityErcodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView, ImageView placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.placeholderView = placeholderView;
  }

  @Nullable
  public SpreadUrlVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SpreadUrlVM viewModel);
}
