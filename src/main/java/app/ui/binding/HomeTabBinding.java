/*
 * Binds a three-tab header layout to a DiscoverViewModel: three ObservableBoolean flags on the
 * model set each tab label's background, text colour and pixel text size, and the visibility of
 * the title, subtitle and image views taken from the base class. Setting the model, a change in
 * one of the observed booleans, or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * inputs changed. Clicks on the three labels, the title and the subtitle all go through
 * PositionClickListener instances back to onPositionClick, which either selects a tab on the model
 * or sends an event with the model's resultEvent.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.listener.PositionClickListener;

import com.szyy.chat.R;

public class HomeTabBinding
        extends TabsBindingBase
        implements
            PositionClickListener.OnPositionClickCallback {

    /**
     * Maps the view pager's id to slot 7 of the bindings array built by mapBindings, which the
     * constructor hands to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_vp, 7);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    @NonNull
    public final android.widget.TextView tabLabel1;

    @NonNull
    public final android.widget.TextView tabLabel2;

    @NonNull
    public final android.widget.TextView tabLabel3;

    /**
     * Dirty bits: 1, 2 and 4 mark a change in tabOneSelected, tabTwoSelected and tabThreeSelected,
     * 8 marks a new model, and 16 marks a full rebind that also attaches the click listeners;
     * higher bits are only set in executeBindings' local copy. Always read and written under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Each listener carries a fixed position that onPositionClick switches on: 1 to 3 for the tab
     * labels, 4 for the title and 5 for the subtitle, as attached in executeBindings.
     */
    @Nullable
    public final View.OnClickListener mClickListener1;
    @Nullable
    public final View.OnClickListener mClickListener5;
    @Nullable
    public final View.OnClickListener mClickListener2;
    @Nullable
    public final View.OnClickListener mClickListener3;
    @Nullable
    public final View.OnClickListener mClickListener4;

    public HomeTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots: indices 0 to 6 hold the views cast in the private constructor, and 7 holds
        // the view pager registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HomeTabBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 3 matches the observable slots 0, 1 and 2 that executeBindings registers for the
        // three tab flags; slots 7, 4, 5 and 6 become the base class's view pager, imageView,
        // titleTv and subtitleTv.
        super(bindingComponent, root, 3
                , (androidx.viewpager.widget.ViewPager) bindings[7],
                (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.tabLabel1 = ((android.widget.TextView) bindings[1]);
        this.tabLabel1.setTag(null);
        this.tabLabel2 = ((android.widget.TextView) bindings[2]);
        this.tabLabel2.setTag(null);
        this.tabLabel3 = ((android.widget.TextView) bindings[3]);
        this.tabLabel3.setTag(null);

        this.imageView.setTag(null);
        this.titleTv.setTag(null);
        this.subtitleTv.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener1 = new PositionClickListener(this, 1);
        mClickListener5 = new PositionClickListener(this, 5);
        mClickListener2 = new PositionClickListener(this, 2);
        mClickListener3 = new PositionClickListener(this, 3);
        mClickListener4 = new PositionClickListener(this, 4);
        synchronized(this) {
            // Starting at 16 makes the first executeBindings pass compute every view and attach
            // the five listeners, since 16 is part of masks 25, 26, 28, 29 and 31.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(int position, android.view.View param) {
        switch (position) {
            case 1: {
                // model
                final app.chat.setting.DiscoverViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.selectFirstTab();
                }
                break;
            }
            case 2: {
                // model
                final app.chat.setting.DiscoverViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.selectSecondTab();
                }
                break;
            }
            case 3: {
                // model
                final app.chat.setting.DiscoverViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.selectThirdTab();
                }
                break;
            }
            case 4: {
                // model
                final app.model.BaseViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Title click: sends event code 64 with no payload through the model's
                    // resultEvent; the subtitle click below does the same with 80.
                    app.util.AppUtils.sendObjectEvent(64, null, model.resultEvent);
                }
                break;
            }
            case 5: {
                // model
                final app.model.BaseViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    app.util.AppUtils.sendObjectEvent(80, null, model.resultEvent);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.chat.setting.DiscoverViewModel model = mModel;
        ObservableBoolean modelTabThreeSelected = null;
        boolean tabOneSelected;
        boolean tabThreeSelected;
        Drawable tabLabel1Background;
        int tabLabel1TextColor;
        float tabLabel1TextSize;
        int titleVisibility;
        Drawable tabLabel2Background;
        int tabLabel2TextColor;
        float tabLabel2TextSize;
        Drawable tabLabel3Background;
        int tabLabel3TextColor;
        float tabLabel3TextSize;
        int subtitleVisibility;

        // Example: a change only in tabTwoSelected gives flags 2; 2 & 31 enters here, 2 & 29 and 2
        // & 28 are zero, so only tab two is read and only its label is rewritten.
        if ((dirtyFlags & 31L) != 0) {
            if ((dirtyFlags & 29L) != 0) {
                // read model.tabOneSelected
                ObservableBoolean modelTabOneSelected = (model != null) ? model.tabOneSelected : null;
                // Registering slot 0 keeps this binding listening to the current observable, so a
                // later change reaches onFieldChange with localFieldId 0; a null model or null
                // observable reads as unselected.
                updateRegistration(0, modelTabOneSelected);
                tabOneSelected = (modelTabOneSelected != null) ? modelTabOneSelected.get() : false;
                if ((dirtyFlags & 25L) != 0) {
                    if (tabOneSelected) {
                        dirtyFlags |= 256L;
                        dirtyFlags |= 16384L;
                        dirtyFlags |= 262144L;
                        dirtyFlags |= 67108864L;
                    } else {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 8192L;
                        dirtyFlags |= 131072L;
                        dirtyFlags |= 33554432L;
                    }
                }
                // When tab one is unselected the image depends on tab three alone, so bit
                // 134217728 asks for the extra read of tabThreeSelected below even if mask 28
                // skipped the first read.
                if ((dirtyFlags & 29L) != 0) {
                    if (tabOneSelected) {
                        dirtyFlags |= 268435456L;
                    } else {
                        // tab three must be read below for the image visibility
                        dirtyFlags |= 134217728L;
                    }
                }
            } else {
                // Without bits 1, 4, 8 or 16, no later step that uses tabOneSelected will run,
                // since masks 25 and 29 are then clear as well.
                tabOneSelected = false;
            }
            if ((dirtyFlags & 25L) != 0) {
                Resources resources = this.tabLabel1.getResources();
                // getDimension returns pixels, which is why the sizes are applied later with
                // COMPLEX_UNIT_PX; a selected label uses faxian_tab, others faxian_no_tab.
                tabLabel1TextSize = tabOneSelected ? resources.getDimension(R.dimen.faxian_tab)
                        : resources.getDimension(R.dimen.faxian_no_tab);
                // The title belongs to tab one: it is shown only while tab one is selected and is
                // written in the same mask-25 block as the label.
                titleVisibility = tabOneSelected ? View.VISIBLE : View.GONE;
                tabLabel1TextColor = tabOneSelected
                        ? getColorFromResource(this.tabLabel1, R.color.home_tab_select)
                        : getColorFromResource(this.tabLabel1, R.color.home_tab_no_select);
                tabLabel1Background = AppCompatResources.getDrawable(this.tabLabel1.getContext(),
                        tabOneSelected ? R.drawable.shape_faxian_tab : R.drawable.shape_faxian_no_tab);
            } else {
                // These placeholders are never applied, because writing tab one's values is
                // guarded by the same mask 25.
                tabLabel1Background = null;
                tabLabel1TextSize = 0;
                tabLabel1TextColor = 0;
                titleVisibility = 0;
            }
            if ((dirtyFlags & 26L) != 0) {
                // read model.tabTwoSelected
                ObservableBoolean modelTabTwoSelected = (model != null) ? model.tabTwoSelected : null;
                // Slot 1 mirrors tab one's registration; tab two drives only its own label, with
                // no title, subtitle or image tied to it.
                updateRegistration(1, modelTabTwoSelected);
                boolean tabTwoSelected = (modelTabTwoSelected != null) ? modelTabTwoSelected.get() : false;
                if ((dirtyFlags & 26L) != 0) {
                    if (tabTwoSelected) {
                        dirtyFlags |= 4096L;
                        dirtyFlags |= 65536L;
                        dirtyFlags |= 16777216L;
                    } else {
                        dirtyFlags |= 2048L;
                        dirtyFlags |= 32768L;
                        dirtyFlags |= 8388608L;
                    }
                }
                tabLabel2TextColor = tabTwoSelected
                        ? getColorFromResource(this.tabLabel2, R.color.home_tab_select)
                        : getColorFromResource(this.tabLabel2, R.color.home_tab_no_select);
                tabLabel2TextSize = this.tabLabel2.getResources()
                        .getDimension(tabTwoSelected ? R.dimen.faxian_tab : R.dimen.faxian_no_tab);
                tabLabel2Background = AppCompatResources.getDrawable(this.tabLabel2.getContext(),
                        tabTwoSelected ? R.drawable.shape_faxian_tab : R.drawable.shape_faxian_no_tab);
            } else {
                tabLabel2Background = null;
                tabLabel2TextSize = 0;
                tabLabel2TextColor = 0;
            }
            if ((dirtyFlags & 28L) != 0) {
                // read model.tabThreeSelected
                modelTabThreeSelected = (model != null) ? model.tabThreeSelected : null;
                // modelTabThreeSelected is declared outside this block so the second read further
                // down can reuse it.
                updateRegistration(2, modelTabThreeSelected);
                tabThreeSelected = (modelTabThreeSelected != null) ? modelTabThreeSelected.get() : false;
                if ((dirtyFlags & 28L) != 0) {
                    if (tabThreeSelected) {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 1024L;
                        dirtyFlags |= 4194304L;
                        dirtyFlags |= 1073741824L;
                    } else {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 512L;
                        dirtyFlags |= 2097152L;
                        dirtyFlags |= 536870912L;
                    }
                }
                tabLabel3TextColor = getColorFromResource(this.tabLabel3,
                        tabThreeSelected ? R.color.home_tab_select : R.color.home_tab_no_select);
                // The subtitle belongs to tab three and is shown only while it is selected.
                subtitleVisibility = tabThreeSelected ? View.VISIBLE : View.GONE;
                if (tabThreeSelected) {
                    tabLabel3Background = AppCompatResources.getDrawable(this.tabLabel3.getContext(), R.drawable.shape_faxian_tab);
                } else {
                    tabLabel3Background = AppCompatResources.getDrawable(this.tabLabel3.getContext(), R.drawable.shape_faxian_no_tab);
                }
                tabLabel3TextSize = this.tabLabel3.getResources()
                        .getDimension(tabThreeSelected ? R.dimen.faxian_tab : R.dimen.faxian_no_tab);
            } else {
                tabLabel3Background = null;
                tabLabel3TextColor = 0;
                tabLabel3TextSize = 0;
                subtitleVisibility = 0;
                // Reset to false so the image check starts from unselected when this block is
                // skipped and the second read finds no observable.
                tabThreeSelected = false;
            }
        } else {
            tabLabel3Background = null;
            tabLabel1Background = null;
            tabLabel2Background = null;
            tabLabel3TextColor = 0;
            tabLabel3TextSize = 0;
            tabLabel1TextSize = 0;
            titleVisibility = 0;
            tabLabel2TextSize = 0;
            tabLabel2TextColor = 0;
            subtitleVisibility = 0;
            tabLabel1TextColor = 0;
            tabOneSelected = false;
            tabThreeSelected = false;
        }
        // Second read of tab three, reached when tab one is unselected. Example: tabOneSelected
        // turns false alone, flags 1; 1 & 28 is zero, so tab three was left false above, and this
        // block reads its real value so the image stays visible while tab three is selected.
        if ((dirtyFlags & 134217728L) != 0) {
            // read model.tabThreeSelected
            if (model != null) {
                modelTabThreeSelected = model.tabThreeSelected;
            }
            // Registration of slot 2 is repeated here because mask 28 may not have registered it
            // on this pass.
            updateRegistration(2, modelTabThreeSelected);
            if (modelTabThreeSelected != null) {
                tabThreeSelected = modelTabThreeSelected.get();
            }
            if ((dirtyFlags & 28L) != 0) {
                if (tabThreeSelected) {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 4194304L;
                    dirtyFlags |= 1073741824L;
                } else {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2097152L;
                    dirtyFlags |= 536870912L;
                }
            }
        }
        int imageVisibility;
        // Example: tab one selected with tab three unselected sets tabThreeSelected to true only
        // for this local check, so the image shows; the subtitle's visibility was already computed
        // above and is unaffected.
        if ((dirtyFlags & 29L) != 0) {
            // the image shows while tab one or tab three is selected
            if (tabOneSelected) {
                tabThreeSelected = true;
            }
            if ((dirtyFlags & 29L) != 0) {
                dirtyFlags |= tabThreeSelected ? 1048576L : 524288L;
            }
            imageVisibility = tabThreeSelected ? View.VISIBLE : View.GONE;
        } else {
            imageVisibility = 0;
        }


        // Views are written only after all values are computed, and each write block uses the same
        // mask as its compute block, so the placeholder zeros and nulls are never applied.
        if ((dirtyFlags & 25L) != 0) {
            ViewBindingAdapter.setBackground(this.tabLabel1, tabLabel1Background);
            this.tabLabel1.setTextColor(tabLabel1TextColor);
            this.tabLabel1.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabLabel1TextSize);
            this.titleTv.setVisibility(titleVisibility);
        }
        // Only bit 16, from the first pass or invalidateAll, attaches listeners; setModel's bit 8
        // does not, since the listeners look up the model themselves on click.
        if ((dirtyFlags & 16L) != 0) {
            this.tabLabel1.setOnClickListener(mClickListener1);
            this.tabLabel2.setOnClickListener(mClickListener2);
            this.tabLabel3.setOnClickListener(mClickListener3);
            this.titleTv.setOnClickListener(mClickListener4);
            this.subtitleTv.setOnClickListener(mClickListener5);
        }
        if ((dirtyFlags & 26L) != 0) {
            ViewBindingAdapter.setBackground(this.tabLabel2, tabLabel2Background);
            this.tabLabel2.setTextColor(tabLabel2TextColor);
            this.tabLabel2.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabLabel2TextSize);
        }
        if ((dirtyFlags & 28L) != 0) {
            ViewBindingAdapter.setBackground(this.tabLabel3, tabLabel3Background);
            this.tabLabel3.setTextColor(tabLabel3TextColor);
            this.tabLabel3.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabLabel3TextSize);
            this.subtitleTv.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 29L) != 0) {
            this.imageView.setVisibility(imageVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including the initial 16 before the first pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((app.chat.setting.DiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.chat.setting.DiscoverViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return modelTabOneSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return modelTabTwoSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return modelTabThreeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean modelTabOneSelected(androidx.databinding.ObservableBoolean ModelTabOneSelected, int fieldId) {
        // Only fieldId 0 marks the flag dirty; any other field id is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean modelTabTwoSelected(androidx.databinding.ObservableBoolean ModelTabTwoSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean modelTabThreeSelected(androidx.databinding.ObservableBoolean ModelTabThreeSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits with 16, which on its own still selects every view
            // group and the listeners.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }
}
