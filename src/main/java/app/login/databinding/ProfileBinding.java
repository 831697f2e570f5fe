/*
 * Binds a profile form to a RegisterViewModel: four observable strings fill text views, an
 * observable int picks the male and female icon images, and the nickname input writes its text
 * back into the model. Each observable is registered under a local field id from 0 to 4.
 * onFieldChange turns a change into a dirty bit, and executeBindings later takes and clears
 * dirtyFlags and updates only the views whose mask matches. Nine ClickDelegate listeners route
 * taps through onItemClick, which calls the view model or posts numbered events to its events
 * field. The constructor and every method that touches dirtyFlags do so inside synchronized
 * (this).
 */
package app.login.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.login.DrawableIds;
import app.login.ViewIds;
import ui.viewmodel.DialogViewModel;
import app.ui.click.ClickDelegate;
import app.login.viewmodel.RegisterViewModel;
import app.util.AppUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The view fields used below, and the viewModel field, are inherited from
 * ProfileDetailBaseBinding. The viewModel field holds a RegisterViewModel, and RegisterViewModel
 * can be assigned to DialogViewModel.
 */
public class ProfileBinding extends ProfileDetailBaseBinding implements ClickDelegate.ClickCallback {

    /**
     * Gives binding slots 11 to 15, the last five of the 16 slots the public constructor requests,
     * to views that mapBindings finds by view id instead of by layout tag.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(ViewIds.nick_tv, 11);
        viewIdIndexes.put(ViewIds.age_label_tv, 12);
        viewIdIndexes.put(ViewIds.job_label_tv, 13);
        viewIdIndexes.put(ViewIds.city_label_tv, 14);
        viewIdIndexes.put(ViewIds.sex_label_tv, 15);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView closeIcon;

    /**
     * What a listener does depends on the id it was created with in the constructor, not on its
     * field name; onItemClick shows the action for each id.
     */
    @Nullable
    public final View.OnClickListener maleClickListener;
    @Nullable
    public final View.OnClickListener ageClickListener;
    @Nullable
    public final View.OnClickListener jobClickListener;
    @Nullable
    public final View.OnClickListener nameClickListener;
    @Nullable
    public final View.OnClickListener femaleClickListener;
    @Nullable
    public final View.OnClickListener sexClickListener;
    @Nullable
    public final View.OnClickListener cityClickListener;
    @Nullable
    public final View.OnClickListener submitClickListener;
    @Nullable
    public final View.OnClickListener avatarClickListener;
    /**
     * This is the reverse half of the two-way nickname binding. When the text watcher attached in
     * executeBindings reports an edit, the current text of nickNameInput is copied into
     * viewModel.nickNameText. If the model or its field is null, the edit stays in the view only.
     */
    public InverseBindingListener nameInverseListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nickNameInput);
            RegisterViewModel viewModelNickNameText = viewModel;
            boolean viewModelNotNull = viewModelNickNameText != null;
            if (viewModelNotNull) {
                ObservableField<CharSequence> viewModelNickNameTextJavaLangObjectNull = viewModelNickNameText.nickNameText;
                boolean viewModelNickNameTextJavaLangObjectNullJavaLangObjectNull = viewModelNickNameTextJavaLangObjectNull != null;
                if (viewModelNickNameTextJavaLangObjectNullJavaLangObjectNull) {
                    // This set fires onFieldChange for local id 0, so the next pass writes the
                    // same text back into the input. TextViewBindingAdapter.setText skips text
                    // that has not changed, which keeps the round trip from looping.
                    viewModelNickNameTextJavaLangObjectNull.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public long dirtyFlags = -1L;

    /**
     * Requests 16 slots from mapBindings. Tagged views fill slots 0 to 10 and the id map fills 11
     * to 15, and the filled array goes to the private constructor.
     */
    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdIndexes));
    }

    // bindings holds the views found by mapBindings, by binding index
    private ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 5 is the local field count, one for each observable registered under ids 0 to 4 in
        // executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 5, (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[14],
                (TextView) bindings[7], (ImageView) bindings[2], (TextView) bindings[13], (TextView) bindings[6],
                (EditText) bindings[4], (TextView) bindings[11], (TextView) bindings[15],
                (ImageView) bindings[9], (ImageView) bindings[8]);

        // Clearing each tag removes the marker that mapBindings matched on, so the views do not
        // keep it after binding.
        ageValueText.setTag(null);
        cityValueText.setTag(null);
        nextIconView.setTag(null);
        jobValueText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[10];
        this.titleView.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[3];
        this.closeIcon.setTag(null);
        nickNameInput.setTag(null);
        maleIconView.setTag(null);
        femaleIconView.setTag(null);
        // Storing the binding under R.id.dataBinding lets the library find it again from its root
        // view.
        root.setTag(R.id.dataBinding, this);

        // Each delegate gets this binding as its callback plus an id that onItemClick switches on.
        // Ids 1 to 9 are each used exactly once.
        maleClickListener = new ClickDelegate(this, 8);
        ageClickListener = new ClickDelegate(this, 6);
        jobClickListener = new ClickDelegate(this, 4);
        nameClickListener = new ClickDelegate(this, 2);
        femaleClickListener = new ClickDelegate(this, 7);
        sexClickListener = new ClickDelegate(this, 5);
        cityClickListener = new ClickDelegate(this, 3);
        submitClickListener = new ClickDelegate(this, 9);
        avatarClickListener = new ClickDelegate(this, 1);

        // Only bit 0x40 is set, and every update mask in executeBindings includes it, so the first
        // pass reads all five observables and attaches every listener and the text watcher.
        synchronized (this) {
            dirtyFlags = 0x40L;
        }

        // Asks the library to run executeBindings; the views hold no model data until that pass.
        requestRebind();
    }

    /**
     * Runs when a ClickDelegate fires, and viewId is the id that delegate was built with. Every
     * case does nothing when viewModel is null, and an id outside 1 to 9 falls to default and
     * returns.
     */
    @Override
    public final void onItemClick(int viewId, View view) {
        switch (viewId) {
            // Id 9 is attached to titleView in executeBindings, so tapping the title calls
            // submitRegister.
            case 9: {
                RegisterViewModel viewModelSubmitRegister = viewModel;
                boolean viewModelSubmitRegisterJavaLangObjectNull = viewModelSubmitRegister != null;
                if (viewModelSubmitRegisterJavaLangObjectNull) {
                    viewModelSubmitRegister.submitRegister();
                }
                return;
            }
            // Id 1 is the avatarView delegate.
            case 1: {
                DialogViewModel viewModelDispatchEvent = viewModel;
                boolean viewModelDispatchEventJavaLangObjectNull = viewModelDispatchEvent != null;
                if (viewModelDispatchEventJavaLangObjectNull) {
                    viewModelDispatchEvent.dispatchEvent();
                }
                return;
            }
            // Ids 2 and 3 both call jumpNext; they are attached to nextIconView and closeIcon.
            case 2: {
                RegisterViewModel viewModelJumpNext = viewModel;
                boolean viewModelJumpNextJavaLangObjectNull = viewModelJumpNext != null;
                if (viewModelJumpNextJavaLangObjectNull) {
                    viewModelJumpNext.jumpNext();
                }
                return;
            }
            // Ids 4, 6 and 5 only post a numbered event with a null payload to the model's events.
            // They sit on ageValueText, cityValueText and jobValueText, so a tap on ageValueText
            // posts 16.
            case 4: {
                DialogViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    AppUtils.emitObjectEvent(16, null, viewModel.events);
                }
                return;
            }
            // Id 6, attached to cityValueText, posts 80.
            case 6: {
                DialogViewModel dialogViewModel = viewModel;
                boolean viewModelJavaLangObjectNull = dialogViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    AppUtils.emitObjectEvent(80, null, dialogViewModel.events);
                }
                return;

            }

            case 3: {
                RegisterViewModel registerViewModel = viewModel;
                boolean viewModelJavaLangObjectNull = registerViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    registerViewModel.jumpNext();
                }
                return;

            }

            // Id 5, attached to jobValueText, posts 32.
            case 5: {
                DialogViewModel dialogViewModel = viewModel;
                boolean viewModelJavaLangObjectNull = dialogViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    AppUtils.emitObjectEvent(32, null, dialogViewModel.events);
                }
                return;

            }

            // Ids 8 and 7 write 1 or 2 into sexState. The change comes back through onFieldChange
            // id 4 and swaps both icon images on the next pass.
            case 8: {
                RegisterViewModel registerViewModel = viewModel;
                boolean viewModelJavaLangObjectNull = registerViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    registerViewModel.sexState.set(1);
                }
                return;

            }
            case 7: {
                RegisterViewModel registerViewModel = viewModel;
                boolean viewModelJavaLangObjectNull = registerViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    registerViewModel.sexState.set(2);
                }
                return;

            }
            default:
                return;
        }
    }

    /**
     * Takes a copy of the pending bits and clears them under the lock, so a change flagged while
     * this pass runs is kept for the next pass. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 follow
     * nickNameText, ageText, vocationText, cityText and sexState. Bit 0x20 marks a new view model
     * and 0x40 a full refresh.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Drawable maleIconAndroidDrawableDrawableNull = null;
        java.lang.CharSequence viewModelNickNameTextGetViewModelNickNameTextJavaLangObjectNull1 = null;
        Drawable femaleIconAndroidDrawableDrawableNull = null;
        java.lang.String viewModelCityTextGetViewModelCityTextJavaLangObjectNull = null;
        boolean viewModelSexStateGetViewModelSexStateJavaLangObjectNullViewModelSexStateGet = false;
        java.lang.String viewModelAgeTextGetViewModelAgeTextJavaLangObjectNull = null;
        java.lang.String viewModelVocationTextGetViewModelVocationTextJavaLangObjectNull = null;
        boolean viewModelSexStateGetViewModelSexStateJavaLangObjectNullViewModelSexStateGetPrecondition = false;
        int viewModelSexStateGetViewModelSexStateJavaLangObjectNull = 0;


        // Reading the field once keeps the whole pass on the same model, even if the field is
        // replaced meanwhile.
        RegisterViewModel viewModel = this.viewModel;
        // 0x7f is the union of bits 0x1 through 0x40, so this test fails only for an empty copy.
        if ((0x7fL & dirtyFlags) != 0L) {
            // Mask 0x61 is 0x40 | 0x20 | 0x1. For example, nickNameText.set("Ann") sets 0x1, which
            // matches here and at the nickname setText below but in no other mask.
            if ((dirtyFlags & 0x61L) != 0L) {
                // read viewModel.nickNameText
                viewModelNickNameTextGetViewModelNickNameTextJavaLangObjectNull1 = null;

                ObservableField<CharSequence> viewModelNickNameText = null;
                if (viewModel != null) {
                    viewModelNickNameText = viewModel.nickNameText;
                }

                // Moves the id 0 registration to the current observable. When there is no model,
                // null drops the old registration, so a replaced model stops marking this binding
                // dirty.
                updateRegistration(0, viewModelNickNameText);

                if (viewModelNickNameText != null) {
                    // read viewModel.nickNameText.get()
                    viewModelNickNameTextGetViewModelNickNameTextJavaLangObjectNull1 = viewModelNickNameText.get();
                }
            }
            // Same pattern for ageText, with mask 0x62 and field id 1. The value stays null when
            // the model or the field is null, and that null then clears ageValueText.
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
            // vocationText uses mask 0x64 and field id 2; its value goes to jobValueText.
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
            // cityText uses mask 0x68 and field id 3; its value goes to cityValueText.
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
            // With no model or no field, the int stays 0. Both comparisons below are then false,
            // and both icons get their unselected drawables.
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
                // Records the == 1 result in the local copy only: 0x100 when true, 0x80 when
                // false.
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelSexStateGetViewModelSexStateJavaLangObjectNullViewModelSexStateGetPrecondition) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Records the == 2 result the same way: 0x400 when true, 0x200 when false.
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelSexStateGetViewModelSexStateJavaLangObjectNullViewModelSexStateGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.sexState.get() == 1 ? @drawable/male_select : @drawable/male_noselect
                maleIconAndroidDrawableDrawableNull = AppCompatResources.getDrawable(maleIconView.getContext(), (viewModelSexStateGetViewModelSexStateJavaLangObjectNullViewModelSexStateGetPrecondition) ? (DrawableIds.male_select) : (DrawableIds.male_noselect));


                // read viewModel.sexState.get() == 2 ? @drawable/woman_select : @drawable/woman_noselect
                femaleIconAndroidDrawableDrawableNull = AppCompatResources.getDrawable(femaleIconView.getContext(), (viewModelSexStateGetViewModelSexStateJavaLangObjectNullViewModelSexStateGet) ? (DrawableIds.woman_select) : (DrawableIds.woman_noselect));
            }
        }
        // Bit 0x40 comes from the constructor and invalidateAll. Listeners are therefore
        // reattached on a full refresh but not on setViewModel, which adds only 0x20.
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are paired by id, not by name: ageValueText gets id 4, cityValueText id 6,
            // nextIconView id 2, jobValueText id 5, titleView id 9 and closeIcon id 3.
            this.ageValueText.setOnClickListener(this.jobClickListener);
            this.cityValueText.setOnClickListener(this.ageClickListener);
            this.nextIconView.setOnClickListener(this.nameClickListener);
            this.jobValueText.setOnClickListener(this.sexClickListener);
            this.avatarView.setOnClickListener(this.avatarClickListener);
            this.titleView.setOnClickListener(this.submitClickListener);
            this.closeIcon.setOnClickListener(this.cityClickListener);
            // Passes nameInverseListener as the text-changed listener with no other callbacks, so
            // every edit runs its onChange.
            TextViewBindingAdapter.setTextWatcher(this.nickNameInput, null, null, null, nameInverseListener);
            this.maleIconView.setOnClickListener(this.maleClickListener);
            this.femaleIconView.setOnClickListener(this.femaleClickListener);
        }
        // Each view is written only when its read ran above. Otherwise its value is still null,
        // and writing it would blank the view.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.ageValueText, viewModelAgeTextGetViewModelAgeTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.cityValueText, viewModelCityTextGetViewModelCityTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.jobValueText, viewModelVocationTextGetViewModelVocationTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameInput, viewModelNickNameTextGetViewModelNickNameTextJavaLangObjectNull1);
        }
        // Both icons change together under 0x70 because both drawables come from the single
        // sexState read.
        if ((dirtyFlags & 0x70L) != 0) {
            this.maleIconView.setImageDrawable(maleIconAndroidDrawableDrawableNull);
            this.femaleIconView.setImageDrawable(femaleIconAndroidDrawableDrawableNull);
        }
    }

    /**
     * The library calls this when an observable registered under localFieldId changes.
     * ObservableField and ObservableInt report a new value with fieldId 0. In that case bit 1 <<
     * localFieldId is set and true is returned, so the library schedules a rebind. Any other
     * fieldId, or a local id outside 0 to 4, returns false and leaves the flags unchanged.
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
     * This assignment overwrites pending bits instead of adding to them. Nothing is lost, because
     * 0x40 is in every mask and the next pass redoes all the work those bits would have caused.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still waiting for executeBindings.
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

    /**
     * Only variable id 1 is accepted, and it is passed to setViewModel. A value of another type
     * throws ClassCastException, and any other id returns false so the caller knows nothing was
     * bound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        if (1 == variableId) {
            setViewModel((RegisterViewModel) variableValue);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x20 is in all five read masks, so the next pass re-reads and re-registers every
     * observable of the new model; the listeners stay as they were. notifyPropertyChanged(1) tells
     * observers of this binding that the variable changed.
     */
    @Override
    public void setViewModel(@Nullable RegisterViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
