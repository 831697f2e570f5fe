/*
 * Turns layout resource ids into generated binding objects for two activity layouts. A static
 * table maps each layout id to a small index. getDataBinder checks the root view's tag against the
 * expected "layout/NAME_0" string before building the matching binding. getLayoutId goes the other
 * way, turning a tag into a layout id by reading a public static field of LayoutIds.
 * collectDependencies adds the data binding library's base-adapters mapper alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityActorVideoLayoutBinding;
import databinding.ActivityUserVideoLayoutBinding;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    // Maps layout resource ids to the internal binding index used below
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
        // the layout is not in this table.
        LAYOUT_ID_LOOKUP.put(LayoutIds.activity_actor_video_layout, 1);
        LAYOUT_ID_LOOKUP.put(LayoutIds.activity_user_video_layout, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
        int localizedLayoutIdCache = localizedLayoutId;
        // An unknown layout id looks up as 0, skips the tag check and the switch, and ends in
        // null.
        if (localizedLayoutIdCache > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutIdCache) {
                case  1: {
                    // The tag must match exactly, so a tag such as
                    // "layout/activity_actor_video_layout_1" throws IllegalArgumentException
                    // instead of returning null.
                    if ("layout/activity_actor_video_layout_0".equals(tag)) {
                        return new ActivityActorVideoLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_actor_video_layout is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/activity_user_video_layout_0".equals(tag)) {
                        return new ActivityUserVideoLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_user_video_layout is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
        int localizedLayoutIdCache = localizedLayoutId;
        // Only the first view's tag is checked, and both known and unknown layouts reach the null
        // return.
        if (localizedLayoutIdCache > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /** Finds the layout of a root tag "layout/NAME_0", for the layouts of this table. */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Substring 7 drops "layout/" and length minus 2 drops "_0", so
            // "layout/activity_user_video_layout_0" reads the static field
            // activity_user_video_layout.
            int id = LayoutIds.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A field that exists but is not in the table also yields 0.
            return LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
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
