/*
 * Bottom-sheet dialog where the user picks a payment method and a recharge package and then starts
 * an order. When its view is created it requests the payment-method list. PayDeployObserver fills
 * the payment adapter, preselects the first entry and calls loadMealsForType, which fills the
 * package adapter from the liebiao map or from a discount request. Picking another method in the
 * adapter repeats that load. The recharge button rereads the selected package, checks both
 * selections and sends either a mini-program request or an order request, passing this dialog to
 * the observer. selectedPayType and selectedMeal are the state shared between these callbacks.
 */
package app.ui.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.ChargeItemBean;
import app.api.bean.PayType;
import app.api.response.ListResponse;
import app.net.request.EndTypeRequest;
import app.net.request.PayOrderRequest;
import app.net.request.UserOnlyRequest;
import app.net.request.PayDeployRequest;
import app.common.StringUtils2;
import app.api.ApiObserver;
import app.util2.ApiClient;
import app.util.AppUtils;
import app.ui.adapter.BalanceAdapter;
import app.ui.adapter.PayTypeAdapter;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 余额不足
 *
 */
public final class BalanceNotEnoughDialog extends DialogFragment {

    /**
     * Set by PayDeployObserver or by the pay-type listener; it stays null until the method list
     * has loaded, and while null the recharge button only shows a prompt.
     */
    @Nullable
    public PayType selectedPayType;//选择的支付方式
    /**
     * Set to the first package on each successful network load, and re-read from the adapter's
     * isSelected flags on every recharge click.
     */
    @Nullable
    public ChargeItemBean selectedMeal;//选择的充值额度
    /**
     * The three adapters are built by the factories below on first access through their getters
     * rather than at construction, when the fragment has no context yet.
     */
    @NotNull
    public final Lazy bonusAdapter = StringUtils2.lazy(new TipAdapterFactory());
    @NotNull
    public final Lazy mealAdapter = StringUtils2.lazy(new ContentAdapterFactory());
    @NotNull
    public final Lazy payAdapter = StringUtils2.lazy(new PayOptionAdapterFactory());

    /**
     * Each factory falls back to the application instance when the fragment is not attached, so an
     * adapter can be built even without a fragment context.
     */
    private final class TipAdapterFactory extends Lambda<BonusTips> implements Function0<BonusTips> {
        TipAdapterFactory() {
            super(0);
        }

        @NotNull
        @Override
        public final BonusTips invoke() {
            Context context = BalanceNotEnoughDialog.this.getContext();
            return new BonusTips(context == null ? AppManager.Companion.getInstance() : context);
        }
    }

    private final class ContentAdapterFactory extends Lambda<BalanceAdapter> implements Function0<BalanceAdapter> {
        ContentAdapterFactory() {
            super(0);
        }

        @NotNull
        @Override
        public final BalanceAdapter invoke() {
            Context context = BalanceNotEnoughDialog.this.getContext();
            return new BalanceAdapter(context == null ? AppManager.Companion.getInstance() : context);
        }
    }

    private final class PayOptionAdapterFactory extends Lambda<PayTypeAdapter> implements Function0<PayTypeAdapter> {
        PayOptionAdapterFactory() {
            super(0);
        }

        @NotNull
        @Override
        public final PayTypeAdapter invoke() {
            Context context = BalanceNotEnoughDialog.this.getContext();
            return new PayTypeAdapter(context == null ? AppManager.Companion.getInstance() : context);
        }
    }

    @NotNull
    public final BalanceAdapter getMealAdapter() {
        return (BalanceAdapter) this.mealAdapter.getValue();
    }

    @NotNull
    public final PayTypeAdapter getPayAdapter() {
        return (PayTypeAdapter) this.payAdapter.getValue();
    }

    /**
     * Keyed by the t_end_type passed to loadMealsForType; a hit fills the adapter directly and
     * skips the network request.
     */
    @NotNull
    public final HashMap<Integer, List<ChargeItemBean>> liebiao = new HashMap<>();//按支付类型查找的充值列表缓存

