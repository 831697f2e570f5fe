package app.viewmodel;

import com.jalravex.xiaolou.vm.ActorInfoVM;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The closure state holds the ActorInfoVM at index 0 and a JoinPoint at index 1. run always
 * returns null.
 */
public class ActorInfoFirstTask extends AroundClosure {
  public ActorInfoFirstTask(Object[] args) {
    super(args);
  }

  // runs the advised method on the view model kept in the closure state
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ActorInfoVM actorInfoVM = (ActorInfoVM)state[0];
    JoinPoint joinPoint = (JoinPoint)state[1];
    ActorInfoVM.dispatchSandianEvent(actorInfoVM);
    return null;
  }
}
