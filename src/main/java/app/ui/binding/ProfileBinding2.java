/*
 * Declares the base binding for a layout of text views, image views, switches, a circular image
 * view and a divider. It holds a final reference to each view and a bindable
 * ChatNotifySettingsViewModel. A subclass passes every view into the constructor in one call and
 * implements setViewModel; this class binds no data itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.chat.setting.ChatNotifySettingsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, leaving setViewModel and the ViewDataBinding hooks, such as executeBindings and
 * setVariable, to a subclass.
 */
public abstract class ProfileBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView levelView;
    @NonNull
    public final TextView genderView;
    @NonNull
    public final TextView ageView;
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final TextView cityView;
    @NonNull
    public final TextView schoolView;
    @NonNull
    public final TextView jobView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final TextView bioView;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final TextView followView;
    @NonNull
    public final TextView fansView;
    @NonNull
    public final TextView likeView;
    @NonNull
    public final TextView visitView;
    @NonNull
    public final TextView moreView;
    @NonNull
    public final TextView shareView;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final TextView infoView;
    /**
     * Typed as CircleImageView from the de.hdodenhof library, so the view passed here must be that
     * class or a subclass of it.
     */
    @NonNull
    public final CircleImageView headView;
    @NonNull
    public final TextView remarkView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView timeView;
    /**
     * noticeSwitch, privacySwitch and messageSwitch are plain Switch widgets; nothing in this
     * class reads or sets their checked state.
     */
    @NonNull
    public final Switch noticeSwitch;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final Switch privacySwitch;
    @NonNull
    public final Switch messageSwitch;
    @NonNull
    public final ImageView arrowView;
    /**
     * Typed only as View, so any view class is accepted here.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView starView;
    @NonNull
    public final ImageView thumbView;
    @NonNull
    public final ImageView hotView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView sizeView;
    @NonNull
    public final ImageView markView;
    /**
     * Subclasses assign this field from setViewModel.
     */
    @Bindable
    public ChatNotifySettingsViewModel viewModel;

    /**
     * localFieldCount is passed straight to ViewDataBinding and tells it how many observable
     * fields the subclass tracks with updateRegistration. The other arguments are stored in the
     * order the fields are declared.
     */
    public ProfileBinding2(Object bindingComponent, View root, int localFieldCount, TextView nameView, TextView titleView, TextView subtitleView, ImageView avatarView, TextView levelView, TextView genderView, TextView ageView, ImageView coverView, TextView cityView, TextView schoolView, TextView jobView, ImageView badgeView, TextView bioView, TextView tagView, TextView followView, TextView fansView, TextView likeView, TextView visitView, TextView moreView, TextView shareView, ImageView photoView, TextView infoView, CircleImageView headView, TextView remarkView, ImageView iconView, TextView priceView, TextView dateView, TextView timeView, Switch noticeSwitch, TextView hintView, Switch privacySwitch, Switch messageSwitch, ImageView arrowView, View dividerView, ImageView starView, ImageView thumbView, ImageView hotView, TextView countView, TextView sizeView, ImageView markView) {
        // The superclass has to be built first; the views are then assigned one by one with no
        // null checks.
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.avatarView = avatarView;
        this.levelView = levelView;
        this.genderView = genderView;
        this.ageView = ageView;
        this.coverView = coverView;
        this.cityView = cityView;
        this.schoolView = schoolView;
        this.jobView = jobView;
        this.badgeView = badgeView;
        this.bioView = bioView;
        this.tagView = tagView;
        this.followView = followView;
        this.fansView = fansView;
        this.likeView = likeView;
        this.visitView = visitView;
        this.moreView = moreView;
        this.shareView = shareView;
        this.photoView = photoView;
        this.infoView = infoView;
        this.headView = headView;
        this.remarkView = remarkView;
        this.iconView = iconView;
        this.priceView = priceView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.noticeSwitch = noticeSwitch;
        this.hintView = hintView;
        this.privacySwitch = privacySwitch;
        this.messageSwitch = messageSwitch;
        this.arrowView = arrowView;
        this.dividerView = dividerView;
        this.starView = starView;
        this.thumbView = thumbView;
        this.hotView = hotView;
        this.countView = countView;
        this.sizeView = sizeView;
        this.markView = markView;
    }

    /**
     * The parameter allows null, so an implementation has to handle clearing the view model.
     */
    public abstract void setViewModel(@Nullable ChatNotifySettingsViewModel viewModel);
}
