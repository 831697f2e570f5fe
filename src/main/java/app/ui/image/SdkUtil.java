package app.ui.image;

import android.text.TextUtils;

/** Checks shared by the form screens. */
public final class SdkUtil {

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1\\d{10}");
    }
}
