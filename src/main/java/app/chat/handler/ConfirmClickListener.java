/*
 * Dialog button handler that dismisses the dialog when one is given, then calls onVerified on the
 * call held by the SvipCheckObserver.
 */
package app.chat.handler;

import android.content.DialogInterface;

import com.mivara.chat.im.ChatFragment.SvipCheckObserver;

import org.jetbrains.annotations.Nullable;

/** 关闭对话框后继续执行回调 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
  public final SvipCheckObserver callback;

  public ConfirmClickListener(SvipCheckObserver callback) {
    this.callback = callback;
  }

  @Override
  public void onClick(@Nullable DialogInterface dialog, int which) {
    if (dialog != null) {
      dialog.dismiss();
    }
    // The dismissal comes first, so the dialog is closed before the follow-up runs.
    callback.getCall().onVerified();
  }
}
