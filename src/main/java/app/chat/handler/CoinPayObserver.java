/*
 * Handles the server reply to a coin payment request. Status 1 starts the coin payment through
 * GiftService, statuses -7 and 4 end silently, and any other status shows the server's message.
 * The base presenter's dismiss runs in onComplete or onError, never in onNext.
 */
package app.chat.handler;

import android.widget.Toast;

import app.api.ApiObserver;
import app.chat.ChatApplication;
import app.api.response.ApiResponse;
import io.github.prototypez.appjoint.AppJoint;
import app.ui.image.SdkUtil;
import app.upload2.GiftService;

import com.mivara.chat.im.ChatFragment;

import org.jetbrains.annotations.NotNull;

/** 请求成功后交由 GiftService 处理 */
public final class CoinPayObserver extends ApiObserver {
  /**
   * payType and amount are passed unchanged to SdkUtil.startCoinPay.
   */
  public final ChatFragment fragment;
  public final int payType, amount;

  public CoinPayObserver(ChatFragment fragment, int payType, int amount) {
    this.fragment = fragment;
    this.payType = payType;
    this.amount = amount;
  }

  @Override
  public void onNext(Object o) {
    ApiResponse response = (ApiResponse) o;

    switch (response.m_istatus) {
      case 1:
        SdkUtil.startCoinPay(AppJoint.service(GiftService.class), payType, amount,
                fragment.getActivity() == null ? ChatApplication.Companion.getInstance() : fragment.getActivity(), 0, 8, null);
        break;
      case -7:
      case 4:
        break;
      default:
        Toast.makeText(fragment.getActivity() == null ? ChatApplication.Companion.getInstance() : fragment.getActivity(),
                response.m_strMessage, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onComplete() {
    ChatFragment.getBasePresenter(fragment).dismiss();
  }

  @Override
  public void onError(@NotNull Throwable e) {
    super.onError(e);
    ChatFragment.getBasePresenter(fragment).dismiss();
  }
}
