/*
 * Binds a page with an avatar, four text views and a RecyclerView to an AutoGreetViewModel,
 * showing the model's autoGreetText in addressView and giving four views click listeners.
 * executeBindings() re-reads the text when any of bits 0x1 (observable changed), 0x2 (new model)
 * or 0x4 (full invalidate) is set, and attaches the listeners only on 0x4. The autoGreetText
 * observable is re-registered as local field 0 on each pass, so its changes return through
 * onFieldChange(). Clicks reach onPositionClick() with the listener's position and act on the
 * model current at that moment.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.viewmodel.AutoGreetViewModel;

import com.szyy.chat.R;

public class PageFooterBinding extends BasePageFooterBinding implements PositionClickListener.OnPositionClickCallback {

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    // content_rv sits at index 6, after the six tagged views at 0 to 5, and is handed to the
    // superclass.
    VIEWS_WITH_IDS.put(R.id.content_rv, 6);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView countView;

  // listeners
  @Nullable
  public final View.OnClickListener mCallback27;

  @Nullable
  public final View.OnClickListener mCallback25;

  @Nullable
  public final View.OnClickListener mCallback26;

  @Nullable
  public final View.OnClickListener mCallback24;


  public PageFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the bindings array size, indices 0 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
  }

  private PageFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 matches the single local field id, 0 (autoGreetText), that onFieldChange() handles.
    super(bindingComponent, root, 1, (RecyclerView) bindings[6]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarView = (ImageView) bindings[1];
    this.avatarView.setTag(null);
    this.nameView = (TextView) bindings[2];
    this.nameView.setTag(null);
    this.phoneView = (TextView) bindings[3];
    this.phoneView.setTag(null);
    this.addressView = (TextView) bindings[4];
    this.addressView.setTag(null);
    this.countView = (TextView) bindings[5];
    this.countView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback27 = new PositionClickListener(this, 4);
    mCallback25 = new PositionClickListener(this, 2);
    mCallback26 = new PositionClickListener(this, 3);
    // Positions are 1 on avatarView, 2 on nameView, 3 on phoneView and 4 on countView, as wired in
    // executeBindings().
    mCallback24 = new PositionClickListener(this, 1);
    synchronized (this) {
      // Only 0x4 is left, so the first executeBindings() attaches the listeners. Because 0x7 includes 0x4, that
      // pass also reads the text.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      // A non-null value of another type throws ClassCastException here, while null is accepted
      // and clears the model.
      setViewModel((AutoGreetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable
      AutoGreetViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x2 makes executeBindings() re-read autoGreetText from the new model.
      mDirtyFlags |= 0x2L;
    }
    // Tells observers that bindable property 1, the view model, changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only id registered, for autoGreetText, so the cast matches what
        // updateRegistration stored.
        return onChangeViewModelAutoGreetText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAutoGreetText(ObservableField<String> ViewModelAutoGreetText, int fieldId) {
    // field id 0 marks a change of the whole observable
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x1 makes the next executeBindings() re-read the greeting text.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Other field ids return false, so no rebind is requested.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel
    AutoGreetViewModel viewModel = this.viewModel;
    // Null when the model or its field is missing, and addressView then gets null text.
    java.lang.String autoGreetText = null;

    // For example, an observable change sets 0x1: 0x1 & 0x7 is non-zero, so the text is re-read,
    // but 0x1 & 0x4 is zero, so the listeners are left as they are.
    if ((dirtyFlags & 0x7L) != 0) {



      {
        // read viewModel.autoGreetText
        ObservableField<java.lang.String> ViewModelAutoGreetText = null;
        if (viewModel != null) {
          ViewModelAutoGreetText = viewModel.autoGreetText;
        }
        // Re-registering on each pass follows a model swap: the old observable is dropped and the
        // new one watched, and null removes the watch.
        updateRegistration(0, ViewModelAutoGreetText);


        if (ViewModelAutoGreetText != null) {
          // read viewModel.autoGreetText.get()
          autoGreetText = ViewModelAutoGreetText.get();
        }
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.avatarView.setOnClickListener(mCallback24);
      this.nameView.setOnClickListener(mCallback25);
      this.phoneView.setOnClickListener(mCallback26);
      this.countView.setOnClickListener(mCallback27);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.addressView, autoGreetText);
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



    // Position 1 calls postError(), and positions 2, 3 and 4 send events 16, 32 and 48 with
    // resultEvent; nothing happens without a model or for any other position.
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


          AppUtils.sendObjectEvent(16, null, viewModel.resultEvent);
        }
        break;
      }
      case 3: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          AppUtils.sendObjectEvent(32, null, viewModel.resultEvent);
        }
        break;
      }
      case 4: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          AppUtils.sendObjectEvent(48, null, viewModel.resultEvent);
        }
        break;
      }
    }
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          // True from a model change, a text change or an invalidate until executeBindings()
          // clears the flags.
          return mDirtyFlags != 0;
      }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to 0x4 alone, which also falls within 0x7, so one pass rewires the
            // listeners and refreshes the text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
