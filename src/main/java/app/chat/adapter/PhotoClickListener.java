/*
 * Opens the photo viewer for one set of images. A click builds an Intent for PhotoActivity that
 * carries the image list and the tapped index. It uses the context held by the given
 * DynamicFeedAdapter.
 */
package app.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalravex.xiaolou.v.PhotoActivity;

import java.util.ArrayList;

public final class PhotoClickListener implements View.OnClickListener {
    public final DynamicFeedAdapter adapter;
    public final ArrayList images;
    public final int index;

    public PhotoClickListener(DynamicFeedAdapter dynamicFeedAdapter, ArrayList arrayList, int i2) {
        this.adapter = dynamicFeedAdapter;
        this.images = arrayList;
        this.index = i2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.contextRef.get(), PhotoActivity.class);
        intent.putExtra("images", this.images);
        intent.putExtra("index", this.index);
        Context context = this.adapter.contextRef.get();
        // Once the adapter's weak context has been collected, the click does nothing.
        if (context != null) {
            context.startActivity(intent);
        }
    }
}
