package app.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.RegisterViewModel;

/**
 * Base of ProfileBinding (activity_userinfo_v2_layout).
 */
public abstract class ProfileDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView ageValueText;
    @NonNull
    public final TextView cityValueText;
    @NonNull
    public final ImageView nextIconView;
    @NonNull
    public final TextView jobValueText;
    @NonNull
    public final EditText nickNameInput;
    @NonNull
    public final ImageView maleIconView;
    @NonNull
    public final ImageView femaleIconView;
    @Bindable
    public RegisterViewModel viewModel;

    protected ProfileDetailBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView ageLabelTv, TextView ageValueText, TextView cityLabelTv,
            TextView cityValueText, ImageView nextIconView, TextView jobLabelTv,
            TextView jobValueText, EditText nickNameInput, TextView nickTv, TextView sexLabelTv,
            ImageView maleIconView, ImageView femaleIconView) {
        super(bindingComponent, root, localFieldCount);
        this.ageValueText = ageValueText;
        this.cityValueText = cityValueText;
        this.nextIconView = nextIconView;
        this.jobValueText = jobValueText;
        this.nickNameInput = nickNameInput;
        this.maleIconView = maleIconView;
        this.femaleIconView = femaleIconView;
    }

    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);
}
