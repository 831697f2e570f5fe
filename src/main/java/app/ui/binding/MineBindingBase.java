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
 * Base of MineFragmentBinding (fragment_wode_layout).
 */
public abstract class MineBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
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
    public final TextView schoolView;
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
    public final TextView shareView;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final TextView infoView;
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
    @NonNull
    public final Switch noticeSwitch;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final Switch privacySwitch;
    @NonNull
    public final Switch messageSwitch;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView sizeView;
    @NonNull
    public final ImageView markView;
    @Bindable
    public ChatNotifySettingsViewModel viewModel;

    protected MineBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView nameView, TextView balanceTitleTv, TextView subtitleView, ImageView avatarView,
            TextView levelView, TextView genderView, TextView ageView, ImageView crownIv,
            TextView extractTitleTv, TextView schoolView, TextView followCountTv,
            ImageView badgeView, TextView bioView, TextView tagView, TextView followView,
            TextView fansView, TextView likeView, TextView visitView, TextView moreFunctionTv,
            TextView shareView, ImageView photoView, TextView infoView, CircleImageView portraitCiv,
            TextView remarkView, ImageView iconView, TextView priceView, TextView dateView,
            TextView timeView, Switch noticeSwitch, TextView hintView, Switch privacySwitch,
            Switch messageSwitch, ImageView wodeTab1Iv, View wodeTab2CenterV, ImageView wodeTab2Iv,
            ImageView wodeTab3Iv, ImageView wodeTab5Iv, TextView countView, TextView sizeView,
            ImageView markView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.avatarView = avatarView;
        this.levelView = levelView;
        this.genderView = genderView;
        this.ageView = ageView;
        this.schoolView = schoolView;
        this.badgeView = badgeView;
        this.bioView = bioView;
        this.tagView = tagView;
        this.followView = followView;
        this.fansView = fansView;
        this.likeView = likeView;
        this.visitView = visitView;
        this.shareView = shareView;
        this.photoView = photoView;
        this.infoView = infoView;
        this.remarkView = remarkView;
        this.iconView = iconView;
        this.priceView = priceView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.noticeSwitch = noticeSwitch;
        this.hintView = hintView;
        this.privacySwitch = privacySwitch;
        this.messageSwitch = messageSwitch;
        this.countView = countView;
        this.sizeView = sizeView;
        this.markView = markView;
    }

    public abstract void setViewModel(@Nullable ChatNotifySettingsViewModel viewModel);
}
