/*
 * Callback contract with show/hide loading hooks and success/failure outcome hooks.
 */
package app.chat.handler;

public interface ChatActionListener {
  void showLoading();

  void hideLoading();

  void onSuccess();

  void onFailure();
}
