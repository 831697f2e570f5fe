/*
 * Click handler that opens PhotoActivity showing the given image list, starting at the given
 * index.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.jalravex.xiaolou.v.DTPingLunActivity;
import com.jalravex.xiaolou.v.PhotoActivity;

import java.util.ArrayList;

public final class PhotoClickListener implements View.OnClickListener {

    public final DTPingLunActivity activity;
    public final ArrayList images;
    public final int index;

    public PhotoClickListener(DTPingLunActivity activity, ArrayList images, int index) {
        this.activity = activity;
        this.images = images;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        final Intent intent = new Intent(activity, PhotoActivity.class);
        // A raw ArrayList goes through the Serializable overload of putExtra, so its elements must
        // be serializable.
        intent.putExtra("images", images);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

}
