/*
 * Plain data for one tab: title, fragment class, view holder and fragment arguments.
 */
package app.list.tab;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class TabInfo {
  public String title;
  public Class<? extends Fragment> fragmentClass;
  public TabHolder holder;
  public Bundle args;
}
