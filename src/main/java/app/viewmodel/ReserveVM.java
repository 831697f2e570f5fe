/*
 * A view model that adds nothing to what BaseViewModel provides.
 */
package app.viewmodel;

import app.model.BaseViewModel;

public final class ReserveVM extends BaseViewModel {
}
