/*
 * Binds a post editing layout. A TextView shows the wordCount string of a TextCounterVM, and taps
 * on an image view go to the view model's postError. executeBindings reads the view model,
 * registers for changes of its wordCount ObservableField and copies the current value into the
 * text view. When that field changes, onFieldChange sets a dirty bit so the next pass copies the
 * value again. dirtyFlags is guarded by synchronized(this): 0x1 marks a wordCount change, 0x2 a
 * new view model and 0x4 a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.viewmodel.TextCounterVM;

import com.szyy.chat.R;

public class PublishPostBinding extends FragmentEditBinding implements PositionClickListener.OnPositionClickCallback {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Three views are found by id at indices 3 to 5 and passed to the superclass; indices 0 to
        // 2 are read in the private constructor.
        viewIdMap.put(R.id.fabu_tv, 3);
        viewIdMap.put(R.id.content_et, 4);
        viewIdMap.put(R.id.content_rv, 5);
    }

    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView contentView;
    @Nullable
    public final View.OnClickListener publishClick;

    public PublishPostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private PublishPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields tracked: the single wordCount slot 0 that
        // updateRegistration uses.
        super(bindingComponent, root, 1, (EditText) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[3]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // onPositionClick ignores this position and takes the same action for any number.
        this.publishClick = new PositionClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((TextCounterVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TextCounterVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is inside the 0x7 mask, so the next executeBindings reads wordCount from the
            // new view model and moves the change registration to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelWordCount((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelWordCount(ObservableField<String> viewModelWordCount, int fieldId) {
        // fieldId 0 means the whole ObservableField changed, which is what set() reports.
        // Returning true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextCounterVM viewModel = this.viewModel;
        ObservableField<String> viewModelWordCount = null;
        String viewModelWordCountGet = null;

        // Any of the three bits triggers the read. For example, wordCount.set("12") sets bit 0x1;
        // 0x1 & 0x7 is non-zero, so the text view becomes "12", while the click listener, gated on
        // 0x4, is left alone.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                viewModelWordCount = viewModel.wordCount;
            }
            // Called even when the field is null. It moves the listener from the old
            // ObservableField to the new one, or removes it when there is none, so a replaced view
            // model stops triggering rebinds.
            updateRegistration(0, viewModelWordCount);


            // With no view model or no wordCount, the text view is given null.
            if (viewModelWordCount != null) {
                viewModelWordCountGet = viewModelWordCount.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.avatarView.setOnClickListener(this.publishClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.contentView, viewModelWordCountGet);
        }
    }

    @Override
    public final void onPositionClick(int position, View view) {
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {



            viewModel.postError();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone still passes the 0x7 checks, so a full rebind refreshes the text as well
            // as the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
