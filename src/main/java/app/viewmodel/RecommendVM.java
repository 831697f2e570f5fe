package app.viewmodel;

import app.model.BaseViewModel;

/**
 * Adds nothing to BaseViewModel. Its resultEvent comes from the base class.
 */
public final class RecommendVM extends BaseViewModel {
}
