/*
 * DialogFragment menu for another user's profile with three actions: cancel, report and blacklist.
 * The report button opens TouSuActivity with the user's id, and the blacklist button sends an
 * addBlackUser request and shows the server's message. targetUserId must be set before a button is
 * tapped, since it stays 0 otherwise.
 */
package app.ui.dialog3;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalravex.xiaolou.AppManager;
import com.jalravex.xiaolou.v.TouSuActivity;
import com.szyy.chat.R;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.net.request.CoverUserIdRequest;
import app.util2.ApiClient;

/** The "..." menu of a user's profile: report the user (TouSuActivity) or put them on my blacklist. */
public final class ReportUserDialog extends DialogFragment {
    public int targetUserId;

    public void setTargetUserId(int targetUserId) {
        this.targetUserId = targetUserId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_report_user_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.cancle_tv).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.report_tv).setOnClickListener(v -> {
            // TouSuActivity takes the IM id (user id + 10000) as text
            startActivity(new Intent(requireContext(), TouSuActivity.class).putExtra("idCard", String.valueOf(targetUserId + 10000)));
            dismiss();
        });
        view.findViewById(R.id.black_tv).setOnClickListener(v -> {
            CoverUserIdRequest request = new CoverUserIdRequest();
            // The request pairs the signed-in user's id with the id of the user to block.
            request.userId = AppManager.getInstance().getUserId();
            request.cover_userId = targetUserId;
            ApiClient.addBlackUser(request).subscribe(new ApiObserver<ApiResponse>() {
                @Override
                public void onNext(ApiResponse response) {
                    // The application object, not the fragment, gives the Toast its context,
                    // because dismiss runs right after subscribing and the fragment may be gone
                    // when the reply arrives.
                    Toast.makeText(AppManager.getInstance(), response.m_strMessage, Toast.LENGTH_SHORT).show();
                }
            });
            dismiss();
        });
    }
}
