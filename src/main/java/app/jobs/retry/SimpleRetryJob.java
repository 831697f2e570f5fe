/*
 * Declares a final, empty subclass of BaseChatViewModel that adds no members.
 */
package app.jobs.retry;

import app.chat.fragment.BaseChatViewModel;

public final class SimpleRetryJob extends BaseChatViewModel {

}