    /**
     * 根据支付类型，获取对应的充值列表
     *
     * @param t_end_type 支付类型
     */
    public final void loadMealsForType(final int t_end_type) {
        //缓存中有，直接取
        if (liebiao.containsKey(t_end_type)) {
            getMealAdapter().setItems(liebiao.get(t_end_type));
        } else {
            //缓存中没有，调用接口请求数据
            final EndTypeRequest endTypeRequest = new EndTypeRequest();
            endTypeRequest.t_end_type = t_end_type;
            endTypeRequest.userId = AppManager.Companion.getInstance().getUserId();
            ApiClient.getRechargeDiscount(endTypeRequest).subscribe(new ApiObserver<ListResponse<ChargeItemBean>>() {

                @Override
                public void onNext(ListResponse<ChargeItemBean> response) {
                    // On a status other than 1, or an empty list, this handler does nothing, so
                    // the adapter keeps whatever packages it showed before.
                    if (response.m_istatus == 1 && response.m_object.size() > 0) {

                        List<ChargeItemBean> data = response.m_object;
                        // With more than five packages only three survive. For seven items
                        // (indices 0 to 6) indices 2, 3 and 5 are kept; for six items, indices 2,
                        // 3 and 4. The size-minus-two index can never equal 2 or 3 here because
                        // the size is at least six.
                        if (response.m_object.size() > 5) {
                            List<ChargeItemBean> filtered = new ArrayList<>();

                            int index = 0;

                            for (Object element : response.m_object) {
                                // 超过5项时只保留第3、第4和倒数第2项
                                if (index == 2 || index == 3 || index == response.m_object.size() - 2) {
                                    filtered.add((ChargeItemBean) element);
                                }
                                index++;
                            }

                            data = filtered;
                        }

                        ((ChargeItemBean) data.get(0)).isSelected = true;
                        // The first kept package is both flagged selected in its bean and stored
                        // as selectedMeal, so the list and the field agree before the adapter
                        // redraws.
                        selectedMeal = (ChargeItemBean) data.get(0);
                        getMealAdapter().setItems(data);
                    }


                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_balance_not_enough_layout, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        View chongzhiTv = (View) view.findViewById(R.id.chongzhi_tv);

        chongzhiTv.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                try {
                    // The selection is rebuilt from the isSelected flags on each click. If no item
                    // is flagged, get(0) throws, and the catch keeps the previous selectedMeal.
                    List<ChargeItemBean> selectedItems = new ArrayList<>();
                    for (Object element : BalanceNotEnoughDialog.this.getMealAdapter().items) {
                        ChargeItemBean item = (ChargeItemBean) element;
                        if (item.isSelected) {
                            selectedItems.add(item);
                        }
                    }
                    BalanceNotEnoughDialog.this.selectedMeal = selectedItems.get(0);
                } catch (Exception ignored) {
                }


                // The pay type is checked before the package, so when both are missing only the
                // pay-type prompt appears.
                if (BalanceNotEnoughDialog.this.selectedPayType == null) {
                    Toast.makeText(BalanceNotEnoughDialog.this.getActivity(), "请选择支付类型", Toast.LENGTH_SHORT).show();
                } else if (BalanceNotEnoughDialog.this.selectedMeal == null) {
                    Toast.makeText(BalanceNotEnoughDialog.this.getActivity(), "请选择充值甜星", Toast.LENGTH_SHORT).show();
                } else {
                    //没有提示信息，就调用充值接口
                    final int pd = BalanceNotEnoughDialog.this.selectedPayType.t_id;//*选择的充值方式ID
                    int pdt = BalanceNotEnoughDialog.this.selectedPayType.payType;//*选择的充值类型
                    //小程序支付
                    if (pdt == -7) {
                        // The -7 branch sends only the payment configuration id and the user id,
                        // without the package id, and passes pd to its observer. Every other type
                        // places an order that includes the package id and passes pdt instead.
                        PayDeployRequest payDeployRequest = new PayDeployRequest();
                        payDeployRequest.payDeployId = pd;
                        payDeployRequest.userId = AppManager.Companion.getInstance().getUserId();
                        ApiClient.wxMicroPayInfo(payDeployRequest).subscribe(new MiniProgramPayObserver(BalanceNotEnoughDialog.this, pd));
                    } else {
                        //下单购买
                        PayOrderRequest orderRequest = new PayOrderRequest();
                        orderRequest.payDeployId = pd;
                        orderRequest.payType = pdt;
                        orderRequest.setMealId = BalanceNotEnoughDialog.this.selectedMeal.t_id;
                        orderRequest.userId = AppManager.Companion.getInstance().getUserId();
                        ApiClient.goldStoreValue(orderRequest).subscribe(new WechatPayObserver(BalanceNotEnoughDialog.this, pdt));
                    }
                }
            }
        }));

        View lingQuBonusTv = (View) view.findViewById(R.id.lingqu_tv);
        // Clicks on this view are consumed with no action.
        lingQuBonusTv.setOnClickListener(EmptyClickListener.instance);

        View upvipTv = (View) view.findViewById(R.id.shengjivip_tv);
        upvipTv.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The VIP activity is started by class name and the dialog closes right after;
                // requireActivity throws if the fragment is detached.
                BalanceNotEnoughDialog.this.startActivity((new Intent().setClassName(BalanceNotEnoughDialog.this.requireActivity(), "com.jalravex.xiaolou.v.VipChongZhiActivity")));
                BalanceNotEnoughDialog.this.dismiss();
            }
        }));

        RecyclerView contentRv = (RecyclerView) view.findViewById(R.id.content_rv);
        // Packages scroll horizontally and payment methods vertically.
        contentRv.setLayoutManager((new LinearLayoutManager(this.getActivity(), RecyclerView.HORIZONTAL, false)));
        contentRv.setAdapter(this.getMealAdapter());

        RecyclerView contentPayRv = (RecyclerView) view.findViewById(R.id.content_pay_rv);
        contentPayRv.setLayoutManager((new LinearLayoutManager(this.getContext())));
        contentPayRv.setAdapter(this.getPayAdapter());
        // Choosing a method stores it in selectedPayType and reloads the packages keyed by its
        // payType field. A network load then resets selectedMeal to the first package, while a
        // cache hit leaves selectedMeal unchanged.
        this.getPayAdapter().listener = (PayTypeAdapter.OnPayTypeSelectedListener) (new PayTypeAdapter.OnPayTypeSelectedListener() {
            @Override
            public void onPayTypeSelected(@NotNull PayType payType) {
                selectedPayType = payType;
                loadMealsForType(payType.payType);
            }
        });
        UserOnlyRequest payDeployListRequest = new UserOnlyRequest();
        payDeployListRequest.userId = AppManager.Companion.getInstance().getUserId();
        // This is the dialog's first network call; its observer fills the payment list and starts
        // the first package load.
        ApiClient.getPayDeployList(payDeployListRequest).subscribe(new PayDeployObserver(this));
    }


    private ProgressDialogHelper loadingDialog;

    /** The progress dialog of the order requests. */
    @NotNull
    public final ProgressDialogHelper getLoadingDialog() {
        // Created on first request and reused afterwards; requireContext throws if the fragment is
        // not attached at that moment.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialogHelper(requireContext());
        }
        return loadingDialog;
    }

    @NotNull
    public final BonusTips getBonusAdapter() {
        return (BonusTips) this.bonusAdapter.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = this.getDialog();
        if (dialog != null) {

            Window window = dialog.getWindow();
            if (window != null) {

                // The window spans the full width at the bottom of the screen, with its height
                // fitted to the content, over a transparent background, and it stays cancelable.
                WindowManager.LayoutParams windowParams = AppUtils.applyWindowBackground(window, "dialog?.window ?: return", android.R.color.transparent);
                windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                windowParams.gravity = Gravity.BOTTOM;
                windowParams.windowAnimations = R.style.dialogBottomOpenAnimation;

                window.setAttributes(windowParams);
                this.setCancelable(true);
            }
        }

    }

}
