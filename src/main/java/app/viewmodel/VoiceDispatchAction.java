package app.viewmodel;

import com.jalravex.xiaolou.vm.YuYinQianMingVM;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: state[0] is the advised view model, state[1] its join point.
public class VoiceDispatchAction extends AroundClosure {
    @Override
    public Object run(Object[] args) {

        YuYinQianMingVM vm = ((YuYinQianMingVM) state[0]);
        JoinPoint joinPoint = (JoinPoint) state[1];
        // Leaves the step unchanged and hands the view model to the static dispatchStepEvent.
        YuYinQianMingVM.dispatchStepEvent(vm);
        return null;
    }

    public VoiceDispatchAction(Object[] args) {
        super(args);
    }
}
