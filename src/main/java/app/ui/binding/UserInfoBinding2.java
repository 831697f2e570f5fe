/*
 * Binds a SpreadViewModel to a profile-style layout. Three TextViews are filled from its
 * profitTotal, awardRules and spreadCount fields, and five clickable views are routed to
 * view-model events. setUser and the field-change callbacks set bits in dirtyFlags;
 * executeBindings copies and clears them under the lock, re-registers only the affected
 * ObservableFields under local ids 0-2, and rewrites the matching text. Clicks come back through
 * PositionClickListener positions 1-5 and, when a user is set, call postError, set a ResultEvent
 * or send an event through AppUtils.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.szyy.chat.R;

import app.util.AppUtils;
import app.model.ResultEvent;
import app.ui.listener.PositionClickListener;
import app.viewmodel.SpreadViewModel;

public class UserInfoBinding2 extends UserInfoBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        // Positions 9-11 are views found by resource id. mapBindings returns all 12 positions, and
        // the constructor passes 9, 10 and 11 on to the base class.
        UserInfoBinding2.idMap.put(R.id.title_tv, 9);
        UserInfoBinding2.idMap.put(R.id.top_info_iv, 10);
        UserInfoBinding2.idMap.put(R.id.center_top_info_iv, 11);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView editText;

    @NonNull
    public final TextView levelText;

    @Nullable
    public final View.OnClickListener avatarClickListener;

    @Nullable
    public final View.OnClickListener phoneClickListener;

    @Nullable
    public final View.OnClickListener nameClickListener;

    @Nullable
    public final View.OnClickListener levelClickListener;

    @Nullable
    public final View.OnClickListener logoutClickListener;

    // Bits 0-2: profitTotal, awardRules, spreadCount; bit 3: user; bit 4: initial binding.
    public long dirtyFlags;

    public UserInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, UserInfoBinding2.idMap));
    }

    // Receives the views mapped once by the public constructor.
    private UserInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable field slots match the three updateRegistration ids and the three
        // onFieldChange cases.
        super(bindingComponent, root, 3, (ImageView) bindings[11], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9], (ImageView) bindings[10]);
        this.dirtyFlags = -1;
        this.nameView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[3];
        this.phoneText.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.editText = (TextView) bindings[5];
        this.editText.setTag(null);
        this.levelText = (TextView) bindings[8];
        this.levelText.setTag(null);
        this.priceView.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so the binding
        // can be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // executeBindings attaches position 4 to nameView, 1 to avatar, 2 to nameText, 3 to
        // editText and 5 to priceView. The view clicked therefore decides the branch taken in
        // onPositionClick.
        this.avatarClickListener = new PositionClickListener(this, 3);
        this.phoneClickListener = new PositionClickListener(this, 4);
        this.nameClickListener = new PositionClickListener(this, 1);
        this.levelClickListener = new PositionClickListener(this, 2);
        this.logoutClickListener = new PositionClickListener(this, 5);
        // Only the initial bit is set. Each text mask (0x19, 0x1A, 0x1C) includes 0x10, so the
        // first pass reads all three fields.
        synchronized (this) {
            this.dirtyFlags = 0x10;
        }
        this.requestRebind();
    }

    /**
     * Every branch acts only when a user is set. Positions 2 and 4 both post ResultEvent 48 with
     * no payload, while 3 and 5 call AppUtils.sendObjectEvent with 16 and 32 and the user's
     * resultEvent.
     */
    @Override
    public final void onPositionClick(final int position, final View view) {
        switch (position) {
            case 1: {
                if (this.user != null) {
                    // Position 1, attached to avatar, only calls postError.
                    this.user.postError();
                    break;
                }
                break;
            }
            case 2: {
                if (this.user != null) {
                    this.user.resultEvent.setValue(new ResultEvent(48, null));
                    break;
                }
                break;
            }
            case 3: {
                if (this.user != null) {
                    AppUtils.sendObjectEvent(16, null, this.user.resultEvent);
                    break;
                }
                break;
            }
            case 4: {
                if (this.user != null) {
                    this.user.resultEvent.setValue(new ResultEvent(48, null));
                    break;
                }
                break;
            }
            case 5: {
                if (this.user != null) {
                    AppUtils.sendObjectEvent(32, null, this.user.resultEvent);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass schedules another pass instead of being lost.
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String username2 = null;
        String volume = null;
        String onRoadNum = null;
        final SpreadViewModel user = this.user;
        ObservableField<String> volume2 = null;
        ObservableField<String> username3 = null;
        // 0x1F covers bits 0-4. Each field is re-read when its own bit, the user bit 3 or the
        // initial bit 4 is set; for example 0x19 is bits 0, 3 and 4, which covers profitTotal.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            if ((dirtyFlags & 0x19L) != 0x0L) {
                if (user != null) {
                    username3 = user.profitTotal;
                }
                // Local id 0 must match case 0 in onFieldChange. Passing null when there is no
                // user drops the old registration.
                this.updateRegistration(0, username3);
                if (username3 != null) {
                    username2 = username3.get();
                }
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                ObservableField<String> onRoadNum3 = null;
                if (user != null) {
                    onRoadNum3 = user.awardRules;
                }
                this.updateRegistration(1, onRoadNum3);
                if (onRoadNum3 != null) {
                    volume = onRoadNum3.get();
                }
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                if (user != null) {
                    volume2 = user.spreadCount;
                }
                this.updateRegistration(2, volume2);
                if (volume2 != null) {
                    onRoadNum = volume2.get();
                }
            }
        }
        // Click listeners are attached only on the first pass or after invalidateAll. A new user
        // does not need them re-attached, because onPositionClick reads user at click time.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.nameView.setOnClickListener(this.phoneClickListener);
            this.avatar.setOnClickListener(this.nameClickListener);
            this.nameText.setOnClickListener(this.levelClickListener);
            this.editText.setOnClickListener(this.avatarClickListener);
            this.priceView.setOnClickListener(this.logoutClickListener);
        }
        // phoneText shows spreadCount, titleText shows profitTotal and levelText shows awardRules.
        // With no user, each of them gets null text.
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            TextViewBindingAdapter.setText(this.phoneText, onRoadNum);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, username2);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.levelText, volume);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeUserProfitTotal((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return this.onChangeUserAwardRules((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return this.onChangeUserSpreadCount((ObservableField<String>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeUserProfitTotal(final ObservableField<String> observableField, final int fieldId) {
        // Only fieldId 0 marks profitTotal dirty, setting bit 0, which mask 0x19 tests.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1;
            return true;
        }
    }

    private boolean onChangeUserAwardRules(final ObservableField<String> observableField, final int fieldId) {
        // Only fieldId 0 marks awardRules dirty, setting bit 1, which mask 0x1A tests.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2;
            return true;
        }
    }

    private boolean onChangeUserSpreadCount(final ObservableField<String> observableField, final int fieldId) {
        // Only fieldId 0 marks spreadCount dirty, setting bit 2, which mask 0x1C tests.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4;
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial 0x10 on its own.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean onChangeUser = true;
        if (1 == variableId) {
            this.setUser((SpreadViewModel) value);
        } else {
            onChangeUser = false;
        }
        return onChangeUser;
    }

    @Override
    public void setUser(@Nullable final SpreadViewModel user) {
        this.user = user;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10;
        }
        requestRebind();
    }
}
