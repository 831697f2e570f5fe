/*
 * Adapts View.OnClickListener to a ClickCallback, forwarding each click together with the index
 * fixed at construction, so one callback can tell many views apart.
 */
package app.ui.click;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public interface ClickCallback {
        void onItemClick(int index, View view);
    }

    public final ClickCallback callback;
    public final int index;

    public ClickDelegate(ClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(index, v);
    }
}
