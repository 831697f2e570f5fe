package app.ui.image;

import android.content.Context;

import com.lib.api.check.CheckUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Static helpers shared by the screens. */
public final class SdkUtil {
    private SdkUtil() {
    }

    public static boolean isPhoneNumber(String phone) {
        return CheckUtils.isPhoneNumber(phone);
    }

    /** The text of an asset (UTF-8), or "" when it cannot be read. */
    public static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
