/*
 * Inserts an emoji into the chat input. The emoji's text is wrapped in a SpannableString, and an
 * ImageSpan of the bitmap covers its whole length, so the field shows the image while its content
 * keeps the text.
 */
package app.chat.handler;

import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;

import com.mivara.chat.im.ChatInput;

/** 表情点击回调 */
public class EmojiClickListener implements View.OnClickListener {
  public final ChatInput input;
  public final String text;
  public final Bitmap bitmap;

  public EmojiClickListener(ChatInput input, String text, Bitmap bitmap) {
    this.input = input;
    this.text = text;
    this.bitmap = bitmap;
  }

  @Override
  public void onClick(View v) {
    SpannableString span = new SpannableString(text);
    span.setSpan(new ImageSpan(input.getContext(), bitmap, ImageSpan.ALIGN_BASELINE), 0, text.length(), 33);
    input.editText.append(span);
  }
}
