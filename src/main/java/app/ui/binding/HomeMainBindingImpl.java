/*
 * Binds a TabStateViewModel to the home screen's bottom navigation. Six ObservableBoolean tab
 * flags on the model drive the top drawable and text color of five tab labels and the visibility
 * of tipTv, and five click listeners call the model's select methods. setModel(), the observed
 * flags and invalidateAll() each set bits in mDirtyFlags and request a rebind. executeBindings()
 * takes and clears the bits under the object lock and re-reads a flag only when its own bit, the
 * new-model bit or the full-bind bit is set. Bits 0x1 to 0x20 are the six flags, 0x40 is a new
 * model and 0x80 is a full bind.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.szyy.chat.R;

import app.ui.listener.PositionClickListener;
import app.viewmodel.TabStateViewModel;

public class HomeMainBindingImpl extends HomeMainBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Layout ids for the three views the base class exposes, stored at array slots 12 to 14;
        // the constructor reads slots 0 to 11 directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_ll, 12);
        sViewsWithIds.put(R.id.content_vp, 13);
        sViewsWithIds.put(R.id.danmuContainerView, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout discoverFrame;
    @NonNull
    public final android.widget.FrameLayout speedFrame;
    @NonNull
    public final android.widget.TextView speedTv;
    @NonNull
    public final android.widget.TextView liveTv;
    @NonNull
    public final android.widget.FrameLayout liveFrame;
    @NonNull
    public final android.widget.TextView discoverTv;
    @NonNull
    public final android.widget.FrameLayout messageFrame;
    @NonNull
    public final android.widget.TextView messageTv;
    @NonNull
    public final android.widget.TextView tipTv;
    @NonNull
    public final android.widget.FrameLayout mineFrame;
    @NonNull
    public final android.widget.TextView mineTv;
    @Nullable
    public final android.view.View.OnClickListener discoverClick;
    @Nullable
    public final android.view.View.OnClickListener speedClick;
    @Nullable
    public final android.view.View.OnClickListener messageClick;
    @Nullable
    public final android.view.View.OnClickListener mineClick;
    @Nullable
    public final android.view.View.OnClickListener liveClick;
    public long mDirtyFlags = -1L;

    public HomeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indexes 0 to 14, matching the highest index read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private HomeMainBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] objectArray) {
        // Six local fields, ids 0-5, one for each tab flag that onFieldChange() handles.
        super(bindingComponent, root, 6, ((android.widget.LinearLayout) objectArray[12]), ((androidx.viewpager.widget.ViewPager) objectArray[13]), ((com.orzangleli.xdanmuku.DanmuContainerView) objectArray[14]));
        // Each cast depends on the view stored at that slot, and the indexes do not follow field
        // order: discoverFrame is slot 1 while speedFrame is slot 10.
        this.rootLayout = ((android.widget.RelativeLayout) objectArray[0]);
        this.rootLayout.setTag(null);
        this.discoverFrame = ((android.widget.FrameLayout) objectArray[1]);
        this.discoverFrame.setTag(null);
        this.speedFrame = ((android.widget.FrameLayout) objectArray[10]);
        this.speedFrame.setTag(null);
        this.speedTv = ((android.widget.TextView) objectArray[11]);
        this.speedTv.setTag(null);
        this.liveTv = ((android.widget.TextView) objectArray[2]);
        this.liveTv.setTag(null);
        this.liveFrame = ((android.widget.FrameLayout) objectArray[3]);
        this.liveFrame.setTag(null);
        this.discoverTv = ((android.widget.TextView) objectArray[4]);
        this.discoverTv.setTag(null);
        this.messageFrame = ((android.widget.FrameLayout) objectArray[5]);
        this.messageFrame.setTag(null);
        this.messageTv = ((android.widget.TextView) objectArray[6]);
        this.messageTv.setTag(null);
        this.tipTv = ((android.widget.TextView) objectArray[7]);
        this.tipTv.setTag(null);
        this.mineFrame = ((android.widget.FrameLayout) objectArray[8]);
        this.mineFrame.setTag(null);
        this.mineTv = ((android.widget.TextView) objectArray[9]);
        this.mineTv.setTag(null);
        // Tagging the root lets the data binding library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.discoverClick = new PositionClickListener(this, 2);
        this.speedClick = new PositionClickListener(this, 5);
        this.messageClick = new PositionClickListener(this, 3);
        this.mineClick = new PositionClickListener(this, 4);
        this.liveClick = new PositionClickListener(this, 1);
        // the initial bind sets the click listeners
        synchronized (this) {
            // Bit 0x80 is part of every mask in executeBindings(), so this one bit also makes the
            // first pass read all six flags.
            mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() has consumed all pending bits.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the model; other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setModel((TabStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable TabStateViewModel model) {
        this.mModel = model;
        synchronized (this) {
            // 0x40 appears in every tab flag's mask, so a new model re-reads and re-registers all
            // six flags; for example 0x40 & 0xc1 is nonzero, so discoverTv is refreshed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // each observed tab state marks its own dirty bit
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local ids follow the updateRegistration() calls: 0 is tabTwo, 1 tabThree, 2 tabFour, 3
        // tabFive, 4 tabSix and 5 tabOne, and local id n sets bit 1 << n. Any other local id, or a
        // field id other than 0, reports no change.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean modelTabTwo = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                ObservableBoolean modelTabThree = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                ObservableBoolean modelTabFour = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                ObservableBoolean modelTabFive = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 4: {
                ObservableBoolean modelTabSix = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 5: {
                ObservableBoolean modelTabOne = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means an update arriving mid-pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // These defaults never reach a view unless computed, because each view update below checks
        // the same mask as the block that fills its values.
        Drawable discoverTvDrawable = null;
        int discoverTvColor = 0;
        Drawable speedTvDrawable = null;
        int speedTvColor = 0;
        Drawable messageTvDrawable = null;
        int messageTvColor = 0;
        Drawable mineTvDrawable = null;
        int mineTvColor = 0;
        int tipTvVisibility = 0;
        Drawable liveTvDrawable = null;
        int liveTvColor = 0;
        // get view model
        TabStateViewModel model = this.mModel;
        // 0xff is the union of all eight bits, so a pass with none of them set skips every read.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Mask 0xc1 combines the full bind 0x80, the new model 0x40 and tabTwo 0x1. If only
            // tabThree changed, the flags are 0x2, and 0x2 & 0xc1 is 0, so discoverTv keeps its
            // drawable and color.
            if ((dirtyFlags & 0xc1L) != 0L) {
                ObservableBoolean currentModelTabTwo = null;
                boolean modelTabTwoGet = false;
                if (model != null) {
                    // read model.tabTwo
                    currentModelTabTwo = model.tabTwo;
                }
                // Moves local field 0 onto the current model's tabTwo, or onto null, so a later
                // change to that flag reaches onFieldChange() case 0.
                updateRegistration(0, currentModelTabTwo);
                // With no model or no field the flag reads false, so the tab shows its unselected
                // look.
                if (currentModelTabTwo != null) {
                    modelTabTwoGet = currentModelTabTwo.get();
                }
                if ((dirtyFlags & 0xc1L) != 0L) {
                    if (modelTabTwoGet) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                // Each tab uses the first resource of its pair when its flag is true and the
                // second otherwise, for both the top drawable and the text color.
                discoverTvDrawable = AppCompatResources.getDrawable(this.discoverTv.getContext(), modelTabTwoGet ? R.drawable.faxian : R.drawable.faxian_1);
                discoverTvColor = modelTabTwoGet ? ViewDataBinding.getColorFromResource(this.discoverTv, R.color.home_nav_select) : ViewDataBinding.getColorFromResource(this.discoverTv, R.color.home_nav_no_select);
            }
            // Same pattern for tabThree under mask 0xc2, feeding speedTv.
            if ((dirtyFlags & 0xc2L) != 0L) {
                ObservableBoolean currentModelTabThree = null;
                boolean modelTabThreeGet = false;
                if (model != null) {
                    // read model.tabThree
                    currentModelTabThree = model.tabThree;
                }
                updateRegistration(1, currentModelTabThree);
                if (currentModelTabThree != null) {
                    modelTabThreeGet = currentModelTabThree.get();
                }
                if ((dirtyFlags & 0xc2L) != 0L) {
                    if (modelTabThreeGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                speedTvColor = modelTabThreeGet ? ViewDataBinding.getColorFromResource(this.speedTv, R.color.home_nav_select) : ViewDataBinding.getColorFromResource(this.speedTv, R.color.home_nav_no_select);
                speedTvDrawable = AppCompatResources.getDrawable(this.speedTv.getContext(), modelTabThreeGet ? R.drawable.speed : R.drawable.speed_1);
            }
            // Same pattern for tabFour under mask 0xc4, feeding messageTv.
            if ((dirtyFlags & 0xc4L) != 0L) {
                ObservableBoolean currentModelTabFour = null;
                boolean modelTabFourGet = false;
                if (model != null) {
                    // read model.tabFour
                    currentModelTabFour = model.tabFour;
                }
                updateRegistration(2, currentModelTabFour);
                if (currentModelTabFour != null) {
                    modelTabFourGet = currentModelTabFour.get();
                }
                if ((dirtyFlags & 0xc4L) != 0L) {
                    if (modelTabFourGet) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
                messageTvDrawable = AppCompatResources.getDrawable(this.messageTv.getContext(), modelTabFourGet ? R.drawable.xinxi : R.drawable.xinxi_1);
                messageTvColor = modelTabFourGet ? ViewDataBinding.getColorFromResource(this.messageTv, R.color.home_nav_select) : ViewDataBinding.getColorFromResource(this.messageTv, R.color.home_nav_no_select);
            }
            // Same pattern for tabFive under mask 0xc8, feeding mineTv.
            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableBoolean currentModelTabFive = null;
                boolean modelTabFiveGet = false;
                if (model != null) {
                    // read model.tabFive
                    currentModelTabFive = model.tabFive;
                }
                updateRegistration(3, currentModelTabFive);
                if (currentModelTabFive != null) {
                    modelTabFiveGet = currentModelTabFive.get();
                }
                if ((dirtyFlags & 0xc8L) != 0L) {
                    if (modelTabFiveGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000L;
                    }
                }
                mineTvDrawable = AppCompatResources.getDrawable(this.mineTv.getContext(), modelTabFiveGet ? R.drawable.wode : R.drawable.wode_1);
                mineTvColor = modelTabFiveGet ? ViewDataBinding.getColorFromResource(this.mineTv, R.color.home_nav_select) : ViewDataBinding.getColorFromResource(this.mineTv, R.color.home_nav_no_select);
            }
            // tabSix, under mask 0xd0, picks no resources and only sets tipTv's visibility.
            if ((dirtyFlags & 0xd0L) != 0L) {
                ObservableBoolean currentModelTabSix = null;
                boolean modelTabSixGet = false;
                if (model != null) {
                    // read model.tabSix
                    currentModelTabSix = model.tabSix;
                }
                updateRegistration(4, currentModelTabSix);
                if (currentModelTabSix != null) {
                    modelTabSixGet = currentModelTabSix.get();
                }
                if ((dirtyFlags & 0xd0L) != 0L) {
                    if (modelTabSixGet) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // False, including when there is no model, gives GONE, so tipTv takes no layout
                // space; true gives VISIBLE.
                tipTvVisibility = !modelTabSixGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Same pattern for tabOne under mask 0xe0, feeding liveTv.
            if ((dirtyFlags & 0xe0L) != 0L) {
                ObservableBoolean currentModelTabOne = null;
                boolean modelTabOneGet = false;
                if (model != null) {
                    // read model.tabOne
                    currentModelTabOne = model.tabOne;
                }
                updateRegistration(5, currentModelTabOne);
                if (currentModelTabOne != null) {
                    modelTabOneGet = currentModelTabOne.get();
                }
                if ((dirtyFlags & 0xe0L) != 0L) {
                    if (modelTabOneGet) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                liveTvDrawable = AppCompatResources.getDrawable(this.liveTv.getContext(), modelTabOneGet ? R.drawable.zhibo : R.drawable.zhibo_1);
                liveTvColor = modelTabOneGet ? ViewDataBinding.getColorFromResource(this.liveTv, R.color.home_nav_select) : ViewDataBinding.getColorFromResource(this.liveTv, R.color.home_nav_no_select);
            }
        }
        // discoverFrame gets liveClick (id 1, selectOne), liveFrame gets discoverClick (id 2,
        // selectTwo), speedFrame id 5 selectThree, messageFrame id 3 selectFour and mineFrame id 4
        // selectFive. Only the constructor and invalidateAll() set 0x80, so only full binds run
        // this block.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.discoverFrame.setOnClickListener(this.liveClick);
            this.speedFrame.setOnClickListener(this.speedClick);
            this.liveFrame.setOnClickListener(this.discoverClick);
            this.messageFrame.setOnClickListener(this.messageClick);
            this.mineFrame.setOnClickListener(this.mineClick);
        }
        // View writes happen after all flag reads, each under the mask of the block that computed
        // its values.
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setDrawableTop(this.speedTv, speedTvDrawable);
            this.speedTv.setTextColor(speedTvColor);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            TextViewBindingAdapter.setDrawableTop(this.liveTv, liveTvDrawable);
            this.liveTv.setTextColor(liveTvColor);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setDrawableTop(this.discoverTv, discoverTvDrawable);
            this.discoverTv.setTextColor(discoverTvColor);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setDrawableTop(this.messageTv, messageTvDrawable);
            this.messageTv.setTextColor(messageTvColor);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            this.tipTv.setVisibility(tipTvVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            TextViewBindingAdapter.setDrawableTop(this.mineTv, mineTvDrawable);
            this.mineTv.setTextColor(mineTvColor);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int sourceId, View view) {
        // Each case reads mModel at click time, so a model set after binding is used; with no
        // model the click is ignored, and ids outside 1 to 5 do nothing.
        switch (sourceId) {
            case 1: {
                TabStateViewModel model = this.mModel;
                boolean modelNotNull = (model != null);
                if (modelNotNull) {
                    model.selectOne();
                }
                break;
            }
            case 2: {
                TabStateViewModel model = this.mModel;
                boolean modelNotNull = (model != null);
                if (modelNotNull) {
                    model.selectTwo();
                }
                break;
            }
            case 3: {
                TabStateViewModel model = this.mModel;
                boolean modelNotNull = (model != null);
                if (modelNotNull) {
                    model.selectFour();
                }
                break;
            }
            case 4: {
                TabStateViewModel model = this.mModel;
                boolean modelNotNull = (model != null);
                if (modelNotNull) {
                    model.selectFive();
                }
                break;
            }
            case 5: {
                TabStateViewModel model = this.mModel;
                boolean modelNotNull = (model != null);
                if (modelNotNull) {
                    model.selectThree();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Same single 0x80 bit as the constructor: it re-attaches the listeners and, since
            // 0x80 is in every tab mask, re-reads all six flags.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }
}
