/*
 * Binds a ChatFilterViewModel to a strip of seven clickable tab views and a pager, restyling each
 * tab from one ObservableBoolean of the view model and sending clicks back to it. The constructor
 * finds the layout views once. After that, setViewModel, invalidateAll and onFieldChange only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits to
 * decide which observables to re-read and which views to update. Clicks go through
 * PositionClickListener instances that each carry a fixed position into onPositionClick, and every
 * access to mDirtyFlags happens under the object's own lock.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.szyy.chat.R;

import app.model.ResultEvent;
import app.ui.listener.PositionClickListener;
import app.chat.setting.ChatFilterViewModel;

public class LiveTabBinding extends PagerBaseBinding implements PositionClickListener.OnPositionClickCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bits 0-6: observable fields, bit 7: view model, bit 8: initial bind
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView tvHotLive;
    @NonNull
    public final TextView tvMi;
    @NonNull
    public final TextView tvNew;
    @NonNull
    public final TextView tvNewOnline;
    @NonNull
    public final TextView tvOneMi;
    @NonNull
    public final ImageView tvOnline;
    @NonNull
    public final TextView tvZaixian;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    static {
        // Slot 9 must match the index that the private constructor casts to ViewPager; if only one
        // of them changes, the cast fails or the base class gets the wrong view.
        sViewsWithIds.put(R.id.content_vp, 9);
    }

    public LiveTabBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 10-slot array: tagged views go to
        // the number in their tag, and views listed in sViewsWithIds go to their mapped slot.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private LiveTabBinding(DataBindingComponent component, View root, Object[] objects) {
        // Seven matches the observable slots 0 to 6 that executeBindings registers; the pager from
        // slot 9 and the RelativeLayout from slot 7 are handed to the base class.
        super(component, root, 7, (ViewPager) objects[9], (RelativeLayout) objects[7]);
        this.root = (FrameLayout) objects[0];
        // Clearing each tag removes the binding tag that mapBindings matched on, so it does not
        // stay on the view after lookup.
        this.root.setTag(null);
        this.tvHotLive = (TextView) objects[1];
        this.tvHotLive.setTag(null);
        this.tvMi = (TextView) objects[2];
        this.tvMi.setTag(null);
        this.tvNew = (TextView) objects[3];
        this.tvNew.setTag(null);
        this.tvNewOnline = (TextView) objects[4];
        this.tvNewOnline.setTag(null);
        this.tvOneMi = (TextView) objects[5];
        this.tvOneMi.setTag(null);
        this.tvOnline = (ImageView) objects[6];
        this.tvOnline.setTag(null);
        this.tvZaixian = (TextView) objects[8];
        this.tvZaixian.setTag(null);
        this.tabContainer.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, which is where the
        // data binding library looks for an existing binding of a view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback6 = new PositionClickListener(this, 6);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback7 = new PositionClickListener(this, 7);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback1 = new PositionClickListener(this, 1);
        // 256 is the initial-bind bit and falls inside every mask in executeBindings (for example
        // 256 & 385 = 256), so the first pass reads all seven observables and attaches the click
        // listeners.
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        // This only schedules executeBindings; the views do not change until that runs.
        requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View item) {
        boolean listenerNotNull;
        switch (position) {
            case 1:
                if (this.viewModel != null) {
                    listenerNotNull = true;
                } else {
                    listenerNotNull = false;
                }
                if (listenerNotNull) {
                    this.viewModel.selectFriendFilter();
                    return;
                }
                return;
            case 2:
                if (this.viewModel != null) {
                    listenerNotNull = true;
                } else {
                    listenerNotNull = false;
                }
                if (listenerNotNull) {
                    this.viewModel.selectVipFilter();
                    return;
                }
                return;
            case 3:
                if (this.viewModel != null) {
                    listenerNotNull = true;
                } else {
                    listenerNotNull = false;
                }
                if (listenerNotNull) {
                    this.viewModel.selectRecentFilter();
                    return;
                }
                return;
            case 4:
                if (this.viewModel != null) {
                    listenerNotNull = true;
                } else {
                    listenerNotNull = false;
                }
                if (listenerNotNull) {
                    this.viewModel.selectGroupFilter();
                    return;
                }
                return;
            case 5:
                if (this.viewModel != null) {
                    listenerNotNull = true;
                } else {
                    listenerNotNull = false;
                }
                if (listenerNotNull) {
                    this.viewModel.selectNearbyFilter();
                    return;
                }
                return;
            case 6:
                if (this.viewModel != null) {
                    listenerNotNull = true;
                } else {
                    listenerNotNull = false;
                }
                if (listenerNotNull) {
                    this.viewModel.resultEvent.setValue(new ResultEvent(96, null));
                    return;
                }
                return;
            case 7:
                if (this.viewModel != null) {
                    listenerNotNull = true;
                } else {
                    listenerNotNull = false;
                }
                if (listenerNotNull) {
                    this.viewModel.resultEvent.setValue(new ResultEvent(112, null));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing it under the lock means a change that arrives during
        // binding sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass sees the same view model.
        ChatFilterViewModel viewModel = this.viewModel;
        Drawable hotLiveTabBg = null;
        int hotLiveTextColor = 0;
        float hotLiveTextSize = 0.0F;
        int hotLiveVisibility = 0;
        Drawable miTabBg = null;
        int miTextColor = 0;
        float miTextSize = 0.0F;
        Drawable newTabBg = null;
        int newTextColor = 0;
        float newTextSize = 0.0F;
        Drawable newOnlineTabBg = null;
        int newOnlineTextColor = 0;
        float newOnlineTextSize = 0.0F;
        Drawable oneMiTabBg = null;
        int oneMiTextColor = 0;
        float oneMiTextSize = 0.0F;
        int tabContainerVisibility = 0;

        // 511 is bits 0 to 8 together, so any pending change enters this section.
        if ((511 & dirtyFlags) != 0) {
            // 385 is bits 0, 7 and 8: a flagVip change, a new view model or the initial bind. Each
            // later block adds 384 to its own field bit in the same way (386, 388, 392, 400, 416,
            // 448).
            if ((dirtyFlags & 385) != 0) {
                ObservableBoolean friendFocus = viewModel != null ? viewModel.flagVip : null;
                // Registers slot 0 on the current observable so later changes to flagVip reach
                // onFieldChange(0, ...); with no view model the argument is null and no observable
                // is watched in that slot.
                updateRegistration(0, friendFocus);
                // A missing view model reads as false, so every tab falls back to the unselected
                // drawable, color and size.
                boolean friend = friendFocus != null ? friendFocus.get() : false;
                if ((dirtyFlags & 385) != 0) {
                    if (friend) {
                        dirtyFlags |= 1024;
                        dirtyFlags |= 262144;
                        dirtyFlags |= 4294967296L;
                    } else {
                        dirtyFlags |= 512;
                        dirtyFlags |= 131072;
                        dirtyFlags |= 2147483648L;
                    }
                }
                Context context = this.tvMi.getContext();
                miTabBg = friend ? AppCompatResources.getDrawable(context, R.drawable.shape_zhibo_tab)
                        : AppCompatResources.getDrawable(context, R.drawable.shape_zhibo_no_tab);
                Resources resources = this.tvMi.getResources();
                // getDimension returns pixels, which is why the apply step calls setTextSize with
                // unit 0 (pixels) rather than a scaled unit.
                miTextSize = friend ? resources.getDimension(R.dimen.zhibo_tab) : resources.getDimension(R.dimen.zhibo_no_tab);
                miTextColor = friend ? ViewDataBinding.getColorFromResource(this.tvMi, R.color.home_tab_select)
                        : ViewDataBinding.getColorFromResource(this.tvMi, R.color.home_tab_no_select);
            }
            if ((dirtyFlags & 386) != 0) {
                ObservableBoolean followFocus = viewModel != null ? viewModel.flagOnline : null;
                updateRegistration(1, followFocus);
                boolean follow = followFocus != null ? followFocus.get() : false;
                if ((dirtyFlags & 386) != 0) {
                    if (follow) {
                        dirtyFlags |= 16384;
                        dirtyFlags |= 4194304;
                        dirtyFlags |= 274877906944L;
                    } else {
                        dirtyFlags |= 8192;
                        dirtyFlags |= 2097152;
                        dirtyFlags |= 137438953472L;
                    }
                }
                // Styled from flagOnline in slot 1, using the same selected and unselected
                // resource pairs as tvMi.
                oneMiTabBg = AppCompatResources.getDrawable(this.tvOneMi.getContext(), follow ? R.drawable.shape_zhibo_tab : R.drawable.shape_zhibo_no_tab);
                oneMiTextColor = ViewDataBinding.getColorFromResource(this.tvOneMi, follow ? R.color.home_tab_select : R.color.home_tab_no_select);
                oneMiTextSize = this.tvOneMi.getResources().getDimension(follow ? R.dimen.zhibo_tab : R.dimen.zhibo_no_tab);
            }
            if ((dirtyFlags & 388) != 0) {
                ObservableBoolean newFocus = viewModel != null ? viewModel.flagFemale : null;
                // flagFemale in slot 2 drives only the visibility of tvHotLive.
                updateRegistration(2, newFocus);
                boolean female = newFocus != null ? newFocus.get() : false;
                if ((dirtyFlags & 388) != 0) {
                    dirtyFlags = female ? dirtyFlags | 68719476736L : dirtyFlags | 34359738368L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so tvHotLive is shown only while
                // flagFemale is true and is gone when there is no view model.
                hotLiveVisibility = female ? 0 : 8;
            }
            if ((dirtyFlags & 392) != 0) {
                ObservableBoolean onlineFocus = viewModel != null ? viewModel.flagNew : null;
                // flagNew in slot 3 styles tvNew.
                updateRegistration(3, onlineFocus);
                boolean vip = onlineFocus != null ? onlineFocus.get() : false;
                if ((dirtyFlags & 392) != 0) {
                    if (vip) {
                        dirtyFlags |= 4096;
                        dirtyFlags |= 268435456;
                        dirtyFlags |= 1099511627776L;
                    } else {
                        dirtyFlags |= 2048;
                        dirtyFlags |= 134217728;
                        dirtyFlags |= 549755813888L;
                    }
                }
                newTextColor = ViewDataBinding.getColorFromResource(this.tvNew, vip ? R.color.home_tab_select : R.color.home_tab_no_select);
                newTextSize = this.tvNew.getResources().getDimension(vip ? R.dimen.zhibo_tab : R.dimen.zhibo_no_tab);
                newTabBg = AppCompatResources.getDrawable(this.tvNew.getContext(), vip ? R.drawable.shape_zhibo_tab : R.drawable.shape_zhibo_no_tab);
            }
            if ((dirtyFlags & 400) != 0) {
                // flagNearby in slot 4 styles tvNewOnline.
                ObservableBoolean nearbyFocus = viewModel != null ? viewModel.flagNearby : null;
                updateRegistration(4, nearbyFocus);
                boolean hot = nearbyFocus != null ? nearbyFocus.get() : false;
                if ((dirtyFlags & 400) != 0) {
                    if (hot) {
                        dirtyFlags |= 65536;
                        dirtyFlags |= 67108864;
                        dirtyFlags |= 17179869184L;
                    } else {
                        dirtyFlags |= 32768;
                        dirtyFlags |= 33554432;
                        dirtyFlags |= 8589934592L;
                    }
                }
                newOnlineTextColor = ViewDataBinding.getColorFromResource(this.tvNewOnline, hot ? R.color.home_tab_select : R.color.home_tab_no_select);
                newOnlineTabBg = AppCompatResources.getDrawable(this.tvNewOnline.getContext(), hot ? R.drawable.shape_zhibo_tab : R.drawable.shape_zhibo_no_tab);
                newOnlineTextSize = this.tvNewOnline.getResources().getDimension(hot ? R.dimen.zhibo_tab : R.dimen.zhibo_no_tab);
            }
            if ((dirtyFlags & 416) != 0) {
                // flagAll in slot 5 styles tvHotLive; its visibility comes separately from
                // flagFemale, so the two are applied under masks 416 and 388.
                ObservableBoolean hotFocus = viewModel != null ? viewModel.flagAll : null;
                updateRegistration(5, hotFocus);
                boolean newSelected = hotFocus != null ? hotFocus.get() : false;
                if ((dirtyFlags & 416) != 0) {
                    if (newSelected) {
                        dirtyFlags |= 16777216;
                        dirtyFlags |= 1073741824;
                        dirtyFlags |= 4398046511104L;
                    } else {
                        dirtyFlags |= 8388608;
                        dirtyFlags |= 536870912;
                        dirtyFlags |= 2199023255552L;
                    }
                }
                hotLiveTextSize = this.tvHotLive.getResources().getDimension(newSelected ? R.dimen.zhibo_tab : R.dimen.zhibo_no_tab);
                hotLiveTextColor = ViewDataBinding.getColorFromResource(this.tvHotLive, newSelected ? R.color.home_tab_select : R.color.home_tab_no_select);
                hotLiveTabBg = AppCompatResources.getDrawable(this.tvHotLive.getContext(), newSelected ? R.drawable.shape_zhibo_tab : R.drawable.shape_zhibo_no_tab);
            }
            if ((dirtyFlags & 448) != 0) {
                // flagHot in slot 6 controls the inherited tabContainer.
                ObservableBoolean groupFocus = viewModel != null ? viewModel.flagHot : null;
                updateRegistration(6, groupFocus);
                boolean group = groupFocus != null ? groupFocus.get() : false;
                if ((dirtyFlags & 448) != 0) {
                    dirtyFlags |= group ? 1048576L : 524288L;
                }
                // tabContainer is VISIBLE (0) when flagHot is true and GONE (8) otherwise,
                // including when there is no view model.
                tabContainerVisibility = group ? 0 : 8;
            }
        }
        if ((416 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.tvHotLive, hotLiveTabBg);
            this.tvHotLive.setTextColor(hotLiveTextColor);
            this.tvHotLive.setTextSize(0, hotLiveTextSize);
        }
        // Click listeners depend on no data, so they are attached only on bit 256 and not when the
        // view model changes.
        if ((256 & dirtyFlags) != 0) {
            this.tvHotLive.setOnClickListener(this.mCallback1);
            this.tvMi.setOnClickListener(this.mCallback2);
            this.tvNew.setOnClickListener(this.mCallback3);
            this.tvNewOnline.setOnClickListener(this.mCallback4);
            this.tvOneMi.setOnClickListener(this.mCallback5);
            this.tvOnline.setOnClickListener(this.mCallback6);
            this.tvZaixian.setOnClickListener(this.mCallback7);
        }
        if ((388 & dirtyFlags) != 0) {
            this.tvHotLive.setVisibility(hotLiveVisibility);
        }
        if ((385 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.tvMi, miTabBg);
            this.tvMi.setTextColor(miTextColor);
            this.tvMi.setTextSize(0, miTextSize);
        }
        if ((392 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.tvNew, newTabBg);
            this.tvNew.setTextColor(newTextColor);
            this.tvNew.setTextSize(0, newTextSize);
        }
        if ((400 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.tvNewOnline, newOnlineTabBg);
            this.tvNewOnline.setTextColor(newOnlineTextColor);
            this.tvNewOnline.setTextSize(0, newOnlineTextSize);
        }
        if ((386 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.tvOneMi, oneMiTabBg);
            this.tvOneMi.setTextColor(oneMiTextColor);
            this.tvOneMi.setTextSize(0, oneMiTextSize);
        }
        if ((448 & dirtyFlags) != 0) {
            this.tabContainer.setVisibility(tabContainerVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object object, int fieldId) {
        ObservableBoolean observableBoolean;
        switch (i) {
            case 0:
                observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            case 4:
                observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            case 5:
                observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            case 6:
                observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ChatFilterViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatFilterViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }
}
