/*
 * Fills an actor profile screen from one API reply. On status 1 it copies the returned user's
 * fields into the view model's observable fields and posts result events for the banner list, role
 * and avatar. Any other status, or a null payload, changes nothing. Prices come from the first
 * setup entry, and the online and do-not-disturb values together set two state flags.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.bean.AnchorSetup;
import app.api.bean.UserDetail;
import app.api.bean.UserInfo;
import app.api.response.ApiResponse;
import app.model.ResultEvent;
import com.tencent.cos.xml.utils.StringUtils;
import com.jalravex.xiaolou.vm.ActorInfoVM;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ActorInfoObserver extends ApiObserver {
    public final ActorInfoVM viewModel;

    public ActorInfoObserver(ActorInfoVM viewModel) {
        super();
        this.viewModel = viewModel;
    }


    @Override
    public void onNext(Object t) {
        ApiResponse response = (ApiResponse) t;
        // Any status other than 1 is dropped here, and no error event is posted.
        if (response.m_istatus != 1) {
            return;
        }
        UserInfo it = (UserInfo) response.m_object;
        if (it != null) {
            List banners;
            // A missing or empty banner list falls back to a one-item list holding only the avatar
            // URL, so event 16 always carries at least one entry.
            if (it.lunbotu != null && it.lunbotu.size() != 0) {
                banners = it.lunbotu;
            } else {
                // no banner images: show the avatar instead
                UserDetail banner = new UserDetail();
                banner.t_img_url = it.t_handImg;
                banners = CollectionsKt.arrayListOf(new UserDetail[]{banner});
            }
            viewModel.resultEvent.setValue(new ResultEvent(16, banners));

            // Nicknames longer than five characters are split after the fifth with a line break.
            // For example, a seven-character name puts five characters on the first line and two
            // on the second.
            viewModel.nameText.set((it.t_nickName.length() > 5) ?
                    (it.t_nickName.substring(0, 5) + "\n" +
                            it.t_nickName.substring(5, it.t_nickName.length()))
                    : it.t_nickName);

            viewModel.sexText.set(String.valueOf(it.t_age));
            viewModel.ageText.set(new StringBuilder("ID:").append(it.t_idcard).toString());
            viewModel.heightText.set(StringUtils.isEmpty(it.t_autograph) ? "此人很懒！没有留下签名" : it.t_autograph);
            viewModel.weightText.set(String.valueOf(it.totalCount));
            viewModel.introText.set(String.valueOf(it.followCount));
            viewModel.tagText.set(String.valueOf(it.t_browse_sum));
            viewModel.resultEvent.setValue(new ResultEvent(32, it.t_role));
            viewModel.modeState.set(it.isFollow);
            viewModel.resultEvent.setValue(new ResultEvent(64, it.t_handImg));

            /*价格*/
            if (it.anchorSetup != null && it.anchorSetup.size() > 0) {
                // Only the first setup entry is read. Its video price goes to stepIndex and its
                // voice price to tabIndex. With no entries both are 0, and cityText then shows
                // "0".
                viewModel.stepIndex = ((AnchorSetup) it.anchorSetup.get(0)).t_video_gold.intValue();
                viewModel.tabIndex = ((AnchorSetup) it.anchorSetup.get(0)).t_voice_gold.intValue();
            } else {
                viewModel.stepIndex = 0;
                viewModel.tabIndex = 0;
            }
            viewModel.cityText.set(String.valueOf(viewModel.stepIndex));

            viewModel.remark = it.t_handImg;

            // Statuses 0 and 1 become -1 when do-not-disturb is 0 and otherwise keep their own
            // value, so online 1 with do-not-disturb 0 gives genderState -1 and statusState 0.
            // Status 2 and any other status keep the status value unchanged.
            switch (it.t_onLine) {
                case 0:
                case 1:
                    viewModel.genderState.set(it.t_is_not_disturb == 0 ? -1 : it.t_onLine);
                    break;
                case 2:
                    // status 2 sets the flag to 1 instead of the do-not-disturb value
                    viewModel.genderState.set(it.t_onLine);
                    viewModel.statusState.set(1);
                    // Returning here skips the shared statusState assignment below, so status 2
                    // always leaves statusState at 1.
                    return;
                default:
                    viewModel.genderState.set(it.t_onLine);
                    break;

            }
            viewModel.statusState.set(it.t_is_not_disturb);
        }
    }
}
