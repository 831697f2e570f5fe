/*
 * Connects the search screen to SearchListViewModel, with the input text bound both ways to the
 * view model's keyword field. executeBindings observes keyword and writes its value into the
 * input, while the inverse listener writes each edit back to keyword. Clicks reach onPositionClick
 * with id 1 for the cancel view and id 2 for the search button. Dirty bits come from keyword
 * changes (1), setViewModel (2) and the constructor or invalidateAll (4), and executeBindings
 * picks its steps from them.
 */
package app.ui.binding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.szyy.chat.R;

import app.ui.listener.PositionClickListener;
import app.viewmodel.SearchListViewModel;
import app.model.BaseViewModel;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the refresh layout (slot 4) and list (slot 5) are found by id; slots 0 to 3 are
        // filled from view tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.content_rv, 5);
    }
    @NonNull
    public final LinearLayout rootLayout;

    @Nullable
    public final View.OnClickListener cancelClickListener;

    @Nullable
    public final View.OnClickListener submitClickListener;

    // Two-way binding: copies the typed text back into the view model's keyword
    public InverseBindingListener inverseSearchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(searchInput);
            SearchListViewModel viewModel = mViewModel;
            boolean viewModelNotNull = viewModel != null;
            // Text typed while there is no view model or keyword is not stored anywhere.
            if (viewModelNotNull) {
                ObservableField<String> keyword = viewModel.keyword;
                boolean keywordNotNull = keyword != null;
                if (keywordNotNull) {
                    keyword.set(text);
                }
            }
        }
    };
    public long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    protected ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the keyword, registered as local field 0
        // in executeBindings.
        super(bindingComponent, root, 1, (TextView) bindings[1], (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4], (EditText) bindings[3],
                (ImageView) bindings[2]);
        this.cancelView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        this.searchButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.cancelClickListener = new PositionClickListener(this, 1);
        this.submitClickListener = new PositionClickListener(this, 2);

        synchronized(this) {
            // Bit 4 alone; because 4 also falls inside mask 7, the first pass both attaches the
            // listeners and reads the keyword.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(int i, View view) {
        switch(i) {
            case 1: {
                BaseViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                // Cancel: postError is called only when a view model is set.
                if (viewModelNotNull) {
                    viewModel.postError();
                }
                return;
            }
            case 2: {
                SearchListViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // Search restarts paging: page is set to 1 before searchList is asked for page
                    // 1.
                    viewModel.page = 1;
                    viewModel.searchList(1);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        String keywordValue = null;
        ObservableField<String> keyword = null;
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchListViewModel viewModel = this.mViewModel;
        // Mask 7 covers all three bits. Example: after setViewModel, flags is 2, 2 & 7 = 2, so
        // keyword is re-registered and re-read, while 2 & 4 = 0 skips re-attaching the listeners.
        long viewModelFlags = flags & 7L;
        if (viewModelFlags != 0) {
            keyword = viewModel != null ? viewModel.keyword : null;
            // Moves the observer to the current keyword field, or drops it when keyword is null,
            // so the old field's changes stop marking this binding dirty.
            this.updateRegistration(0, keyword);
            keywordValue = keyword != null ? keyword.get() : null;
        }
        if ((flags & 4L) != 0) {
            cancelView.setOnClickListener(cancelClickListener);
            // The inverse listener goes in the text-changed slot, so every edit runs its onChange.
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, inverseSearchListener);
            searchButton.setOnClickListener(submitClickListener);
        }
        if (viewModelFlags != 0) {
            // keywordValue is null when there is no view model or no keyword field.
            TextViewBindingAdapter.setText(searchInput, keywordValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // The unchecked cast holds because local field 0 is registered only with the
                // keyword ObservableField.
                return onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isSetVariable = true;
        if (1 == variableId) {
            setViewModel((SearchListViewModel) variable);
        }
        else {
            isSetVariable = false;
        }
        return isSetVariable;
    }

    private boolean onChangeViewModelKeyword(ObservableField<String> viewModelKeyword, int id) {
        // ObservableField.set reports a change with field id 0; any other id is ignored.
        if (id == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            // Returning true tells the framework to schedule a rebind, and that pass sees bit 1.
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 makes the next pass re-read the keyword from the new view model without
            // re-attaching listeners.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone still reaches every step, since 4 & 7 is non-zero.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
}
