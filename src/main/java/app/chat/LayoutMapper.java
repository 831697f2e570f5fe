/*
 * Maps the chat module's two layouts to their generated bindings: LAYOUT_CODES turns a layout id
 * into a local code, getDataBinder checks the root view's tag against that code, and getLayoutId
 * maps a tag back to its id.
 */
package app.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivara.chat.databinding.ChatActivityLayoutBinding;
import com.szyy.chat.R;

import app.chat.databinding.FrameChatBinding;

import java.util.ArrayList;
import java.util.List;

/** The chat module's binder mapper: the chat screen and the chat fragment. */
public class LayoutMapper extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout is not one of this module's.
     */
    public static final SparseIntArray LAYOUT_CODES = new SparseIntArray(2);

    static {
        LAYOUT_CODES.put(R.layout.chat_activity_layout, 1);
        LAYOUT_CODES.put(LayoutRes.chat_fragment_layout, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int code = LAYOUT_CODES.get(layoutId);
        if (code == 0) {
            // Null reports the layout as not handled here.
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (code == 1 && "layout/chat_activity_layout_0".equals(tag)) {
            return new ChatActivityLayoutBinding(component, view);
        }
        if (code == 2 && "layout/chat_fragment_layout_0".equals(tag)) {
            return new FrameChatBinding(component, view);
        }
        // A known layout with a tag that doesn't match, such as layout/chat_fragment_layout_0
        // under code 1, ends here.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/chat_activity_layout_0".equals(tag)) {
            return R.layout.chat_activity_layout;
        }
        // An unknown tag gives 0, which is never a valid resource id.
        return "layout/chat_fragment_layout_0".equals(tag) ? LayoutRes.chat_fragment_layout : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base adapters mapper is listed so its bindings are found as well.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
