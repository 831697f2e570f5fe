/*
 * Abstract data-binding base for the bill list: it keeps the list, its SmartRefreshLayout and
 * three amount texts as final fields and holds a bindable UserGoldDetailVM with a getter and an
 * abstract setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.UserGoldDetailVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base of BillListBinding (activity_zhangdan_layout), the type ZhangDanActivity uses.
 */
public abstract class ZhangDanBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRv;
    @NonNull
    public final TextView expendText;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView balanceText;
    @Bindable
    public UserGoldDetailVM mViewModel;

    /**
     * Of the thirteen views passed in, only contentRv, expendText, incomeText, refreshLayout and
     * balanceText are kept; center1v, center2v, the title views and zhangdanTopIv are not stored.
     */
    protected ZhangDanBinding(Object bindingComponent, View root, int localFieldCount,
            View center1v, View center2v, RecyclerView contentRv, TextView expendText,
            TextView incomeText, SmartRefreshLayout refreshLayout, TextView titleExpendTv,
            TextView titleIncomeTv, TextView titleTotalTv, TextView titleTv, View titleV,
            TextView balanceText, ImageView zhangdanTopIv) {
        super(bindingComponent, root, localFieldCount);
        this.contentRv = contentRv;
        this.expendText = expendText;
        this.incomeText = incomeText;
        this.refreshLayout = refreshLayout;
        this.balanceText = balanceText;
    }

    /**
     * Returns the field as it stands, which is null until a model has been set.
     */
    @Nullable
    public UserGoldDetailVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable UserGoldDetailVM viewModel);
}
