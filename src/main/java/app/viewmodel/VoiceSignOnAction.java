/*
 * Sets the advised YuYinQianMingVM's step to 1 and posts code 32 with no payload on its
 * resultEvent. run returns null.
 */
package app.viewmodel;

import com.jalravex.xiaolou.vm.YuYinQianMingVM;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import app.util.AppUtils;

// Around-advice closure: state[0] is the advised view model, state[1] its join point.
public class VoiceSignOnAction extends AroundClosure {
    @Override
    public Object run(Object[] args) {

        YuYinQianMingVM vm = ((YuYinQianMingVM) state[0]);
        JoinPoint joinPoint = (JoinPoint) state[1];
        // The step changes first, so anything handling 32 reads step 1.
        vm.step = 1;
        AppUtils.sendObjectEvent(32, null, vm.resultEvent);
        return null;
    }

    public VoiceSignOnAction(Object[] args) {
        super(args);
    }
}
