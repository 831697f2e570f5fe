/*
 * Declares the abstract data-binding base for a layout built around a RelativeLayout, kept as the
 * final rootLayout field that subclass constructors supply.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeChatBinding extends ViewDataBinding {
   @NonNull
   public final RelativeLayout rootLayout;
   
   public RelativeChatBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
   }
}
