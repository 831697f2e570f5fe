/*
 * Abstract binding base holding a RecyclerView and a SmartRefreshLayout, both stored as given by
 * the subclass constructor. It declares no bindable variable, and subclasses supply setVariable()
 * and executeBindings().
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding10 extends ViewDataBinding{


  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;


  public RefreshListBinding10(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contentRv, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);

    this.contentRv = contentRv;

    this.refreshLayout = refreshLayout;
  }
}
