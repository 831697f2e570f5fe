/*
 * Abstract binding base pairing a ViewPager with a RelativeLayout tab container, bound to a
 * ChatFilterViewModel that subclasses set through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.chat.setting.ChatFilterViewModel;

public abstract class PagerBaseBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final RelativeLayout tabContainer;
    @Bindable
    public ChatFilterViewModel viewModel;

    /**
     * Both views are passed in already resolved and kept as final fields; the other arguments go
     * unchanged to ViewDataBinding.
     */
    public PagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager pager, RelativeLayout tabContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabContainer = tabContainer;
    }

    public abstract void setViewModel(@Nullable ChatFilterViewModel viewModel);
}
