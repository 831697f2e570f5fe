/*
 * Click handler for ActorListAdapter cards that starts the actor detail screen with the card's id
 * as the "actorId" int extra. It reads the Context from the adapter's weak reference at click
 * time, so nothing is launched once that Context has been collected.
 */
package app.actor.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravex.xiaolou.v.ActorInfoActivity;

public final class ActorInfoClickListener implements View.OnClickListener {

    public final int actorId;
    public final ActorListAdapter adapter;

    public ActorInfoClickListener(int actorId, ActorListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.actorId = actorId;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {

        Intent intent = new Intent(adapter.contextRef.get(), ActorInfoActivity.class);

        intent.putExtra("actorId", actorId);

        Context context = adapter.contextRef.get();

        if (context != null) {
            context.startActivity(intent);
        }

    }

}
