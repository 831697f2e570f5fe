/*
 * Click listener that carries a fixed position. Each click passes that position and the clicked
 * view to the callback.
 */
package app.ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
  public final OnPositionClickCallback callback;
  /**
   * Set once at construction and never recomputed.
   */
  public final int position;

  public PositionClickListener(OnPositionClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    this.callback.onPositionClick(position, v);
  }

  public interface OnPositionClickCallback {
    void onPositionClick(int position, View v);
  }
}
