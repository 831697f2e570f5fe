/*
 * Binds a layout with a LinearLayout container and a RelativeLayout found by the empty_view id. It
 * has no binding expressions, so its methods only track a dirty flag that the binding library
 * reads to decide when to rebind.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.chat.IdRes;
import app.viewmodel.EmptyViewModel;

/**
 * Passes the view found for empty_view up as rootLayout, so callers reach it through the
 * RelativeChatBinding field.
 */
public class EmptyChatBinding extends RelativeChatBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final LinearLayout containerLayout;
   /**
    * Any nonzero value means bindings are pending; executeBindings resets it to zero.
    */
   public long mDirtyFlags;
   
   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(IdRes.empty_view, 1);
   }
   
   public EmptyChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings is asked for two slots, matching the two indexes read in the private
      // constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
   }

   private EmptyChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (RelativeLayout) bindings[1]);
      this.mDirtyFlags = -1L;
      this.containerLayout = (LinearLayout) bindings[0];
      // Clears the tag the layout put on the container so it reads as an ordinary view after
      // mapping.
      this.containerLayout.setTag(null);
      // Stores this binding on the root under the library's dataBinding tag key, which is how
      // DataBindingUtil finds it again from the view.
      root.setTag(R.id.dataBinding, this);
      // Marks everything dirty under the lock, then requestRebind schedules executeBindings.
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }
   
   @Override
   public void executeBindings() {
      // With no expressions to evaluate, executing only clears the flag so hasPendingBindings
      // turns false.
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
      // Only variable id 1 is claimed, and a value of another type fails the cast with
      // ClassCastException; any other id returns false so the caller knows it wasn't handled.
      if (1 == variableId) {
         EmptyViewModel viewModel = (EmptyViewModel) variable;
      } else {
         handled = false;
      }
      return handled;
   }
   
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Zero local fields were declared in the constructor, so no observable change is ever
      // handled.
      return false;
   }
}
