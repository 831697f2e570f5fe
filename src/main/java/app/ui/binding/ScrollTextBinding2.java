/*
 * Turns a click on a text view inside a scroll view into a result event on the settings view
 * model. The constructor maps the two views and requests a first pass, and that executeBindings()
 * attaches the single listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.viewmodel.SettingsViewModel2;

/**
 * Only wires a click on textView. No field is observed, so localFieldCount is 0 and onFieldChange() always
 * returns false. Bits are 1 for a new viewModel and 2 for the first pass.
 */
public class ScrollTextBinding2 extends SecondaryViewModelBinding implements PositionClickListener.OnPositionClickCallback {
    public long mDirtyFlags = -1L;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textView;
    @Nullable
    public final View.OnClickListener clickListener;


    public ScrollTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Index 0 is the scroll view and 1 the text view.
        Object[] bindings = mapBindings(bindingComponent, view, 2, null, null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();

    }

    @Override
    public final void onPositionClick(int i, View v) {
        SettingsViewModel2 viewModel;
        viewModel = this.viewModel;

        boolean h = viewModel != null;

        if (h) {
            AppUtils.sendObjectEvent(16, null, viewModel.resultEvent);
        }
    }


    @Override
    public void executeBindings() {
        long authority;
        synchronized (this) {
            authority = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 alone leads to no view update here, since no view reads the view model.
        if ((2L & authority) != 0L) {
            this.textView.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int index, @Nullable Object obj) {
        boolean b = true;

        if (1 == index) {
            this.setViewModel((SettingsViewModel2) obj);
        } else {
            b = false;
        }

        return b;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int index, Object obj, int in) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
