package app.viewmodel;

import app.model.BaseViewModel;

/** View model of the meizu guide page: its clicks go out on resultEvent. */
public final class GuideViewModel extends BaseViewModel {
}
