package app.viewmodel;

import app.model.BaseViewModel;

/** View model of the phone guide list: its clicks go out on resultEvent. */
public final class SearchViewModel extends BaseViewModel {
}
