/*
 * Adds no state or behaviour beyond what BaseViewModel provides.
 */
package app.chat.setting;

import app.model.BaseViewModel;

public final class ChatNotifyEmptyViewModel extends BaseViewModel {

    public ChatNotifyEmptyViewModel() {
    }
}
