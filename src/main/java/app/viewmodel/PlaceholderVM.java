/*
 * A view model with no members of its own; everything comes from BaseViewModel.
 */
package app.viewmodel;

import app.model.BaseViewModel;

public final class PlaceholderVM extends BaseViewModel {
}
