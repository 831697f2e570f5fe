/*
 * Binds a login screen layout to a LoginViewModel. The constructor maps the inflated views into
 * fields, and executeBindings pushes observable values into them. Three inverse listeners copy
 * edited text back into the model, and nine click listeners route through onItemClick by id. One
 * long of dirty bits is shared: the change callbacks, setViewModel and invalidateAll set bits
 * under the object lock, and executeBindings takes and clears them and refreshes only the view
 * groups whose bits are set. Bits 0 to 6 stand for the seven observed fields, 0x80 for a new view
 * model and 0x100 for a full rebind.
 */
package app.login.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.util2.ApiClient;
import app.net.request.PhoneVerifyRequest;
import app.ui.image.SdkUtil;
import app.util.AppUtils;
import app.login.DrawableIds;
import app.login.ResourceStrings;
import app.login.ViewIds;
import ui.viewmodel.DialogViewModel;
import ui.viewmodel.Message2;
import app.ui.click.ClickDelegate;
import app.login.viewmodel.LoginObserver;
import app.login.viewmodel.LoginViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoginBinding
  extends ActivityLoginBinding
  implements ClickDelegate.ClickCallback
{
  // Views that have an id but no binding expression, mapped to their slot in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * Like passwordWatcher and phoneWatcher, this listener is created once in the constructor and
   * attached to its EditText by executeBindings whenever bit 0x100 is set.
   */
  public InverseBindingListener codeWatcher;
  /**
   * Starts with every bit set, but the constructor replaces it with 256 before any pass runs; all
   * later reads and writes happen inside synchronized(this) blocks.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final ImageView mboundView10;
  @NonNull
  public final TextView mboundView11;
  @NonNull
  public final TextView mboundView12;
  @NonNull
  public final TextView mboundView13;
  @NonNull
  public final TextView mboundView14;
  @NonNull
  public final TextView mboundView2;
  @NonNull
  public final TextView mboundView3;
  /**
   * Each mcallback field is a ClickDelegate built with this binding as its ClickCallback and a
   * fixed id, the value onItemClick switches on; for example mcallback13 carries id 1 and
   * mcallback14 carries id 9.
   */
  @Nullable
  public final View.OnClickListener mcallback13;
  @Nullable
  public final View.OnClickListener mcallback14;
  @Nullable
  public final View.OnClickListener mcallback15;
  @Nullable
  public final View.OnClickListener mcallback16;
  @Nullable
  public final View.OnClickListener mcallback17;
  @Nullable
  public final View.OnClickListener mcallback18;
  @Nullable
  public final View.OnClickListener mcallback19;
  @Nullable
  public final View.OnClickListener mcallback20;
  @Nullable
  public final View.OnClickListener mcallback21;
  public InverseBindingListener passwordWatcher;
  public InverseBindingListener phoneWatcher;
  
  static
  {
    // Registers two views by resource id so that mapBindings stores them at slots 15 and 16 of the
    // 17-slot array, where the constructor picks them up for the superclass.
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(ViewIds.agreement_tip1_tv, 15);
    sViewsWithIds.put(ViewIds.agreement_tip2_tv, 16);
  }
  
  public LoginBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // mapBindings fills an array of 17 slots, 0 to 16, with this layout's views; the private
    // constructor then casts each slot to its view type.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 17, null, sViewsWithIds));
  }
  
  private LoginBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 7 passed up is the number of observable slots that updateRegistration uses in
    // executeBindings, 0 to 6, one per observed view model field.
    super(paramDataBindingComponent, paramView, 7, (TextView)paramArrayOfObject[15], (TextView)paramArrayOfObject[16], (ImageView)paramArrayOfObject[1], (EditText)paramArrayOfObject[9], (EditText)paramArrayOfObject[5], (TextView)paramArrayOfObject[13], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[12], (EditText)paramArrayOfObject[7]);
    // Each bound view's tag is cleared once mapping is done; only the root view keeps a tag, the
    // dataBinding one set below.
    this.backButton.setTag(null);
    this.mboundView0 = ((ConstraintLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.mboundView10 = ((ImageView)paramArrayOfObject[10]);
    this.mboundView10.setTag(null);
    this.mboundView11 = ((TextView)paramArrayOfObject[11]);
    this.mboundView11.setTag(null);
    // Field suffixes do not follow slot numbers: mboundView12 comes from slot 14, mboundView13
    // from slot 2 and mboundView14 from slot 3, so check the index when changing the layout.
    this.mboundView12 = ((TextView)paramArrayOfObject[14]);
    this.mboundView12.setTag(null);
    this.mboundView13 = ((TextView)paramArrayOfObject[2]);
    this.mboundView13.setTag(null);
    this.mboundView14 = ((TextView)paramArrayOfObject[3]);
    this.mboundView14.setTag(null);
    this.mboundView2 = ((TextView)paramArrayOfObject[6]);
    this.mboundView2.setTag(null);
    this.mboundView3 = ((TextView)paramArrayOfObject[8]);
    this.mboundView3.setTag(null);
    this.passwordInput.setTag(null);
    this.phoneInput.setTag(null);
    this.textView3.setTag(null);
    this.titleText.setTag(null);
    this.linkText.setTag(null);
    this.codeInput.setTag(null);
    // Stores this binding on the root view under the dataBinding tag id, so the binding can be
    // looked up from the view.
    paramView.setTag(R.id.dataBinding, this);
    // Ids 1 to 9 match the cases in onItemClick; the listeners are only created here and get
    // attached in executeBindings.
    this.mcallback20 = new ClickDelegate(this, 6);
    this.mcallback18 = new ClickDelegate(this, 2);
    this.mcallback14 = new ClickDelegate(this, 9);
    this.mcallback17 = new ClickDelegate(this, 5);
    this.mcallback13 = new ClickDelegate(this, 1);
    this.mcallback16 = new ClickDelegate(this, 8);
    this.mcallback21 = new ClickDelegate(this, 4);
    this.mcallback15 = new ClickDelegate(this, 7);
    this.mcallback19 = new ClickDelegate(this, 3);
    // Two-way binding for the phone field: reads the EditText's current text and writes it to
    // viewModel.phone, doing nothing when there is no view model or its phone field is null.
    this.phoneWatcher = new InverseBindingListener()
    {
      @Override
      public void onChange()
      {
        String str = TextViewBindingAdapter.getTextString(LoginBinding.this.phoneInput);
        LoginViewModel localLoginViewModel = LoginBinding.this.viewModel;
        if ((localLoginViewModel != null) && (localLoginViewModel.phone != null)) {
          localLoginViewModel.phone.set(str);
        }
      }
    };
    // Same pattern for passwordInput into viewModel.password.
    this.passwordWatcher = new InverseBindingListener()
    {
      @Override
      public void onChange()
      {
        String str = TextViewBindingAdapter.getTextString(LoginBinding.this.passwordInput);
        LoginViewModel localLoginViewModel = LoginBinding.this.viewModel;
        if ((localLoginViewModel != null) && (localLoginViewModel.password != null)) {
          localLoginViewModel.password.set(str);
        }
      }
    };
    // Same pattern for codeInput into viewModel.codeInput.
    this.codeWatcher = new InverseBindingListener()
    {
      @Override
      public void onChange()
      {
        String str = TextViewBindingAdapter.getTextString(LoginBinding.this.codeInput);
        LoginViewModel localLoginViewModel = LoginBinding.this.viewModel;
        if ((localLoginViewModel != null) && (localLoginViewModel.codeInput != null)) {
          localLoginViewModel.codeInput.set(str);
        }
      }
    };
    synchronized (this)
    {
      // 256 (bit 0x100) makes the first executeBindings compute every value group and attach all
      // listeners; requestRebind schedules that pass.
      this.dirtyFlags = 256L;
    }
    requestRebind();
  }
  
  /**
   * Reached through onFieldChange for observable slot 6. Only id 0, the notification an observable
   * sends when its value is set, marks bit 64, so the next pass rewrites mboundView3's text;
   * returning true reports that a rebind is needed.
   */
  private boolean onChangeViewModelCodeButtonText(ObservableField<String> paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 64L;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Slot 4 sets bit 16, which reloads the mboundView10 icon.
   */
  private boolean onChangeViewModelCodeEnabled(ObservableBoolean paramObservableBoolean, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 16L;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Slot 2 sets bit 4, which rewrites codeInput's text.
   */
  private boolean onChangeViewModelCodeInput(ObservableField<String> paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Slot 0 sets bit 1, which recomputes the visibilities tied to loading.
   */
  private boolean onChangeViewModelLoading(ObservableBoolean paramObservableBoolean, int paramInt)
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
   * Slot 1 sets bit 2, which recomputes the title text and the visibilities tied to loginEnabled.
   */
  private boolean onChangeViewModelLoginEnabled(ObservableBoolean paramObservableBoolean, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Slot 3 sets bit 8, which rewrites passwordInput's text.
   */
  private boolean onChangeViewModelPassword(ObservableField<String> paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Slot 5 sets bit 32, which rewrites phoneInput's text.
   */
  private boolean onChangeViewModelPhone(ObservableField<String> paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 32L;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Runs the action for the id carried by the clicked ClickDelegate. Each case reads viewModel
   * once and does nothing if it is null; any id outside 1 to 9 is ignored.
   */
  @Override
  public final void onItemClick(int paramInt, View paramView)
  {
    DialogViewModel localDialogViewModel;
    LoginViewModel localLoginViewModel;
    switch (paramInt)
    {
    default: 
      return;
    // Id 1, on the back button, posts event code 96 to the model's events through AppUtils, using
    // the LoginViewModel through its DialogViewModel type.
    case 1: 
      localDialogViewModel = this.viewModel;
      if (localDialogViewModel != null) {
        AppUtils.emitObjectEvent(96, null, localDialogViewModel.events);
      }
      return;
    // Id 2, on mboundView13, turns loading on and loginEnabled off; executeBindings keys its
    // visibilities on these two flags, so this swaps which rows are shown.
    case 2: 
      localLoginViewModel = this.viewModel;
      if (localLoginViewModel != null)
      {
        localLoginViewModel.loading.set(true);
        localLoginViewModel.loginEnabled.set(false);
        return;
      }
      return;
    // Id 3, on mboundView14, is the reverse of id 2.
    case 3: 
      localLoginViewModel = this.viewModel;
      if (localLoginViewModel != null)
      {
        localLoginViewModel.loginEnabled.set(true);
        localLoginViewModel.loading.set(false);
        return;
      }
      return;
    // Id 4 comes from mboundView3, the view whose text is bound to codeButtonText.
    case 4: 
      localLoginViewModel = this.viewModel;
      if (localLoginViewModel != null)
      {
        localLoginViewModel.requestSmsCode();
        return;
      }
      return;
    // Id 5, on the mboundView10 icon, flips codeEnabled and posts 112 when turning it off or 128
    // when turning it on. The flip also marks bit 16, so the icon swaps between eye_close and
    // eye_icon.
    case 5: 
      localLoginViewModel = this.viewModel;
      if (localLoginViewModel != null)
      {
        if (localLoginViewModel.codeEnabled.get())
        {
          localLoginViewModel.codeEnabled.set(false);
          localLoginViewModel.events.setValue(new Message2(112, null));
          return;
        }
        localLoginViewModel.codeEnabled.set(true);
        localLoginViewModel.events.setValue(new Message2(128, null));
        return;
      }
      return;
    // Id 6, on mboundView11: with loading set it calls login(). Otherwise, and only when
    // loginEnabled is set, it checks that phone is non-empty, then that SdkUtil accepts it, then
    // that the code has at least 4 characters, posting a -1280 message at the first failure. With
    // both flags false the click does nothing.
    case 6: 
      localLoginViewModel = this.viewModel;
      if (localLoginViewModel != null) {
        if (localLoginViewModel.loading.get()) {
          localLoginViewModel.login();
        } else if (localLoginViewModel.loginEnabled.get()) {
          if (TextUtils.isEmpty((CharSequence)localLoginViewModel.phone.get()))
          {
            localLoginViewModel.events.setValue(new Message2(-1280, "手机号为空"));
          }
          else if (!SdkUtil.isPhoneNumber((String)localLoginViewModel.phone.get()))
          {
            localLoginViewModel.events.setValue(new Message2(-1280, "手机号格式错误"));
          }
          else
          {
            // A null code counts as length 0, so null and "123" both fail while "1234" passes.
            if ((localLoginViewModel.codeInput.get() != null ? ((String)localLoginViewModel.codeInput.get()).length() : 0) < 4)
            {
              localLoginViewModel.events.setValue(new Message2(-1280, "验证码长度不匹配"));
            }
            else
            {
              // The request carries the current phone and code values, and a LoginObserver tied to
              // this view model handles the response.
              PhoneVerifyRequest localPhoneVerifyRequest = new PhoneVerifyRequest();
              localPhoneVerifyRequest.phone = ((String)localLoginViewModel.phone.get());
              localPhoneVerifyRequest.verifyCode = ((String)localLoginViewModel.codeInput.get());
              ApiClient.phoneVerifyCodeLogin(localPhoneVerifyRequest).subscribe(new LoginObserver(localLoginViewModel));
            }
          }
        }
      }
      return;
    // Ids 7 (linkText), 8 (textView3) and 9 (mboundView12) post event codes 48, 64 and 32 the same
    // way id 1 posts 96.
    case 7: 
      localDialogViewModel = this.viewModel;
      if (localDialogViewModel != null) {
        AppUtils.emitObjectEvent(48, null, localDialogViewModel.events);
      }
      return;
    case 8: 
      localDialogViewModel = this.viewModel;
      if (localDialogViewModel != null) {
        AppUtils.emitObjectEvent(64, null, localDialogViewModel.events);
      }
      return;
    case 9: 
      localDialogViewModel = this.viewModel;
      if (localDialogViewModel != null) {
        AppUtils.emitObjectEvent(32, null, localDialogViewModel.events);
      }
      return;
    }
  }
  
  /**
   * Takes the dirty bits and clears them under the lock, so changes arriving during the pass set
   * fresh bits for the next one. The view model is read once, and each value group is computed
   * only when its field bit, 0x80 or 0x100 is set.
   */
  @Override
  public void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    LoginViewModel localLoginViewModel = this.viewModel;
    int i;
    String str1;
    String str2;
    String str3;
    Drawable localDrawable;
    String str4;
    String str5;
    int j;
    int k;
    int m;
    // 0x1FF covers all nine bits; when none is set, every value stays null or 0 and no group below
    // is applied.
    if ((l1 & 0x1FF) != 0L)
    {
      // m starts as GONE (8) and is cleared to VISIBLE (0) only when loginEnabled is false.
      m = 8;
      // Mask 0x181 is the loading bit, new model or full rebind. Loading true gives i = 8 and j =
      // 0, hiding mboundView13 and showing mboundView10 and passwordInput; false gives the
      // reverse.
      long l2 = l1 & 0x181;
      if (l2 != 0L)
      {
        ObservableBoolean localObservableBoolean1 = localLoginViewModel != null ? localLoginViewModel.loading : null;
        // Registering slot 0 ties change tracking to the current model's loading field; a missing
        // model or field reads as false.
        updateRegistration(0, localObservableBoolean1);
        boolean bool1 = localObservableBoolean1 != null ? localObservableBoolean1.get() : false;
        if (l2 != 0L)
        {
          if (bool1) {
            l1 = l1 | 0x400 | 0x1000;
          } else {
            l1 = l1 | 0x200 | 0x800;
          }
        }
        i = bool1 ? 8 : 0;
        j = bool1 ? 0 : 8;
      }
      else
      {
        j = 0;
        i = 0;
      }
      // Mask 0x182: loginEnabled true gives k = 0 and leaves m at 8, so mboundView2, mboundView3
      // and codeInput show, mboundView14 hides and the title uses title_phone_tv. False flips all
      // of these and picks title_password_tv.
      long l3 = l1 & 0x182;
      if (l3 != 0L)
      {
        ObservableBoolean localObservableBoolean2 = localLoginViewModel != null ? localLoginViewModel.loginEnabled : null;
        updateRegistration(1, localObservableBoolean2);
        boolean bool2 = localObservableBoolean2 != null ? localObservableBoolean2.get() : false;
        if (l3 != 0L)
        {
          if (bool2) {
            l1 = l1 | 0x4000 | 0x10000 | 0x100000;
          } else {
            l1 = l1 | 0x2000 | 0x8000 | 0x80000;
          }
        }
        str1 = this.titleText.getResources().getString(bool2 ? ResourceStrings.title_phone_tv : ResourceStrings.title_password_tv);
        k = bool2 ? 0 : 8;
        if (!bool2) {
          m = 0;
        }
      }
      else
      {
        str1 = null;
        k = 0;
        m = 0;
      }
      // The text groups from here on share one shape: register the slot, read the value, leave
      // null when model or field is missing. Masks 0x184, 0x188, 0x1A0 and 0x1C0 pair bits 4, 8,
      // 32 and 64 with 0x180.
      if ((l1 & 0x184) != 0L)
      {
        ObservableField<String> localObservableField1 = localLoginViewModel != null ? localLoginViewModel.codeInput : null;
        updateRegistration(2, localObservableField1);
        str2 = localObservableField1 != null ? localObservableField1.get() : null;
      }
      else
      {
        str2 = null;
      }
      if ((l1 & 0x188) != 0L)
      {
        ObservableField<String> localObservableField2 = localLoginViewModel != null ? localLoginViewModel.password : null;
        updateRegistration(3, localObservableField2);
        str3 = localObservableField2 != null ? localObservableField2.get() : null;
      }
      else
      {
        str3 = null;
      }
      // Mask 0x190: codeEnabled true shows eye_close on mboundView10 and false shows eye_icon,
      // loaded through AppCompatResources from that view's context.
      long l4 = l1 & 0x190;
      if (l4 != 0L)
      {
        ObservableBoolean localObservableBoolean3 = localLoginViewModel != null ? localLoginViewModel.codeEnabled : null;
        updateRegistration(4, localObservableBoolean3);
        boolean bool3 = localObservableBoolean3 != null ? localObservableBoolean3.get() : false;
        if (l4 != 0L) {
          l1 |= bool3 ? 0x40000 : 0x20000;
        }
        localDrawable = AppCompatResources.getDrawable(this.mboundView10.getContext(), bool3 ? DrawableIds.eye_close : DrawableIds.eye_icon);
      }
      else
      {
        localDrawable = null;
      }
      if ((l1 & 0x1A0) != 0L)
      {
        ObservableField<String> localObservableField3 = localLoginViewModel != null ? localLoginViewModel.phone : null;
        updateRegistration(5, localObservableField3);
        str4 = localObservableField3 != null ? localObservableField3.get() : null;
      }
      else
      {
        str4 = null;
      }
      if ((l1 & 0x1C0) != 0L)
      {
        ObservableField<String> localObservableField4 = localLoginViewModel != null ? localLoginViewModel.codeButtonText : null;
        updateRegistration(6, localObservableField4);
        str5 = localObservableField4 != null ? localObservableField4.get() : null;
      }
      else
      {
        str5 = null;
      }
    }
    else
    {
      str5 = null;
      str2 = null;
      str1 = null;
      localDrawable = null;
      str4 = null;
      str3 = null;
      m = 0;
      i = 0;
      k = 0;
      j = 0;
    }
    // 0x100 is only set for the first binding pass, so listeners are attached once
    if ((l1 & 0x100) != 0L)
    {
      this.backButton.setOnClickListener(this.mcallback13);
      this.mboundView10.setOnClickListener(this.mcallback17);
      this.mboundView11.setOnClickListener(this.mcallback20);
      this.mboundView12.setOnClickListener(this.mcallback14);
      this.mboundView13.setOnClickListener(this.mcallback18);
      this.mboundView14.setOnClickListener(this.mcallback19);
      this.mboundView3.setOnClickListener(this.mcallback21);
      TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordWatcher);
      TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneWatcher);
      this.textView3.setOnClickListener(this.mcallback16);
      this.linkText.setOnClickListener(this.mcallback15);
      TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, this.codeWatcher);
    }
    // Values are applied only for groups whose bits were taken at the start, so a view whose field
    // did not change is left untouched.
    if ((l1 & 0x190) != 0L) {
      this.mboundView10.setImageDrawable(localDrawable);
    }
    if ((l1 & 0x181) != 0L)
    {
      this.mboundView10.setVisibility(j);
      this.mboundView13.setVisibility(i);
      this.passwordInput.setVisibility(j);
    }
    if ((l1 & 0x182) != 0L)
    {
      this.mboundView14.setVisibility(m);
      this.mboundView2.setVisibility(k);
      this.mboundView3.setVisibility(k);
      TextViewBindingAdapter.setText(this.titleText, str1);
      this.codeInput.setVisibility(k);
    }
    if ((l1 & 0x1C0) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView3, str5);
    }
    if ((l1 & 0x188) != 0L) {
      TextViewBindingAdapter.setText(this.passwordInput, str3);
    }
    if ((l1 & 0x1A0) != 0L) {
      TextViewBindingAdapter.setText(this.phoneInput, str4);
    }
    if ((l1 & 0x184) != 0L) {
      TextViewBindingAdapter.setText(this.codeInput, str2);
    }
  }
  
  /**
   * Replaces all pending bits with 0x100, which every group mask includes, so the next pass
   * recomputes every value and reattaches the click listeners and text watchers.
   */
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 256L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit, including the constructor's 256, has not yet been taken by
   * executeBindings.
   */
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
   * Routes a change on observable slot paramInt, as registered in executeBindings, to the handler
   * that sets that slot's bit; unknown slots return false.
   */
  @Override
  public boolean onFieldChange(int paramInt, Object paramObject, int paramInt1)
  {
    switch (paramInt)
    {
    default: 
      return false;
    case 6: 
      return onChangeViewModelCodeButtonText((ObservableField)paramObject, paramInt1);
    case 5: 
      return onChangeViewModelPhone((ObservableField)paramObject, paramInt1);
    case 4: 
      return onChangeViewModelCodeEnabled((ObservableBoolean)paramObject, paramInt1);
    case 3: 
      return onChangeViewModelPassword((ObservableField)paramObject, paramInt1);
    case 2: 
      return onChangeViewModelCodeInput((ObservableField)paramObject, paramInt1);
    case 1: 
      return onChangeViewModelLoginEnabled((ObservableBoolean)paramObject, paramInt1);
    case 0: 
      return onChangeViewModelLoading((ObservableBoolean)paramObject, paramInt1);
    }
  }
  
  /**
   * Only variable id 1 is accepted, as the view model, and any other id returns false; an object
   * of another type fails the cast.
   */
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    boolean bool = true;
    if (1 == paramInt) {
      setViewModel((LoginViewModel)paramObject);
    } else {
      bool = false;
    }
    return bool;
  }
  
  /**
   * Bit 0x80 is in every group mask, so the next pass rereads all seven observables from the new
   * model and registers them. notifyPropertyChanged(1) uses the same id that setVariable accepts.
   */
  @Override
  public void setViewModel(@Nullable LoginViewModel paramLoginViewModel)
  {
    this.viewModel = paramLoginViewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 0x80;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
}
