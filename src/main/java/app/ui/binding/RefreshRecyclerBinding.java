/*
 * Base type for a layout of a RecyclerView and a SmartRefreshLayout, both held as final fields
 * from a subclass constructor. Subclasses set a bindable ChatNotifyEmptyViewModel through
 * setModel(), and callers read it back through getModel().
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.chat.setting.ChatNotifyEmptyViewModel;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView contentRv;

  @Bindable
  public ChatNotifyEmptyViewModel mModel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRv, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRv = contentRv;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setModel(@Nullable ChatNotifyEmptyViewModel model);

  /**
   * Returns whatever mModel holds at the time of the call, which is null before any model is set.
   */
  @Nullable
  public ChatNotifyEmptyViewModel getModel() {
    return mModel;
  }
}
