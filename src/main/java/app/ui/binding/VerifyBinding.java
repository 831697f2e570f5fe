/*
 * Binds a verification layout with four tappable views and sends each tap to an action on the
 * current TextViewModel. The constructor wraps this binding in four PositionClickListener objects
 * numbered 1 to 4. executeBindings attaches them on a full rebind (bit 0x2), and onPositionClick
 * chooses the action by that number. Two taps post events that carry the view model's resultEvent,
 * one calls postError, and one submits the view model's text as verification data. dirtyFlags is
 * guarded by synchronized(this), with 0x1 marking a new view model and 0x2 a full rebind.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.BaseViewModel;
import app.net.request.UserMediaRequest;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.util2.ApiClient;
import app.viewmodel.SubmitObserver;
import app.viewmodel.TextViewModel;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;

public class VerifyBinding extends ItemAvatarBinding implements PositionClickListener.OnPositionClickCallback {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only the view at index 5 is found by id. It and the text view at index 4 go to the
        // superclass, and indices 0 to 3 are read below.
        viewIdMap.put(R.id.renzheng_iv, 5);
    }

    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView avatarView3;
    @NonNull
    public final TextView nameView2;
    @NonNull
    public final TextView statusView;
    @Nullable
    public final View.OnClickListener backClick;
    @Nullable
    public final View.OnClickListener certClick;
    @Nullable
    public final View.OnClickListener submitClick;
    @Nullable
    public final View.OnClickListener avatarClick;

    public VerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private VerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[5]);

        // nameView is inherited from ItemAvatarBinding and is the view that later receives
        // backClick.
        this.nameView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView3 = (ImageView) bindings[1];
        this.avatarView3.setTag(null);
        this.nameView2 = (TextView) bindings[2];
        this.nameView2.setTag(null);
        this.statusView = (TextView) bindings[3];
        this.statusView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The numbers map to taps: 4 on nameView, 2 on nameView2, 3 on statusView and 1 on
        // avatarView3. Each must match a case in onPositionClick.
        this.backClick = new PositionClickListener(this, 4);
        this.certClick = new PositionClickListener(this, 2);
        this.submitClick = new PositionClickListener(this, 3);
        this.avatarClick = new PositionClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((TextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TextViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // No view reads bit 0x1; each tap case reads this.viewModel at the moment of the tap.
            dirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All four listeners are fixed at construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.nameView.setOnClickListener(this.backClick);
            this.avatarView3.setOnClickListener(this.avatarClick);
            this.nameView2.setOnClickListener(this.certClick);
            this.statusView.setOnClickListener(this.submitClick);
        }
    }

    @Override
    public final void onPositionClick(int position, View view) {
        switch(position) {
            case 2: {
                // Each case copies the field into a local once, so the null check and the call use
                // the same object.
                BaseViewModel viewModelJavaLangObjectNull = this.viewModel;
                boolean viewModelJavaLangObjectNullJavaLangObjectNull = (viewModelJavaLangObjectNull) != null;
                if (viewModelJavaLangObjectNullJavaLangObjectNull) {








                    // Sends event number 16 with a null second argument and the view model's
                    // resultEvent.
                    AppUtils.sendObjectEvent(16, null, viewModelJavaLangObjectNull.resultEvent);
                }
                break;
            }
            case 4: {
                BaseViewModel viewModelJavaLangObjectNull = this.viewModel;
                boolean viewModelJavaLangObjectNullJavaLangObjectNull = (viewModelJavaLangObjectNull) != null;
                if (viewModelJavaLangObjectNullJavaLangObjectNull) {






                    // Same form as case 2, but with event number 48.
                    AppUtils.sendObjectEvent(48, null, viewModelJavaLangObjectNull.resultEvent);
                }
                break;
            }
            case 1: {
                BaseViewModel viewModelJavaLangObjectNull = this.viewModel;
                boolean viewModelJavaLangObjectNullJavaLangObjectNull = (viewModelJavaLangObjectNull) != null;
                if (viewModelJavaLangObjectNullJavaLangObjectNull) {



                    viewModelJavaLangObjectNull.postError();
                }
                break;
            }
            case 3: {
                TextViewModel viewModelJavaLangObjectNull = this.viewModel;
                boolean viewModelJavaLangObjectNullJavaLangObjectNull = (viewModelJavaLangObjectNull) != null;
                if (viewModelJavaLangObjectNullJavaLangObjectNull) {



                    // TextUtils.isEmpty is true for both null and an empty string. Either case
                    // sends event -1280 and returns before any request is built, which ends
                    // onPositionClick.
                    if(TextUtils.isEmpty(viewModelJavaLangObjectNull.text)) {
                        AppUtils.sendObjectEvent(-1280, null, viewModelJavaLangObjectNull.resultEvent);
                        return;
                    }

                    // The request carries type 0, the view model's text as t_user_photo, and the
                    // user id from AppUtils.getHolderId.
                    UserMediaRequest request = new UserMediaRequest();
                    request.t_type = 0;
                    request.t_user_photo = viewModelJavaLangObjectNull.text;
                    request.userId = AppUtils.getHolderId(AppManager.Companion);
                    // The SubmitObserver is given the view model, so the result of the call is
                    // handled there and not in this binding.
                    ApiClient.submitVerifyData(request).subscribe(new SubmitObserver(viewModelJavaLangObjectNull));
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1, which no pass reads.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
