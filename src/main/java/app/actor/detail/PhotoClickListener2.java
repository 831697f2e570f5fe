/*
 * Opens PhotoActivity on click, putting the image URL list under the "images" extra and the start
 * position under "index". The Context comes from the adapter's weak reference.
 */
package app.actor.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalravex.xiaolou.v.PhotoActivity;

import java.util.ArrayList;

/**
 * @ClassName PhotoClickListener2
 */
public final class PhotoClickListener2 implements View.OnClickListener {
    public final MaterialAdapter adapter;
    public final ArrayList<String> images;
    public final int index;

    public PhotoClickListener2(MaterialAdapter adapter, ArrayList<String> images, int index) {
        this.adapter = adapter;
        this.images = images;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.contextRef.get(), PhotoActivity.class);
        intent.putExtra("images", this.images);
        intent.putExtra("index", this.index);
        Context context = adapter.contextRef.get();
        // When the weak reference has been cleared, the click starts nothing.
        if (context != null) {
            context.startActivity(intent);
        }
    }
}
