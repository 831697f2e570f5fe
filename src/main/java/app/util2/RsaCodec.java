/*
 * Encrypts UTF-8 text with the RSA public key held by RsaKey and returns it as unwrapped Base64.
 * One Cipher is created and initialised for encryption on the first encode and shared after that.
 * The synchronized methods keep its use to one thread at a time. init runs a throwaway encode to
 * load the key and cipher early, ignoring any failure.
 */
package app.util2;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;

public enum RsaCodec {
    ;

    public static final String CIPHER = "RSA/ECB/PKCS1Padding";
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static Cipher cipher;
    public static final String TAG = "Encrypts";

    public static synchronized byte[] rsaSplitCodec(int opmode, byte[] datas, int keySize) {
        // For a 2048-bit key, decrypt blocks are 256 bytes and encrypt blocks 245, as PKCS#1 v1.5
        // padding takes 11 bytes.
        int maxBlock = opmode == Cipher.DECRYPT_MODE ? keySize / 8 : keySize / 8 - 11;
        int offset = 0;

        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            // Offsets step by maxBlock; 500 bytes with maxBlock 245 are encrypted as blocks of
            // 245, 245 and 10 and concatenated.
            for (int i = 0; datas.length > offset; i++, offset = i * maxBlock) {
                byte[] buff = (datas.length - offset) > maxBlock ? cipher.doFinal(datas, offset, maxBlock) :
                        cipher.doFinal(datas, offset, datas.length - offset);
                out.write(buff, 0, buff.length);
            }
            return out.toByteArray();
        } catch (Exception e) {
            Log.e(TAG, "加解密阀值为 [" + maxBlock + "] 的数据时发生异常", e);
        }
        return null;
    }

    public static synchronized String encode(String data) throws Exception{
        PublicKey publicKey = RsaKey.ofRSA();
        if (cipher == null) {
            cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        }
        int keySize = ((RSAPublicKey) publicKey).getModulus().bitLength();
        byte[] bytes = rsaSplitCodec(Cipher.ENCRYPT_MODE, data.getBytes(UTF_8), keySize);
        // A failed block makes rsaSplitCodec return null, which is surfaced here as a
        // NullPointerException.
        if (bytes == null) {
            throw new NullPointerException("input == null");
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** 初始化 预加载公钥与加密器  */
    public static void init() {
        try {
            encode("111");
        } catch (Exception ignore) {
        }
    }
}
