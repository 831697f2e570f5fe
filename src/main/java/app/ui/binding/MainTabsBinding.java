/*
 * Binds a BankCardVM to a tab layout made of a ViewPager, a TabLayout and two image views, with no
 * observable fields to watch. At bind time it only attaches a click listener to clearButton on the
 * first pass. The click calls postError on whatever pageInfo is set at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.szyy.chat.R;

import app.ui.listener.PositionClickListener;
import app.viewmodel.BankCardVM;

public class MainTabsBinding extends TabPagerBinding3 implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final SparseIntArray idMap;

    static {
        // idMap gives binding positions 2-4 to views found by resource id, so mapBindings fills
        // those slots of its 5-entry array without layout tags.
        idMap = new SparseIntArray();
        MainTabsBinding.idMap.put(R.id.qingchu_iv, 2);
        MainTabsBinding.idMap.put(R.id.tab, 3);
        MainTabsBinding.idMap.put(R.id.content_vp, 4);
    }

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView clearButton;

    @Nullable
    public final View.OnClickListener clickListener;

    // Bit 0: pageInfo; bit 1: initial binding.
    public long dirtyFlags;

    public MainTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, MainTabsBinding.idMap));
    }

    // Receives the views mapped once by the public constructor.
    private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false, because no
        // ObservableField is registered.
        super(bindingComponent, root, 0, (ViewPager) bindings[4], (ImageView) bindings[2], (TabLayout) bindings[3]);
        this.dirtyFlags = -1;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.clearButton = (ImageView) bindings[1];
        this.clearButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        // Set under the lock so it cannot race a pass that reads and clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    /**
     * Only one listener, built with position 1, exists, so the position is not checked. Any click
     * reaches postError when pageInfo is set.
     */
    @Override
    public final void onPositionClick(final int position, final View view) {
        if (this.pageInfo != null) {
            this.pageInfo.postError();
        }
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the initial bit is acted on. pageInfo is read at click time, so replacing it needs
        // no view update.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.clearButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setPageInfo(@Nullable final BankCardVM pageInfo) {
        this.pageInfo = pageInfo;
        synchronized (this) {
            // This bit still makes hasPendingBindings return true until the next pass clears it.
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        // Only variable id 1 is taken as pageInfo; any other id returns false.
        boolean setPageInfo = true;
        if (1 == variableId) {
            this.setPageInfo((BankCardVM) value);
        } else {
            setPageInfo = false;
        }
        return setPageInfo;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }
}
