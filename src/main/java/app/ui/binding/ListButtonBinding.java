/*
 * Binds a list item layout with a RecyclerView, an image and a button, and sends taps on the image
 * and the button to the current HomePageViewModel. The constructor maps the views, creates two
 * PositionClickListener objects and marks a full rebind. executeBindings then attaches the
 * listeners, and onPositionClick chooses an action by the number each listener was built with.
 * dirtyFlags is guarded by synchronized(this): bit 0x1 marks a new view model and bit 0x2 marks a
 * full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.viewmodel.HomePageViewModel;

import com.szyy.chat.R;

public class ListButtonBinding extends ItemListBinding implements PositionClickListener.OnPositionClickCallback {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only the RecyclerView is found by id, and it lands at index 3 of the bindings array;
        // indices 0 to 2 are read in the private constructor.
        viewIdMap.put(R.id.content_rv, 3);
    }

    /**
     * The constructor replaces the -1 with 0x2, so the first executeBindings does the full bind.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button actionButton;
    @Nullable
    public final View.OnClickListener buttonClick;
    @Nullable
    public final View.OnClickListener imageClick;

    public ListButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ListButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[3]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.actionButton = (Button) bindings[2];
        this.actionButton.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The numbers 2 and 1 are the cases onPositionClick switches on: 2 for the button and 1
        // for the image.
        this.buttonClick = new PositionClickListener(this, 2);
        this.imageClick = new PositionClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable. A value that is not a HomePageViewModel throws
        // ClassCastException, and null passes the cast and clears the view model.
        if (1 == variableId) {
            setViewModel((HomePageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomePageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings never reads bit 0x1, so a new view model only keeps
            // hasPendingBindings true until the next pass; the tap cases read this.viewModel when
            // the tap happens.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set during the pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind because they never change after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView.setOnClickListener(this.imageClick);
            this.actionButton.setOnClickListener(this.buttonClick);
        }
    }

    @Override
    public final void onPositionClick(int position, View view) {
        switch(position) {
            case 1: {
                BaseViewModel viewModel = this.viewModel;
                // A tap before a view model is set, or after it is set to null, does nothing.
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {



                    viewModel.postError();
                }
                break;
            }
            case 2: {
                HomePageViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {





                    viewModel.loadHomePage();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
