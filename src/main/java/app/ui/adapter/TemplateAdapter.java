/*
 * Lists the user's message templates. Each row shows the template text with a delete button and,
 * for audit type 1 only, an edit button. Delete calls the server and shows a progress dialog
 * through the ApiObserver hooks while the call runs. The row is removed only when the server
 * reports status 1. Edit opens the template editor with the text and id. The beans list is public
 * and nothing here adds to it, and both buttons find their row by the live adapter position at
 * click time.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiObserver;
import app.api.bean.WhisperingInfo;
import app.common.StringUtils2;
import app.net.request.WhisperingRequest;
import app.api.response.ApiResponse;
import app.ui.dialog3.ProgressDialogHelper;
import app.util.AppUtils;
import app.util2.ApiClient;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;
import com.jalravex.xiaolou.v.XinJianBianJiMuBanActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * 描述: 模板管理
 */
public final class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Weak reference; toasts receive whatever get() returns, and the editor launch is skipped when
     * it is null.
     */
    @NotNull
    public final WeakReference<Context> contextRef;
    /**
     * Wrapped in a Lazy and read only through getPresenter; its factory captures the constructor's
     * context directly, not through contextRef.
     */
    @NotNull
    public final Lazy<ProgressDialogHelper> presenter;
    public final ArrayList<WhisperingInfo> beans;

    /**
     * The loading, error and completion callbacks of every delete go through this one instance, so
     * the dialog that is shown is the same one that gets dismissed.
     */
    @NotNull
    public final ProgressDialogHelper getPresenter() {
        return (ProgressDialogHelper) presenter.getValue();
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TemplateViewHolder) {
            WhisperingInfo bean = beans.get(position);
            TemplateViewHolder whisperingHolder = (TemplateViewHolder)holder;
            // Null content is shown as empty text, so a recycled row does not keep an earlier
            // template's text.
            whisperingHolder.contentText.setText(bean.t_content == null?"":bean.t_content);
            whisperingHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  // The bound position may be stale after earlier removals
                  final int currentPosition = holder.getAdapterPosition();
                  if (currentPosition == RecyclerView.NO_POSITION) {
                     return;
                  }
                  // The id is read from the list at click time, so it belongs to the row the user
                  // tapped even after earlier rows were removed.
                  final WhisperingRequest request = new WhisperingRequest();
                  request.userId = AppManager.companion.getSession().getUserId();
                  request.whisperingId = beans.get(currentPosition).t_id;
                  ApiClient.deleteWhispering(request).subscribe(new ApiObserver() {
                     @Override
                     public void onNext(Object o) {
                        ApiResponse response = (ApiResponse) o;
                        if (response.m_istatus == 1) {
                           Toast.makeText(contextRef.get(), response.m_strMessage == null?"删除成功":response.m_strMessage, Toast.LENGTH_SHORT).show();
                           // Removal uses the position captured when the button was tapped; the
                           // server's message is shown if present, otherwise a default text.
                           TemplateAdapter.this.beans.remove(currentPosition);
                           TemplateAdapter.this.notifyItemRemoved(currentPosition);
                        } else {
                           // On any status other than 1 the row stays, and the user sees the
                           // server message or a default failure text.
                           Toast.makeText(TemplateAdapter.this.contextRef.get(), response.m_strMessage == null?"删除失败":response.m_strMessage, Toast.LENGTH_SHORT).show();
                        }
                     }

                     @Override
                     public void showLoading() {
                        // Shows the shared progress dialog; onError and onComplete both dismiss
                        // it, so the dialog is hidden whichever way the call ends.
                        ProgressDialogHelper.showMessageDefault(TemplateAdapter.this.getPresenter(), null, 1);
                     }

                     @Override
                     public void onError(@NotNull Throwable e) {
                        super.onError(e);
                        TemplateAdapter.this.getPresenter().dismiss();
                     }

                     @Override
                     public void onComplete() {
                        TemplateAdapter.this.getPresenter().dismiss();
                     }
                  });
               }
            });
            ImageView editView = whisperingHolder.editButton;
            Integer auditingType = bean.t_auditing_type;
            // Editing is only offered for templates with audit type 1
            editView.setVisibility(auditingType == null || auditingType.intValue() != 1 ? 8 : 0);
            whisperingHolder.editButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  final int currentPosition = holder.getAdapterPosition();
                  if (currentPosition == RecyclerView.NO_POSITION) {
                     return;
                  }
                  // The editor receives the template text under info and the id as a primitive int
                  // under whisperingId.
                  Intent intent = new Intent(contextRef.get(), XinJianBianJiMuBanActivity.class);
                  intent.putExtra("info", beans.get(currentPosition).t_content);
                  Integer whisperingId = TemplateAdapter.this.beans.get(currentPosition).t_id;
                  intent.putExtra("whisperingId", whisperingId.intValue());
                  Context context = TemplateAdapter.this.contextRef.get();
                  if (context != null) {
                     context.startActivity(intent);
                  }

               }
            });
         }

    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
         // All rows share one layout and one holder type, whatever the viewType.
         RecyclerView.ViewHolder viewHolder = new TemplateAdapter.TemplateViewHolder(AppUtils.inflateView(contextRef.get(), R.layout.item_guanli_muban_content_layout, parent, false,"LayoutInflater.from(mCon…rent, false\n            )"));
         return viewHolder;
    }

    /**
     * Only the context wrapper, the Lazy wrapper and the empty list are set up here; the dialog
     * helper is built by the factory when the Lazy is resolved.
     */
    public TemplateAdapter(@NotNull final Context context) {
        super();
        contextRef = new WeakReference<>(context);
        presenter = StringUtils2.lazy(new Function0<ProgressDialogHelper>() {
            @Override
            public final ProgressDialogHelper invoke() {
                return new ProgressDialogHelper(context);
            }
        });
        beans = new ArrayList<>();
    }

    /**
     * Caches the three row controls once per inflated row, so binding only sets text, visibility
     * and listeners.
     */
    public static final class TemplateViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView deleteButton;
        @NotNull
        public final ImageView editButton;
        @NotNull
        public final TextView contentText;

        public TemplateViewHolder(@NotNull View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.shanchu_iv);
            this.deleteButton = (ImageView)findViewById;
            findViewById = itemView.findViewById(R.id.bianji_iv);
            this.editButton = (ImageView)findViewById;
            findViewById = itemView.findViewById(R.id.content_tv);
            this.contentText = (TextView)findViewById;
        }
    }
}
