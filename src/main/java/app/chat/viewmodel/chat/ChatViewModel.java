package app.chat.viewmodel.chat;

import app.chat.fragment.BaseChatViewModel;

/** The view model of the chat fragment. */
public class ChatViewModel extends BaseChatViewModel {
}
