/*
 * Base type for a binding that exposes no view fields of its own, only a bindable
 * SettingsViewModel slot named model, set through the abstract setModel().
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SettingsViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {

  @Bindable
  public SettingsViewModel model;

  public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable SettingsViewModel model);
}
