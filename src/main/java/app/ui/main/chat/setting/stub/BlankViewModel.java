/*
 * Adds no fields or behaviour to BaseViewModel; its constructor is empty.
 */
package app.ui.main.chat.setting.stub;

import app.model.BaseViewModel;

public final class BlankViewModel extends BaseViewModel {

    public BlankViewModel() {
    }
}
