/*
 * Adds no members; DataObserver posts to its inherited resultEvent.
 */
package app.viewmodel;

import app.model.BaseViewModel;

public final class EmptyViewModel extends BaseViewModel {
}
