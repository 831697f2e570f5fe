/*
 * Binds a scrollable text layout to a GuideViewModel through ItemBinding. The text view gets a
 * click listener that sends event 16 with the view model's resultEvent; nothing else is bound,
 * since no observable fields are registered. Bit 0x1 marks a new view model and 0x2 a full
 * refresh, and executeBindings acts only on 0x2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.viewmodel.GuideViewModel;

public class ScrollTextBinding extends ItemBinding implements PositionClickListener.OnPositionClickCallback {
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textView;

    public long dirtyFlags = -1;

    @Nullable
    public final View.OnClickListener clickListener;

    public ScrollTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The base class needs no views, so mapping happens after the super call. With no id map,
        // mapBindings fills only the two tagged slots.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);

        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);

        textView = (TextView) bindings[1];
        textView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new PositionClickListener(this, 1);

        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * The view model is read through its BaseViewModel type, which only has to supply resultEvent.
     * The id is ignored because the only listener uses id 1.
     */
    @Override
    public final void onPositionClick(int id, View view) {
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            AppUtils.sendObjectEvent(16, null, viewModel.resultEvent);
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only a full refresh attaches the listener; a view model change just clears bit 0x1.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textView.setOnClickListener(clickListener);
        }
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

    /**
     * 当viewModel里有ObservableField,ObservableList属性时会回调该方法，当相对应的数据发生变化，notifyChange时会收到回调
     *
     * @param localFieldId 发生变化属性的标识
     * @param object       发生变化的属性对象
     * @param fieldId      属性的id
     * @return false
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((GuideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is never tested in executeBindings, so the rebind requested here only clears it.
     */
    @Override
    public void setViewModel(@Nullable GuideViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 当前viewModel
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
