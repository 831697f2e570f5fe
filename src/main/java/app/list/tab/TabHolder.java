/*
 * Base for a tab's view: subclasses supply title text and how the view looks when selected or
 * deselected.
 */
package app.list.tab;

import android.view.View;

public abstract class TabHolder {
  public View view;

  public TabHolder(View view) {
    this.view = view;
  }

  public abstract void setTitle(String title);

  public abstract void onSelected();

  public abstract void onDeselected();
}
