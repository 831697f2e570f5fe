/*
 * AspectJ around-closure that, when run, takes the tips dialog from state slot 0 and its SVIP
 * check callback from slot 1, passes both to the static ShiPinTongHuaTipsDialog.checkSvip, and
 * always returns null.
 */
package app.ui.dialog3;

import com.jalravex.xiaolou.dialog.ShiPinTongHuaTipsDialog;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TipsDialogAction extends AroundClosure {
    public TipsDialogAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] stateTransferObject) {
        Object[] args = this.state;
        JoinPoint joinPoint = (JoinPoint) args[2];
        ShiPinTongHuaTipsDialog.checkSvip((ShiPinTongHuaTipsDialog)args[0], (ShiPinTongHuaTipsDialog.SVipCheckCallback)args[1]);
        return null;
    }
}
