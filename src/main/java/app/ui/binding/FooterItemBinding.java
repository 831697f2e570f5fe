/*
 * Binds a footer row to a SpreadViewModel, showing the model's awardRules text in titleView and
 * giving three views click listeners. Dirty bits drive executeBindings(): 0x1 when the awardRules
 * observable reports a change, 0x2 when a new model is set, and 0x4 to attach the listeners; any
 * of the three re-reads the text. awardRules is registered as local field 0 on each pass, so its
 * later changes come back through onFieldChange() and set 0x1. Clicks go through
 * PositionClickListener to onPositionClick(), which reads the model at click time.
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

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.viewmodel.SpreadViewModel;

import com.szyy.chat.R;

public class FooterItemBinding extends BaseFooterBinding implements PositionClickListener.OnPositionClickCallback {

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    // footer_ll is found by its id at index 5 and passed to the superclass as its LinearLayout.
    VIEWS_WITH_IDS.put(R.id.footer_ll, 5);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  // listeners
  @Nullable
  public final View.OnClickListener mCallback13;

  @Nullable
  public final View.OnClickListener mCallback11;

  @Nullable
  public final View.OnClickListener mCallback12;


  public FooterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the bindings array size: indices 0 to 4 hold the tagged views and index 5 holds
    // footer_ll.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
  }

  private FooterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 matches the single local field id, 0 (awardRules), that onFieldChange() handles.
    super(bindingComponent, root, 1, (LinearLayout) bindings[5]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarView = (ImageView) bindings[1];
    this.avatarView.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    this.subtitleView = (TextView) bindings[3];
    this.subtitleView.setTag(null);
    this.priceView = (TextView) bindings[4];
    this.priceView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback13 = new PositionClickListener(this, 3);
    mCallback11 = new PositionClickListener(this, 1);
    // Listener positions are 1 on avatarView, 2 on subtitleView and 3 on priceView, matching the
    // cases in onPositionClick().
    mCallback12 = new PositionClickListener(this, 2);
    synchronized (this) {
      // Only 0x4 is left, so the first executeBindings() attaches the listeners. Because 0x7 includes 0x4, that
      // pass also reads awardRules.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      // A value of another type fails this cast with ClassCastException. Bit 0x2 then makes executeBindings()
      // re-read awardRules from the new model.
      this.viewModel = (SpreadViewModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only id 0 is ever registered, for awardRules in executeBindings(), and the unchecked
        // cast relies on that.
        return onChangeViewModelAwardRules((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAwardRules(ObservableField<String> ViewModelAwardRules, int fieldId) {
    // field id 0 marks a change of the whole observable
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x1 makes the next executeBindings() re-read the award rules text.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Any other field id leaves the flags alone and returns false, so no rebind is requested.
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
    SpreadViewModel viewModel = this.viewModel;
    // Stays null when there is no model or no awardRules field, and is then passed to setText as
    // null.
    java.lang.String awardRules = null;

    // Mask 0x7 covers all three bits. For example, after setVariable(1, m) the flags are 0x2, and
    // 0x2 & 0x7 = 0x2, so awardRules is read from m.
    if ((dirtyFlags & 0x7L) != 0) {



      {
        // read viewModel.awardRules
        ObservableField<java.lang.String> ViewModelAwardRules = null;
        if (viewModel != null) {
          ViewModelAwardRules = viewModel.awardRules;
        }
        // Registering on every pass moves the watch from the old model's observable to the new
        // one; passing null drops the registration.
        updateRegistration(0, ViewModelAwardRules);


        if (ViewModelAwardRules != null) {
          // read viewModel.awardRules.get()
          awardRules = ViewModelAwardRules.get();
        }
      }
    }
    // Only the constructor and invalidateAll() set 0x4, so a text change alone does not reattach
    // the listeners.
    if ((dirtyFlags & 0x4L) != 0) {

      this.avatarView.setOnClickListener(mCallback11);
      this.subtitleView.setOnClickListener(mCallback12);
      this.priceView.setOnClickListener(mCallback13);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, awardRules);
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



    // Position 1 calls postError(), and positions 2 and 3 send events 16 and 32 with the model's
    // resultEvent; each case does nothing when no model is set.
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
            // Resets the flags to 0x4 alone; since 0x7 includes it, the next pass both attaches
            // the listeners and re-reads the text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
