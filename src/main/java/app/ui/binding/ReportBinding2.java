/*
 * Binds the complaint form: three EditTexts kept in two-way sync with the titleText, subtitleText
 * and hintText fields of a TextStateViewModel, plus back and submit click handling. Typing fires a
 * watcher that writes the matching field. That field's change reaches onFieldChange, which sets a
 * dirty bit and leads executeBindings to push the text back into its EditText. All of these paths
 * share mDirtyFlags and touch it under the instance lock. Bits 1, 2 and 4 stand for the three
 * fields, 8 for a new view model, and 16 for a full refresh that also attaches listeners.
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

import app.model.ResultEvent;
import app.ui.listener.PositionClickListener;
import app.viewmodel.TextStateViewModel;
import com.szyy.chat.R;

//投诉界面
public class ReportBinding2 extends RecyclerViewBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener submitListener;
    @NonNull
    public final ImageView backButton;
    @Nullable
    public final View.OnClickListener backListener;
    @NonNull
    public final EditText idEdit;
    @NonNull
    public final EditText reasonEdit;
    @NonNull
    public final EditText extraEdit;
    @NonNull
    public final TextView submitButton;
    /**
     * Fires on each text change in idEdit and copies the text into viewModel.titleText; when there
     * is no view model or no field, the edit is dropped.
     */
    public InverseBindingListener idWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String idEditTextTv = TextViewBindingAdapter.getTextString(idEdit);
            TextStateViewModel viewModel = ReportBinding2.this.viewModel;
            // viewModel!= null
            if (viewModel != null) {
                ObservableField<String> titleText = viewModel.titleText;
                // viewModel.titleText != null
                if (titleText != null) {
                    titleText.set(idEditTextTv);
                }
            }
        }
    };
    public InverseBindingListener reasonWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reasonEditTextTv = TextViewBindingAdapter.getTextString(reasonEdit);
            TextStateViewModel viewModel = ReportBinding2.this.viewModel;
            // viewModel!= null
            if (viewModel != null) {
                ObservableField<String> subtitleText = viewModel.subtitleText;
                // viewModel.subtitleText != null
                if (subtitleText != null) {
                    subtitleText.set(reasonEditTextTv);
                }
            }
        }
    };
    public InverseBindingListener extraWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String extraEditTextTv = TextViewBindingAdapter.getTextString(extraEdit);
            TextStateViewModel viewModel = ReportBinding2.this.viewModel;
            // viewModel!= null
            if (viewModel != null) {
                ObservableField<String> hintText = viewModel.hintText;
                // viewModel.hintText != null
                if (hintText != null) {
                    hintText.set(extraEditTextTv);
                }
            }
        }
    };
    public long mDirtyFlags = -1L;

    public ReportBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slots 0 to 5 are the root and the five views kept here, and slot 6 is
        // content_rv from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ReportBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching registrations 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3, (RecyclerView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.idEdit = (EditText) bindings[2];
        this.idEdit.setTag(null);
        this.reasonEdit = (EditText) bindings[3];
        this.reasonEdit.setTag(null);
        this.extraEdit = (EditText) bindings[4];
        this.extraEdit.setTag(null);
        this.submitButton = (TextView) bindings[5];
        this.submitButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 and 2 given here are the ones onPositionClick switches on.
        this.submitListener = new PositionClickListener(this, 2);
        this.backListener = new PositionClickListener(this, 1);
        synchronized (this) {
            // Value 16 makes the first executeBindings attach all listeners. Because 16 is inside
            // every field mask, that pass also reads all three fields.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final void onPositionClick(int p1, View p2) {
        // Id 1 is the back button and only calls postError. Id 2 is submit: it checks the ID text
        // first, then the reason, and posts ResultEvent(16, null) only when both are non-empty;
        // the extra text is not checked. Example: titleText "123" with subtitleText "" posts the
        // prompt asking for the reason.
        switch (p1) {
            case 1: {
                TextStateViewModel viewModel = this.viewModel;
                if ((viewModel != null) == true) {
                    viewModel.postError();
                    break;
                }
                break;
            }
            case 2: {
                TextStateViewModel viewModel = this.viewModel;
                if ((viewModel != null) == true) {
                    //当ID为空
                    if (TextUtils.isEmpty(viewModel.titleText.get())) {
                        viewModel.resultEvent.setValue(new ResultEvent(-1280, "请输入投诉的ID号"));
                    }
                    //举报的理由为空
                    else if (TextUtils.isEmpty(viewModel.subtitleText.get())) {
                        viewModel.resultEvent.setValue(new ResultEvent(-1280, "请输入举报的理由"));
                    } else
                    {
                        viewModel.resultEvent.setValue(new ResultEvent(16,null));
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        String idEditTextTv;
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed in one locked step, so a field change arriving during
            // the rebind sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TextStateViewModel viewModel = this.viewModel;
        String reasonEditTv = null;
        String extraEditTextTv = null;
        idEditTextTv = null;
        // 31 is the union of all bits. Each inner mask is one field bit plus 8 and 16, so a new
        // view model or a full refresh re-reads every field. A single field change re-reads only
        // its own field: for bit 2 from titleText, 2 & 25 and 2 & 28 are zero.
        if ((31L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                //subtitleText
                ObservableField<String> subtitleText = null;
                //viewModel非空
                if (viewModel != null) {
                    subtitleText = viewModel.subtitleText;
                }
                // Registration 0 moves the observer to the current subtitleText, or drops it when
                // that is null, so later changes of this field reach onFieldChange as local id 0.
                this.updateRegistration(0, subtitleText);

                if (subtitleText != null) {
                    reasonEditTv = subtitleText.get();
                }
            }
            if ((dirtyFlags & 26L) != 0L) {
                ObservableField<String> titleText = null;
                if (viewModel != null) {
                    titleText = viewModel.titleText;
                }
                this.updateRegistration(1, titleText);
                if (titleText != null) {
                    idEditTextTv = titleText.get();
                }
            }
            if ((dirtyFlags & 28L) != 0L) {
                ObservableField<String> hintText = null;
                if (viewModel != null) {
                    hintText = viewModel.hintText;
                }
                this.updateRegistration(2, hintText);
                if (hintText != null) {
                    extraEditTextTv = hintText.get();
                }
            }
        }

        // Listeners are attached only on a full refresh. A view model swap alone (bit 8) leaves
        // them in place, since they read this.viewModel when the event happens.
        if ((dirtyFlags & 16L) != 0L) {
            //为控件指定响应方法
            this.backButton.setOnClickListener(this.backListener);
            //输入框的监听
            TextViewBindingAdapter.setTextWatcher(this.idEdit, null, null, null, this.idWatcher);
            TextViewBindingAdapter.setTextWatcher(this.reasonEdit, null, null, null, this.reasonWatcher);
            TextViewBindingAdapter.setTextWatcher(this.extraEdit, null, null, null, this.extraWatcher);
            this.submitButton.setOnClickListener(this.submitListener);
        }
        if ((dirtyFlags & 26L) != 0L) {
            // A null value empties the box. The adapter skips text equal to the current text,
            // which stops the watcher, field and setText round trip from repeating.
            TextViewBindingAdapter.setText(this.idEdit, idEditTextTv);
        }
        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.reasonEdit, reasonEditTv);
        }
        if ((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.extraEdit, extraEditTextTv);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setViewModel((TextStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TextStateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes the next pass re-read all three fields of the new model and re-register
            // observers on them.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one field bit: 0 to 1 (subtitleText), 1 to 2 (titleText), 2 to 4
        // (hintText). Only field id 0, the whole value, marks dirty; other ids return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0: {
                final ObservableField<?> subtitleText = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }

                return false;
            }
            case 1: {
                final ObservableField<?> titleText = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final ObservableField<?> hintText = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    static {
        // Only content_rv is looked up through this table; the other views fill slots 0 to 5 of
        // the mapped array.
        sViewsWithIds = new SparseIntArray();
        //初始化控件
        ReportBinding2.sViewsWithIds.put(R.id.content_rv, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Same value as in the constructor, so the next pass runs every field mask and the
            // listener block.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }
}
