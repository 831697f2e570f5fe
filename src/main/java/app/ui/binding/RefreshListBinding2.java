/*
 * Binds a layout holding a refresh layout, a RecyclerView and an image view, whose one job here is
 * to send an event through the model when the image is clicked. The constructor and invalidateAll
 * set dirty bit 2, which makes executeBindings attach the click listener; the listener reads the
 * model at click time, so swapping the model with setModel needs no view update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.listener.PositionClickListener;

import com.szyy.chat.R;

public class RefreshListBinding2
        extends
            RefreshRecyclerBinding
        implements
            PositionClickListener.OnPositionClickCallback {

    /**
     * Slots 2 and 3 of the bindings array receive the refresh layout and the RecyclerView, which
     * the constructor passes to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.content_rv, 3);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    @NonNull
    public final android.widget.ImageView imageView;

    /**
     * Bit 1 marks a new model and bit 2 a full rebind; both are read and cleared under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;


    @Nullable
    public final View.OnClickListener mClickListener;

    public RefreshListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RefreshListBinding2(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Zero observable slots: nothing is registered here, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.imageView = ((android.widget.ImageView) bindings[1]);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The position is not checked because the single listener is created with position 1; with a
     * model set, a click sends event code 16 through its resultEvent, otherwise nothing happens.
     */
    @Override
    public final void onPositionClick(int position, android.view.View param) {
        // model
        final app.model.BaseViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            app.util.AppUtils.sendObjectEvent(16, null, model.resultEvent);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 2 attaches the listener; a new model under bit 1 changes no view, since the
        // listener fetches the model itself.
        if ((dirtyFlags & 0x2L)
                        != 0) {

            this.imageView.setOnClickListener(mClickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((app.chat.setting.ChatNotifyEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.chat.setting.ChatNotifyEmptyViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
