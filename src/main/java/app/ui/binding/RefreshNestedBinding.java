/*
 * Binds a NestedScrollView layout holding a SmartRefreshLayout and a RecyclerView, neither of
 * which is driven by any expression. setVariable() accepts id 1 and casts the value to
 * PublicDynamicViewModel but keeps no reference to it. executeBindings() only clears the dirty
 * flags, so the binding serves to find the views and expose them through the superclass fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.szyy.chat.R;

import app.profile.vm.PublicDynamicViewModel;

public class RefreshNestedBinding extends RefreshListBinding10  {

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    // Indices 1 and 2 hold the refresh layout and the list, and index 0 holds the root scroll
    // view.
    VIEWS_WITH_IDS.put(R.id.refreshLayout, 1);
    VIEWS_WITH_IDS.put(R.id.content_rv, 2);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final NestedScrollView contentScrollView;


  public RefreshNestedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the bindings array size.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
  }

  private RefreshNestedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
    this.contentScrollView = (NestedScrollView) bindings[0];
    this.contentScrollView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      // Only the cast happens: a value of another type throws ClassCastException, while null or a
      // matching model is accepted and the call returns true.
      PublicDynamicViewModel viewModel = (PublicDynamicViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No bit is read; clearing them makes hasPendingBindings() return false until
      // invalidateAll() sets 0x2 again.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          return mDirtyFlags != 0;
      }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
