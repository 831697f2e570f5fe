/*
 * Shows a reward dialog in MainActivity for a response with status 1 whose RewardInfo grants free
 * messages, gold or both. A text is assembled in a StringBuffer from the granted items. The dialog
 * is given number and goldNumber from the same RewardInfo.
 */
package app.callback;

import com.jalravex.xiaolou.v.MainActivity;

import app.api.ApiObserver;

import app.ui.dialog3.ContactNumberDialog;

import app.util.AppUtils;

import app.api.response.ApiResponse;
import app.api.bean.RewardInfo;
public final class MainRewardObserver extends ApiObserver {
    private final MainActivity activity;

    public MainRewardObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse) o;
        if (response == null) {
            throw new NullPointerException("response");
        }
        if (response.m_istatus == 1) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("恭喜！");
            // m_object is cast to RewardInfo each time it is read, so any other type raises
            // ClassCastException.
            if (((RewardInfo) response.m_object).isCase) {
                buffer.append(AppUtils.newBuilderFrom("获得免费私信").append(((RewardInfo) response.m_object).number).append("条;").toString());
            }

            if (((RewardInfo) response.m_object).isGold) {
                buffer.append(AppUtils.newBuilderFrom("获得系统赠送").append(((RewardInfo) response.m_object).goldNumber).append("甜星").toString());
            }

            // The dialog appears only if at least one reward flag is set and the activity is not
            // already finishing.
            if ((((RewardInfo) response.m_object).isCase || ((RewardInfo) response.m_object).isGold) && !this.activity.isFinishing()) {
                ContactNumberDialog dialog = new ContactNumberDialog();
                dialog.number = ((RewardInfo) response.m_object).number;
                dialog.goldAmount = ((RewardInfo) response.m_object).goldNumber;
                // The dialog fragment is added with an empty tag.
                dialog.show(this.activity.getSupportFragmentManager(), "");
            }
        }

    }
}
