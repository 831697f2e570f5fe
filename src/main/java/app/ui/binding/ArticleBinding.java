/*
 * Binds a layout of a ScrollView and a TextView to a PlaceholderViewModel, and the only view work
 * is attaching one click listener to the text. A full rebind (flag 2) attaches that listener. Taps
 * come back through PositionClickListener to onPositionClick, which reads the current view model
 * at click time and sends event 16 on its resultEvent. Setting the view model only marks flag 1
 * and requests a rebind, because executeBindings never reads the model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.viewmodel.PlaceholderViewModel;

public class ArticleBinding extends ArticleBaseBinding implements PositionClickListener.OnPositionClickCallback {
    @Nullable
    public final View.OnClickListener contentClickListener;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView contentText;
    // bit 0: view model set; bit 1: full rebind
    public long dirtyFlags;

    public ArticleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views from the root into slots 0 and 1, which the private constructor casts
        // to the scroll view and the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // All bits are set while the views are wired, and the later assignment of 2 leaves only
        // the full-rebind bit for the first executeBindings pass.
        this.dirtyFlags = -1L;
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag((Object) null);
        // Registers this binding on the root so the library can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id given here is never checked, because onPositionClick handles every tap the same
        // way.
        this.contentClickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean AbstractBindingLibraryMethod = true;
        if (1 == variableId) {
            this.setViewModel((PlaceholderViewModel) variable);
        } else {
            AbstractBindingLibraryMethod = false;
        }

        return AbstractBindingLibraryMethod;
    }

    @Override
    public void setViewModel(@Nullable PlaceholderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets new bits and requests another rebind instead of being lost.
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 2L) != 0L) {
            this.contentText.setOnClickListener(this.contentClickListener);
        }

    }

    @Override
    public final void onPositionClick(int position, View root) {
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // With a null view model the tap does nothing.
            AppUtils.sendObjectEvent(16, (String) null, viewModel.resultEvent);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
