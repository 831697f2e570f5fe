/*
 * Abstract binding base holding two image views and three text views of a user info layout, plus a
 * bindable SpreadViewModel named user. Subclasses implement setUser() and supply the views, which
 * the constructor stores as given, and _localFieldCount sizes the observable slots ViewDataBinding
 * will track.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SpreadViewModel;

public abstract class UserInfoBinding extends ViewDataBinding{


  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView backgroundImage;

  // variables
  @Bindable
  public SpreadViewModel user;

  public abstract void setUser(@Nullable SpreadViewModel user);

  public UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView nameView, TextView priceView, TextView countView, ImageView backgroundImage) {
    super(_bindingComponent, _root, _localFieldCount);

    this.iconView = iconView;

    this.nameView = nameView;

    this.priceView = priceView;

    this.countView = countView;

    this.backgroundImage = backgroundImage;
  }
}
