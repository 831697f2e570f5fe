/*
 * Abstract data-binding base for the finance detail layout: it holds the bindable MineProfitVM and
 * leaves storing and applying it to the concrete setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.MineProfitVM;

/**
 * Base of FinanceDetailBinding (activity_caiwu_detail_layout), the type CaiWuDetailActivity uses.
 */
public abstract class CaiWuDetailBinding extends ViewDataBinding {
    @Bindable
    public MineProfitVM viewModel;

    /**
     * None of the seven views is stored here, so this base exposes no view fields.
     */
    protected CaiWuDetailBinding(Object bindingComponent, View root, int localFieldCount,
            TextView caiwuDetailGonghuiTv, TextView caiwuDetailManTv, TextView caiwuDetailMoneyTv,
            TextView caiwuDetailWomanTv, ImageView centerTopInfoIv, TextView titleTv,
            ImageView topInfoIv) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Null is accepted; how the model is applied is up to the concrete binding.
     */
    public abstract void setViewModel(@Nullable MineProfitVM viewModel);
}
