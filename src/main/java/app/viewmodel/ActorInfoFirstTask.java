package app.viewmodel;

import com.jalravex.xiaolou.vm.ActorInfoVM;

import l.a.a.JoinPoint;
import l.a.b.a.AroundClosure;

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
    Object[] state = this.a;
    ActorInfoVM actorInfoVM = (ActorInfoVM)state[0];
    JoinPoint joinPoint = (JoinPoint)state[1];
    ActorInfoVM.dispatchSandianEvent(actorInfoVM);
    return null;
  }
}
