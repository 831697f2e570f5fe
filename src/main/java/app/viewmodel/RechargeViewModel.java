/*
 * Holds the choices on a recharge screen and places the order. PayTypeCallback selects a pay type
 * and calls loadDiscount, which sets selectedMeal and totalText from the server or replays a
 * cached list. chongzhi then needs both selections. Code -7 is answered by WxPayCallback, and
 * every other code goes through goldStoreValue. Results reach the screen only as resultEvent
 * codes.
 */
package app.viewmodel;

import com.jalravex.xiaolou.AppManager;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;
import app.api.ApiObserver;
import app.api.bean.ChargeItemBean;
import app.api.bean.PayType;
import app.util2.ApiClient;
import app.net.request.EndTypeRequest;
import app.net.request.PayDeployRequest;
import app.net.request.PayOrderRequest;
import app.api.response.ApiResponse;
import app.api.response.ListResponse;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import androidx.databinding.ObservableField;

public final class RechargeViewModel extends BaseViewModel {
    /**
     * Keyed by the pay type code passed to loadDiscount. An entry is stored only after a
     * successful, non-empty response, and it holds the response list itself, so isSelected flags
     * set on its items carry over.
     */
    @NotNull
    public final HashMap<Integer, List<ChargeItemBean>> discountCache = new HashMap<>();
    @Nullable
    public PayType selectedPayType;
    @Nullable
    public ChargeItemBean selectedMeal;
    /**
     * Starts at zero and is rewritten only when a discount list arrives from the server, not on a
     * cache hit.
     */
    @NotNull
    public final ObservableField<String> totalText = new ObservableField<>("共计:\t￥0.00");

    public final void chongzhi() {
        // Checks the pay type first, then the package; each missing choice sends a -1280 prompt
        // and returns without a request.
        PayType payType = selectedPayType;
        if (payType == null) {
            AppUtils.sendStringEvent(-1280, "请选择支付方式", resultEvent);
            return;
        }

        if (selectedMeal == null) {
            AppUtils.sendStringEvent(-1280, "请选择充值甜星", resultEvent);
            return;
        }

        // The pay type's t_id goes out as payDeployId, while its payType code picks the branch
        // and, on the second branch, is also sent in the request.
        int payTypeId = payType.t_id;
        int payTypeCode = payType.payType;
        // pay type -7 is ordered through the WeChat micro pay request
        if (payTypeCode == -7) {
            PayDeployRequest payDeployRequest = new PayDeployRequest();
            payDeployRequest.payDeployId = payTypeId;
            payDeployRequest.userId = AppUtils.getHolderId(AppManager.Companion);
            // This request carries only the deploy id and user id, not the package id, though a
            // package must still be chosen to reach it.
            ApiClient.wxMicroPayInfo(payDeployRequest).subscribe(new WxPayCallback(this, payTypeId));
        } else {
            PayOrderRequest payOrderRequest = new PayOrderRequest();
            payOrderRequest.payDeployId = payTypeId;
            payOrderRequest.payType = payTypeCode;
            payOrderRequest.setMealId = selectedMeal.t_id;
            payOrderRequest.userId = AppUtils.getHolderId(AppManager.Companion);
            ApiClient.goldStoreValue(payOrderRequest).subscribe(new ApiObserver() {
                @Override
                public void onStart() {
                    AppUtils.sendObjectEvent(1, null, resultEvent);
                }

                @Override
                public void onComplete() {
                    AppUtils.sendObjectEvent(2, null, resultEvent);
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    super.onError(e);
                    AppUtils.sendObjectEvent(2, null, resultEvent);
                }

                @Override
                public void onNext(Object _response) {
                    ApiResponse response = (ApiResponse) _response;
                    if (response.m_istatus == 1) {
                        // On success, code -1 forwards the result as a string under code 48 and
                        // code -2 forwards the raw object under code 49; any other code sends
                        // nothing beyond code 2.
                        if (payTypeCode == -1) {
                            resultEvent.setValue(new ResultEvent(48, response.m_object.toString()));
                        } else if (payTypeCode == -2) {
                            resultEvent.setValue(new ResultEvent(49, response.m_object));
                        }
                    } else {
                        resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
                    }
                }
            });
        }
    }

    public final void loadDiscount(final int i) {
        // A cache hit only re-sends the stored list as code 16; selectedMeal and totalText keep
        // whatever they last held.
        if (discountCache.containsKey(i)) {
            resultEvent.setValue(new ResultEvent(16, discountCache.get(i)));
        } else {
            EndTypeRequest endTypeRequest = new EndTypeRequest();
            endTypeRequest.t_end_type = i;
            // The user id here comes from getPrimaryText, while chongzhi uses getHolderId.
            endTypeRequest.userId = AppManager.Companion.getPrimaryText().getUserId();
            ApiClient.getRechargeDiscount(endTypeRequest).subscribe(new ApiObserver() {
                @Override
                public void onStart() {
                    AppUtils.sendObjectEvent(1, null, resultEvent);
                }

                @Override
                public void onComplete() {
                    AppUtils.sendObjectEvent(2, null, resultEvent);
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    super.onError(e);
                    AppUtils.sendObjectEvent(2, null, resultEvent);
                }

                @Override
                public void onNext(Object _response) {
                    ListResponse response = (ListResponse) _response;
                    if (response.m_istatus == 1) {
                        // An empty list returns early, so nothing is cached or sent and
                        // selectedMeal stays unchanged.
                        if (response.m_object.size() <= 0) return;
                        // the second entry is preselected when there is one
                        if (response.m_object.size() > 1) {
                            ((ChargeItemBean) response.m_object.get(1)).isSelected = true;
                            selectedMeal = (ChargeItemBean) response.m_object.get(1);
                        } else {
                            ((ChargeItemBean) response.m_object.get(0)).isSelected = true;
                            selectedMeal = (ChargeItemBean) response.m_object.get(0);
                        }

                        // With three items the second is chosen, so the text becomes the prefix
                        // plus that item's t_money; selectedMeal was just set, so the null branch
                        // is not taken.
                        totalText.set(AppUtils.newBuilderFrom("共计:\t￥").append(selectedMeal != null ? selectedMeal.t_money : null).toString());
                        discountCache.put(i, response.m_object);
                        resultEvent.setValue(new ResultEvent(16, response.m_object));
                    } else {
                        resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
                    }
                }
            });
        }
    }
}
