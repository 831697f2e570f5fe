package app.viewmodel;

import app.model.BaseViewModel;

/** View model of the oppo guide page: its clicks go out on resultEvent. */
public final class SettingsViewModel2 extends BaseViewModel {
}
