/*
 * AspectJ around-advice closure: run reads the update activity and download URL from the captured
 * state array, calls the activity's beginningDownloadAroundBody with them, and returns null.
 */
package app.ui.dialog3;

import com.jalravex.xiaolou.dialog.UpdateDialogActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateDialogTask extends AroundClosure {
    public UpdateDialogTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state slots are fixed by position: 0 holds the activity, 1 the URL and 2 the join
        // point.
        Object[] state = this.state;
        UpdateDialogActivity that = (UpdateDialogActivity) state[0];
        String url = (String) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        UpdateDialogActivity.beginningDownloadAroundBody(that, url);
        return null;
    }
}
