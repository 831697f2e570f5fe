/*
 * Binds a list layout to a FollowListViewModel. The refresh layout and RecyclerView are passed to
 * the base class, and an icon image gets one click listener that calls the view model's postError.
 * No observable fields are registered, so bit 0x1 (a new view model) only schedules a pass, and
 * executeBindings acts only on bit 0x2, which attaches the click listener.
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

import app.ui.listener.PositionClickListener;
import app.viewmodel.FollowListViewModel;

public class RefreshListBindingImpl extends RefreshListBinding5 implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final SparseIntArray sIncludedViews;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full refresh; the constructor replaces the -1
     * with 2.
     */
    public long dirtyFlags = -1;

    static {
        // The refresh layout lands in slot 2 and the content list in slot 3 of the four-slot array
        // built by mapBindings. Slots 0 and 1 hold the tagged root and the icon.
        sIncludedViews = new SparseIntArray();
        sIncludedViews.put(R.id.refreshLayout, 2);
        sIncludedViews.put(R.id.content_rv, 3);

    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconImage;

    @Nullable
    public final View.OnClickListener clickListener;

    public RefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sIncludedViews));
    }

    // the bindings have to be mapped once before the super constructor needs the list and refresh views
    private RefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3],
                (SmartRefreshLayout) bindings[2]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        iconImage = (ImageView) bindings[1];
        iconImage.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * The id is not checked, since the only listener uses id 1. Nothing happens while no view
     * model is set.
     */
    @Override
    public final void onPositionClick(int id, View view) {
        FollowListViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.postError();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // Only bit 0x2 does any work here; a view model change alone just has its bit cleared.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconImage.setOnClickListener(clickListener);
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

    /**
     * 当viewModel里有ObservableField,ObservableList属性时会回调该方法，当相对应的数据发生变化，notifyChange时会收到回调
     *
     * @param localFieldId 发生变化属性的标识
     * @param object       发生变化的属性对象
     * @param fieldId      属性的id
     * @return false
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((FollowListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * executeBindings never tests bit 0x1, so the scheduled pass only clears it.
     */
    @Override
    public void setViewModel(@Nullable FollowListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 当前viewModel
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Setting bit 2 alone re-attaches the icon click listener on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
