/*
 * Switches the chat input to TEXT mode when the field gains focus; losing focus leaves the mode
 * unchanged.
 */
package app.chat.handler;

import android.view.View;

import com.mivara.chat.im.ChatInput;

/** 输入框焦点监听 */
public class InputFocusListener implements View.OnFocusChangeListener {
  public final ChatInput input;

  public InputFocusListener(ChatInput input) {
    this.input = input;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      ChatInput.switchInputMode(input, ChatInput.InputMode.TEXT);
    }
  }
}
