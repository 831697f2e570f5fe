/*
 * Sets the advised YuYinQianMingVM's step to 2 and posts code 80 with no payload on its
 * resultEvent. run returns null.
 */
package app.viewmodel;

import com.jalravex.xiaolou.vm.YuYinQianMingVM;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import app.util.AppUtils;

// Around-advice closure: state[0] is the advised view model, state[1] its join point.
public class VoiceSignQrAction extends AroundClosure {

    @Override
    public Object run(Object[] args) {
        YuYinQianMingVM vm = ((YuYinQianMingVM) state[0]);
        JoinPoint joinPoint = (JoinPoint) state[1];
        // Writing step before posting means a handler of 80 sees step 2.
        vm.step = 2;
        AppUtils.sendObjectEvent(80, null, vm.resultEvent);
        return null;
    }

    public VoiceSignQrAction(Object[] args) {
        super(args);
    }
}
