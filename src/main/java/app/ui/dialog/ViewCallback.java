/*
 * Callbacks for page selection, initialisation and view release events.
 */
package app.ui.dialog;

import android.view.View;

public interface ViewCallback {
    void onPageSelected(int position, boolean isLast);

    void onInit();

    void onViewReleased(View view);
}
