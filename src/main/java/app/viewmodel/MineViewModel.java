package app.viewmodel;

import app.model.BaseViewModel;

/** View model of the xiaomi guide page: its clicks go out on resultEvent. */
public final class MineViewModel extends BaseViewModel {
}
