/*
 * Gives each chat screen a stream of ChatEvent values, an EventBus typed as MutableLiveData, which
 * BaseChatFragment observes.
 */
package app.chat.fragment;

import androidx.lifecycle.ViewModel;

import app.livedata.EventBus;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public class BaseChatViewModel extends ViewModel {
   @NotNull
   public final MutableLiveData<ChatEvent> events = new EventBus<>();
}
