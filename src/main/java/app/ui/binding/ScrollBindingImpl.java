/*
 * Concrete binding for a layout of a root ScrollView and one tappable TextView, bound to a
 * HomeViewModel. The constructor casts both views, then invalidates so the first pass attaches the
 * click listener. setModel only flags bit 1 and requests a rebind. A tap reaches onPositionClick,
 * which sends event code 16 to the current model's resultEvent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.viewmodel.HomeViewModel;
import app.util.AppUtils;

public class ScrollBindingImpl extends ScrollBinding implements PositionClickListener.OnPositionClickCallback {
    @Nullable
    public final View.OnClickListener clickCallback;
    public long mDirtyFlags = -1;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textView;


    public ScrollBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // No id map is passed, so both slots come from the layout's binding tags: slot 0 is the
        // root ScrollView and slot 1 the TextView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    // The bound views have to be looked up before the super constructor runs.
    private ScrollBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        ScrollView scrollView2 = (ScrollView) objArr[0];
        this.scrollView = scrollView2;
        scrollView2.setTag((Object) null);
        TextView textView2 = (TextView) objArr[1];
        this.textView = textView2;
        textView2.setTag((Object) null);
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
            // Bit 2 is the only bit executeBindings reads, so this is what makes the first pass
            // attach the listener.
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
        setModel((HomeViewModel) obj);
        return true;
    }

    @Override
    public void setModel(@Nullable HomeViewModel homeViewModel) {
        this.model = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int i, View view) {
        HomeViewModel homeViewModel = this.model;
        if ((homeViewModel != null ? 1 : 0) != 0) {
            // The model is read at tap time, so no rebind is needed after setModel; with no model
            // the tap does nothing.
            AppUtils.sendObjectEvent(16, null, homeViewModel.resultEvent);
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing under the lock means a change made during binding schedules a
            // new pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            this.textView.setOnClickListener(this.clickCallback);
        }
    }
}
