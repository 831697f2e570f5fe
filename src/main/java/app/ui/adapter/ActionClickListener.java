/*
 * Click handler that takes the view holder and user id stored on its ProfileObserver and passes
 * them, with the clicked view's context, to the holder's static requestVideoChatSign call.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener
        implements View.OnClickListener {
    public ActionClickListener(ProfileObserver profileObserver) {
        holder = profileObserver;
    }

    @Override
    public final void onClick(View it)        {
        VideoListAdapter.VideoViewHolder videoViewHolder = this.holder.views;
        int n = this.holder.userId;
        // Fails fast if the clicked view is null, before its context is read.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        Context context = it.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "it.context");
        VideoListAdapter.VideoViewHolder.requestVideoChatSign(videoViewHolder, n, context);
    }
    
    public final ProfileObserver holder;
}
