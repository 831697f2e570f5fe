/*
 * Binds a LimitTextViewModel to the publish screen. The model's limitText observable drives the
 * text of textView, and a click on imageView calls postError() on the model. setModel(), a change
 * in the observed field and invalidateAll() each set bits in mDirtyFlags and request a rebind.
 * executeBindings() later takes and clears those bits under the object lock and applies only the
 * affected view updates. Bit 0x1 means limitText changed, 0x2 means a new model, and 0x4 means a
 * full bind that also attaches the click listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.szyy.chat.R;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.viewmodel.LimitTextViewModel;

public class ActivityPublishBindingImpl extends ActivityPublishBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the array that mapBindings fills: slots 3 to 5 hold the
        // publish TextView, content EditText and content RecyclerView, while the constructor reads
        // slots 0 to 2 as the root layout, image view and text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fabu_tv, 3);
        sViewsWithIds.put(R.id.content_et, 4);
        sViewsWithIds.put(R.id.content_rv, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView;
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    public long mDirtyFlags = -1L;

    public ActivityPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, matching the highest index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityPublishBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] objectArray) {
        // One local field slot, used for the model's limitText observable.
        super(bindingComponent, root, 1, ((android.widget.EditText) objectArray[4]), ((androidx.recyclerview.widget.RecyclerView) objectArray[5]), ((android.widget.TextView) objectArray[3]));
        this.rootLayout = ((android.widget.LinearLayout) objectArray[0]);
        this.rootLayout.setTag(null);
        this.imageView = ((android.widget.ImageView) objectArray[1]);
        this.imageView.setTag(null);
        this.textView = ((android.widget.TextView) objectArray[2]);
        this.textView.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding from
        // the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // the initial bind sets the click listener
        synchronized (this) {
            // Only bit 0x4 is set, but it falls inside the 0x7 mask too, so the first pass reads
            // the text as well.
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings() clears the flags, and again
            // after any change sets a bit.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the model; any other id is refused with false, and a value that is not
        // a LimitTextViewModel throws ClassCastException at the cast.
        if (1 == variableId) {
            setModel((LimitTextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable LimitTextViewModel model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 0x2 forces limitText to be re-read and re-registered, since the new model may
            // hold a different field object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is watched, which is the limitText observable registered in
        // executeBindings(); the cast relies on that.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField modelLimitText = (ObservableField) object;
        // Only field id 0 marks bit 0x1; other ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being updated sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String modelLimitTextGet = null;
        // get view model
        LimitTextViewModel model = this.mModel;
        if ((dirtyFlags & 0x7L) != 0L) {
            ObservableField<String> currentModelLimitText = null;
            if (model != null) {
                // read model.limitText
                currentModelLimitText = model.limitText;
            }
            // Re-points local field 0 at the current field, or at null when there is no model, so
            // only the active model's text is observed.
            updateRegistration(0, currentModelLimitText);
            if (currentModelLimitText != null) {
                // read model.limitText.get()
                modelLimitTextGet = currentModelLimitText.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            this.imageView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // With no model or no field, the text is set from null, for example right after
            // setModel(null).
            TextViewBindingAdapter.setText(this.textView, modelLimitTextGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int sourceId, View view) {
        // The source id is not checked, because clickListener is the only listener created and it
        // goes only on imageView; with no model the click does nothing.
        BaseViewModel model = this.mModel;
        boolean modelNotNull = (model != null);
        if (modelNotNull) {
            model.postError();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Same 0x4 bit as the constructor, so invalidating re-attaches the listener and
            // re-reads the text.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
