/*
 * Lets AspectJ run an intercepted call: run takes the NewMessageService held in state slot 0,
 * calls the static playAlert with it and returns null as the call's result.
 */
package app.chat2;

import com.mivara.chat.service.NewMessageService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure; state holds the service and its join point.
public class NewMessageTask extends AroundClosure {

    public NewMessageTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        NewMessageService self = (NewMessageService)state[0];
        JoinPoint $context = (JoinPoint)state[1];
        NewMessageService.playAlert(self);
        return null;
    }

}
