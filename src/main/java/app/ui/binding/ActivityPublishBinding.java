/*
 * Base type for the publish screen's layout binding. It keeps final references to the content
 * EditText, the content RecyclerView and the publish TextView, all passed in by a subclass
 * constructor, plus a bindable LimitTextViewModel slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.LimitTextViewModel;

public abstract class ActivityPublishBinding extends ViewDataBinding {

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final RecyclerView contentRv;

  @Bindable
  public LimitTextViewModel mModel;

  @NonNull
  public final TextView publishTv;

  public ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEt, RecyclerView contentRv, TextView publishTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.contentRv = contentRv;
    this.publishTv = publishTv;
  }

  /**
   * Abstract, so each concrete subclass supplies how a new model is stored and pushed to the
   * views; the annotation allows null.
   */
  public abstract void setModel(@Nullable LimitTextViewModel model);
}
