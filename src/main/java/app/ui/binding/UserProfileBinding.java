/*
 * Binds a user profile layout rooted in a ScrollView: an avatar, a nickname, an end-time text, a
 * RecyclerView and four divider views, all found by id and handed to the superclass. No expression
 * is bound, so executeBindings() only clears the flags and no clicks are wired here. setVariable()
 * accepts id 1 by casting the value to SVipViewModel but does not store it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.setting.SVipViewModel;

import com.szyy.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserProfileBinding extends BaseUserProfileBinding  {

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    // The eight id-mapped views take indices 1 to 8, and index 0 is the root ScrollView.
    VIEWS_WITH_IDS.put(R.id.head_iv, 1);
    VIEWS_WITH_IDS.put(R.id.nick_tv, 2);
    VIEWS_WITH_IDS.put(R.id.svip_end_time, 3);
    VIEWS_WITH_IDS.put(R.id.content_rv, 4);
    VIEWS_WITH_IDS.put(R.id.center_line1, 5);
    VIEWS_WITH_IDS.put(R.id.center_line2, 6);
    VIEWS_WITH_IDS.put(R.id.center_line3, 7);
    VIEWS_WITH_IDS.put(R.id.center_line4, 8);
  }
  /**
   * Starts with all bits set. The constructor narrows it to 0x2, and executeBindings() clears it without reading
   * any bit.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ScrollView rootScrollView;


  public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the bindings array size, indices 0 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEWS_WITH_IDS));
  }

  private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The dividers at indices 5 to 8 come first in the superclass argument list, followed by the
    // list, the avatar and the two text views.
    super(bindingComponent, root, 0, (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8],
        (RecyclerView) bindings[4], (CircleImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    this.rootScrollView = (ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      // A value of another type throws ClassCastException; otherwise the call reports true.
      SVipViewModel viewModel = (SVipViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No bit is read; clearing them makes hasPendingBindings() false until invalidateAll() runs.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          return mDirtyFlags != 0;
      }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 makes hasPendingBindings() true until the next executeBindings().
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
