package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel.EmptyViewModel2;
import com.jalravex.xiaolou.other.tab.TabPagerLayout;

/**
 * Base of RankTabBinding (activity_paihang_layout): the ranking pager and its tabs.
 */
public abstract class RankTabBindingBase extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TabPagerLayout tabLayout;
    @Bindable
    public EmptyViewModel2 mViewModel;

    protected RankTabBindingBase(Object bindingComponent, View root, int localFieldCount,
            ViewPager viewPager, TabPagerLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Nullable
    public EmptyViewModel2 getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable EmptyViewModel2 viewModel);
}
