/*
 * Declares the views of the anchor profile screen for data binding, together with a bindable
 * ActorInfoVM; a concrete subclass implements setViewModel. The fields fall into groups: the app
 * bar with its toolbar and back button, the Banner, and the name, nickname, age, height and city
 * texts. The rest are the follow and fan rows, the status and nengliang rows, and a TabLayout
 * beside the contentVp pager.
 */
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

/** The anchor profile layout's views (activity_actor_info_layout) and its ActorInfoVM. */
public abstract class ActorInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final TextView heightText;
    /**
     * banner is a com.youth.banner Banner, the only view here from outside the Android and
     * Material libraries.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final ViewPager contentVp;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final LinearLayout fansLl;
    @NonNull
    public final LinearLayout followLl;
    @NonNull
    public final TextView followView;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout nengliangLl;
    @NonNull
    public final TextView nengliangTv;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView statusView;
    /** the "..." menu */
    @NonNull
    public final ImageView shouhuView;
    @NonNull
    public final ImageView sexIv;
    /** the guard button */
    @NonNull
    public final ImageView messageView;
    @NonNull
    public final FrameLayout statusFl;
    /**
     * tabs and contentVp are only held here; nothing in this class connects the TabLayout to the
     * pager.
     */
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar titleTb;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView unfollowView;
    @Bindable
    public ActorInfoVM viewModel;

    /**
     * Views arrive by position in exactly the field order. Nine TextView and four ImageView
     * parameters share types, so swapping two of them still compiles and binds the wrong view.
     */
    public ActorInfoBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbarLayout,
                                TextView heightText, Banner banner, ViewPager contentVp, ImageView backView, LinearLayout fansLl,
                                LinearLayout followLl, TextView followView, TextView ageText, TextView nameText,
                                LinearLayout nengliangLl, TextView nengliangTv, TextView nicknameText, TextView statusView,
                                ImageView shouhuView, ImageView sexIv, ImageView messageView, FrameLayout statusFl, TabLayout tabs,
                                Toolbar titleTb, TextView cityText, TextView unfollowView) {
        // bindingComponent, root and localFieldCount go unchanged to ViewDataBinding; the view
        // fields are final and set only here.
        super(bindingComponent, root, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.heightText = heightText;
        this.banner = banner;
        this.contentVp = contentVp;
        this.backView = backView;
        this.fansLl = fansLl;
        this.followLl = followLl;
        this.followView = followView;
        this.ageText = ageText;
        this.nameText = nameText;
        this.nengliangLl = nengliangLl;
        this.nengliangTv = nengliangTv;
        this.nicknameText = nicknameText;
        this.statusView = statusView;
        this.shouhuView = shouhuView;
        this.sexIv = sexIv;
        this.messageView = messageView;
        this.statusFl = statusFl;
        this.tabs = tabs;
        this.titleTb = titleTb;
        this.cityText = cityText;
        this.unfollowView = unfollowView;
    }

    public abstract void setViewModel(@Nullable ActorInfoVM viewModel);
}
