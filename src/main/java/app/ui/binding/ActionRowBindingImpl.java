/*
 * Binds an eight-view row layout to a SearchViewModel by attaching seven click listeners whose
 * clicks come back to onPositionClick as position numbers 1 to 7. That method reads the view model
 * at click time and either calls postError or sends a numbered event on its resultEvent through
 * AppUtils.sendObjectEvent. No view content depends on the view model, so the dirty bits only
 * decide when the listeners get attached: on the first pass and after invalidateAll.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.viewmodel.SearchViewModel;

public class ActionRowBindingImpl extends StatsBinding implements PositionClickListener.OnPositionClickCallback {

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener iconClick;
    @Nullable
    public final android.view.View.OnClickListener titleClick;
    @Nullable
    public final android.view.View.OnClickListener actionClick;
    @Nullable
    public final android.view.View.OnClickListener subtitleClick;
    @Nullable
    public final android.view.View.OnClickListener cancelClick;
    @Nullable
    public final android.view.View.OnClickListener confirmClick;
    @Nullable
    public final android.view.View.OnClickListener backClick;

    /**
     * Bit 0x1 marks a new view model and 0x2 marks that the listeners must be attached;
     * executeBindings acts on 0x2 alone. The -1 start value is overwritten in the constructor.
     */
    public long dirtyFlags = -1L;

    public ActionRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the array that mapBindings fills from the views' binding tags, indices 0 to
        // 7; no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ActionRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[6], (TextView) bindings[5]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        iconView = (ImageView) bindings[1];
        iconView.setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        subtitleView = (TextView) bindings[7];
        subtitleView.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        fourthText.setTag(null);

        // Storing the binding on the root under the dataBinding id lets the library find it again
        // from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The numbers are what onPositionClick switches on and do not follow field order, e.g.
        // actionClick is 6 and backClick is 3.
        this.iconClick = new PositionClickListener(this, 1);
        this.titleClick = new PositionClickListener(this, 2);
        this.actionClick = new PositionClickListener(this, 6);
        this.subtitleClick = new PositionClickListener(this, 7);
        this.cancelClick = new PositionClickListener(this, 4);
        this.confirmClick = new PositionClickListener(this, 5);
        this.backClick = new PositionClickListener(this, 3);

        synchronized (this) {
            // Only 0x2 is set, so the first pass attaches the listeners even before any view model
            // arrives.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 1 returns false, telling the caller the variable was not taken.
        if (1 == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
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

        // Wiring: firstText gets cancelClick (4), secondText backClick (3), thirdText actionClick
        // (6) and fourthText confirmClick (5).
        if ((dirtyFlags & 0x2L) != 0L) {
            this.iconView.setOnClickListener(iconClick);
            this.titleView.setOnClickListener(titleClick);
            this.subtitleView.setOnClickListener(subtitleClick);
            this.firstText.setOnClickListener(cancelClick);
            this.secondText.setOnClickListener(backClick);
            this.thirdText.setOnClickListener(actionClick);
            this.fourthText.setOnClickListener(confirmClick);
        }
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // Read once so that the null check and the call see the same object; with no view model
        // every click does nothing.
        BaseViewModel vm = viewModel;
        boolean flag = (null != vm);

        // Worked case: a tap on thirdText arrives as 6 and sends event 80, while a tap on iconView
        // arrives as 1 and calls postError; numbers outside 1 to 7 match no case.
        switch (position) {
            case 1: {
                if (flag) {
                    vm.postError();
                }
                break;
            }
            case 2: {
                if (flag) {
                    AppUtils.sendObjectEvent(16, null, vm.resultEvent);
                }
                break;
            }
            case 6: {
                if (flag) {
                    AppUtils.sendObjectEvent(80, null, vm.resultEvent);
                }
                break;
            }
            case 7: {
                if (flag) {
                    AppUtils.sendObjectEvent(96, null, vm.resultEvent);
                }
                break;
            }
            case 4: {
                if (flag) {
                    AppUtils.sendObjectEvent(48, null, vm.resultEvent);
                }
                break;
            }
            case 5: {
                if (flag) {
                    AppUtils.sendObjectEvent(64, null, vm.resultEvent);
                }
                break;
            }
            case 3: {
                if (flag) {
                    AppUtils.sendObjectEvent(32, null, vm.resultEvent);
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
            // Resets to 0x2 alone, so the next pass reattaches the listeners; dropping a pending
            // 0x1 changes nothing since no view reads it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
