/*
 * Declares an empty event type carried on the chat view model's stream.
 */
package app.chat.fragment;

public final class ChatEvent {
}
