/*
 * Base type for a pull-to-refresh list layout. It keeps final references to the RecyclerView, the
 * SmartRefreshLayout, the left and right LinearLayouts and the title view, all supplied by a
 * subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.viewmodel.SpreadUserViewModel;

public abstract class RefreshListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final LinearLayout leftLl;

  /**
   * Named model rather than mModel, and this class declares no setter for it, so callers assign
   * the public field directly; a plain assignment does not by itself schedule a rebind.
   */
  @Bindable
  public SpreadUserViewModel model;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final View titleRl;

  /**
   * The parameter order differs from the field order: refreshLayout comes second here, so subclass
   * constructors must pass views in this order.
   */
  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRv, SmartRefreshLayout refreshLayout, LinearLayout leftLl,
      LinearLayout rightLl, View titleRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRv = contentRv;
    this.refreshLayout = refreshLayout;
    this.leftLl = leftLl;
    this.rightLl = rightLl;
    this.titleRl = titleRl;
  }
}
