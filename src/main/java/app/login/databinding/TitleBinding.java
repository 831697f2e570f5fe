/*
 * Abstract base for bindings whose layout holds a titleText view and a bindable CodeViewModel. The
 * constructor passes the observable slot count to ViewDataBinding, and subclasses such as
 * PhoneInputBinding supply setViewModel.
 */
package app.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.CodeViewModel;

public abstract class TitleBinding
  extends ViewDataBinding
{
  @NonNull
  public final TextView titleText;
  @Bindable
  public CodeViewModel viewModel;
  
  public TitleBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView)
  {
    super(paramObject, paramView, paramInt);
    this.titleText = paramTextView;
  }
  
  public abstract void setViewModel(@Nullable CodeViewModel paramCodeViewModel);
}
