/*
 * Binds an edit-profile layout to a RegisterViewModel. ageText, cityText and vocationText fill
 * three text views, nickNameText is two-way bound to inputField, and sexState picks the top
 * drawables of maleView and femaleView. Changes to the five observables reach onFieldChange under
 * local ids 0 to 4 and become dirty bits. executeBindings takes and clears those bits under the
 * lock and updates only the matching views. Eight ClickDelegate listeners feed onItemClick, which
 * calls the view model or posts numbered events.
 */
package app.login.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.login.DrawableIds;
import ui.viewmodel.DialogViewModel;
import app.ui.click.ClickDelegate;
import app.login.viewmodel.RegisterViewModel;
import app.util.AppUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * titleText, subtitleText, iconView, hintText, inputField and viewModel are inherited from
 * PasswordInputBinding.
 */
public class ProfileEditBinding extends PasswordInputBinding implements ClickDelegate.ClickCallback {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView maleView;
    @NonNull
    public final TextView femaleView;
    @NonNull
    public final TextView cityView;
    /**
     * Each listener acts according to the id passed to it in the constructor; onItemClick shows
     * what each id does.
     */
    @Nullable
    public final View.OnClickListener maleClickListener;
    @Nullable
    public final View.OnClickListener ageClickListener;
    @Nullable
    public final View.OnClickListener sexClickListener;
    @Nullable
    public final View.OnClickListener cityClickListener;
    @Nullable
    public final View.OnClickListener femaleClickListener;
    @Nullable
    public final View.OnClickListener jobClickListener;
    @Nullable
    public final View.OnClickListener closeClickListener;
    @Nullable
    public final View.OnClickListener avatarClickListener;
    /**
     * Copies the text of inputField into viewModel.nickNameText each time the watcher attached in
     * executeBindings reports a change. If the model or its field is null, the edit stays in the
     * view only.
     */
    public InverseBindingListener nameInverseListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
            RegisterViewModel viewModelNickNameText = viewModel;
            boolean viewModelNotNull = viewModelNickNameText != null;
            if (viewModelNotNull) {
                ObservableField<CharSequence> viewModelNickNameTextJavaLangObjectNull = viewModelNickNameText.nickNameText;
                boolean viewModelNickNameTextJavaLangObjectNullJavaLangObjectNull = viewModelNickNameTextJavaLangObjectNull != null;
                if (viewModelNickNameTextJavaLangObjectNullJavaLangObjectNull) {
                    // This set fires onFieldChange for id 0, so the same text is written back on
                    // the next pass. setText ignores text that has not changed, so the edit does
                    // not recurse.
                    viewModelNickNameTextJavaLangObjectNull.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public long dirtyFlags = -1L;

    /**
     * Requests 10 slots with no view-id map, so all ten views come from layout tags.
     */
    public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    // bindings holds the views found by mapBindings, by binding index
    private ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Five local fields, one for each observable read in executeBindings.
        super(bindingComponent, root, 5, (TextView) bindings[4], (TextView) bindings[6], (ImageView) bindings[2],
                (TextView) bindings[5], (EditText) bindings[3]);

        // Clearing the tags removes the markers that mapBindings used to find each view.
        titleText.setTag(null);
        subtitleText.setTag(null);
        iconView.setTag(null);
        hintText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.maleView = (android.widget.TextView) bindings[7];
        this.maleView.setTag(null);
        this.femaleView = (android.widget.TextView) bindings[8];
        this.femaleView.setTag(null);
        this.cityView = (android.widget.TextView) bindings[9];
        this.cityView.setTag(null);
        inputField.setTag(null);
        // Lets the library look this binding up from the root view.
        root.setTag(R.id.dataBinding, this);

        // Ids 1 to 8, one per delegate. The id, not the field name, chooses the branch in
        // onItemClick.
        maleClickListener = new ClickDelegate(this, 6);
        ageClickListener = new ClickDelegate(this, 4);
        sexClickListener = new ClickDelegate(this, 2);
        cityClickListener = new ClickDelegate(this, 8);
        femaleClickListener = new ClickDelegate(this, 7);
        jobClickListener = new ClickDelegate(this, 5);
        closeClickListener = new ClickDelegate(this, 3);
        avatarClickListener = new ClickDelegate(this, 1);

        // Starts from 0x40 alone. Every update mask in executeBindings contains 0x40, so the first
        // pass fills all views and attaches all listeners.
        synchronized (this) {
            dirtyFlags = 0x40L;
        }

        requestRebind();
    }

    /**
     * Dispatches on the delegate's id. Every branch skips its work when viewModel is null, and an
     * id outside 1 to 8 does nothing.
     */
    @Override
    public final void onItemClick(int viewId, View view) {
        switch (viewId) {
            // Id 8 is attached to cityView, so tapping that view calls submitRegister.
            case 8: {
                RegisterViewModel viewModelSubmitRegister = viewModel;
                boolean viewModelSubmitRegisterJavaLangObjectNull = viewModelSubmitRegister != null;
                if (viewModelSubmitRegisterJavaLangObjectNull) {
                    viewModelSubmitRegister.submitRegister();
                }
                break;
            }
            // Id 1 is attached to avatarView.
            case 1: {
                DialogViewModel viewModelDispatchEvent = viewModel;
                boolean viewModelDispatchEventJavaLangObjectNull = viewModelDispatchEvent != null;
                if (viewModelDispatchEventJavaLangObjectNull) {
                    viewModelDispatchEvent.dispatchEvent();
                }
                break;
            }
            // Id 2 is attached to iconView and calls jumpNext.
            case 2: {
                RegisterViewModel viewModelJumpNext = viewModel;
                boolean viewModelJumpNextJavaLangObjectNull = viewModelJumpNext != null;
                if (viewModelJumpNextJavaLangObjectNull) {
                    viewModelJumpNext.jumpNext();
                }
                break;
            }
            // Ids 5, 3 and 4 post a numbered event with a null payload: a tap on subtitleText
            // posts 80, titleText posts 16 and hintText posts 32.
            case 5: {
                DialogViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    AppUtils.emitObjectEvent(80, null, viewModel.events);
                }
                break;
            }
            case 3: {
                DialogViewModel dialogViewModel = viewModel;
                boolean viewModelJavaLangObjectNull = dialogViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    AppUtils.emitObjectEvent(16, null, dialogViewModel.events);
                }
                break;

            }

            case 4: {
                DialogViewModel dialogViewModel = viewModel;
                boolean viewModelJavaLangObjectNull = dialogViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    AppUtils.emitObjectEvent(32, null, dialogViewModel.events);
                }
                break;

            }

