/*
 * Binds a user header layout laid out inside a ScrollView, whose avatar, name, VIP time and list
 * are found by id, with nothing on screen taken from the view model. executeBindings therefore
 * only clears the dirty flags. setVariable accepts variable id 1, cast to HeaderViewModel, and
 * returns false for every other id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.szyy.chat.R;

import app.chat.setting.HeaderViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public class ItemUserHeaderBindingImpl extends ItemUserHeaderBinding {

    /**
     * Four views are found by id, in slots 1 to 4; slot 0, the root ScrollView, is filled from its
     * view tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    @NonNull
    public final ScrollView scrollView;

    public ItemUserHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    protected ItemUserHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in base-constructor order (list, avatar, name, VIP time), so slot 4 comes
        // first.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (CircleImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.scrollView = (ScrollView) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 2 marks rebind-all; hasPendingBindings stays true until executeBindings resets
            // it to 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isSetVariable = true;
        if (1 == variableId) {
            // The layout binds nothing from the view model; only its type is checked
            HeaderViewModel viewModel = (HeaderViewModel) variable;
        }
        else {
            isSetVariable = false;
        }
        return isSetVariable;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_iv, 1);
        sViewsWithIds.put(R.id.nick_tv, 2);
        sViewsWithIds.put(R.id.vip_end_time, 3);
        sViewsWithIds.put(R.id.content_rv, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only marks the binding pending; the pass it causes sets no view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
