/*
 * Connects the code entry screen to a PhoneLoginViewModel. The constructor caches the mapped
 * views, creates two click delegates and forces a first bind. Later, a new model (setViewModel) or
 * a change of the observed text field (onFieldChange) only sets dirty bits, and the next
 * executeBindings consumes those bits under the instance lock.
 */
package app.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.tuo.customview.VerificationCodeView;

import app.login.viewmodel.PhoneLoginViewModel;
import app.ui.click.ClickDelegate;

/**
 * Binds the code entry screen to PhoneLoginViewModel: the resend text shows sendCodeText and asks
 * for a new code. The dirtyFlags bits are 0x1 sendCodeText, 0x2 the viewModel variable and 0x4 the
 * first pass. The activity handles titleText (the login button) and reads codeView itself.
 */
public class ActivityVerifyCodeBinding extends VerifyCodeBinding implements ClickDelegate.ClickCallback {
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @Nullable
    public final View.OnClickListener backClick;
    @Nullable
    public final View.OnClickListener resendClick;

    public ActivityVerifyCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views from root into an array indexed by binding slot. Slots 3
        // and 4 go to the base class as titleText and codeView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActivityVerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, for viewModel.sendCodeText.
        super(bindingComponent, root, 1, (TextView) bindings[3], (VerificationCodeView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.codeView.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil find this instance
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        // The numbers given to the two delegates are the index values that onItemClick switches
        // on.
        this.backClick = new ClickDelegate(this, 1);
        this.resendClick = new ClickDelegate(this, 2);
        synchronized (this) {
            // Bit 4 makes the first executeBindings set the listeners as well as the text.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /** 1 leaves the screen, 2 sends a new code (the view model ignores it while counting down). */
    @Override
    public final void onItemClick(int index, View view) {
        PhoneLoginViewModel model = this.viewModel;
        if (model == null) {
            return;
        }
        if (index == 1) {
            model.dispatchEvent();
        } else if (index == 2) {
            model.sendCode();
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a change flagged while the bind
            // runs is kept for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        String text = null;
        // Mask 7 covers all three bits, so a text change (1), a new model (2) or the first pass
        // (4) each re-read sendCodeText. updateRegistration moves slot 0 to the current model's
        // field, or drops it when there is none.
        if ((flags & 7L) != 0L) {
            ObservableField<String> field = this.viewModel != null ? this.viewModel.sendCodeText : null;
            updateRegistration(0, field);
            if (field != null) {
                text = field.get();
            }
        }
        // The listeners are set only on the first pass. For example, a text change sets the flags
        // to 1, and 1 & 4 is 0, so only the text below is updated.
        if ((flags & 4L) != 0L) {
            this.mboundView1.setOnClickListener(this.backClick);
            this.mboundView2.setOnClickListener(this.resendClick);
        }
        if ((flags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, text);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 is handled, where 0 means the whole observable changed.
        // Returning false leaves any other change unmarked.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the viewModel variable. Any other id returns false, so the caller can
        // tell the value was not applied.
        if (variableId != 1) {
            return false;
        }
        setViewModel((PhoneLoginViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable PhoneLoginViewModel newViewModel) {
        this.viewModel = newViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Tells listeners that the viewModel variable changed, then schedules a rebind that reads
        // the new model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
