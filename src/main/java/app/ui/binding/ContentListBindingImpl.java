/*
 * Concrete binding for a layout of a root LinearLayout, an icon and a RecyclerView, bound to an
 * EmptyViewModel. The constructor casts the looked-up views, then invalidates so that the first
 * executeBindings pass attaches the icon's click listener. setModel only sets a flag bit and
 * requests a rebind. A tap on the icon reaches onPositionClick, which calls postError on whatever
 * model is current at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.PositionClickListener;
import app.viewmodel.EmptyViewModel;

import com.szyy.chat.R;

public class ContentListBindingImpl extends ContentListBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    @Nullable
    public final View.OnClickListener clickCallback;
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconView;

    static {
        // The list is found by its id and put into slot 2 of the lookup array; slots 0 and 1, the
        // root and the icon, come from the layout's binding tags.
        viewIndexMap.put(R.id.content_rv, 2);
    }

    public ContentListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIndexMap));
    }

    // The bound views have to be looked up before the super constructor can receive them.
    private ContentListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[2]);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        ImageView imageView = (ImageView) objArr[1];
        this.iconView = imageView;
        imageView.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so only bit 2 is left, and bit 2 is the only bit
            // executeBindings reads.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (1 != i) {
            return false;
        }
        setModel((EmptyViewModel) obj);
        return true;
    }

    @Override
    public void setModel(@Nullable EmptyViewModel emptyViewModel) {
        this.model = emptyViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int i, View view) {
        // The model is read at tap time, so a model set after binding is used without a rebind;
        // with no model the tap is ignored.
        EmptyViewModel emptyViewModel = this.model;
        if ((emptyViewModel != null ? 1 : 0) != 0) {
            emptyViewModel.postError();
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing the flags inside the lock means a change made while binding
            // runs sets new bits and triggers another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            this.iconView.setOnClickListener(this.clickCallback);
        }
    }
}
