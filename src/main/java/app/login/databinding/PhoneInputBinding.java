/*
 * Binds a small layout to a CodeViewModel. The EditText mboundView3 is kept in two-way sync with
 * the model's code field, and three views get click listeners whose ids onItemClick turns into
 * model events. Dirty bits work as in LoginBinding: 0x1 for a change of code, 0x2 for a new model
 * and 0x4 for a full rebind. They are set under the object lock and taken by executeBindings.
 */
package app.login.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.image.SdkUtil;
import app.util.AppUtils;
import ui.viewmodel.DialogViewModel;
import ui.viewmodel.Message2;
import app.ui.click.ClickDelegate;
import app.login.viewmodel.CodeViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PhoneInputBinding
  extends TitleBinding
  implements ClickDelegate.ClickCallback
{
  /**
   * Copies mboundView3's edited text into viewModel.code, doing nothing without a model or code
   * field; attached in executeBindings when bit 0x4 is set.
   */
  public InverseBindingListener codeWatcher;
  public long dirtyFlags = -1L;
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final ImageView mboundView1;
  @NonNull
  public final ImageView mboundView2;
  @NonNull
  public final EditText mboundView3;
  /**
   * Built in the constructor with ids 1, 2 and 3: mcallback23 goes on mboundView1, mcallback24 on
   * mboundView2 and mcallback25 on titleText.
   */
  @Nullable
  public final View.OnClickListener mcallback23;
  @Nullable
  public final View.OnClickListener mcallback24;
  @Nullable
  public final View.OnClickListener mcallback25;
  
  public PhoneInputBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // mapBindings fills 5 slots, 0 to 4, with no extra id-only views.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, null));
  }
  
  private PhoneInputBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 4 becomes the inherited titleText, and the 1 passed up is the single observable slot,
    // used for code.
    super(paramDataBindingComponent, paramView, 1, (TextView)paramArrayOfObject[4]);
    this.titleText.setTag(null);
    this.mboundView0 = ((LinearLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((ImageView)paramArrayOfObject[1]);
    this.mboundView1.setTag(null);
    this.mboundView2 = ((ImageView)paramArrayOfObject[2]);
    this.mboundView2.setTag(null);
    this.mboundView3 = ((EditText)paramArrayOfObject[3]);
    this.mboundView3.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    this.mcallback25 = new ClickDelegate(this, 3);
    this.mcallback24 = new ClickDelegate(this, 2);
    this.mcallback23 = new ClickDelegate(this, 1);
    this.codeWatcher = new InverseBindingListener()
    {
      @Override
      public void onChange()
      {
        String str = TextViewBindingAdapter.getTextString(PhoneInputBinding.this.mboundView3);
        CodeViewModel localCodeViewModel = PhoneInputBinding.this.viewModel;
        if ((localCodeViewModel != null) && (localCodeViewModel.code != null)) {
          localCodeViewModel.code.set(str);
        }
      }
    };
    synchronized (this)
    {
      // 4 marks a full rebind, so the first pass reads code and attaches all listeners.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  /**
   * Slot 0's value-set notification (id 0) sets bit 1, so the next pass rewrites mboundView3's
   * text.
   */
  private boolean onChangeViewModelCode(ObservableField<String> paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Id 1 calls dispatchEvent on the model, and id 2 posts event code 32. Id 3 checks code as a
   * phone number: empty or rejected by SdkUtil posts a -1280 message, otherwise it posts event 16.
   * Each does nothing without a model, and other ids are ignored.
   */
  @Override
  public final void onItemClick(int paramInt, View paramView)
  {
    if (paramInt != 1)
    {
      if (paramInt != 2)
      {
        if (paramInt == 3)
        {
          CodeViewModel localCodeViewModel = this.viewModel;
          if (localCodeViewModel != null) {
            if (TextUtils.isEmpty((CharSequence)localCodeViewModel.code.get())) {
              localCodeViewModel.events.setValue(new Message2(-1280, "手机号为空"));
            } else if (!SdkUtil.isPhoneNumber((String)localCodeViewModel.code.get())) {
              localCodeViewModel.events.setValue(new Message2(-1280, "手机号格式错误"));
            } else {
              localCodeViewModel.events.setValue(new Message2(16, null));
            }
          }
        }
      }
      else
      {
        DialogViewModel localDialogViewModel = this.viewModel;
        if (localDialogViewModel != null) {
          AppUtils.emitObjectEvent(32, null, localDialogViewModel.events);
        }
      }
    }
    else
    {
      DialogViewModel localDialogViewModel = this.viewModel;
      if (localDialogViewModel != null) {
        localDialogViewModel.dispatchEvent();
      }
    }
  }
  
  @Override
  public void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CodeViewModel localCodeViewModel = this.viewModel;
    // 0x7 covers all three bits, so the code text is reread and reapplied after any change, new
    // model or full rebind; a missing model or field leaves it null.
    long l2 = l1 & 0x7;
    String str;
    if (l2 != 0L)
    {
      ObservableField<String> localObservableField = localCodeViewModel != null ? localCodeViewModel.code : null;
      updateRegistration(0, localObservableField);
      if (localObservableField != null) {
        str = (String)localObservableField.get();
      } else {
        str = null;
      }
    }
    else
    {
      str = null;
    }
    // 0x4 is only set for the first binding pass, so listeners are attached once
    if ((l1 & 0x4) != 0L)
    {
      this.titleText.setOnClickListener(this.mcallback25);
      this.mboundView1.setOnClickListener(this.mcallback23);
      this.mboundView2.setOnClickListener(this.mcallback24);
      TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, this.codeWatcher);
    }
    if (l2 != 0L) {
      TextViewBindingAdapter.setText(this.mboundView3, str);
    }
  }
  
  /**
   * Resetting to 0x4 drops other pending bits, but the next pass still rereads code because 0x4
   * lies inside the 0x7 mask.
   */
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  /**
   * Only observable slot 0, the code field, is tracked.
   */
  @Override
  public boolean onFieldChange(int paramInt, Object paramObject, int paramInt1)
  {
    if (paramInt != 0) {
      return false;
    }
    return onChangeViewModelCode((ObservableField)paramObject, paramInt1);
  }
  
  /**
   * Only id 1 is accepted, cast to CodeViewModel.
   */
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    boolean bool = true;
    if (1 == paramInt) {
      setViewModel((CodeViewModel)paramObject);
    } else {
      bool = false;
    }
    return bool;
  }
  
  /**
   * Bit 0x2 makes the next pass register slot 0 on the new model's code field and show its value.
   */
  @Override
  public void setViewModel(@Nullable CodeViewModel paramCodeViewModel)
  {
    this.viewModel = paramCodeViewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
}
