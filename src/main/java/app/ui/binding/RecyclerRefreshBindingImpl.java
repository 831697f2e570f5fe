package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.szyy.chat.R;

import app.home.vm.BannerListModel;

public class RecyclerRefreshBindingImpl extends RefreshListContentBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only content_rv is mapped, at index 1. Index 0 is the root itself, cast below to
        // SmartRefreshLayout, so the layout root must be that type.
        VIEW_IDS.put(R.id.content_rv, 1);
    }

    public long mDirtyFlags = -1L;

    public RecyclerRefreshBindingImpl(@Nullable b.k.f_2 bindingComponent, @NonNull View root) {
        // 2 is one past the highest index used (1).
        this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 2, VIEW_IDS));
    }

    private RecyclerRefreshBindingImpl(b.k.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        refreshLayout.setTag(null);
        root.setTag(b.k.p.a_2.dataBinding, this);
        // Invalidate all.
        synchronized (this) {
            // c() writes no views. The bit only keeps f() true until the first pass clears it.
            mDirtyFlags = 2L;
        }
        m();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean n(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            BannerListModel viewModel = (BannerListModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean j(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