            // Ids 6 and 7 set sexState to 1 or 2. The change returns through onFieldChange id 4
            // and swaps the top drawables of maleView and femaleView.
            case 6: {
                RegisterViewModel registerViewModel = viewModel;
                boolean viewModelJavaLangObjectNull = registerViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    registerViewModel.sexState.set(1);
                }
                break;

            }
            case 7: {
                RegisterViewModel registerViewModel = viewModel;
                boolean viewModelJavaLangObjectNull = registerViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    registerViewModel.sexState.set(2);
                }
                break;

            }
            default:
                break;
        }
    }

    /**
     * Takes a copy of dirtyFlags and clears it under the lock, then reads only the observables
     * whose mask shares a bit with the copy. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 follow nickNameText,
     * ageText, vocationText, cityText and sexState. Bit 0x20 marks a new view model and 0x40 a
     * full refresh, and both are in every mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Drawable maleViewAndroidDrawableDrawableNull = null;
        java.lang.CharSequence viewModelNickNameTextGetViewModelNickNameTextJavaLangObjectNull1 = null;
        Drawable femaleViewAndroidDrawableDrawableNull = null;
        java.lang.String viewModelCityTextGetViewModelCityTextJavaLangObjectNull = null;
        boolean viewModelSexStateGetViewModelSexStateJavaLangObjectNullViewModelSexStateGet = false;
        java.lang.String viewModelAgeTextGetViewModelAgeTextJavaLangObjectNull = null;
        java.lang.String viewModelVocationTextGetViewModelVocationTextJavaLangObjectNull = null;
        boolean viewModelSexStateGetViewModelSexStateJavaLangObjectNullViewModelSexStateGetPrecondition = false;
        int viewModelSexStateGetViewModelSexStateJavaLangObjectNull = 0;


        // Read once so that every block below uses the same model.
        RegisterViewModel viewModel = this.viewModel;
        if ((0x7fL & dirtyFlags) != 0L) {
            // 0x61 is 0x40 | 0x20 | 0x1. For example, a copy of 0x4 (a vocation change only) fails
            // this test and the 0x62, 0x68 and 0x70 tests but passes 0x64, so only hintText is
            // rewritten.
            if ((dirtyFlags & 0x61L) != 0L) {
                // read viewModel.nickNameText
                viewModelNickNameTextGetViewModelNickNameTextJavaLangObjectNull1 = null;

                ObservableField<CharSequence> viewModelNickNameText = null;
                if (viewModel != null) {
                    viewModelNickNameText = viewModel.nickNameText;
                }

                // Moves the id 0 registration to the current observable, or drops it when there is
                // none, so an old model's field no longer marks this binding dirty.
                updateRegistration(0, viewModelNickNameText);

                if (viewModelNickNameText != null) {
                    // read viewModel.nickNameText.get()
                    viewModelNickNameTextGetViewModelNickNameTextJavaLangObjectNull1 = viewModelNickNameText.get();
                }
            }
            // ageText uses field id 1 and mask 0x62, and is shown in titleText.
            if ((dirtyFlags & 0x62L) != 0L) {
                // read viewModel.ageText
                viewModelAgeTextGetViewModelAgeTextJavaLangObjectNull = null;

                ObservableField<String> viewModelAgeText = null;
                if (viewModel != null) {
                    viewModelAgeText = viewModel.ageText;
                }

                updateRegistration(1, viewModelAgeText);

                if (viewModelAgeText != null) {
                    // read viewModel.ageText.get()
                    viewModelAgeTextGetViewModelAgeTextJavaLangObjectNull = viewModelAgeText.get();
                }
            }
            // vocationText uses field id 2 and mask 0x64, and is shown in hintText.
            if ((dirtyFlags & 0x64L) != 0L) {
                // read viewModel.vocationText
                viewModelVocationTextGetViewModelVocationTextJavaLangObjectNull = null;

                ObservableField<String> viewModelVocationText = null;
                if (viewModel != null) {
                    viewModelVocationText = viewModel.vocationText;
                }

                updateRegistration(2, viewModelVocationText);

                if (viewModelVocationText != null) {
                    // read viewModel.vocationText.get()
                    viewModelVocationTextGetViewModelVocationTextJavaLangObjectNull = viewModelVocationText.get();
                }
            }
            // cityText uses field id 3 and mask 0x68, and is shown in subtitleText.
            if ((dirtyFlags & 0x68L) != 0L) {
                // read viewModel.cityText
                viewModelCityTextGetViewModelCityTextJavaLangObjectNull = null;

                ObservableField<String> viewModelCityText = null;
                if (viewModel != null) {
                    viewModelCityText = viewModel.cityText;
                }

                updateRegistration(3, viewModelCityText);

                if (viewModelCityText != null) {
                    // read viewModel.cityText.get()
                    viewModelCityTextGetViewModelCityTextJavaLangObjectNull = viewModelCityText.get();
                }
            }
            // sexState uses field id 4 and mask 0x70. A missing model leaves the value at 0, which
            // matches neither 1 nor 2, so both views get their unselected drawables.
            if ((dirtyFlags & 0x70L) != 0L) {
                // read viewModel.sexState
                viewModelSexStateGetViewModelSexStateJavaLangObjectNullViewModelSexStateGet = false;
                viewModelSexStateGetViewModelSexStateJavaLangObjectNullViewModelSexStateGetPrecondition = false;

                ObservableInt viewModelSexState = null;
                if (viewModel != null) {
                    viewModelSexState = viewModel.sexState;
                }

                updateRegistration(4, viewModelSexState);

                if (viewModelSexState != null) {
                    // read viewModel.sexState.get()
                    viewModelSexStateGetViewModelSexStateJavaLangObjectNull = viewModelSexState.get();
                }


                // read viewModel.sexState.get() == 1
                viewModelSexStateGetViewModelSexStateJavaLangObjectNullViewModelSexStateGetPrecondition = (viewModelSexStateGetViewModelSexStateJavaLangObjectNull) == (1);
                // read viewModel.sexState.get() == 2
                viewModelSexStateGetViewModelSexStateJavaLangObjectNullViewModelSexStateGet = (viewModelSexStateGetViewModelSexStateJavaLangObjectNull) == (2);
                // Adds 0x100 or 0x80 to the local copy for the == 1 result, then 0x400 or 0x200
                // for the == 2 result; the field itself is not changed.
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelSexStateGetViewModelSexStateJavaLangObjectNullViewModelSexStateGetPrecondition) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelSexStateGetViewModelSexStateJavaLangObjectNullViewModelSexStateGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.sexState.get() == 1 ? @drawable/male_select : @drawable/male_noselect
                maleViewAndroidDrawableDrawableNull = AppCompatResources.getDrawable(maleView.getContext(), (viewModelSexStateGetViewModelSexStateJavaLangObjectNullViewModelSexStateGetPrecondition) ? (DrawableIds.male_select) : (DrawableIds.male_noselect));


                // read viewModel.sexState.get() == 2 ? @drawable/woman_select : @drawable/woman_noselect
                femaleViewAndroidDrawableDrawableNull = AppCompatResources.getDrawable(femaleView.getContext(), (viewModelSexStateGetViewModelSexStateJavaLangObjectNullViewModelSexStateGet) ? (DrawableIds.woman_select) : (DrawableIds.woman_noselect));
            }
        }
        // Only a full refresh from the constructor or invalidateAll reattaches listeners;
        // setVariable adds only 0x20 and skips this block.
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are paired by id: titleText gets id 3, subtitleText id 5, iconView id 2,
            // hintText id 4 and cityView id 8.
            this.titleText.setOnClickListener(this.closeClickListener);
            this.subtitleText.setOnClickListener(this.jobClickListener);
            this.iconView.setOnClickListener(this.sexClickListener);
            this.hintText.setOnClickListener(this.ageClickListener);
            this.avatarView.setOnClickListener(this.avatarClickListener);
            this.maleView.setOnClickListener(this.maleClickListener);
            this.femaleView.setOnClickListener(this.femaleClickListener);
            this.cityView.setOnClickListener(this.cityClickListener);
            // Registers nameInverseListener as the text-changed callback, with no before-change or
            // on-change hooks.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, nameInverseListener);
        }
        // Each write uses the same mask as its read, because a value that was not read is null and
        // would blank the view.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelAgeTextGetViewModelAgeTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelCityTextGetViewModelCityTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelVocationTextGetViewModelVocationTextJavaLangObjectNull);
        }
        // The sex images go to the top compound drawable of each TextView.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.maleView, maleViewAndroidDrawableDrawableNull);
            TextViewBindingAdapter.setDrawableTop(this.femaleView, femaleViewAndroidDrawableDrawableNull);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, viewModelNickNameTextGetViewModelNickNameTextJavaLangObjectNull1);
        }
    }

    /**
     * The library calls this with the local id an observable was registered under, and fieldId 0
     * is how ObservableField and ObservableInt report a new value. In that case bit 1 <<
     * localFieldId is set and true is returned so a rebind follows; for example, sexState.set(2)
     * arrives as id 4 and sets 0x10. Any other fieldId or local id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int localFieldId1 = localFieldId;
        switch (localFieldId1) {
            case 0: {
                ObservableField object1 = (ObservableField) object;

                boolean result = (fieldId == 0);
                if (result == true) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField object1 = (ObservableField) object;

                boolean result = (fieldId == 0);
                if (result == true) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableField object1 = (ObservableField) object;

                boolean result = (fieldId == 0);
                if (result == true) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableField object1 = (ObservableField) object;

                boolean result = (fieldId == 0);
                if (result == true) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableInt object1 = (ObservableInt) object;

                boolean result = (fieldId == 0);
                if (result == true) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Accepts only id 1 and stores the value directly as viewModel; a value that is not a
     * RegisterViewModel throws ClassCastException. Bit 0x20 makes the next pass re-read and
     * re-register all five observables without reattaching listeners. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        if (1 == variableId) {
            this.viewModel = (RegisterViewModel) variableValue;

            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces pending bits with 0x40. Nothing is lost, because 0x40 triggers every block in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while executeBindings still has bits to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
