/*
 * Sends the current user's nickname and head image, taken from the AppManager singleton, to the
 * ChatNavigator service obtained through AppJoint. Before that it requires MainActivity's view
 * model to be non-null and throws a NullPointerException otherwise.
 */
package app.callback;

import com.jalravex.xiaolou.AppManager;
import com.jalravex.xiaolou.v.MainActivity;

import app.upload2.ChatNavigator;

public final class MainUserInfoSyncTask implements Runnable {
    private final MainActivity activity;

    public MainUserInfoSyncTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.getViewModel() == null) {
            // Throwing null raises a NullPointerException, which stops the profile update.
            throw null;
        }
        String nickName = AppManager.companion.getInstance().getUserInfo().t_nickName;
        String headImage = AppManager.companion.getInstance().getUserInfo().t_handImg;
        io.github.prototypez.appjoint.AppJoint.service(ChatNavigator.class).updateProfile(nickName, headImage);
    }
}
