/*
 * Abstract data-binding base holding two RecyclerViews, two TextViews and two plain Views for its
 * layout. Its bindable variable is a RechargeViewModel, stored through a subclass's setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.RechargeViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final View footerView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView secondList;

    @Bindable
    public RechargeViewModel mModel;

    /**
     * Returns mModel as it stands, which is null until a model is stored.
     */
    @Nullable
    public RechargeViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable RechargeViewModel rechargeViewModel);

    /**
     * In parameter order, the first TextView is emptyText and the second headerText; view2 becomes
     * divider and view3 footerView.
     */
    public ProfileBinding(Object obj, View view, int i, TextView textView, View view2, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView2, View view3) {
        super(obj, view, i);
        this.emptyText = textView;
        this.divider = view2;
        this.listView = recyclerView;
        this.secondList = recyclerView2;
        this.headerText = textView2;
        this.footerView = view3;
    }
}
