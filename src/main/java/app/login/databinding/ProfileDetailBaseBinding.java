/*
 * Declares the views of the profile entry layout and a RegisterViewModel variable for a subclass.
 * The subclass maps the views, passes them in through the constructor and implements setViewModel.
 * Nothing here observes or binds data; the class only holds the view references and the model
 * reference for the subclass and for the screen that reads them.
 */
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
 * Base binding of the first-profile layout (activity_userinfo_v2_layout): labels, the age/job/city
 * values, the avatar (nextIconView), the nickname input and the two sex icons.
 */
public abstract class ProfileDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView ageLabel;
    @NonNull
    public final TextView ageValueText;
    @NonNull
    public final TextView cityLabel;
    @NonNull
    public final TextView cityValueText;
    @NonNull
    public final ImageView nextIconView;
    @NonNull
    public final TextView jobLabel;
    @NonNull
    public final TextView jobValueText;
    @NonNull
    public final EditText nickNameInput;
    @NonNull
    public final TextView nickLabel;
    @NonNull
    public final TextView sexLabel;
    @NonNull
    public final ImageView femaleIconView;
    @NonNull
    public final ImageView maleIconView;
    /**
     * Public and Bindable, so readers see whatever model was last stored. It is null until then.
     */
    @Bindable
    public RegisterViewModel viewModel;

    /**
     * Arguments are stored one to one in declaration order, and localFieldCount goes straight to
     * ViewDataBinding. Swapping two arguments of the same type, such as the two sex icons,
     * compiles but binds the wrong view.
     */
    public ProfileDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView ageLabel,
                                    TextView ageValueText, TextView cityLabel, TextView cityValueText, ImageView nextIconView,
                                    TextView jobLabel, TextView jobValueText, EditText nickNameInput, TextView nickLabel,
                                    TextView sexLabel, ImageView femaleIconView, ImageView maleIconView) {
        super(bindingComponent, root, localFieldCount);
        this.ageLabel = ageLabel;
        this.ageValueText = ageValueText;
        this.cityLabel = cityLabel;
        this.cityValueText = cityValueText;
        this.nextIconView = nextIconView;
        this.jobLabel = jobLabel;
        this.jobValueText = jobValueText;
        this.nickNameInput = nickNameInput;
        this.nickLabel = nickLabel;
        this.sexLabel = sexLabel;
        this.femaleIconView = femaleIconView;
        this.maleIconView = maleIconView;
    }

    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);
}
