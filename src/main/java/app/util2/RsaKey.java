/*
 * Single-constant enum holding a decoded Base64 public key. setValue rejects null or empty input.
 * ofRSA parses the held bytes as an X.509 RSA public key, creating the shared KeyFactory on first
 * use.
 */
package app.util2;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

public enum RsaKey {
    RSA;

    public static final String RSA_ALGORITHM = "RSA";
    public static KeyFactory keyFactory;
    public byte[] bytes;

    public boolean isAvailable() {
       return bytes != null;
    }

    public void setValue(String key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        if (key.isEmpty()) {
            throw new IllegalArgumentException("key is empty");
        }
        bytes = Base64.decode(key, Base64.DEFAULT);
    }

    public static PublicKey ofRSA() throws Exception {
        if (keyFactory == null) {
            keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
        }
        // setValue must have run first; with bytes still null the key spec cannot be built.
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(RSA.bytes);
        return keyFactory.generatePublic(x509EncodedKeySpec);
    }
}
