package app.chat.fragment;

import androidx.lifecycle.ViewModel;

import app.livedata.EventBus;

import b.o.r;

import org.jetbrains.annotations.NotNull;

/**
 * Base for chat view models. BaseChatFragment observes events for as long as its view lives.
 */
public class BaseChatViewModel extends ViewModel {
   @NotNull
   public final r<ChatEvent> events = new EventBus<>();
}
