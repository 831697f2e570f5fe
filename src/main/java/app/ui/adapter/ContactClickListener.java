/*
 * Click handler that looks up the ChatNavigator service through AppJoint and calls its showGift
 * with the user id held by its ProfileObserver.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import app.upload2.ChatNavigator;
import io.github.prototypez.appjoint.AppJoint;
import kotlin.jvm.internal.Intrinsics;

public final class ContactClickListener implements View.OnClickListener {
    public ContactClickListener(ProfileObserver holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        ChatNavigator navigator = AppJoint.service(ChatNavigator.class);
        // The context comes from the holder's root view, not from the clicked view.
        Context context = holder.views.rootView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "itemview.context");
        navigator.showGift(context, holder.userId);
    }

    public final ProfileObserver holder;
}
