package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.MineProfitVM;

/** Base of the earnings detail screen's binding (activity_caiwu_detail_layout → FinanceDetailBinding). */
public abstract class CaiWuDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView caiwuDetailGonghuiTv;
    @NonNull
    public final TextView caiwuDetailManTv;
    @NonNull
    public final TextView caiwuDetailMoneyTv;
    @NonNull
    public final TextView caiwuDetailWomanTv;
    @NonNull
    public final ImageView centerTopInfoIv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final ImageView topInfoIv;

    @Bindable
    public MineProfitVM viewModel;

    public CaiWuDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView caiwuDetailGonghuiTv,
        TextView caiwuDetailManTv, TextView caiwuDetailMoneyTv, TextView caiwuDetailWomanTv, ImageView centerTopInfoIv,
        TextView titleTv, ImageView topInfoIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caiwuDetailGonghuiTv = caiwuDetailGonghuiTv;
        this.caiwuDetailManTv = caiwuDetailManTv;
        this.caiwuDetailMoneyTv = caiwuDetailMoneyTv;
        this.caiwuDetailWomanTv = caiwuDetailWomanTv;
        this.centerTopInfoIv = centerTopInfoIv;
        this.titleTv = titleTv;
        this.topInfoIv = topInfoIv;
    }

    @Nullable
    public MineProfitVM getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable MineProfitVM viewModel);
}
