// Stand-in for Tencent COS SDK: the service configuration. The endpoint is the Uri given to
// Builder.setHost(Uri) (scheme, host, port and path); by default the local replacement store.
package com.tencent.cos.xml;

import android.net.Uri;

public class CosXmlServiceConfig {
    final String endpoint;

    CosXmlServiceConfig(Builder builder) {
        endpoint = builder.endpoint;
    }

    public static final class Builder {
        /**
         * The default endpoint here is a fixed local address, whereas the real SDK derives the
         * host from the configured region.
         */
        private String endpoint = "http://127.0.0.1:18080/cos";

        public Builder setHost(Uri uri) {
            String s = uri.toString();
            endpoint = s.endsWith("/") ? s.substring(0, s.length() - 1) : s;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
