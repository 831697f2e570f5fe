package app.chat.stub;

import app.model.BaseViewModel;

/** The view model of a chat-history tab; the tab has no data of its own yet. */
public class ChatSpeedStubC extends BaseViewModel {
}
