/*
 * Opens VideoActivity on click. The cover URL goes under "coverUrl" and the video URL under "url",
 * both read from ObjectRef holders when the click happens. The Context comes from the adapter's
 * weak reference.
 */
package app.actor.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravex.xiaolou.v.VideoActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * @ClassName VideoClickListener
 */
public final class VideoClickListener implements View.OnClickListener {
    public final ObjectRef coverUrl;
    public final ObjectRef url;
    public final MaterialAdapter adapter;

    public VideoClickListener(ObjectRef coverUrl, ObjectRef url, MaterialAdapter adapter, RecyclerView.ViewHolder holder) {
        this.coverUrl = coverUrl;
        this.url = url;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.contextRef.get(), VideoActivity.class);
        // The casts rely on MaterialAdapter storing String values in both holders.
        intent.putExtra("coverUrl", (String) this.coverUrl.element);
        intent.putExtra("url", (String) this.url.element);
        Context context = adapter.contextRef.get();
        // The click is dropped once the weak reference has been cleared.
        if (context != null) {
            context.startActivity(intent);
        }

    }
}
