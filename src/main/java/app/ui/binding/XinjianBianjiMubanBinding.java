/*
 * Binds a BindPhoneViewModel to a five-view layout. model.phone is bound two-way to titleView and
 * model.code two-way to the inherited input field, while clicks on iconView and sendView reach
 * onPositionClick as ids 1 and 2. Setters and field callbacks only set bits in dirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and refreshes only the views
 * whose bits are set. The send click checks model.code, then adds or updates an entry through
 * ApiClient depending on model.state, and reports through model.resultEvent.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jalravex.xiaolou.AppManager;

public class XinjianBianjiMubanBinding extends InputBinding implements app.ui.listener.PositionClickListener.OnPositionClickCallback {

    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView sendView;

    /**
     * Pending work bits: 0x1 phone field changed, 0x2 code field changed, 0x4 model replaced, 0x8
     * full rebind. The constructor overwrites this starting value with 0x8.
     */
    public long dirtyFlags = -1;
    /**
     * Runs when the input text changes and copies it into model.code. If model or model.code is
     * null the edit is dropped, so text typed before a model is set is not stored.
     */
    public InverseBindingListener codecontentCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.code.get()
            String codecontent = TextViewBindingAdapter.getTextString(input);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.code != null
            boolean model$code = false;

            modelJavaLangObjectNull = (model != null);
            if (modelJavaLangObjectNull) {

                model$code = (model.code) != (null);
                if (model$code) {

                    model.code.set(((String) (codecontent)));
                }
            }
        }
    };
    /**
     * Copies titleView text back into model.phone, so this TextView is the reverse side of a
     * two-way binding; it uses the same null guards as codecontentCallback.
     */
    public InverseBindingListener namecontentCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone.get()
            String namecontent = TextViewBindingAdapter.getTextString(titleView);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phone != null
            boolean model$phone = false;

            modelJavaLangObjectNull = (model != null);
            if (modelJavaLangObjectNull) {

                model$phone = (model.phone) != (null);
                if (model$phone) {

                    model.phone.set(((String) (namecontent)));
                }
            }
        }
    };

    public XinjianBianjiMubanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 5 tagged views into an array by index, with no
        // includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private XinjianBianjiMubanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 2 is the number of observable slots used by updateRegistration: slot 0 for model.phone
        // and slot 1 for model.code.
        super(bindingComponent, root, 2
        , (EditText) bindings[3]);
        this.input.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.sendView = (TextView) bindings[4];
        this.sendView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        mCallback2 = new app.ui.listener.PositionClickListener(this, 2);
        // binding
        synchronized (this) {
            // 0x8 lies inside both the phone mask 0xd and the code mask 0xe, so the first pass
            // reads both fields and attaches every listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false.
        if (1 == variableId) {
            setModel((app.viewmodel.BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.viewmodel.BindPhoneViewModel model) {
        this.model = model;
        synchronized(this) {
            // 0x4 is in both masks, so replacing the model rereads both fields before the rebind
            // runs.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhone(((ObservableField<String>) object), fieldId);
            case 1 :
                return onChangeModelCode(((ObservableField<String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhone(ObservableField<String> ModelPhone, int fieldId) {
        // ObservableField.set notifies with field id 0, so only whole-value changes set the phone
        // bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCode(ObservableField<String> ModelCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modelPhone = null;
        String modelCode = null;
        app.viewmodel.BindPhoneViewModel model = this.model;
        ObservableField<String> modelCode1 = null;
        ObservableField<String> modelPhone1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    // read model.phone
                    modelPhone1 = model != null?model.phone:null;
                    // Moves the slot 0 listener to the current model.phone, or drops it when the
                    // model or the field is null.
                    updateRegistration(0, modelPhone1);

                if (modelPhone1 != null) {
                    // read model.phone.get()
                    modelPhone = modelPhone1.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read model.code
                    modelCode1 = model != null?model.code:null;
                    updateRegistration(1, modelCode1);

                if (modelCode1 != null) {
                    // read model.code.get()
                    modelCode = modelCode1.get();
                }
            }
        }
        // Example: flags 0x2 (only code changed) match this mask and refresh the input text, but
        // 0x2 & 0xd is 0, so titleView is left alone.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.input, modelCode);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Watchers and click listeners are attached only on a full rebind. The input text was
            // already set above, so the first value written into input does not run
            // codecontentCallback.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, codecontentCallback);
            TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, namecontentCallback);
            this.iconView.setOnClickListener(this.mCallback1);
            this.sendView.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This runs after titleView's watcher is attached, so a text change here can run
            // namecontentCallback and write the value into model.phone.
            TextViewBindingAdapter.setText(this.titleView, modelPhone);
        }
    }


    @Override
    public final void onPositionClick(int id, android.view.View v) {
        switch(id) {
            case 1: {
                app.model.BaseViewModel mViewModel = model;
                // model != null
                if (mViewModel != null) {

                    mViewModel.postError();
                }
                break;
            }
            case 2: {
                app.viewmodel.BindPhoneViewModel mViewModel = model;
                // model != null
                if (mViewModel != null) {
                    MutableLiveData resultEvent;
                    app.model.ResultEvent mResultEvent;

                    // read TextUtils.isEmpty(model.code.get())
                    if (TextUtils.isEmpty(mViewModel.code.get())) {
                        resultEvent = mViewModel.resultEvent;
                        mResultEvent = new app.model.ResultEvent(-1280, "请填写内容");
                    } else {
                        // an existing entry is updated, otherwise a new one is added
                        if (mViewModel.state > 0) {
                            app.net.request.WhisperingMessageRequest whisperingMessageRequest = new app.net.request.WhisperingMessageRequest();
                            whisperingMessageRequest.userId = AppManager.Companion.getInstance().getUserId();
                            whisperingMessageRequest.content = mViewModel.code.get();
                            // state also serves as the id of the entry being edited; any value of
                            // 0 or less takes the add branch.
                            whisperingMessageRequest.whisperingId = mViewModel.state;
                            app.util2.ApiClient.updateWhispering(whisperingMessageRequest).subscribe(new app.viewmodel.SendResultObserver(mViewModel));
                        } else {
                            app.net.request.ContentRequest contentRequest = new app.net.request.ContentRequest();
                            contentRequest.content = mViewModel.code.get();
                            contentRequest.userId = AppManager.Companion.getInstance().getUserId();
                            app.util2.ApiClient.addWhispering(contentRequest).subscribe(new app.viewmodel.ResetResultObserver(mViewModel));
                        }
                        resultEvent = mViewModel.resultEvent;
                        // Both add and update post event 16 here, right after subscribing, rather
                        // than from SendResultObserver or ResetResultObserver.
                        mResultEvent = new app.model.ResultEvent(16, null);
                    }
                    resultEvent.setValue(mResultEvent);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs the bit; 0x8 alone still reaches every mask checked in
            // executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
