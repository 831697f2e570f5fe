/*
 * Click handler that does nothing, shared through one static instance so a view can hold a
 * listener without reacting to taps.
 */
package app.ui.adapter;

import android.view.View;

public final class NoOpClickListener
        implements View.OnClickListener {
    public NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();
}
