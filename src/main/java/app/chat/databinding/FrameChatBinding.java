/*
 * Binds the chat fragment layout: a FrameLayout container and the ChatLayout found by the
 * chat_layout id. No binding expressions exist, so the lifecycle methods only keep a dirty flag
 * that tells the binding library whether a rebind is pending.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.chat.IdRes;
import app.chat.viewmodel.chat.ChatViewModel;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public class FrameChatBinding extends ChatLayoutBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final FrameLayout containerFrame;
   /**
    * Nonzero while bindings are pending; hasPendingBindings reads it and executeBindings sets it
    * to zero.
    */
   public long mDirtyFlags;
   
   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(IdRes.chat_layout, 1);
   }
   
   public FrameChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Two slots are requested because the private constructor reads indexes 0 and 1.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
   }

   private FrameChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The ChatLayout from slot 1 becomes the chatLayout field that BaseChatFragment drives.
      super(bindingComponent, root, 0, (ChatLayout) bindings[1]);
      this.mDirtyFlags = -1L;
      this.containerFrame = (FrameLayout) bindings[0];
      // Removes the layout's marker tag from the container once it has been mapped.
      this.containerFrame.setTag(null);
      // Registers this binding on the root view under the dataBinding key so it can be found again
      // from the view.
      root.setTag(R.id.dataBinding, this);
      // Sets the dirty flag under the object lock before requestRebind schedules executeBindings.
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }
   
   @Override
   public void executeBindings() {
      // Nothing is bound from variables, so executing just clears the pending state.
      synchronized (this) {
         this.mDirtyFlags = 0L;
         return;
      }
   }
   
   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }
   
   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      // Claims only variable id 1; a non-ChatViewModel value throws ClassCastException, and other
      // ids return false.
      if (1 == variableId) {
         ChatViewModel viewModel = (ChatViewModel) variable;
      } else {
         handled = false;
      }
      return handled;
   }
   
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The constructor declared no local fields, so there is never a field change to react to.
      return false;
   }
}
