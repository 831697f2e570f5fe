/*
 * A speed-chat fragment for the actor side: it binds its view model into the layout in initViews.
 * The first time the fragment becomes visible, it sends one request for the switch state, with
 * SpeedSwitchCallback holding the view model. The request waits for first visibility instead of
 * view creation, so a tab that is never shown sends nothing.
 */
package app.welraria;

import app.chat.speed.WelraRiaViewModel;
import app.chat.speed.SpeedSwitchCallback;
import app.model.BaseFragment;
import app.net.request.UserIdOnlyRequest;
import app.ui.binding.ScrollTextBinding3;
import app.util2.ApiClient;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;

public final class WelraRiaActorFragment extends BaseFragment<WelraRiaViewModel, ScrollTextBinding3> {
  @Override
  public void onFirstVisibleToUser() {
    super.onFirstVisibleToUser();
    WelraRiaViewModel viewModel = this.getViewModel();
    if(viewModel == null) {
      throw null;
    }

    // ask the server for the current speed chat switch state
    UserIdOnlyRequest userIdOnlyRequest = new UserIdOnlyRequest();
    userIdOnlyRequest.userId = AppManager.Companion.getInstance().getUserId();
    // The callback gets the view model, so the reply lands in the state the layout is bound to.
    ApiClient.getSpeedSwitch(userIdOnlyRequest).subscribe(new SpeedSwitchCallback(viewModel));
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_speed_chat_actor_layout;
  }

  @Override
  @NotNull
  public Class<WelraRiaViewModel> getViewModelClass() {
    return WelraRiaViewModel.class;
  }

  @Override
  public void initViews() {
    // Lets data-binding expressions in the layout read this fragment's view model directly.
    this.getBinding().setViewModel(this.getViewModel());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onViewDestroyed() {
  }
}
