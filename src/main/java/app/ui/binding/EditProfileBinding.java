/*
 * Abstract binding base holding the five views of a form with three text inputs, a label and a
 * submit button, plus a bindable LoginViewModel named profile. Subclasses implement setProfile()
 * and pass the views found in the inflated layout to the constructor, which stores them as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;

public abstract class EditProfileBinding extends ViewDataBinding{


  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final Button submitButton;

  // variables
  @Bindable
  public LoginViewModel profile;

  public abstract void setProfile(@Nullable LoginViewModel profile);

  public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText nameInput, TextView labelView, EditText phoneInput, EditText codeInput, Button submitButton) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);

    this.nameInput = nameInput;

    this.labelView = labelView;

    this.phoneInput = phoneInput;

    this.codeInput = codeInput;

    this.submitButton = submitButton;
  }
}
