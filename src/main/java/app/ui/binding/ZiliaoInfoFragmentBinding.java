/*
 * Concrete binding that shows fourteen text observables of UserProfileViewModel in fourteen
 * TextViews and keeps them current. setViewModel marks every text dirty, executeBindings registers
 * each ObservableField under a local field id and copies its text, and onFieldChange marks only
 * the text whose field changed, so the next pass touches only that one. dirtyFlags is shared by
 * these methods and is always read or written under the object's lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.vm.UserProfileViewModel;

/**
 * Binds the profile's data tab (fragment_ziliao_info_layout) to UserProfileViewModel: slots 1-14
 * show its text fields in the order of {@link #fieldsOf}, each registered under local field id
 * index - 1. Dirty bits: 0x1 << n for text field n, 0x4000 the viewModel variable, 0x8000 the
 * first pass.
 */
public class ZiliaoInfoFragmentBinding extends SecondaryListBinding {
    private static final int TEXTS = 14;
    /**
     * 0xFFFF: bits 0 to 13 for the texts, 0x4000 for the view model and 0x8000 for the first pass.
     */
    private static final long ALL = (1L << (TEXTS + 2)) - 1;
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    /** The texts of fieldsOf(), in its order. */
    @NonNull
    public final TextView[] textViews = new TextView[TEXTS];

    public ZiliaoInfoFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 21 views: index 0 is the root LinearLayout, 1 to 14 are the texts,
        // and 15 to 20 go to SecondaryListBinding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, null));
    }

    private ZiliaoInfoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // TEXTS is passed as the local field count, giving ids 0 to 13 for the text observables.
        super(bindingComponent, root, TEXTS, (RecyclerView) bindings[17], (ImageView) bindings[16],
                (RelativeLayout) bindings[15], (RecyclerView) bindings[19], (ImageView) bindings[18],
                (RecyclerView) bindings[20]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < TEXTS; i++) {
            this.textViews[i] = (TextView) bindings[i + 1];
            this.textViews[i].setTag(null);
        }
        this.layoutOne.setTag(null);
        this.iconOne.setTag(null);
        this.recyclerOne.setTag(null);
        this.iconTwo.setTag(null);
        this.recyclerTwo.setTag(null);
        this.recyclerThree.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts from the first-pass bit alone; executeBindings treats it like a new view
            // model, so all fourteen texts are bound once.
            this.dirtyFlags = 1L << (TEXTS + 1);
        }
        requestRebind();
    }

    private static ObservableField<?>[] fieldsOf(UserProfileViewModel vm) {
        return new ObservableField<?>[] {vm.cityText, vm.constellationText, vm.heightText, vm.weightText,
                vm.signatureText, vm.lastLoginText, vm.registerTimeText, vm.receptionText, vm.videoGoldText,
                vm.voiceGoldText, vm.textGoldText, vm.weixinText, vm.phoneText, vm.giftButtonText};
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserProfileViewModel vm = this.mViewModel;
        ObservableField<?>[] fields = vm != null ? fieldsOf(vm) : null;
        // 0xC000 covers the view-model and first-pass bits; either one rebinds every slot.
        // Example: flags 0x0008, where only weightText changed, skips every slot but i = 3.
        long whole = 3L << TEXTS;
        for (int i = 0; i < TEXTS; i++) {
            if ((flags & (whole | 1L << i)) == 0L) {
                continue;
            }
            ObservableField<?> field = fields != null ? fields[i] : null;
            // Re-registering moves id i to the current model's field, so an old model's fields
            // stop marking this binding; with a null model the id ends up with nothing registered.
            updateRegistration(i, field);
            Object value = field != null ? field.get() : null;
            // A null model or value clears the text.
            TextViewBindingAdapter.setText(this.textViews[i], value != null ? value.toString() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = ALL;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 to 13 with fieldId 0 set a dirty bit; anything else returns false.
        if (localFieldId < 0 || localFieldId >= TEXTS || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 belongs to this layout; other ids return false, as ViewDataBinding
        // expects for variables a layout does not use.
        if (variableId != 1) {
            return false;
        }
        setViewModel((UserProfileViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable UserProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets bit 0x4000, so the next pass rebinds all fourteen texts against the new model.
            this.dirtyFlags |= 1L << TEXTS;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
