/*
 * Opens a profile screen when a nearby user's avatar is tapped. The screen is picked from the sex
 * value stored at construction, and the stored id is sent as an extra. NearbyAdapter creates one
 * listener per bind. Each click reads that adapter's weakly held context and returns without
 * starting anything once the context is gone.
 */
package app.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravex.xiaolou.v.ActorInfoActivity;
import com.jalravex.xiaolou.v.UserInfoActivity;

public final class ProfileClickListener implements View.OnClickListener {
    public final NearbyAdapter adapter;
    public final int id;
    public final int sex;

    /**
     * Arguments come in the order sex, then id, matching the call in
     * NearbyAdapter.onBindViewHolder.
     */
    public ProfileClickListener(int i2, int i3, NearbyAdapter nearbyAdapter, RecyclerView.ViewHolder viewHolder) {
        this.sex = i2;
        this.id = i3;
        this.adapter = nearbyAdapter;
    }

    // sex 1 opens the user profile, sex 0 the actor profile, anything else does nothing
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent;
        Context context;
        int i2 = this.sex;
        if (i2 != 1) {
            if (i2 == 0) {
                intent = new Intent(this.adapter.contextRef.get(), ActorInfoActivity.class);
                // The id goes under the key actorId here, but under userId on the sex 1 path
                // below.
                intent.putExtra("actorId", this.id);
                context = this.adapter.contextRef.get();
                if (context == null) {
                    return;
                }
                context.startActivity(intent);
            }
            return;
        }
        intent = new Intent(this.adapter.contextRef.get(), UserInfoActivity.class);
        intent.putExtra("userId", this.id);
        context = this.adapter.contextRef.get();
        if (context == null) {
            return;
        }
        context.startActivity(intent);
    }
}
