/*
 * Shows users as rows with a portrait, nickname and check mark, and lets the user toggle each
 * one's selection by tapping the portrait. Selection lives in each SayHelloUser's t_select flag,
 * so callers read the choices back from the public users list. A tap flips the flag and rebinds
 * that row, which shows or hides the check mark.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.SayHelloUser;
import app.image.ImageLoader;
import app.common.StringUtils2;


import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class SayHelloAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Caches the portrait, check mark and nickname views of one inflated row.
     */
    public static final class SayHelloHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final View itemview;
        @NotNull
        public final ImageView portraitImage;
        @NotNull
        public final ImageView checkImage;
        @NotNull
        public final TextView nickText;

        public SayHelloHolder(@NotNull View view) {
            super(view);
            this.itemview = view;
            View findViewById = this.itemview.findViewById(R.id.portrait_iv);
            this.portraitImage = (ImageView) findViewById;
            View findViewById2 = this.itemview.findViewById(R.id.gou_iv);
            this.checkImage = (ImageView) findViewById2;
            View findViewById3 = this.itemview.findViewById(R.id.nick_tv);
            this.nickText = (TextView) findViewById3;

        }
    }

    /**
     * Filled by callers. Positions index directly into it, and getItemCount is its size.
     */
    @NotNull
    public final ArrayList<SayHelloUser> users;
    @NotNull
    public final WeakReference<Context> contextRef;

    public SayHelloAdapter(@NotNull Context context) {
        users = new ArrayList<>();
        contextRef = new WeakReference<>(context);

        // The lazy dialog helper created here is never read
        StringUtils2.runLazy(new HelloRepositoryFactory(context));
    }


    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, final int pos) {
        if (viewHolder instanceof SayHelloHolder) {
            SayHelloUser sayHelloUser = users.get(pos);
            ((ImageLoader) null).load(contextRef.get(), sayHelloUser.t_handImg, ((SayHelloHolder) viewHolder).portraitImage);
            ((SayHelloHolder) viewHolder).checkImage.setVisibility(!sayHelloUser.t_select ? 8 : 0);
            TextView textView = ((SayHelloHolder) viewHolder).nickText;
            String str = sayHelloUser.t_nickName;
            // A null nickname shows as empty text, so a recycled row does not keep an old name.
            if (str == null) {
                str = "";
            }
            textView.setText(str);
            ((SayHelloHolder) viewHolder).portraitImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The listener captured pos at bind time. Flipping t_select and then calling
                    // notifyItemChanged rebinds this row to update its check mark.
                    users.get(pos).t_select = !users.get(pos).t_select;
                    notifyItemChanged(pos);
                }
            });
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int type) {
        // Rows are inflated with attachToRoot false so that RecyclerView can attach them itself.
        final View inflateView = LayoutInflater.from(contextRef.get()).inflate(
                R.layout.item_man_say_hello_layout, viewGroup, false);
        return new SayHelloHolder(inflateView);
    }

    @Override
    public int getItemCount() {
        return this.users.size();
    }
}
