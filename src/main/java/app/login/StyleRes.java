/*
 * Re-exports two dialog window animation style ids from R under the same names.
 */
package app.login;

import com.szyy.chat.R;

/** Dialog window animation styles of the login module. */
public final class StyleRes {
    public static final int dialogBottomOpenAnimation = R.style.dialogBottomOpenAnimation;
    public static final int dialogCenterOpenAnimation = R.style.dialogCenterOpenAnimation;
}
