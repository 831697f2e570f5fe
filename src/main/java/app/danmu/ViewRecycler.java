/*
 * Bridges XAdapter's typed callback to an Object-typed abstract one.
 */
package app.danmu;

import android.view.View;

import com.orzangleli.xdanmuku.XAdapter;

/** Adapter of the danmu overlay: makes or refills (convertView) the view of an item. */
public abstract class ViewRecycler extends XAdapter<DanmuItem> {

    @Override
    public View getView(DanmuItem item, View convertView) {
        // The Object cast selects the abstract overload; without it this method would call itself
        // forever.
        return getView((Object) item, convertView);
    }

    public abstract View getView(Object item, View convertView);
}
