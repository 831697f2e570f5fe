/*
 * Re-exports the login module's layout ids from the generated R class under the same names, so
 * login code can name layouts through this class. Each constant is read once, when the class
 * loads, and equals its R.layout value.
 */
package app.login;

import com.szyy.chat.R;

/** Layouts of the login module. */
public final class LayoutIds {
    public static final int activity_login_layout = R.layout.activity_login_layout;
    /**
     * The layout whose views ActivityLoginBinding declares.
     */
    public static final int activity_login_v2_layout = R.layout.activity_login_v2_layout;
    public static final int activity_phone_input_layout = R.layout.activity_phone_input_layout;
    public static final int activity_userinfo_layout = R.layout.activity_userinfo_layout;
    public static final int activity_userinfo_v2_layout = R.layout.activity_userinfo_v2_layout;
    public static final int activity_verify_code_layout = R.layout.activity_verify_code_layout;
    public static final int dialog_agreement_layout = R.layout.dialog_agreement_layout;
    public static final int dialog_city_options_select_layout = R.layout.dialog_city_options_select_layout;
    public static final int dialog_options_select_layout = R.layout.dialog_options_select_layout;
    public static final int dialog_progress_layout = R.layout.dialog_progress_layout;
}
