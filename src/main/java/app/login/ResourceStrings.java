/*
 * Re-exports the two login title string ids from R under the same names.
 */
package app.login;

import com.szyy.chat.R;

/** Strings of the login module. */
public final class ResourceStrings {
    public static final int title_password_tv = R.string.title_password_tv;
    public static final int title_phone_tv = R.string.title_phone_tv;
}
