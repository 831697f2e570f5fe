/*
 * Binds a layout with a refresh container, a RecyclerView and two images to a CallLogViewModel,
 * attaching one click listener to each image. Both listeners call back into onPositionClick, which
 * calls postError for one image and sends event 64 on the model's resultEvent for the other. The
 * model is read only at click time, so the dirty bits just decide when the listeners are attached.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.szyy.chat.R;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.viewmodel.CallLogViewModel;

public class RefreshListBindingImpl2 extends ImageListBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // The refresh layout and RecyclerView are found by id at indices 3 and 4; the root and the
        // two images fill indices 0 to 2.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.refreshLayout, 3);
        viewIdMap.put(R.id.content_rv, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView2;

    // listeners
    @Nullable
    public final View.OnClickListener refreshClick;
    @Nullable
    public final View.OnClickListener contentClick;

    public long dirtyFlags = -1L;

    public RefreshListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array to cover indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private RefreshListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (ImageView) bindings[2],
                (SmartRefreshLayout) bindings[3]);

        this.imageView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        imageView2 = (ImageView) bindings[1];
        imageView2.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // imageView gets refreshClick (2), which sends event 64; imageView2 gets contentClick (1),
        // which calls postError.
        this.refreshClick = new PositionClickListener(this, 2);
        this.contentClick = new PositionClickListener(this, 1);

        synchronized (this) {
            // Only 0x2 is set, so the first executeBindings attaches both listeners whether or not
            // a model has been set.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((CallLogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CallLogViewModel model) {
        this.model = model;
        synchronized (this) {
            // 0x1 records the new model, but executeBindings only looks at 0x2; clicks pick up the
            // current model when they happen.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 0x2L) != 0L) {
            this.imageView.setOnClickListener(refreshClick);
            this.imageView2.setOnClickListener(contentClick);
        }
    }

    @Override
    public final void onPositionClick(int position, View view) {
        BaseViewModel vm;
        // Each case reads model at click time and does nothing while it is null; positions other
        // than 1 and 2 are ignored.
        switch (position) {
            case 1: {
                vm = model;
                boolean flag = (null != vm);
                if (flag) {
                    vm.postError();
                }
                break;
            }
            case 2: {
                vm = model;
                boolean flag = (null != vm);
                if (flag) {
                    AppUtils.sendObjectEvent(64, null, vm.resultEvent);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to 0x2 alone, so the next pass reattaches both listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
