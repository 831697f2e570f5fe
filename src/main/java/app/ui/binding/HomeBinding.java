/*
 * Abstract data-binding base for a screen with an app bar, a toolbar, a banner, a tab layout and a
 * view pager, plus several text, image and layout views. The constructor only stores the views it
 * is given, and setModel is left for a subclass to bind a ProfileViewModel. Two getters expose the
 * badge icon and the pager under other names.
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

import app.viewmodel.ProfileViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final FrameLayout frameContainer;
    @Bindable
    public ProfileViewModel model;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final ViewPager viewPager;

    public abstract void setModel(@Nullable ProfileViewModel profileviewmodel);

    // the names UserInfoActivity reads these views by: the "..." menu icon and the pager
    public ImageView getSandianIv() { return badgeIcon; }
    public ViewPager getContentVp() { return viewPager; }

    /**
     * Callers must pass views in parameter order: the first ImageView becomes iconView and the
     * second badgeIcon, and the first LinearLayout becomes leftLayout and the second rightLayout.
     * The TextViews map as titleText, then firstText, secondText and thirdText, and headerText
     * last.
     */
    public HomeBinding(Object obj, View view, int i, FrameLayout frameLayout, TextView textView, AppBarLayout appBarLayout, Banner banner2, ViewPager viewPager2, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout, TextView textView2, TextView textView3, TextView textView4, ImageView imageView2, TabLayout tabLayout2, Toolbar toolbar2, TextView textView5) {
        super(obj, view, i);
        this.frameContainer = frameLayout;
        this.titleText = textView;
        this.appBar = appBarLayout;
        this.banner = banner2;
        this.viewPager = viewPager2;
        this.iconView = imageView;
        this.leftLayout = linearLayout2;
        this.rightLayout = linearLayout;
        this.firstText = textView2;
        this.secondText = textView3;
        this.thirdText = textView4;
        this.badgeIcon = imageView2;
        this.tabLayout = tabLayout2;
        this.toolbar = toolbar2;
        this.headerText = textView5;
    }
}
