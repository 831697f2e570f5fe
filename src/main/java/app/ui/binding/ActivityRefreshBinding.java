/*
 * Abstract data-binding holder for a layout that pairs a RecyclerView with a SmartRefreshLayout.
 * It keeps both views, handed in by a concrete subclass, and a bindable FeedBackListVM. It has no
 * getter, so callers read mViewModel directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.FeedBackListVM;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public FeedBackListVM mViewModel;

  public ActivityRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRv = listView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable FeedBackListVM viewModel);
}
