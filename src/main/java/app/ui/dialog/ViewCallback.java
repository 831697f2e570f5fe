package app.ui.dialog;

import android.view.View;

public interface ViewCallback {
    void onViewClick(View view);

    void onToggle(int index, boolean isChecked);

    void onDone();
}
