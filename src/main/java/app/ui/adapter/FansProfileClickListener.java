/*
 * Opens a profile screen for the user whose head image was tapped in FansAdapter, choosing the
 * activity from the stored sex value.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravex.xiaolou.v.ActorInfoActivity;
import com.jalravex.xiaolou.v.UserInfoActivity;

public final class FansProfileClickListener implements View.OnClickListener {
    public final int $sex;
    public final int $id;
    public final FansAdapter this$0;

    public FansProfileClickListener(int sex, int id, FansAdapter fansAdapter, RecyclerView.ViewHolder holder, int position) {
        this.$sex = sex;
        this.$id = id;
        this.this$0 = fansAdapter;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        Context context;
        int sex = this.$sex;
        // 1 opens the user profile, 0 the actor profile
        if (sex == 1) {
            // The id goes in the extra userId here, but in actorId for ActorInfoActivity.
            intent = new Intent(this.this$0.contextRef.get(), UserInfoActivity.class);
            intent.putExtra("userId", this.$id);
            context = this.this$0.contextRef.get();
            // If the weak reference has been cleared, the click ends without starting anything.
            if (context == null) {
                return;
            }
        } else if (sex != 0) {
            return;
        } else {
            intent = new Intent(this.this$0.contextRef.get(), ActorInfoActivity.class);
            intent.putExtra("actorId", this.$id);
            context = this.this$0.contextRef.get();
            if (context == null) {
                return;
            }
        }
        context.startActivity(intent);
    }
}
