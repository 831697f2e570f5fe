/*
 * Binds a layout holding a title, an avatar image and a RecyclerView to a ReserveVM, but wires
 * clicks only: no view text comes from the model. The constructor maps the views from the root,
 * narrows mDirtyFlags to 0x2 and requests a rebind, so the first executeBindings() attaches the
 * two PositionClickListener instances. Each click calls back into onPositionClick() with the
 * position its listener was built with. That method reads the viewModel field at click time and
 * does nothing when it is null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.viewmodel.ReserveVM;

import com.szyy.chat.R;

public class ContentListBinding2 extends JiaoYouXuQiuBinding implements PositionClickListener.OnPositionClickCallback {

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    // content_rv is found by its id and stored at index 3 of the array that mapBindings fills; the
    // constructor passes that slot to the superclass as the RecyclerView.
    VIEWS_WITH_IDS.put(R.id.content_rv, 3);
  }
  /**
   * Bit 0x1 records a new view model and bit 0x2 asks for the listeners to be attached; every read
   * and write is synchronized on this.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView avatarView;

  // listeners
  @Nullable
  public final View.OnClickListener mCallback6;

  @Nullable
  public final View.OnClickListener mCallback5;


  public ContentListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array: the root, the title, the avatar and the RecyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
  }

  private ContentListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // onFieldChange() tracks no local field, which matches the 0 here, so no observable ever triggers an
    // update.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
    // mapBindings located these views by their tags, so each tag is cleared once the view is
    // stored.
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.avatarView = (ImageView) bindings[2];
    this.avatarView.setTag(null);
    // Storing the binding on the root under the dataBinding id lets a later lookup on this root
    // return this instance instead of binding again.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback6 = new PositionClickListener(this, 2);
    // Position 1 goes on the title and position 2 on the avatar; these are the values
    // onPositionClick() switches on.
    mCallback5 = new PositionClickListener(this, 1);
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((ReserveVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable
      ReserveVM viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x1 is set, but executeBindings() only checks 0x2. A new model therefore updates no view; clicks
      // read this.viewModel when they happen.
      mDirtyFlags |= 0x1L;
    }
    // 1 is the variable id setVariable() accepts for the view model, so observers of that bindable
    // property are told it changed.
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

    // Only bit 0x2, set by the constructor and invalidateAll(), attaches the listeners; the same
    // final listener objects are reused on every pass.
    if ((dirtyFlags & 0x2L) != 0) {

      this.titleView.setOnClickListener(mCallback5);
      this.avatarView.setOnClickListener(mCallback6);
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



    // Position 1 (title) sends event 16 with the model's resultEvent, and position 2 (avatar)
    // calls postError(); any other position is ignored.
    switch (position) {
      case 1: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          AppUtils.sendObjectEvent(16, null, viewModel.resultEvent);
        }
        break;
      }
      case 2: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.postError();
        }
        break;
      }
    }
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          // True after setViewModel() or invalidateAll() until executeBindings() takes and clears
          // the flags.
          return mDirtyFlags != 0;
      }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to 0x2 alone, dropping any pending 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
