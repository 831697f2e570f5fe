/*
 * Resets the advised YuYinQianMingVM's step to 0 and posts code 16 with no payload on its
 * resultEvent. run returns null.
 */
package app.viewmodel;

import com.jalravex.xiaolou.vm.YuYinQianMingVM;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import app.util.AppUtils;

// Around-advice closure: state[0] is the advised view model, state[1] its join point.
public class VoiceSignOffAction extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] objs = state;
        YuYinQianMingVM vm = (YuYinQianMingVM) objs[0];
        JoinPoint joinPoint = (JoinPoint) objs[1];
        // The step is set before the event, so an observer reacting to 16 already sees step 0.
        vm.step = 0;
        AppUtils.sendObjectEvent(16, null, vm.resultEvent);
        return null;
    }

    public VoiceSignOffAction(Object[] args) {
        super(args);
    }
}
