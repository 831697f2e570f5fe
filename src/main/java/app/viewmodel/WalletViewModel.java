package app.viewmodel;

import app.model.BaseViewModel;

/** View model of the VIP purchase screen (VipChongZhiActivity); the tab fragments load and buy the meals. */
public final class WalletViewModel extends BaseViewModel {
}
