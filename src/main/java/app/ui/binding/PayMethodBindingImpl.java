/*
 * Binds a layout holding an icon, a title, a subtitle and a RecyclerView to a RecommendVM; no view
 * reads the model's data, and only the clicks use it. The constructor maps the views, builds three
 * PositionClickListener objects and sets bit 0x2, so the first executeBindings() attaches them.
 * Each click reaches onPositionClick(), which reads the current viewModel and either calls
 * postError() or sends an event through AppUtils.sendObjectEvent(). mDirtyFlags is read and
 * changed under the object lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.szyy.chat.R;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.viewmodel.RecommendVM;

public class PayMethodBindingImpl extends ListBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // content_rv at 4 matches the cast below. Indices 0 to 3 are the root, icon, title and
        // subtitle, so the count passed to mapBindings() is 5.
        VIEW_IDS.put(R.id.content_rv, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Nullable
    public final View.OnClickListener onItemClick;
    @Nullable
    public final View.OnClickListener onIconClick;
    @Nullable
    public final View.OnClickListener onTitleClick;
    /**
     * Holds -1 only until the constructor overwrites it; while any bit is set,
     * hasPendingBindings() reports true.
     */
    public long mDirtyFlags = -1L;

    public PayMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings() walks root once and returns the views by index; VIEW_IDS gives the index
        // for a view found by id rather than by binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private PayMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings() used to find this view; the keyed data-binding tag later
        // set on root is separate.
        rootLayout.setTag(null);
        iconImage = (ImageView) bindings[1];
        iconImage.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        subtitleText = (TextView) bindings[3];
        subtitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        onItemClick = new PositionClickListener(this, 3);
        // Positions handed back to onPositionClick(): 1 for the icon here, 2 for the title, and 3
        // from onItemClick above, which executeBindings() puts on the subtitle.
        onIconClick = new PositionClickListener(this, 1);
        onTitleClick = new PositionClickListener(this, 2);
        // Invalidate all.
        synchronized (this) {
            // 0x2 is set only here, so executeBindings() attaches the three listeners once, on the first pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the view model's property id, the same one passed to notifyPropertyChanged(1);
        // any other id returns false.
        if (1 == variableId) {
            // A value of another type throws ClassCastException; null passes the cast.
            setViewModel((RecommendVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecommendVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings() reads only 0x2, so a new view model changes no views. Clicks pick up the current
            // viewModel when they fire.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set during the pass is kept for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconImage.setOnClickListener(onIconClick);
            this.titleText.setOnClickListener(onTitleClick);
            this.subtitleText.setOnClickListener(onItemClick);
        }
    }

    @Override
    public final void onPositionClick(int position, View callbackArg_0) {
        switch (position) {
            case 1: {
                // Reads viewModel at click time, so the latest one is used; with null the click
                // does nothing.
                BaseViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    viewModel1.postError();
                }
                break;
            }
            case 2: {
                BaseViewModel viewModel2 = viewModel;
                if (viewModel2 != null) {
                    // Title click: sends 32 with a null second argument and the view model's
                    // resultEvent.
                    AppUtils.sendObjectEvent(32, null, viewModel2.resultEvent);
                }
                break;
            }
            case 3: {
                BaseViewModel viewModel3 = viewModel;
                if (viewModel3 != null) {
                    // Subtitle click: sends 48 the same way.
                    AppUtils.sendObjectEvent(48, null, viewModel3.resultEvent);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 again, so the next pass reattaches the same three listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
