/*
 * Maps data-binding layout ids to binding classes. LAYOUT_CODES turns a layout id into a local
 * code from 1 to 6, and getDataBinder switches on that code, checks the root view's tag string and
 * constructs the matching binding. getLayoutId goes the other way, from a tag back to a layout id,
 * by reflecting on LayoutIds. collectDependencies returns one further mapper from the
 * base-adapters library.
 */
package app.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.databinding.ActivityVerifyCodeBinding;
import app.login.databinding.DialogOptionsBinding;
import app.login.databinding.LoginBinding;
import app.login.databinding.PhoneInputBinding;
import app.login.databinding.ProfileBinding;
import app.login.databinding.ProfileEditBinding;

import java.util.ArrayList;
import java.util.List;

public class LoginDataBinderMapper extends DataBinderMapper {
  /**
   * Sized for its six entries. get returns 0 for an id it does not hold, and every method here
   * treats 0 as a layout this table does not map.
   */
  public static final SparseIntArray LAYOUT_CODES = new SparseIntArray(6);

  static {
    LAYOUT_CODES.put(LayoutIds.activity_login_layout, 1);
    LAYOUT_CODES.put(LayoutIds.activity_login_v2_layout, 2);
    LAYOUT_CODES.put(LayoutIds.activity_phone_input_layout, 3);
    LAYOUT_CODES.put(LayoutIds.activity_userinfo_layout, 4);
    LAYOUT_CODES.put(LayoutIds.activity_userinfo_v2_layout, 5);
    LAYOUT_CODES.put(LayoutIds.activity_verify_code_layout, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    // A code of 0 skips the whole block and falls through to return null.
    if(localizedLayoutId > 0) {
      // A mapped layout whose root view has no tag throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Example: activity_login_layout maps to code 1, and only the exact tag
          // "layout/activity_login_layout_0" builds a binding. Any other tag, such as one with a
          // different suffix, throws IllegalArgumentException.
          if ("layout/activity_login_layout_0".equals(tag)) {
            return new DialogOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_login_v2_layout_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_v2_layout is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_phone_input_layout_0".equals(tag)) {
            return new PhoneInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_input_layout is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_userinfo_layout_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_userinfo_layout is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_userinfo_v2_layout_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_userinfo_v2_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_verify_code_layout_0".equals(tag)) {
            return new ActivityVerifyCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_code_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null. A mapped layout still needs a tag on the first view or it
    // throws, and after that check this method returns null for every layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding a fresh base-adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /** Finds the layout of a root tag "layout/NAME_0", for the layouts of this table. */
  @Override
  public int getLayoutId(String tag) {
    // Example: "layout/activity_login_layout_0" passes both checks, and substring(7, length - 2)
    // strips the 7 characters of "layout/" plus the trailing "_0", leaving
    // "activity_login_layout".
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // getField finds a public field of that name on LayoutIds, and getInt(null) reads it as a
      // static field. A name with no such field raises NoSuchFieldException, caught below as 0. A
      // field that exists but is absent from LAYOUT_CODES also yields 0.
      int id = LayoutIds.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      return LAYOUT_CODES.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /** The bindings number their variables themselves; there are no BR names to give. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
