/*
 * Tab holder whose view is a TextView inflated from item_holder_vip_tab. The selected flag given
 * at construction sets the starting typeface when setTitle runs: bold if true, default if false.
 * After that, onSelected and onDeselected switch the typeface as the tab is selected or left.
 */
package app.list.tab;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.szyy.chat.R;
import com.jalravex.xiaolou.other.tab.TabPagerLayout;

public class VipTabHolder extends TabHolder {
  /**
   * Read only in setTitle, so it sets the starting typeface and later selection changes do not
   * update it.
   */
  public final Boolean selected;

  public VipTabHolder(TabPagerLayout layout, Boolean selected) {
    super(LayoutInflater.from(layout.getContext()).inflate(
      R.layout.item_holder_vip_tab, layout.getViewGroup(), false));
    this.selected = selected;
  }

  @Override
  public void setTitle(String title) {
    TextView textView = (TextView) view;
    textView.setText(title);
    // Auto-unboxing: a null selected throws NullPointerException here.
    if (selected) {
      textView.setTypeface(Typeface.DEFAULT_BOLD);
    } else {
      textView.setTypeface(Typeface.DEFAULT);
    }
  }

  @Override
  public void onSelected() {
    TextView textView = (TextView) view;
    textView.setTypeface(Typeface.DEFAULT_BOLD);
  }

  @Override
  public void onDeselected() {
    TextView textView = (TextView) view;
    textView.setTypeface(Typeface.DEFAULT);
  }
}
