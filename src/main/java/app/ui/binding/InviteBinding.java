/*
 * Binds the invite screen's views to a SpreadUserViewModel: three string fields of the model
 * appear in three text views, and the back icon, help text and share text pass their clicks to the
 * model. Field changes and setVariable() set bits in mDirtyFlags while holding the lock on this,
 * then request a rebind. executeBindings() takes the bits, clears them and refreshes only the
 * views whose masks they touch. Bit 0x1 is filterText, 0x2 fanCount, 0x4 searchText, 0x8 the model
 * variable and 0x10 a full pass that also attaches listeners. Clicks arrive through
 * PositionClickListener with ids 1 to 3 and are routed in onPositionClick().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.viewmodel.SpreadUserViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.szyy.chat.R;


public class InviteBinding extends RefreshListBinding implements PositionClickListener.OnPositionClickCallback {

    /**
     * Starts as -1L, every bit set, and the constructor replaces it with 0x10 before its first
     * rebind request. Every later read or write holds the lock on this.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView inviteCountText;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final TextView incomeTitleText;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final FrameLayout rootLayout;
    // values
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views that have no binding expression to slots 7 to 11 of the array
        // mapBindings() builds, and the constructor hands those slots to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yaoqingrenshu_ll, 7);
        sViewsWithIds.put(R.id.zhongxian_i, 8);
        sViewsWithIds.put(R.id.tuiguangshouru_ll, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.content_rv, 11);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener shareClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener helpClickListener;

    /**
     * mapBindings() fills 12 slots from the inflated root: 0 is the root FrameLayout, 1 to 6 are
     * the bound views, and 7 to 11 come from sViewsWithIds.
     */
    public InviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private InviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Three observed fields, with local ids 0 to 2, as handled in onFieldChange().
        super(bindingComponent, root, 3, (RecyclerView) bindings[11], (SmartRefreshLayout) bindings[10],
                (LinearLayout) bindings[9], (LinearLayout) bindings[7], (View) bindings[8]);
        this.inviteCountText = (TextView) bindings[1];
        // Clearing the tag removes the marker that mapBindings() used to find this view, and the
        // same is done for each bound view below.
        this.inviteCountText.setTag(null);
        this.incomeText = (TextView) bindings[3];
        this.incomeText.setTag(null);
        this.incomeTitleText = (TextView) bindings[4];
        this.incomeTitleText.setTag(null);
        this.helpText = (TextView) bindings[5];
        this.helpText.setTag(null);
        this.backIcon = (ImageView) bindings[2];
        this.backIcon.setTag(null);
        this.shareText = (TextView) bindings[6];
        this.shareText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding so a later lookup on the root view returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        shareClickListener = new PositionClickListener(this, 3);
        backClickListener = new PositionClickListener(this, 1);
        helpClickListener = new PositionClickListener(this, 2);
        // mark every binding dirty and schedule the first rebind
        synchronized(this) {
            // 0x10 is part of all three field masks, so the first executeBindings() reads every field and
            // attaches the listeners.
            mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings() instead of running it now, so the views keep their layout
        // values until that pass runs.
        requestRebind();
    }

    /**
     * The base class calls this when an observable registered through updateRegistration()
     * changes. localFieldId is the slot given there: 0 filterText, 1 fanCount, 2 searchText.
     * Returning true asks for a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 2 :
                return onChangeModelSearchText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelFanCount((ObservableField<String>) object, fieldId);
            case 0 :
                return onChangeModelFilterText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSearchText(ObservableField<String> ModelSearchText, int fieldId) {
        // ObservableField.set() reports its change with field id 0. Other property ids are ignored
        // and return false, so they cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFanCount(ObservableField<String> ModelFanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFilterText(ObservableField<String> ModelFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during the pass sets
     * fresh bits for the next pass and is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> modelFilterText = null;
        java.lang.String modelFilterTextGet = null;
        ObservableField<String> modelSearchText = null;
        java.lang.String modelSearchTextGet = null;
        ObservableField<String> modelFanCount = null;
        java.lang.String modelFanCountGet = null;
        SpreadUserViewModel model = this.model;

        // 0x1f is the union of all five bits. Each inner mask is one field bit plus 0x8 and 0x10,
        // so a new model or a full pass re-reads all three fields. Example: after setVariable()
        // the flags are 0x8, and 0x8 meets 0x19, 0x1a and 0x1c alike.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.filterText
                        modelFilterText = model.filterText;
                    }
                    // Called even with a null field, so slot 0 stops watching whatever it watched
                    // before, such as the field of a replaced model.
                    updateRegistration(0, modelFilterText);


                    // A null model or field leaves the text null, and that null is what
                    // inviteCountText receives.
                    if (modelFilterText != null) {
                        // read model.filterText.get()
                        modelFilterTextGet = modelFilterText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.fanCount
                        modelFanCount = model.fanCount;
                    }
                    updateRegistration(1, modelFanCount);


                    if (modelFanCount != null) {
                        // read model.fanCount.get()
                        modelFanCountGet = modelFanCount.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.searchText
                        modelSearchText = model.searchText;
                    }
                    updateRegistration(2, modelSearchText);


                    if (modelSearchText != null) {
                        // read model.searchText.get()
                        modelSearchTextGet = modelSearchText.get();
                    }
            }
        }
        // Listeners are attached only on a full pass. setVariable() does not need to reattach
        // them, because they are final and read this.model when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backIcon.setOnClickListener(this.backClickListener);
            this.helpText.setOnClickListener(this.helpClickListener);
            this.shareText.setOnClickListener(this.shareClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.inviteCountText, modelFilterTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // incomeTitleText shows fanCount and incomeText below shows searchText, each only when
            // its own bit, 0x8 or 0x10 is present.
            TextViewBindingAdapter.setText(this.incomeTitleText, modelFanCountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.incomeText, modelSearchTextGet);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId, android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;


        // Each case reads this.model at click time, so a click acts on the most recently set model
        // and does nothing while it is null.
        switch(sourceId) {
            case 1:
            {
                BaseViewModel model = this.model;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // The back icon (id 1) calls postError() on the model.
                    model.postError();
                }
                break;
            }
            case 2:
            {
                BaseViewModel model = this.model;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // The help text (id 2) sends event 16 with no payload to model.resultEvent,
                    // and the share text (id 3) sends 32 the same way.
                    AppUtils.sendObjectEvent(16, null, model.resultEvent);
                }
                break;
            }
            case 3:
            {
                BaseViewModel model = this.model;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    AppUtils.sendObjectEvent(32, null, model.resultEvent);
                }
                break;
            }
        }
    }

    /**
     * Only variable id 1 is handled. It stores the model and sets 0x8 so every text is re-read and
     * re-registered, notifies observers of property 1, then schedules a rebind. A value of another
     * type throws ClassCastException, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case 1:
                this.model = (SpreadUserViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial 0x10 until executeBindings() runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns 0x10 instead of adding it, dropping any pending bits. Nothing is lost, because 0x10
     * is in every mask and the next pass redraws all views and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
