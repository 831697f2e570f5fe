/*
 * Binds a form of two EditTexts to an InputViewModel: searchText is shown in reasonInput and
 * filterText in phoneInput, and edits flow back through reasonChanged and phoneChanged. Both
 * fields are observed as local fields 0 and 1, and each change sets one dirty bit that
 * executeBindings turns into a targeted setText. Three PositionClickListeners feed
 * onPositionClick. Id 1 calls postError and id 2 sends object event 32. Id 3 validates the two
 * inputs and posts a ResultEvent: code -1280 with a fixed message on failure, or code 16 on
 * success.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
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
import androidx.recyclerview.widget.RecyclerView;

import com.szyy.chat.R;

import app.livedata.EventBus;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.ui.image.SdkUtil;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.viewmodel.InputViewModel;

public class ReportBinding extends ReportBaseBinding implements PositionClickListener.OnPositionClickCallback {
    /**
     * Maps R.id.content_rv to binding slot 6, so mapBindings finds the RecyclerView by its id and
     * the constructor can pass bindings[6] to the base as contentList.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @Nullable
    public final View.OnClickListener backListener;
    @Nullable
    public final View.OnClickListener submitListener;

    static {
        viewIdMap.put(R.id.content_rv, 6);
    }

    @Nullable
    public final View.OnClickListener closeListener;
    /**
     * Slots 0 to 5 hold these views, and each tag is cleared once the view is read.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final EditText reasonInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView confirmButton;
    // bits 0-1: searchText, filterText changed; bit 2: view model set; bit 3: full rebind
    public long dirtyFlags;

    public ReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 7 covers slots 0 to 5 plus slot 6, which is filled through viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the registrations with ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2, (RecyclerView) bindings[6]);
        // All bits are set during setup, then replaced by 8 so the first pass is a full rebind.
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag((Object) null);
        this.logoView = (ImageView) bindings[1];
        this.logoView.setTag((Object) null);
        this.backButton = (TextView) bindings[2];
        this.backButton.setTag((Object) null);
        this.reasonInput = (EditText) bindings[3];
        this.reasonInput.setTag((Object) null);
        this.phoneInput = (EditText) bindings[4];
        this.phoneInput.setTag((Object) null);
        this.confirmButton = (TextView) bindings[5];
        this.confirmButton.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 2, 3 and 1 are the cases onPositionClick handles.
        this.backListener = new PositionClickListener(this, 2);
        this.submitListener = new PositionClickListener(this, 3);
        this.closeListener = new PositionClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean AbstractBindingLibraryMethod = true;
        // Only id 1, the view model, is accepted; any other id returns false, and a value other
        // than an InputViewModel for id 1 throws ClassCastException.
        if (1 == variableId) {
            this.setViewModel((InputViewModel) variable);
        } else {
            AbstractBindingLibraryMethod = false;
        }

        return AbstractBindingLibraryMethod;
    }

    @Override
    public void setViewModel(@Nullable InputViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in masks 13 and 14, so the next pass re-reads and re-registers both fields
            // from the new model.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true for a watched field makes the library schedule a rebind; unknown local
        // ids return false.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelSearchText((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelFilterText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSearchText(ObservableField viewModelSearchText, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports, sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelFilterText(ObservableField viewModelFilterText, int fieldId) {
        // Same rule for filterText, which sets bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String viewModelSearchTextValue;
        String viewModelFilterTextValue;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Because the flags are cleared inside the lock, a change during this pass sets fresh
            // bits and makes its own rebind request.
            this.dirtyFlags = 0L;
        }

        InputViewModel viewModel = this.viewModel;
        viewModelSearchTextValue = null;
        viewModelFilterTextValue = null;
        // Mask 15 is every bit, 13 = 8 + 4 + 1 and 14 = 8 + 4 + 2. A full rebind or a new model
        // refreshes both inputs, while a searchText change (flags 1) refreshes only reasonInput.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                ObservableField<String> viewModelSearchText;
                if (viewModel != null) {
                    viewModelSearchText = viewModel.searchText;
                } else {
                    viewModelSearchText = null;
                }

                // Moves local field 0 to the current searchText, or unregisters it when there is
                // no model.
                this.updateRegistration(0, viewModelSearchText);
                if (viewModelSearchText != null) {
                    viewModelSearchTextValue = viewModelSearchText.get();
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                ObservableField<String> viewModelFilterText;
                if (viewModel != null) {
                    viewModelFilterText = viewModel.filterText;
                } else {
                    viewModelFilterText = null;
                }

                this.updateRegistration(1, viewModelFilterText);
                if (viewModelFilterText != null) {
                    viewModelFilterTextValue = viewModelFilterText.get();
                }
            }
        }

        // The click listeners and the two inverse text watchers are attached once per full rebind,
        // not on each field change.
        if ((dirtyFlags & 8L) != 0L) {
            this.logoView.setOnClickListener(this.closeListener);
            this.backButton.setOnClickListener(this.backListener);
            TextViewBindingAdapter.setTextWatcher(this.reasonInput, null, null, null, this.reasonChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneChanged);
            this.confirmButton.setOnClickListener(this.submitListener);
        }

        if ((dirtyFlags & 13L) != 0L) {
            // setText skips a value equal to the view's text, so the edit that caused this change
            // is not rewritten and the cursor stays where it was.
            TextViewBindingAdapter.setText(this.reasonInput, viewModelSearchTextValue);
        }

        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelFilterTextValue);
        }

    }

    @Override
    public final void onPositionClick(int position, View root) {
        switch (position) {
            // Every case returns early when there is no model, and the model is read at click
            // time, not captured at bind time.
            case 1: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    return;
                }

                viewModel.postError();
                break;
            }
            case 2: {
                BaseViewModel viewModel1 = this.viewModel;
                if (viewModel1 == null) {
                    return;
                }

                // Sends object event 32 with no string through the model's resultEvent.
                AppUtils.sendObjectEvent(32, (String) null, viewModel1.resultEvent);
                break;
            }
            case 3: {
                InputViewModel viewModel2 = this.viewModel;
                if (viewModel2 == null) {
                    return;
                }

                EventBus resultEvent;
                ResultEvent event;
                // Checks go in order: empty searchText, empty filterText, then filterText rejected
                // by SdkUtil.isPhoneNumber. For example, a reason with an empty phone posts -1280
                // with the second message, and ResultEvent(16, null) goes out only when all checks
                // pass.
                if (TextUtils.isEmpty(viewModel2.searchText.get())) {
                    resultEvent = viewModel2.resultEvent;
                    event = new ResultEvent(-1280, "\u8bf7\u8f93\u5165\u4e3e\u62a5\u7684\u7406\u7531");
                } else if (TextUtils.isEmpty(viewModel2.filterText.get())) {
                    resultEvent = viewModel2.resultEvent;
                    event = new ResultEvent(-1280, "\u624b\u673a\u53f7\u4e3a\u7a7a");
                } else if (!SdkUtil.isPhoneNumber(viewModel2.filterText.get())) {
                    resultEvent = viewModel2.resultEvent;
                    event = new ResultEvent(-1280, "\u624b\u673a\u53f7\u683c\u5f0f\u9519\u8bef");
                } else {
                    resultEvent = viewModel2.resultEvent;
                    event = new ResultEvent(16, null);
                }
                // Exactly one event is posted per tap, whether it succeeds or fails.
                resultEvent.setValue(event);
            }
        }

    }

    /**
     * Field initializers run before the constructor body, so this listener exists when the first
     * full rebind attaches it. It copies reasonInput's text into searchText and skips the write
     * when the model or the field is null.
     */
    public InverseBindingListener reasonChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(reasonInput);
            InputViewModel currentViewModel = viewModel;
            boolean hasTarget = (currentViewModel != null);
            if (hasTarget) {
                ObservableField<String> field = currentViewModel.searchText;
                hasTarget = (field != null);
                if (hasTarget) {
                    // The set fires onFieldChange for local field 0, which marks bit 1 and
                    // schedules a pass whose setText sees the same text.
                    field.set(value);
                }
            }
        }
    };
    /**
     * The same write-back for phoneInput into filterText, the value the id-3 handler validates as
     * a phone number.
     */
    public InverseBindingListener phoneChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(phoneInput);
            InputViewModel currentViewModel = viewModel;
            boolean hasTarget = (currentViewModel != null);
            if (hasTarget) {
                ObservableField<String> field = currentViewModel.filterText;
                hasTarget = (field != null);
                if (hasTarget) {
                    field.set(value);
                }
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, but because it lies in masks 13, 14 and 15, the next pass
            // re-reads both fields and reattaches every listener.
            dirtyFlags = 8L;
        }
        requestRebind();
    }
}
