/*
 * Abstract base keeping a ViewPager, a TabPagerLayout and a @Bindable WalletViewModel; it exposes
 * the model through getViewModel and leaves setViewModel to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final com.jalravex.xiaolou.other.tab.TabPagerLayout tabLayout;
    @Bindable
    public app.viewmodel.WalletViewModel mViewModel;

    /**
     * The views are stored as given. _localFieldCount goes to ViewDataBinding and must cover every
     * observable id a subclass registers.
     */
    public TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager viewPager
        , com.jalravex.xiaolou.other.tab.TabPagerLayout tabLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
    @Nullable
    public app.viewmodel.WalletViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable app.viewmodel.WalletViewModel ViewModel);

}
