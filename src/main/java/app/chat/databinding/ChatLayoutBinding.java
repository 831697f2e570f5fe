/*
 * Declares the abstract data-binding base for a layout whose chat view is a ChatLayout, which
 * subclasses pass in once through the constructor and expose as a final field.
 */
package app.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public abstract class ChatLayoutBinding extends ViewDataBinding {
   @NonNull
   public final ChatLayout chatLayout;
   
   public ChatLayoutBinding(Object bindingComponent, View root, int localFieldCount, ChatLayout chatLayout) {
      super(bindingComponent, root, localFieldCount);
      this.chatLayout = chatLayout;
   }
}
