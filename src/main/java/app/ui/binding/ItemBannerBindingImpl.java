/*
 * Wires an item layout's image and three text views to clicks on a SpreadUrlVM view model. The
 * constructor locates seven views: it keeps five found by tag and passes the banner and picbg
 * image to the base class. executeBindings attaches four click listeners when bit 2 is dirty.
 * onPositionClick maps id 1 (image) to postError, and ids 2, 3 and 4 (title, subtitle, desc) to
 * postEvent with 48, 64 and 80 and the view model's resultEvent. Every action is skipped while no
 * view model is set.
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

import com.szyy.chat.R;
import com.youth.banner.Banner;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.viewmodel.SpreadUrlVM;

public class ItemBannerBindingImpl extends ActivityErcodeLayoutBinding implements PositionClickListener.OnPositionClickCallback {

    /**
     * picbg goes to slot 5 and banner to slot 6; slots 0 to 4 are filled from view tags, which the
     * constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    /**
     * Click id 4, attached to descText.
     */
    @Nullable
    public final View.OnClickListener descClickListener;


    /**
     * Click id 2, attached to titleText.
     */
    @Nullable
    public final View.OnClickListener titleClickListener;


    /**
     * Click id 3, attached to subtitleText.
     */
    @Nullable
    public final View.OnClickListener subtitleClickListener;


    /**
     * Click id 1, attached to imageView.
     */
    @Nullable
    public final View.OnClickListener imageClickListener;


    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descText;

    public ItemBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all, from 0 (root) to 6 (banner).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    protected ItemBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor gets 0 observed local fields, the Banner from slot 6 and the picbg
        // ImageView from slot 5.
        super(bindingComponent, root, 0, (Banner) bindings[6], (ImageView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.descText = (TextView) bindings[4];
        this.descText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.descClickListener = new PositionClickListener(this, 4);
        this.titleClickListener = new PositionClickListener(this, 2);
        this.subtitleClickListener = new PositionClickListener(this, 3);
        this.imageClickListener = new PositionClickListener(this, 1);

        synchronized(this) {
            // Only bit 2 is set, so the first pass attaches all four listeners.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(int i, View view) {
        BaseViewModel viewModel;
        switch(i) {
        case 1: {
            // Each case reads mViewModel at click time, so the view model in use is the latest one
            // stored.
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
                // Title click: event 48 with the view model's resultEvent.
                AppUtils.postEvent(48, null, viewModel.resultEvent);
                return;
            }
            return;
        }

        case 3: {
            viewModel = this.mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                // Subtitle click: event 64 with the same resultEvent.
                AppUtils.postEvent(64, null, viewModel.resultEvent);
                return;
            }
            return;
        }

        case 4: {
            viewModel = this.mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                // Desc click: event 80 with the same resultEvent.
                AppUtils.postEvent(80, null, viewModel.resultEvent);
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
        // Only bit 2 attaches listeners; a pass caused by setViewModel's bit 1 sets nothing here.
        if ((flags & 2L) != 0) {
            this.imageView.setOnClickListener(this.imageClickListener);
            this.titleText.setOnClickListener(this.titleClickListener);
            this.subtitleText.setOnClickListener(this.subtitleClickListener);
            this.descText.setOnClickListener(this.descClickListener);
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
            // A value that is not a SpreadUrlVM throws ClassCastException; null is accepted and
            // makes every click a no-op.
            setViewModel((SpreadUrlVM) variable);
        }
        else {
            isSetVariable = false;
        }
        return isSetVariable;
    }

    @Override
    public void setViewModel(@Nullable SpreadUrlVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picbg, 5);
        sViewsWithIds.put(R.id.banner, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 re-attaches all four listeners on the next pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
