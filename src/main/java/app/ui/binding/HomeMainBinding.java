/*
 * Base type for the home screen's layout binding. It holds final references to the bottom
 * LinearLayout, the content ViewPager and the DanmuContainerView, supplied by a subclass
 * constructor, plus a bindable TabStateViewModel slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.orzangleli.xdanmuku.DanmuContainerView;

import app.viewmodel.TabStateViewModel;

public abstract class HomeMainBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ViewPager contentVp;

  @NonNull
  public final DanmuContainerView danmuContainer;

  @Bindable
  public TabStateViewModel mModel;

  public HomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLl, ViewPager contentVp, DanmuContainerView danmuContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.contentVp = contentVp;
    this.danmuContainer = danmuContainer;
  }

  /**
   * Abstract; HomeMainBindingImpl stores the model, marks it dirty and requests a rebind. The
   * annotation allows null.
   */
  public abstract void setModel(@Nullable TabStateViewModel model);
}
