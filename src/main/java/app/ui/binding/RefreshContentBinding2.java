/*
 * Binds a layout with an image, a SmartRefreshLayout and a RecyclerView to an IntimateViewModel;
 * the image gets one click listener and no view content comes from the model. The constructor and
 * invalidateAll() set bit 0x2, which makes executeBindings() attach that listener, while
 * setViewModel() stores the model and sets bit 0x1. A click on the image reaches
 * onPositionClick(), which calls postError() on the model current at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.szyy.chat.R;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.viewmodel.IntimateViewModel;

public class RefreshContentBinding2 extends BaseRefreshContentBinding implements PositionClickListener.OnPositionClickCallback {

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    // refreshLayout and content_rv are found by id at indices 2 and 3 and passed to the
    // superclass.
    VIEWS_WITH_IDS.put(R.id.refreshLayout, 2);
    VIEWS_WITH_IDS.put(R.id.content_rv, 3);
  }
  /**
   * Starts with all bits set. The constructor narrows it to 0x2 so the first executeBindings() attaches the
   * image listener.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  // listeners
  @Nullable
  public final View.OnClickListener mCallback15;


  public RefreshContentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the bindings array size: the root, the image, the refresh layout and the list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
  }

  private RefreshContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback15 = new PositionClickListener(this, 1);
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      // A non-null value of another type throws ClassCastException.
      setViewModel((IntimateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable
      IntimateViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x1 is never checked by executeBindings(), so a new model changes no view. The click reads the field
      // when it happens.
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

    if ((dirtyFlags & 0x2L) != 0) {

      this.imageView.setOnClickListener(mCallback15);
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





    // With a single listener the position is not examined, so any click calls postError() when a
    // model is set.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.postError();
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
            // Resets the flags to 0x2 alone so the next pass reattaches the image listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
