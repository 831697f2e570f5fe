/*
 * Empty view model type that holds only what BaseViewModel provides.
 */
package app.chat.setting;

import app.model.BaseViewModel;

public final class SVipViewModel extends BaseViewModel {
}
