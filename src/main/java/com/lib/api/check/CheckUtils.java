/*
 * A static helper with a private constructor, holding the phone check that the login screens call.
 */
package com.lib.api.check;

/** Input checks of the login screens. */
public final class CheckUtils {
    private CheckUtils() {
    }

    /** A mainland mobile number: 11 digits starting with 13–19. */
    public static boolean isPhoneNumber(String phone) {
        // A null value gives false, and matches needs the whole string to fit, so 13812345678
        // passes while +8613812345678 or a 12th digit fails.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
