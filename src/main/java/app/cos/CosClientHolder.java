/*
 * A lazily built singleton that wraps one CosXmlService.
 */
package app.cos;

import android.content.Context;
import android.net.Uri;

import com.szyy.chat.R;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;

/** The app's one Tencent COS client; files go to the store at "cos" under the REST base URL of the settings. */
public final class CosClientHolder {
    private static CosClientHolder instance;

    public final CosXmlService cosXmlService;

    private CosClientHolder(Context context) {
        // The host is plain concatenation, so the base must end with a slash: a base ending in
        // /api/ yields /api/cos, one without it yields apicos.
        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder()
                .setHost(Uri.parse(context.getString(R.string.config_base_url) + "cos"))
                .builder();
        cosXmlService = new CosXmlService(context, config);
    }

    /**
     * synchronized, so concurrent first calls build one client; only the application context is
     * kept, and the context of later calls is ignored.
     */
    public static synchronized CosClientHolder getInstance(Context context) {
        if (instance == null) instance = new CosClientHolder(context.getApplicationContext());
        return instance;
    }
}
