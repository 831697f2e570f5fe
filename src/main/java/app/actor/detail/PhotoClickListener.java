/*
 * Opens the photo viewer on click, passing every image URL of the post and the index of the tapped
 * tile so the viewer starts at that image.
 */
package app.actor.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalravex.xiaolou.v.PhotoActivity;

import java.util.ArrayList;

public final class PhotoClickListener implements View.OnClickListener {
    public final DynamicAdapter adapter;
    public final int index;
    public final ArrayList imageUrls;

    @Override
    public final void onClick(View it) {
        final Intent intent = new Intent(adapter.contextRef.get(), PhotoActivity.class);
        intent.putExtra("images", imageUrls);
        intent.putExtra("index", index);
        // The context is read again and checked because the weak reference may have been cleared.
        Context ac_context = adapter.contextRef.get();
        if (ac_context != null) {
            ac_context.startActivity(intent);
        }
    }

    public PhotoClickListener(DynamicAdapter adapter, ArrayList imageUrls, int index) {
        this.adapter = adapter;
        this.imageUrls = imageUrls;
        this.index = index;
    }
}
