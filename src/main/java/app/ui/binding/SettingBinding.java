/*
 * Binds the settings screen's views to a SettingsViewModel. Two switches follow soundEnabled and
 * vibrateEnabled, two texts show cacheSize and version, and isAuthenticated shows or hides the
 * about text and a divider. Field changes and setModel() add bits to mDirtyFlags while holding the
 * lock on this and schedule executeBindings(), which takes the bits and refreshes only the views
 * whose masks they touch. Nine PositionClickListener instances route clicks by id into
 * onPositionClick(). That method reads the current model when clicked and then does one of four
 * things: toggles and saves a preference, sends events to model.uiEvent, finishes the model or
 * starts a logout request.
 */
package app.ui.binding;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.net.request.UserIdOnlyRequest;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.util2.ApiClient;
import app.viewmodel.LogoutObserver;
import app.viewmodel.SettingsViewModel;

import com.jalravex.xiaolou.AppManager;


public class SettingBinding extends ViewModelBinding implements PositionClickListener.OnPositionClickCallback {

    /**
     * Bits 0x1 soundEnabled, 0x2 vibrateEnabled, 0x4 isAuthenticated, 0x8 cacheSize, 0x10 version,
     * 0x20 model variable, 0x40 listener setup. A new bit needs a free power of two and must be
     * added to the field masks in executeBindings().
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView aboutText;
    @NonNull
    public final TextView cacheClearText;
    @NonNull
    public final TextView cacheInfoText;
    @NonNull
    public final TextView cacheSizeText;
    @NonNull
    public final TextView cacheTitleText;
    @NonNull
    public final FrameLayout clearCacheLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView feedbackText;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Switch soundSwitch;
    @NonNull
    public final Switch vibrateSwitch;
    @NonNull
    public final TextView logoutText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener logoutClickListener;
    @Nullable
    public final android.view.View.OnClickListener cacheClickListener;
    @Nullable
    public final android.view.View.OnClickListener clearClickListener;
    @Nullable
    public final android.view.View.OnClickListener vibrateClickListener;
    @Nullable
    public final android.view.View.OnClickListener aboutClickListener;
    @Nullable
    public final android.view.View.OnClickListener infoClickListener;
    @Nullable
    public final android.view.View.OnClickListener feedbackClickListener;
    @Nullable
    public final android.view.View.OnClickListener soundClickListener;

    /**
     * mapBindings() returns 13 slots: index 0 is the root LinearLayout and 1 to 12 are views that
     * executeBindings() binds. No id map is passed, because every view kept here carries a
     * binding.
     */
    public SettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observed fields, with local ids 0 to 4. These are the ids handled in onFieldChange() and passed
        // to updateRegistration() in executeBindings().
        super(bindingComponent, root, 5);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null);
        this.aboutText = (TextView) bindings[4];
        // Clearing the tag removes the marker mapBindings() used to find the view, and the same is
        // repeated for each view below.
        this.aboutText.setTag(null);
        this.cacheClearText = (TextView) bindings[10];
        this.cacheClearText.setTag(null);
        this.cacheInfoText = (TextView) bindings[11];
        this.cacheInfoText.setTag(null);
        this.cacheSizeText = (TextView) bindings[8];
        this.cacheSizeText.setTag(null);
        this.cacheTitleText = (TextView) bindings[6];
        this.cacheTitleText.setTag(null);
        this.clearCacheLayout = (FrameLayout) bindings[7];
        this.clearCacheLayout.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.feedbackText = (TextView) bindings[9];
        this.feedbackText.setTag(null);
        this.backIcon = (ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.soundSwitch = (Switch) bindings[2];
        this.soundSwitch.setTag(null);
        this.vibrateSwitch = (Switch) bindings[3];
        this.vibrateSwitch.setTag(null);
        this.logoutText = (TextView) bindings[12];
        this.logoutText.setTag(null);
        // Tags root with this binding so a lookup on the root view returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        backClickListener = new PositionClickListener(this, 1);
        logoutClickListener = new PositionClickListener(this, 9);
        cacheClickListener = new PositionClickListener(this, 7);
        clearClickListener = new PositionClickListener(this, 5);
        vibrateClickListener = new PositionClickListener(this, 3);
        aboutClickListener = new PositionClickListener(this, 4);
        infoClickListener = new PositionClickListener(this, 8);
        feedbackClickListener = new PositionClickListener(this, 6);
        soundClickListener = new PositionClickListener(this, 2);
        // mark every binding dirty and schedule the first rebind
        synchronized(this) {
            // Only 0x40 is set, but every field mask in executeBindings() includes 0x40. The first pass
            // therefore reads all five fields and also attaches the click listeners.
            mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings() rather than running it, so views keep their layout values
        // until then.
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration(): 0 soundEnabled, 1 vibrateEnabled, 2
     * isAuthenticated, 3 cacheSize, 4 version. The order of the cases does not matter, and an
     * unknown slot returns false with no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 2 :
                return onChangeModelIsAuthenticated((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelVersion((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModelCacheSize((ObservableField<String>) object, fieldId);
            case 0 :
                return onChangeModelSoundEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelVibrateEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsAuthenticated(ObservableBoolean ModelIsAuthenticated, int fieldId) {
        // Field id 0 is how ObservableBoolean and ObservableField report a change of their whole
        // value. Any other id is ignored, and the same holds in the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVersion(ObservableField<String> ModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCacheSize(ObservableField<String> ModelCacheSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSoundEnabled(ObservableBoolean ModelSoundEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVibrateEnabled(ObservableBoolean ModelVibrateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so changes made during the pass set new bits
     * and trigger another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean modelIsAuthenticated = null;
        ObservableBoolean modelVibrateEnabled = null;
        int modelIsAuthenticatedViewVISIBLEViewGONE = 0;
        ObservableField<String> modelCacheSize = null;
        java.lang.String modelCacheSizeGet = null;
        ObservableBoolean modelSoundEnabled = null;
        ObservableField<String> modelVersion = null;
        java.lang.String modelVersionGet = null;
        boolean modelSoundEnabledGet = false;
        boolean modelIsAuthenticatedGet = false;
        boolean modelVibrateEnabledGet = false;
        SettingsViewModel model = this.model;

        // 0x7f covers every bit from 0x1 to 0x40. Each inner mask is one field bit plus 0x20 and
        // 0x40, so a new model or a full pass reloads all five fields. Example: setModel() leaves
        // 0x20, and 0x20 meets 0x61, 0x62, 0x64, 0x68 and 0x70 alike.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.soundEnabled
                        modelSoundEnabled = model.soundEnabled;
                    }
                    // Called even when the field is null, so slot 0 stops observing the previous
                    // model's field when the model is replaced or cleared.
                    updateRegistration(0, modelSoundEnabled);


                    if (modelSoundEnabled != null) {
                        // read model.soundEnabled.get()
                        modelSoundEnabledGet = modelSoundEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.vibrateEnabled
                        modelVibrateEnabled = model.vibrateEnabled;
                    }
                    updateRegistration(1, modelVibrateEnabled);


                    if (modelVibrateEnabled != null) {
                        // read model.vibrateEnabled.get()
                        modelVibrateEnabledGet = modelVibrateEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.isAuthenticated
                        modelIsAuthenticated = model.isAuthenticated;
                    }
                    updateRegistration(2, modelIsAuthenticated);


                    if (modelIsAuthenticated != null) {
                        // read model.isAuthenticated.get()
                        modelIsAuthenticatedGet = modelIsAuthenticated.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(modelIsAuthenticatedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read model.isAuthenticated.get() ? android.view.View.VISIBLE : android.view.View.GONE
                modelIsAuthenticatedViewVISIBLEViewGONE = ((modelIsAuthenticatedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.cacheSize
                        modelCacheSize = model.cacheSize;
                    }
                    updateRegistration(3, modelCacheSize);


                    if (modelCacheSize != null) {
                        // read model.cacheSize.get()
                        modelCacheSizeGet = modelCacheSize.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.version
                        modelVersion = model.version;
                    }
                    updateRegistration(4, modelVersion);


                    if (modelVersion != null) {
                        // read model.version.get()
                        modelVersionGet = modelVersion.get();
                    }
            }
        }
        // Listeners are attached only on a full pass. setModel() needs no reattachment, because
        // the listeners are final and onPositionClick() reads this.model each time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cacheClearText.setOnClickListener(this.cacheClickListener);
            this.cacheInfoText.setOnClickListener(this.infoClickListener);
            this.logoutText.setOnClickListener(this.logoutClickListener);
            this.soundSwitch.setOnClickListener(this.soundClickListener);
            this.vibrateSwitch.setOnClickListener(this.vibrateClickListener);
            this.aboutText.setOnClickListener(this.aboutClickListener);
            this.clearCacheLayout.setOnClickListener(this.clearClickListener);
            this.feedbackText.setOnClickListener(this.feedbackClickListener);
            this.backIcon.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Bit 0x1 is set again whenever the sound handler in onPositionClick() writes
            // soundEnabled, so the switch is set back to the model value after each click.
            CompoundButtonBindingAdapter.setChecked(this.soundSwitch, modelSoundEnabledGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.vibrateSwitch, modelVibrateEnabledGet);
        }
        // The visibility computed in the 0x64 read branch is applied only under the same mask, so
        // the default 0 left when that branch is skipped never reaches the views. true gives
        // VISIBLE, while false or a null field gives GONE, for both aboutText and divider.
        if ((dirtyFlags & 0x64L) != 0) {

            this.aboutText.setVisibility(modelIsAuthenticatedViewVISIBLEViewGONE);
            this.divider.setVisibility(modelIsAuthenticatedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // cacheSizeText shows cacheSize (bit 0x8) and cacheTitleText below shows version (bit
            // 0x10).
            TextViewBindingAdapter.setText(this.cacheSizeText, modelCacheSizeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.cacheTitleText, modelVersionGet);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads this.model again and does nothing when it is null, so clicks before
        // setModel() or after it is set to null have no effect.
        switch(sourceId) {
            case 1:
            {
                SettingsViewModel model = this.model;
                if (model != null) {
                    // The back icon (id 1) calls finish() on the model.
                    model.finish();
                }
                break;
            }
            case 2:
            {
                SettingsViewModel model = this.model;
                if (model != null) {
                    // toggle the sound tip and persist it
                    boolean soundEnabled = model.soundEnabled.get();
                    ObservableBoolean modelSoundEnabled = model.soundEnabled;
                    SharedPreferences.Editor editor;
                    // Flips the model value and stores the new one under "tip_sound" in the
                    // "key_tip" preferences. Mode 0 is Context.MODE_PRIVATE. Writing the field
                    // marks bit 0x1, and the next pass sets soundSwitch to match the model.
                    if (soundEnabled) {
                        modelSoundEnabled.set(false);
                        editor = AppManager.Companion.getInstance().getSharedPreferences("key_tip", 0).edit();
                        editor.putBoolean("tip_sound", false);
                    } else {
                        modelSoundEnabled.set(true);
                        editor = AppManager.Companion.getInstance().getSharedPreferences("key_tip", 0).edit();
                        editor.putBoolean("tip_sound", true);
                    }
                    // commit() writes synchronously, so the preference is stored before the click
                    // handler returns.
                    editor.commit();
                }
                break;
            }
            case 3:
            {
                SettingsViewModel model = this.model;
                if (model != null) {
                    // toggle the vibrate tip and persist it
                    boolean vibrateEnabled = model.vibrateEnabled.get();
                    ObservableBoolean modelVibrateEnabled = model.vibrateEnabled;
                    SharedPreferences.Editor editor;
                    // Same pattern as the sound case, using vibrateEnabled, bit 0x2 and the key
                    // "tip_vibrate".
                    if (vibrateEnabled) {
                        modelVibrateEnabled.set(false);
                        editor = AppManager.Companion.getInstance().getSharedPreferences("key_tip", 0).edit();
                        editor.putBoolean("tip_vibrate", false);
                    } else {
                        modelVibrateEnabled.set(true);
                        editor = AppManager.Companion.getInstance().getSharedPreferences("key_tip", 0).edit();
                        editor.putBoolean("tip_vibrate", true);
                    }
                    editor.commit();
                }
                break;
            }
            case 4:
            {
                SettingsViewModel model = this.model;
                if (model != null) {
                    // The about text (id 4) sends event 48 with a null payload to model.uiEvent.
                    AppUtils.sendObjectEvent(48, null, model.uiEvent);
                }
                break;
            }
            case 5:
            {
                SettingsViewModel model = this.model;
                if (model != null) {
                    // Clearing (id 5) sends events 1, 16 and 2 and then string event 512 with a
                    // fixed message, all to uiEvent in that order. Last it sets cacheSize to
                    // "0.0Byte". If that changes the value, slot 3 reports it, bit 0x8 is set, and
                    // the next pass writes "0.0Byte" into cacheSizeText.
                    AppUtils.sendObjectEvent(1, null, model.uiEvent);
                    AppUtils.sendObjectEvent(16, null, model.uiEvent);
                    AppUtils.sendObjectEvent(2, null, model.uiEvent);
                    AppUtils.sendStringEvent(512, "\u6e05\u9664\u5b8c\u6210", model.uiEvent);
                    model.cacheSize.set("0.0Byte");
                }
                break;
            }
            case 6:
            {
                SettingsViewModel model = this.model;
                if (model != null) {
                    // The feedback text (id 6) sends event 64, cacheClearText (id 7) sends 32 and
                    // cacheInfoText (id 8) sends 80, each with a null payload to uiEvent.
                    AppUtils.sendObjectEvent(64, null, model.uiEvent);
                }
                break;
            }
            case 7:
            {
                SettingsViewModel model = this.model;
                if (model != null) {
                    AppUtils.sendObjectEvent(32, null, model.uiEvent);
                }
                break;
            }
            case 8:
            {
                SettingsViewModel model = this.model;
                if (model != null) {
                    AppUtils.sendObjectEvent(80, null, model.uiEvent);
                }
                break;
            }
            case 9:
            {
                SettingsViewModel model = this.model;
                if (model != null) {
                    // The logout text (id 9) builds a request holding only the current user id
                    // from AppManager. The call's result goes to a LogoutObserver given the model,
                    // so the outcome is handled there and not in this binding.
                    UserIdOnlyRequest request = new UserIdOnlyRequest();
                    request.userId = AppManager.Companion.getInstance().getUserId();
                    ApiClient.logout(request).subscribe(new LogoutObserver(model));
                }
                break;
            }
            // An unknown id does nothing.
            default:
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the 0x40 left by the constructor until executeBindings() runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setModel(@Nullable SettingsViewModel Model) {
        // A null model is accepted. executeBindings() then shows defaults: switches unchecked, about text and
        // divider GONE, and null texts.
        this.model = Model;
        synchronized(this) {
            // 0x20 is in every field mask, so all five fields are re-read and re-registered
            // against the new model, and the old model's fields stop being observed.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding that variable 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Variable id 1 is the model and goes through setModel(), so both entry points mark the same
     * bit. A value of another type throws ClassCastException, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case 1:
                setModel((SettingsViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Assigns 0x40 instead of adding it, dropping pending bits. Nothing is lost, because 0x40 is
     * in every mask and the next pass refreshes all views and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
