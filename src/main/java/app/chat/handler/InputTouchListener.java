/*
 * Keeps ChatInput.touchDown in step with press and release, and calls ChatInput.updateTouchState
 * after each change.
 */
package app.chat.handler;

import android.view.MotionEvent;
import android.view.View;

import com.mivara.chat.im.ChatInput;

/** 按下/抬起时更新输入框的按住状态 */
public class InputTouchListener implements View.OnTouchListener {
  public final ChatInput input;

  public InputTouchListener(ChatInput input) {
    this.input = input;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // The flag is set before updateTouchState(input) runs.
        input.touchDown = true;
        ChatInput.updateTouchState(input);
        break;
      case MotionEvent.ACTION_UP:
        input.touchDown = false;
        ChatInput.updateTouchState(input);
        break;
    }
    // Returning true consumes every event, including moves and cancels, which leave touchDown as
    // it was.
    return true;
  }
}
