package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.AutoGreetViewModel;

/** Base of the auto-greeting screen's binding (activity_zidong_dazhaohu_layout → PageFooterBinding). */
public abstract class ActivityZidongDazhaohuLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRv;

    @Bindable
    public AutoGreetViewModel viewModel;

    public ActivityZidongDazhaohuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contentRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRv = contentRv;
    }

    @Nullable
    public AutoGreetViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable AutoGreetViewModel viewModel);
}
