/*
 * Wires click handling for a poster card bound to a WxPageInfoVM; no view content is read from the
 * model. Most views are found by id and handed to the superclass, while imageView, titleView and
 * subtitleText get PositionClickListener instances. The constructor and invalidateAll() set bit
 * 0x2, which makes executeBindings() attach the three listeners. setViewModel() only stores the
 * model and sets 0x1. Each click calls onPositionClick(), which reads the current model and does
 * nothing if it is null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.viewmodel.WxPageInfoVM;

import com.szyy.chat.R;

public class PosterCardBinding extends BasePosterCardBinding implements PositionClickListener.OnPositionClickCallback {

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    // The five id-mapped views fill indices 4 to 8, after the tagged views at 0 to 3.
    VIEWS_WITH_IDS.put(R.id.picbg, 4);
    VIEWS_WITH_IDS.put(R.id.content_fl, 5);
    VIEWS_WITH_IDS.put(R.id.haibao_iv, 6);
    VIEWS_WITH_IDS.put(R.id.title_tv, 7);
    VIEWS_WITH_IDS.put(R.id.content_tv, 8);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  // listeners
  @Nullable
  public final View.OnClickListener mCallback23;

  @Nullable
  public final View.OnClickListener mCallback21;

  @Nullable
  public final View.OnClickListener mCallback22;


  public PosterCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the bindings array size, indices 0 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEWS_WITH_IDS));
  }

  private PosterCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the only tagged view passed up rather than kept here; the other arguments come
    // from the id-mapped slots.
    super(bindingComponent, root, 0, (FrameLayout) bindings[5], (TextView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[4],
        (TextView) bindings[2], (TextView) bindings[7]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    this.titleView = (TextView) bindings[3];
    this.titleView.setTag(null);
    // subtitleText's tag is cleared like those of the views this class stores itself.
    this.subtitleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback23 = new PositionClickListener(this, 3);
    mCallback21 = new PositionClickListener(this, 1);
    // Positions are 1 on imageView, 2 on subtitleText and 3 on titleView.
    mCallback22 = new PositionClickListener(this, 2);
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((WxPageInfoVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable
      WxPageInfoVM viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x1 is never checked by executeBindings(). Only clicks read the model, and they read it at click
      // time.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers that bindable property 1, the view model, changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only 0x2 is checked, and because the listener fields are final, each pass reattaches the
    // same instances.
    if ((dirtyFlags & 0x2L) != 0) {

      this.imageView.setOnClickListener(mCallback21);
      this.titleView.setOnClickListener(mCallback23);
      this.subtitleText.setOnClickListener(mCallback22);
    }
  }
  // callback impls
  @Override
  public final void onPositionClick(int position, View viewClicked) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    BaseViewModel viewModel = this.viewModel;



    // Position 1 calls postError(), and positions 2 and 3 send events 64 and 80 with resultEvent;
    // nothing happens without a model.
    switch (position) {
      case 1: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.postError();
        }
        break;
      }
      case 2: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          AppUtils.sendObjectEvent(64, null, viewModel.resultEvent);
        }
        break;
      }
      case 3: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          AppUtils.sendObjectEvent(80, null, viewModel.resultEvent);
        }
        break;
      }
    }
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          // True after setViewModel() or invalidateAll() until executeBindings() clears the flags.
          return mDirtyFlags != 0;
      }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to 0x2 alone so the next pass reattaches the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
