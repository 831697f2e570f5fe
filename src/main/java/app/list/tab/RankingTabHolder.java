/*
 * Tab holder whose view is a single TextView inflated from item_holder_paihangbang_tab. The title
 * is written straight into that text. Selection shows only as a typeface change: bold while
 * selected and the default face otherwise.
 */
package app.list.tab;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.szyy.chat.R;
import com.jalravex.xiaolou.other.tab.TabPagerLayout;

public class RankingTabHolder extends TabHolder {

  public RankingTabHolder(TabPagerLayout layout) {
    // The pager layout's view group is passed as the parent so layout params apply, but the view
    // is not attached to it (attachToRoot is false).
    super(LayoutInflater.from(layout.getContext()).inflate(
      R.layout.item_holder_paihangbang_tab, layout.getViewGroup(), false));
  }

  @Override
  public void setTitle(String title) {
    // The inflated root must be a TextView; any other type throws ClassCastException here and in
    // both selection methods.
    TextView textView = (TextView) view;
    textView.setText(title);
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
