/*
 * Opens the actor detail screen for one actor when a list item is clicked, passing the id as the
 * "actorId" int extra. The Context comes from the owning LagunaAdapter's weak reference, and
 * startActivity is skipped if that Context is gone. A null actorId throws when it is unboxed at
 * click time.
 */
package app.actor.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalravex.xiaolou.v.ActorInfoActivity;

public final class ActorIdClickListener implements View.OnClickListener {

    public final Integer actorId;
    public final ActorListAdapter2.LagunaAdapter contextHolder;

    public ActorIdClickListener(Integer actorId, ActorListAdapter2.LagunaAdapter contextHolder, ActorListAdapter2.LagunaItemViewHolder holder) {
        this.actorId = actorId;
        this.contextHolder = contextHolder;
    }

    @Override
    public final void onClick(View view) {

        Intent intent = new Intent(contextHolder.contextRef.get(), ActorInfoActivity.class);
        intent.putExtra("actorId", actorId.intValue());

        Context context = contextHolder.contextRef.get();
        if (context != null)
            context.startActivity(intent);
    }

}
