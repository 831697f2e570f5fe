/*
 * Wires two buttons of a refreshable list fragment to ReadMessageVM. The constructor locates five
 * views, passes the list, action button and refresh layout to the base class and creates two click
 * listeners. executeBindings attaches them when the rebind-all bit 2 is dirty. onPositionClick
 * maps id 1 (the image view) to postError and id 2 (the action button) to sendObjectEvent with 64
 * and the view model's resultEvent. Both do nothing while no view model is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.szyy.chat.R;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.viewmodel.ReadMessageVM;

public class FragmentRefreshBindingImpl extends FragmentRefreshBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;


    /**
     * Carries click id 2 and is attached to actionButton.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;


    /**
     * Carries click id 1 and is attached to imageView.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;


    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    public FragmentRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout (0), the image view (1) and the action button (2) come
        // from view tags, and the refresh layout (3) and list (4) come by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    protected FragmentRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; the view model is a plain field, not an observable.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (ImageView) bindings[2], (SmartRefreshLayout) bindings[3]);
        this.actionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.mCallback1 = new PositionClickListener(this, 2);
        this.mCallback2 = new PositionClickListener(this, 1);

        synchronized(this) {
            // Only bit 2 is set, so the first pass attaches both listeners.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(int i, View view) {
        BaseViewModel viewModel;
        switch(i) {
        case 1: {
            // mViewModel is read as a BaseViewModel here, which supplies postError.
            viewModel = this.mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                viewModel.postError();
                return;
            }
            return;
        }

        case 2: {
            viewModel = this.mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                // Passes 64, null and the current view model's resultEvent to sendObjectEvent.
                AppUtils.sendObjectEvent(64, null, viewModel.resultEvent);
                return;
            }
            return;
        }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // setViewModel sets only bit 1, so a new view model does not re-attach listeners; the
        // handlers read mViewModel at click time anyway.
        if ((flags & 2L) != 0) {
            this.actionButton.setOnClickListener(this.mCallback1);
            this.imageView.setOnClickListener(this.mCallback2);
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
            setViewModel((ReadMessageVM) variable);
        }
        else {
            isSetVariable = false;
        }
        return isSetVariable;
    }

    @Override
    public void setViewModel(@Nullable ReadMessageVM viewModel) {
        // Stored before the flag is set, so a rebind triggered here already sees the new value.
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.content_rv, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 re-attaches both listeners on the next pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
