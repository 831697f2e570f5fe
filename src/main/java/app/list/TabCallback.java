/*
 * Callbacks for tab view attachment, tab state changes and load completion.
 */
package app.list;

import android.view.View;

public interface TabCallback {
  void onTabViewAttached(View childView);

  void onTabStateChanged(int i, boolean state);

  void onLoaded();
}
