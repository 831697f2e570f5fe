package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.viewmodel.UserGoldDetailVM;

/** Base of the bills screen's binding (activity_zhangdan_layout → BillListBinding). */
public abstract class ZhangDanBinding extends ViewDataBinding {
    @NonNull
    public final View center1v;
    @NonNull
    public final View center2v;
    @NonNull
    public final RecyclerView contentRv;
    @NonNull
    public final TextView expendText;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleExpendTv;
    @NonNull
    public final TextView titleIncomeTv;
    @NonNull
    public final TextView titleTotalTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final View titleV;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final ImageView zhangdanTopIv;

    @Bindable
    public UserGoldDetailVM mViewModel;

    public ZhangDanBinding(Object _bindingComponent, View _root, int _localFieldCount, View center1v, View center2v,
        RecyclerView contentRv, TextView expendText, TextView incomeText, SmartRefreshLayout refreshLayout,
        TextView titleExpendTv, TextView titleIncomeTv, TextView titleTotalTv, TextView titleTv, View titleV,
        TextView balanceText, ImageView zhangdanTopIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.center1v = center1v;
        this.center2v = center2v;
        this.contentRv = contentRv;
        this.expendText = expendText;
        this.incomeText = incomeText;
        this.refreshLayout = refreshLayout;
        this.titleExpendTv = titleExpendTv;
        this.titleIncomeTv = titleIncomeTv;
        this.titleTotalTv = titleTotalTv;
        this.titleTv = titleTv;
        this.titleV = titleV;
        this.balanceText = balanceText;
        this.zhangdanTopIv = zhangdanTopIv;
    }

    @Nullable
    public UserGoldDetailVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable UserGoldDetailVM viewModel);
}
