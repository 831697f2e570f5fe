package app.viewmodel;

import app.model.BaseViewModel;

/** View model of the vivo guide page: its clicks go out on resultEvent. */
public final class HomeViewModel extends BaseViewModel {
}
