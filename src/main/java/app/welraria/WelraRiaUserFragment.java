/*
 * A speed-chat fragment for the user side: it binds its view model to the layout and requests the
 * price the first time it becomes visible. A result event with code 16 shows a SpeedWaitDialog,
 * created on first need and then reused. When the fragment pauses, a dialog that is still added is
 * cancelled and removed from the parent fragment manager. Because the same dialog instance is
 * shown again later, showing and removing must stay paired with the isAdded checks.
 */
package app.welraria;

import androidx.fragment.app.Fragment;

import app.chat.speed.WelraRiaLaunchViewModel;
import app.chat.speed.SpeedPriceCallback;
import app.model.BaseFragment;
import app.model.ResultEvent;
import app.net.request.UserIdOnlyRequest;
import app.ui.binding.ItemProgressBinding;
import app.util2.ApiClient;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;
import com.jalravex.xiaolou.dialog.SpeedWaitDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WelraRiaUserFragment extends BaseFragment<WelraRiaLaunchViewModel, ItemProgressBinding> {
  /**
   * Null until the first code-16 event; after that the same instance is kept and reused, even
   * after onPause removes it.
   */
  @Nullable
  public SpeedWaitDialog waitDialog;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_speed_chat_user_layout;
  }

  @Override
  @NotNull
  public Class<WelraRiaLaunchViewModel> getViewModelClass() {
    return WelraRiaLaunchViewModel.class;
  }

  @Override
  public void handleResult(@NotNull ResultEvent event) {
    super.handleResult(event);
    // event 16 shows the wait dialog unless it is already on screen
    if(event.code == 16) {
      if(this.waitDialog == null) {
        this.waitDialog = new SpeedWaitDialog();
      }

      Fragment dialogFragment = this.waitDialog;
      if(dialogFragment == null) {
        throw new NullPointerException();
      }

      // Calling show on a DialogFragment that is already added would make the fragment manager
      // throw, so the reused instance is shown only when it is not attached.
      if(!dialogFragment.isAdded()) {
        DialogFragment dialog = this.waitDialog;
        if(dialog != null) {
          // The dialog is shown with a null tag, so nothing later looks it up by tag; removal uses
          // this field instead.
          dialog.show(this.getParentFragmentManager(), null);
        }
      }
    }
  }

  @Override
  public void initViews() {
    this.getBinding().setViewModel(this.getViewModel());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onFirstVisibleToUser() {
    super.onFirstVisibleToUser();
    WelraRiaLaunchViewModel viewModel = this.getViewModel();
    if(viewModel == null) {
      throw null;
    }

    UserIdOnlyRequest userIdOnlyRequest = new UserIdOnlyRequest();
    userIdOnlyRequest.userId = AppManager.Companion.getInstance().getUserId();
    // SpeedPriceCallback gets the view model, so the price reply updates the state the layout is
    // bound to.
    ApiClient.getSpeedPrice(userIdOnlyRequest).subscribe(new SpeedPriceCallback(viewModel));
  }

  @Override
  public void onPause() {
    super.onPause();
    // an open wait dialog is cancelled and taken out of the parent fragment manager
    Fragment dialogFragment = this.waitDialog;
    // isAdded is false if the dialog was never created or is already gone; in that case pausing
    // does nothing.
    if(dialogFragment != null ? dialogFragment.isAdded() : false) {
      SpeedWaitDialog dialog = this.waitDialog;
      if(dialog != null) {
        // The wait is cancelled before the dialog is removed, so cancelSpeedWait runs while the
        // dialog is still attached.
        dialog.cancelSpeedWait();
      }

      FragmentManager fragmentManager = this.getParentFragmentManager();
      if(fragmentManager == null) {
        throw null;
      }

      FragmentTransaction transaction = fragmentManager.beginTransaction();
      SpeedWaitDialog shownDialog = this.waitDialog;
      if(shownDialog == null) {
        throw new NullPointerException();
      }

      transaction.remove(shownDialog);
      // commit schedules the removal rather than running it at once; once it runs, the next
      // code-16 event finds the dialog not added and shows it again.
      transaction.commit();
    }
  }

  @Override
  public void onViewDestroyed() {
  }
}
