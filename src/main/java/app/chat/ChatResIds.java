/*
 * Holds one resource id constant, new_message, as a compile-time integer.
 */
package app.chat;

public final class ChatResIds {
   /**
    * {@code 2131755010}
    **/
   public static final int new_message = 2131755010;
}
