/*
 * Two-way binds the textValue of an InputViewModel2 to an EditText and turns clicks on an image
 * and a button into view model calls. Typing flows through textWatcher into textValue. Each change
 * of textValue, a new view model or a full invalidation marks a dirty bit. executeBindings() takes
 * and clears those bits under the object lock, then rewrites the text and, on a first pass,
 * attaches the listeners and the watcher.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.ResultEvent;
import app.ui.listener.PositionClickListener;
import app.viewmodel.InputViewModel2;

public class InputFormBinding extends SimpleViewModelBinding implements PositionClickListener.OnPositionClickCallback {
    /**
     * Bit 1 is a textValue change, bit 2 a new viewModel and bit 4 the first pass or
     * invalidateAll().
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final Button submitButton;
    @Nullable
    public final View.OnClickListener imageClickListener;
    @Nullable
    public final View.OnClickListener buttonClickListener;


    public InputFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 1);
        // Index 0 is the root container, 1 the image, 2 the text field and 3 the button, and each
        // tag is cleared after the cast.
        Object[] bindings = mapBindings(bindingComponent, view, 4, null, null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.editText = (EditText) bindings[2];
        this.editText.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The 1 and 2 come back as the id in onPositionClick(), which is how an image click is
        // told from a button click.
        this.imageClickListener = new PositionClickListener(this, 1);
        this.buttonClickListener = new PositionClickListener(this, 2);
        // Only the first-pass bit is pending. textWatcher is already assigned, because field
        // initializers run before the constructor body, so the first executeBindings() can attach it.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();

    }

    @Override
    public final void onPositionClick(int i, View v) {
        InputViewModel2 viewModel;
        boolean h = false;
        if (i != 1) {
            if (i == 2) {
                viewModel = this.viewModel;
                h = viewModel != null;

                if (h) {
                    viewModel.resultEvent.setValue(new ResultEvent(16, viewModel.textValue.get()));
                }
            }
        } else {
            viewModel = this.viewModel;
            h = viewModel != null;

            if (h) {
                viewModel.postError();
            }
        }
    }


    @Override
    public void executeBindings() {
        long nam;
        synchronized (this) {
            nam = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        InputViewModel2 vm = this.viewModel;

        String nams = null;
        // Mask 7 is bits 1, 2 and 4 together, so the text is reread for any pending bit. With a
        // null view model, slot 0 is registered with null and the field is given null text.
        if((nam & 7L) != 0L){
            ObservableField<String> field = null;
            if(vm != null){
                field = vm.textValue;
            }
            // Registering whichever field the current view model holds makes its later set() calls
            // arrive in onFieldChange() with index 0.
            this.updateRegistration(0,field);
            if (field != null) {
                nams = field.get();
            }
        }
        // The listeners and the watcher are attached only while bit 4 is set, so later passes do
        // not add them again.
        if ((4L & nam) != 0L) {
            this.imageView.setOnClickListener(this.imageClickListener);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.textWatcher);
            this.submitButton.setOnClickListener(this.buttonClickListener);
        }
        if ((7L & nam) != 0L) {
            TextViewBindingAdapter.setText(this.editText, nams);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int index, @Nullable Object obj) {
        boolean b = true;

        if (1 == index) {
            this.setViewModel((InputViewModel2) obj);
        } else {
            b = false;
        }

        return b;
    }

    @Override
    public void setViewModel(@Nullable InputViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int index, Object obj, int in) {
        if (index != 0) {
            return false;
        } else {
            if (in == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }

            return false;
        }
    }

    // copies the edited text back into the view model
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(editText);
            InputViewModel2 viewModel = InputFormBinding.this.viewModel;
            boolean bl = viewModel != null;

            if (bl) {
                ObservableField<String> field = viewModel.textValue;
                bl = field != null;

                if (bl) {
                    field.set(textValue);
                }
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
