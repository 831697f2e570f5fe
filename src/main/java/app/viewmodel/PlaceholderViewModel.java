/*
 * Adds no members to BaseViewModel and carries only inherited state.
 */
package app.viewmodel;

import app.model.BaseViewModel;

public final class PlaceholderViewModel extends BaseViewModel {
}
