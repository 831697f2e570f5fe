/*
 * Abstract data-binding base holding a ViewPager and a TabPagerLayout plus a bindable
 * EmptyViewModel2 field, which subclasses set through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalravex.xiaolou.other.tab.TabPagerLayout;

import app.viewmodel.EmptyViewModel2;

public abstract class TabPagerBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TabPagerLayout tabLayout;

    @Bindable
    public EmptyViewModel2 viewModel;

    public TabPagerBinding(Object bindingComponent, View root, int localFieldCount, ViewPager viewPager, TabPagerLayout tabLayout) {
        // localFieldCount is the number of observable slots a subclass registers. Both views are
        // stored as passed, without checks.
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(@Nullable EmptyViewModel2 viewModel);
}
