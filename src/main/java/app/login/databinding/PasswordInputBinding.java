/*
 * Abstract base for a binding with five views and a bindable RegisterViewModel. The constructor
 * passes the root view and observable slot count to ViewDataBinding and stores each view once. The
 * three TextView arguments become subtitleText, hintText and titleText in that order, and the
 * ImageView and EditText become iconView and inputField.
 */
package app.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.RegisterViewModel;

public abstract class PasswordInputBinding
  extends ViewDataBinding
{
  @NonNull
  public final EditText inputField;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final TextView titleText;
  @Bindable
  public RegisterViewModel viewModel;
  
  public PasswordInputBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, ImageView paramImageView, TextView paramTextView3, EditText paramEditText)
  {
    super(paramObject, paramView, paramInt);
    this.subtitleText = paramTextView1;
    this.hintText = paramTextView2;
    this.iconView = paramImageView;
    this.titleText = paramTextView3;
    this.inputField = paramEditText;
  }
}
