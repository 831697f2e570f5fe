/*
 * Holds one compile-time int constant that javac copies into each caller.
 */
package app.databinding;

public final class CallRes {
   public static final int call = 2131755009;
}
