/*
 * Binds a user-info card layout to a SpreadUserViewModel whose filterText, fanCount and searchText
 * are observable strings. Three PositionClickListener instances, with ids 1 to 3, are attached to
 * mboundView1, mboundView3 and mboundView6 on the first pass. onPositionClick() turns each id into
 * an action on the current model. A new model or a change in one of the three fields sets bits in
 * mDirtyFlags. c() then snapshots and clears those bits under the lock and refreshes only the text
 * views whose bits are set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.szyy.chat.R;

import app.util.AppUtils;
import app.ui.listener.PositionClickListener;

public class UserInfoCardBinding extends UserInfoCardBindingBase implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views found by resource id, stored in slots 7 to 14; the lower slots hold the root, the
        // bound views and bindings[2].
        sViewsWithIds.put(R.id.top_info_iv, 7);
        sViewsWithIds.put(R.id.center_top_info_iv, 8);
        sViewsWithIds.put(R.id.yaoqing_sex_detail_info_bg_v, 9);
        sViewsWithIds.put(R.id.title_id_tv, 10);
        sViewsWithIds.put(R.id.title_nick_tv, 11);
        sViewsWithIds.put(R.id.title_time_tv, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.content_rv, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;

    public UserInfoCardBinding(@Nullable b.k.f_2 bindingComponent, @NonNull View root) {
        // Fifteen slots, indexes 0 to 14, matching the largest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 15, sViewsWithIds));
    }

    private UserInfoCardBinding(b.k.f_2 bindingComponent, View root, Object[] bindings) {
        // Local field count 3: one slot for each observable string the binding tracks, namely
        // filterText, fanCount and searchText.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.yaoqingSexIdBgV.setTag(null);
        root.setTag(b.k.p.a_2.dataBinding, this);
        // Ids 1, 2 and 3 are the values onPositionClick() switches on; each listener is created
        // once here and reused.
        mCallback3 = new app.ui.listener.PositionClickListener(this, 3);
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        mCallback2 = new app.ui.listener.PositionClickListener(this, 2);
        synchronized (this) {
            // 0x10 is part of every mask in c(), so the first pass reads all three strings and
            // also attaches the click listeners.
            mDirtyFlags = 0x10L;
        }
        m();
    }

    @Override
    public final void onPositionClick(int position, View v) {
        // Each case reads mViewModel afresh and does nothing when it is null. Ids 3 and 2 pass 16
        // and 96 respectively, together with null and the model's resultEvent, to
        // AppUtils.sendObjectEvent; id 1 calls postError().
        switch (position) {
            case 3: {
                app.model.BaseViewModel viewModel = mViewModel;
                if ((viewModel != null)) {
                    AppUtils.sendObjectEvent(
                            16
                            , null
                            , viewModel.resultEvent);
                }
                break;
            }
            case 1: {
                app.model.BaseViewModel viewModel = mViewModel;
                if ((viewModel != null)) {
                    viewModel.postError();
                }
                break;
            }
            case 2: {
                app.model.BaseViewModel viewModel = mViewModel;
                if ((viewModel != null)) {
                    AppUtils.sendObjectEvent(
                            96
                            , null
                            , viewModel.resultEvent);
                }
                break;
            }
        }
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
    public boolean j(int localFieldId, Object object, int fieldId) {
        // Cases match the slot numbers passed with each observable in c(): 0 is filterText, 1 is
        // fanCount and 2 is searchText. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFilterText((b.k.k_2<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelFanCount((b.k.k_2<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelSearchText((b.k.k_2<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFilterText(b.k.k_2<java.lang.String> ViewModelFilterText, int fieldId) {
        // Only field id 0 marks the value dirty; other field ids return false and leave the flags
        // unchanged. The two helpers below follow the same rule, with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFanCount(b.k.k_2<java.lang.String> ViewModelFanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchText(b.k.k_2<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean n(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 goes to setViewModel(); any other id returns false.
        if (1 == variableId) {
            setViewModel((app.viewmodel.SpreadUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.SpreadUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in all three field masks in c(), so a new model makes c() re-read filterText,
            // fanCount and searchText, while the listener bit 0x10 stays clear.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.m();
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        b.k.k_2<java.lang.String> viewModelFilterText = null;
        java.lang.String viewModelFilterTextValue = null;
        b.k.k_2<java.lang.String> viewModelSearchText = null;
        java.lang.String viewModelSearchTextValue = null;
        // The model is read before the flags are snapshotted; with no model, every field and value
        // stays null.
        app.viewmodel.SpreadUserViewModel viewModel = mViewModel;
        b.k.k_2<java.lang.String> viewModelFanCount = null;
        java.lang.String viewModelFanCountValue = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1f covers all five bits; when none is set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so filterText is re-read on the first pass, on a new
            // model, or when filterText itself changed. For example, a fanCount change sets only
            // 0x2: it skips this block and the 0x1c block and runs only the 0x1a one.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelFilterText = viewModel.filterText;
                }
                // Called even when the field is null, with slot 0, the id that j() maps back to
                // filterText.
                o(0, viewModelFilterText);


                if (viewModelFilterText != null) {
                    viewModelFilterTextValue = viewModelFilterText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelFanCount = viewModel.fanCount;
                }
                o(1, viewModelFanCount);


                if (viewModelFanCount != null) {
                    viewModelFanCountValue = viewModelFanCount.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelSearchText = viewModel.searchText;
                }
                o(2, viewModelSearchText);


                if (viewModelSearchText != null) {
                    viewModelSearchTextValue = viewModelSearchText.get();
                }
            }
        }
        // Of the methods here, only the constructor sets 0x10, so the listeners are wired on the
        // first pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        // Each view update uses the same mask as the block that fetched its value, so a view is
        // touched only when its value was re-read.
        if ((dirtyFlags & 0x1cL) != 0) {
            a.a.a.a.g.i_2.u0(this.mboundView4, viewModelSearchTextValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            a.a.a.a.g.i_2.u0(this.mboundView5, viewModelFanCountValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // filterText goes to yaoqingSexIdBgV, the base-class view whose tag was cleared in the
            // constructor.
            a.a.a.a.g.i_2.u0(this.yaoqingSexIdBgV, viewModelFilterTextValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.filterText
        flag 1 (0x2L): viewModel.fanCount
        flag 2 (0x4L): viewModel.searchText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
