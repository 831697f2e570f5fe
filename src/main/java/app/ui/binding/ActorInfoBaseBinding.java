package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalravex.xiaolou.vm.ActorInfoVM;
import com.youth.banner.Banner;

/**
 * Base of ActorInfoBinding (activity_actor_info_layout).
 */
public abstract class ActorInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView heightText;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ViewPager contentVp;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final TextView followView;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final ImageView shouhuView;
    @NonNull
    public final ImageView messageView;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView unfollowView;
    @Bindable
    public ActorInfoVM viewModel;

    protected ActorInfoBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appbarLayout, TextView heightText, Banner banner, ViewPager contentVp,
            ImageView backView, LinearLayout fansLl, LinearLayout followLl, TextView followView,
            TextView ageText, TextView nameText, LinearLayout nengliangLl, TextView nengliangTv,
            TextView nicknameText, TextView statusView, ImageView shouhuView, ImageView sexIv,
            ImageView messageView, FrameLayout statusFl, TabLayout tabs, Toolbar titleTb,
            TextView cityText, TextView unfollowView) {
        super(bindingComponent, root, localFieldCount);
        this.heightText = heightText;
        this.banner = banner;
        this.contentVp = contentVp;
        this.backView = backView;
        this.followView = followView;
        this.ageText = ageText;
        this.nameText = nameText;
        this.nicknameText = nicknameText;
        this.statusView = statusView;
        this.shouhuView = shouhuView;
        this.messageView = messageView;
        this.tabs = tabs;
        this.cityText = cityText;
        this.unfollowView = unfollowView;
    }

    public abstract void setViewModel(@Nullable ActorInfoVM viewModel);
}
