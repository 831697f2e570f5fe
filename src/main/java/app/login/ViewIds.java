/*
 * Re-exports the view ids used by the login layouts and dialogs from R under the same names, so
 * those screens look up views through this class. The values are plain int copies taken when the
 * class loads, so each one equals its R.id counterpart rather than being a separate id.
 */
package app.login;

import com.szyy.chat.R;

/** View ids of the login module. */
public final class ViewIds {
    public static final int age_label_tv = R.id.age_label_tv;
    public static final int agreement_content_tv = R.id.agreement_content_tv;
    public static final int agreement_tip1_tv = R.id.agreement_tip1_tv;
    public static final int agreement_tip2_tv = R.id.agreement_tip2_tv;
    public static final int cancel_tv = R.id.cancel_tv;
    public static final int city_label_tv = R.id.city_label_tv;
    public static final int confirm_tv = R.id.confirm_tv;
    public static final int content_city_rv = R.id.content_city_rv;
    public static final int content_province_rv = R.id.content_province_rv;
    public static final int content_rv = R.id.content_rv;
    public static final int job_label_tv = R.id.job_label_tv;
    public static final int nick_tv = R.id.nick_tv;
    public static final int public_progress_message = R.id.public_progress_message;
    public static final int reject_tv = R.id.reject_tv;
    public static final int sex_label_tv = R.id.sex_label_tv;
    public static final int support_tv = R.id.support_tv;
    public static final int title_tv = R.id.title_tv;
}
