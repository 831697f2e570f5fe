// Stand-in for XDanmuku (com.orzangleli.xdanmuku): makes the view of a danmu and keeps, per type,
// the views that left the screen for reuse.
package com.orzangleli.xdanmuku;

import android.view.View;

import java.util.HashMap;
import java.util.Stack;

public abstract class XAdapter<M extends Model> {
    /** Never null for a type: a missing stack is created empty. */
    public final HashMap<Integer, Stack<View>> cacheViews = new HashMap<Integer, Stack<View>>() {
        @Override
        public Stack<View> get(Object type) {
            return computeIfAbsent((Integer) type, t -> new Stack<>());
        }
    };

    /**
     * Only getView is abstract in this stub. XDanmuku's adapter also asks for getViewTypeArray()
     * and getSingleLineHeight().
     */
    public abstract View getView(M model, View convertView);
}
