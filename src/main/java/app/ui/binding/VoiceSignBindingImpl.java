/*
 * Binds a nine-view layout to a YuYinQianMingVM, showing or hiding five images from its integer
 * flags, showing two strings in text views and writing edits in those views back to the strings.
 * executeBindings reads the seven observable fields and registers them under local ids 0 to 6, so
 * their changes return through onFieldChange as dirty bits, and then updates only the views whose
 * bits are set. Six views send clicks to onPositionClick, which calls a view model method or sends
 * event 48 through AppUtils.sendObjectEvent. The 0x100 bit, set by the constructor and
 * invalidateAll, installs the listeners and forces every field to be reread.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalravex.xiaolou.vm.YuYinQianMingVM;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;

public class VoiceSignBindingImpl extends VoiceSignBinding implements PositionClickListener.OnPositionClickCallback {

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener backClick;
    @Nullable
    public final android.view.View.OnClickListener rightClick;
    @Nullable
    public final android.view.View.OnClickListener startClick;
    @Nullable
    public final android.view.View.OnClickListener stopClick;
    @Nullable
    public final android.view.View.OnClickListener resetClick;
    @Nullable
    public final android.view.View.OnClickListener confirmClick;
    /**
     * Two-way path for quote: when the text of titleView changes it is written into vm.quote, and
     * with no view model or no quote field the edit is dropped. Setting quote then raises bit 0x10
     * and a setText on titleView, which the adapter skips when the text is already equal, so the
     * round trip stops there.
     */
    public InverseBindingListener quoteCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quote
            java.lang.String traceBack = TextViewBindingAdapter.getTextString(titleView);
            YuYinQianMingVM vm = viewModel;
            boolean flag = null != vm;
            if (flag) {
                ObservableField<String> observableField = vm.quote;
                boolean field = null != observableField;
                if (field) {
                    observableField.set(traceBack);
                }
            }
        }
    };
    /**
     * Same two-way path for hint, from the text of titleText into vm.hint.
     */
    public InverseBindingListener hintCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hint
            java.lang.String traceBack = TextViewBindingAdapter.getTextString(titleText);
            YuYinQianMingVM vm = viewModel;
            boolean flag = null != vm;
            if (flag) {
                ObservableField<String> observableField = vm.hint;
                boolean field = null != observableField;
                if (field) {
                    observableField.set(traceBack);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x40 follow local field ids 0 to 6 in onFieldChange order (reset, finish, idle,
     * record, quote, confirm, hint); 0x80 marks a new view model and 0x100 a full invalidation
     * that also installs listeners.
     */
    public long dirtyFlags = -1L;

    public VoiceSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 sizes the bindings array for indices 0 to 8, all found by binding tags since no id
        // map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private VoiceSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding can watch and has to cover the
        // registration ids 0 to 6 used in executeBindings.
        super(bindingComponent, root, 7, (ImageView) bindings[6], (ImageView) bindings[4],
                (ImageView) bindings[5], (TextView) bindings[3]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        iconView = (ImageView) bindings[1];
        iconView.setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        leftImage = (ImageView) bindings[7];
        leftImage.setTag(null);
        rightImage = (ImageView) bindings[8];
        rightImage.setTag(null);
        firstImage.setTag(null);
        secondImage.setTag(null);
        thirdImage.setTag(null);
        titleText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // These numbers are what onPositionClick switches on; executeBindings pairs them with
        // views, e.g. leftImage gets resetClick (5), which calls chongzhi.
        this.backClick = new PositionClickListener(this, 6);
        this.rightClick = new PositionClickListener(this, 4);
        this.startClick = new PositionClickListener(this, 3);
        this.stopClick = new PositionClickListener(this, 2);
        this.resetClick = new PositionClickListener(this, 5);
        this.confirmClick = new PositionClickListener(this, 1);

        synchronized (this) {
            // 0x100 lies inside every field mask, so the first pass both installs the listeners
            // and reads all seven fields.
            this.dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((YuYinQianMingVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YuYinQianMingVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is also in every field mask, so a new view model makes the next pass reread and
            // re-register all seven fields, moving the change listeners from the old model's
            // fields to the new ones.
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // mLocalFieldId is the id given to updateRegistration; each case marks only that field's
        // bit, so the next pass refreshes only the views that read it.
        switch (mLocalFieldId) {
            case 0: {
                return onChangeViewModelResetFlag((ObservableInt) object, fieldId);
            }
            case 1: {
                return onChangeViewModelFinishFlag((ObservableInt) object, fieldId);
            }
            case 2: {
                return onChangeViewModelIdleFlag((ObservableInt) object, fieldId);
            }
            case 3: {
                return onChangeViewModelRecordFlag((ObservableInt) object, fieldId);
            }
            case 4: {
                return onChangeViewModelQuote((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelConfirmFlag((ObservableInt) object, fieldId);
            }
            case 6: {
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelResetFlag(ObservableInt viewModelResetFlag, int fieldId) {
        // fieldId 0 means the whole observable changed, as an ObservableInt or ObservableField
        // reports on set; returning true makes the binding schedule a rebind, and any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFinishFlag(ObservableInt viewModelFinishFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIdleFlag(ObservableInt viewModelIdleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRecordFlag(ObservableInt viewModelRecordFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuote(ObservableField<String> viewModelQuote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmFlag(ObservableInt viewModelConfirmFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHint(ObservableField<String> viewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The view model is read once for the whole pass; while it is null every field stays null,
        // registrations are cleared, all five images get GONE and both texts are set to null.
        YuYinQianMingVM vm = viewModel;
        boolean flag0 = (null != vm);

        // True if any of the nine known bits is set; otherwise the field block is skipped, every
        // mask below is zero and no view is touched.
        boolean flagWithMask = (0x1ffL & dirtyFlags) != 0L;
        int flagCast;
        int flagCast2;
        java.lang.String fieldWithMask = null;
        java.lang.String hintText = null;

        // the bits set below all lie above 0x1ff, so these masks stay valid
        long resetMask = dirtyFlags & 0x181L;
        long finishMask = dirtyFlags & 0x182L;
        long idleMask = dirtyFlags & 0x184L;
        long recordMask = dirtyFlags & 0x188L;
        long quoteMask = dirtyFlags & 0x190L;
        long confirmMask = dirtyFlags & 0x1a0L;
        long hintMask = dirtyFlags & 0x1c0L;

        int mask = 0;
        int mask0 = 0;
        int mask1 = 0;
        int mask2 = 0;
        int mask3 = 0;

        ObservableInt viewModelResetFlag = null;
        ObservableInt viewModelFinishFlag = null;
        ObservableInt viewModelRecordFlag = null;
        ObservableField<java.lang.String> viewModelQuote = null;
        ObservableInt viewModelIdleFlag = null;
        ObservableInt viewModelConfirmFlag = null;
        ObservableField<java.lang.String> viewModelHint = null;

        if (flagWithMask) {
            if (resetMask != 0L) {
                if (flag0) {
                    viewModelResetFlag = vm.resetFlag;
                }
                // Registering under id 0 routes later resetFlag changes to onFieldChange case 0;
                // passing null drops any earlier registration.
                updateRegistration(0, viewModelResetFlag);
                int code = 0;
                if (null != viewModelResetFlag) {
                    code = viewModelResetFlag.get();
                }
                // Worked case: resetFlag at 0 gives flagCast 1 and mask 8 (View.GONE), so
                // rightImage is hidden; any other value, say 2, gives mask 0 (View.VISIBLE).
                flagCast = (0 == code) ? 1 : 0;
                if (resetMask != 0L) {
                    if (flagCast != 0) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                mask = flagCast != 0 ? 8 : 0;
            }

            // The same zero-means-hidden rule maps finishFlag to leftImage, idleFlag to
            // secondImage, recordFlag to thirdImage and confirmFlag to firstImage.
            if (finishMask != 0L) {
                if (flag0) {
                    viewModelFinishFlag = vm.finishFlag;
                }
                updateRegistration(1, viewModelFinishFlag);
                int code = 0;
                if (null != viewModelFinishFlag) {
                    code = viewModelFinishFlag.get();
                }
                flagCast = (0 == code) ? 1 : 0;
                if (finishMask != 0L) {
                    if (flagCast != 0) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                mask0 = flagCast != 0 ? 8 : 0;
            }

            if (idleMask != 0L) {
                if (flag0) {
                    viewModelIdleFlag = vm.idleFlag;
                }
                updateRegistration(2, viewModelIdleFlag);
                int code = 0;
                if (null != viewModelIdleFlag) {
                    code = viewModelIdleFlag.get();
                }
                flagCast = (0 == code) ? 1 : 0;
                if (idleMask != 0L) {
                    if (flagCast != 0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                mask1 = flagCast != 0 ? 8 : 0;
            }

            if (recordMask != 0L) {
                if (flag0) {
                    viewModelRecordFlag = vm.recordFlag;
                }
                updateRegistration(3, viewModelRecordFlag);
                int code = 0;
                if (null != viewModelRecordFlag) {
                    code = viewModelRecordFlag.get();
                }
                flagCast = (0 == code) ? 1 : 0;
                if (recordMask != 0L) {
                    if (flagCast != 0) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                mask2 = flagCast != 0 ? 8 : 0;
            }

            // The quote and hint strings are copied out as they are; a missing view model or field
            // leaves the text null.
            if (quoteMask != 0L) {
                if (flag0) {
                    viewModelQuote = vm.quote;
                }
                updateRegistration(4, viewModelQuote);
                if (null != viewModelQuote) {
                    fieldWithMask = viewModelQuote.get();
                } else {
                    fieldWithMask = null;
                }
            }

            if (confirmMask != 0L) {
                if (flag0) {
                    viewModelConfirmFlag = vm.confirmFlag;
                }
                updateRegistration(5, viewModelConfirmFlag);
                int code = 0;
                if (null != viewModelConfirmFlag) {
                    code = viewModelConfirmFlag.get();
                }
                flagCast2 = (0 == code) ? 1 : 0;
                if (confirmMask != 0L) {
                    if (flagCast2 != 0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                mask3 = flagCast2 != 0 ? 8 : 0;
            }

            if (hintMask != 0L) {
                if (flag0) {
                    viewModelHint = vm.hint;
                }
                updateRegistration(6, viewModelHint);
                if (null != viewModelHint) {
                    hintText = viewModelHint.get();
                } else {
                    hintText = null;
                }
            }
        }

        // Listeners and text watchers are installed only on a full invalidation, so field changes
        // never add them a second time.
        if ((dirtyFlags & 0x100L) != 0L) {
            iconView.setOnClickListener(confirmClick);
            // Only the inverse listener is passed, so the adapter calls quoteCallback on each text
            // change of titleView and adds no other hooks.
            TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, quoteCallback);
            this.leftImage.setOnClickListener(resetClick);
            this.rightImage.setOnClickListener(backClick);
            firstImage.setOnClickListener(rightClick);
            this.secondImage.setOnClickListener(stopClick);
            this.thirdImage.setOnClickListener(startClick);
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, hintCallback);
        }
        // Each view is written only when its own bit, 0x80 or 0x100 is set; e.g. a hint change
        // alone (0x40) updates titleText and nothing else.
        if (quoteMask != 0L) {
            TextViewBindingAdapter.setText(this.titleView, fieldWithMask);
        }
        if (finishMask != 0L) {
            this.leftImage.setVisibility(mask0);
        }
        if (resetMask != 0L) {
            this.rightImage.setVisibility(mask);
        }
        if (confirmMask != 0L) {
            this.firstImage.setVisibility(mask3);
        }
        if (idleMask != 0L) {
            this.secondImage.setVisibility(mask1);
        }
        if (recordMask != 0L) {
            this.thirdImage.setVisibility(mask2);
        }
        if (hintMask != 0L) {
            TextViewBindingAdapter.setText(this.titleText, hintText);
        }
    }

    @Override
    public final void onPositionClick(int position, View view) {
        YuYinQianMingVM vm;
        // Each case reads viewModel at click time and ignores the click while it is null. Worked
        // mapping: rightImage carries backClick (6) and calls queren, while thirdImage carries
        // startClick (3) and calls stop.
        switch (position) {
            case 6: {
                vm = viewModel;
                boolean flag = (null != vm);
                if (flag) {
                    vm.queren();
                }
                break;
            }
            case 4: {
                BaseViewModel baseModel = viewModel;
                boolean flag = (null != baseModel);
                if (flag) {
                    AppUtils.sendObjectEvent(48, null, baseModel.resultEvent);
                }
                break;
            }
            case 3: {
                vm = viewModel;
                boolean flag = (null != vm);
                if (flag) {
                    vm.stop();
                }
                break;
            }
            case 2: {
                vm = viewModel;
                boolean flag = (null != vm);
                if (flag) {
                    vm.start();
                }
                break;
            }
            case 5: {
                vm = viewModel;
                boolean flag = (null != vm);
                if (flag) {
                    vm.chongzhi();
                }
                break;
            }
            case 1: {
                BaseViewModel baseModel = viewModel;
                boolean flag = (null != baseModel);
                if (flag) {
                    baseModel.postError();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including field bits raised by onFieldChange, keeps this true until the
            // next pass clears them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to 0x100 alone still rereads every field, since 0x100 is in each mask, and
            // reinstalls all listeners and watchers.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }
}
