/*
 * Adds nothing of its own: it passes the binding component and root view to EmptyChatBinding and
 * uses that class's fields and behaviour unchanged.
 */
package com.mivara.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.chat.databinding.EmptyChatBinding;

/** Binding of chat_activity_layout: a LinearLayout root around empty_view, where the chat goes. */
public class ChatActivityLayoutBinding extends EmptyChatBinding {
    public ChatActivityLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
