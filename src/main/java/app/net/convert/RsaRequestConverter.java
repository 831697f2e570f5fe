package app.net.convert;

import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import app.util2.RsaKey;
import app.util2.RsaCodec;
import app.upload2.UserSession;

import e.b.a.a.a_2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import j.q;
import j.t;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import k.f_2;

import n.j_2;

import org.json.JSONObject;

/**
 * 加密参数
 * </p>
 * 请求
 *
 * @see j_2.a_2
 */
public final class RsaRequestConverter<T> implements j_2 {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public final String requestTag;

    public RsaRequestConverter(String requestTag, Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
        this.requestTag = requestTag;
    }

    @Override
    public Object a(@NonNull Object value) throws IOException {
        // Without an available RSA key, nothing is serialized and the request fails with
        // IOException.
        if (RsaKey.RSA.isAvailable()) {
            try {
                f_2 buffer = new f_2();
                OutputStreamWriter writer = new OutputStreamWriter(new k.e_2(buffer), CHARSET);
                JsonWriter jsonWriter = gson.newJsonWriter(writer);
                adapter.write(jsonWriter, (T) value);
                jsonWriter.close();

                // The adapter output must be a JSON object; an array or primitive makes this
                // constructor throw, which ends in the IOException below.
                JSONObject baseParam = new JSONObject(buffer.I().utf8());
                // 设备类型
                baseParam.put("platform", "Android");
                // 版本号
                baseParam.put("versionCode", a_2.b(UserSession.class).getAppName());
                // 包名
                baseParam.put("package", a_2.b(UserSession.class).getUserAgent());
                // 手机型号
                baseParam.put("systemVersion", Build.BRAND+" "+Build.MODEL+" Android "+ Build.VERSION.RELEASE);

                // The whole body becomes one form field named param holding the encoded JSON,
                // device fields included.
                ArrayList<String> encodedNames = new ArrayList<>();
                ArrayList<String> encodedValues = new ArrayList<>();
                String encodeString = RsaCodec.encode(baseParam.toString());
                if (encodeString == null) {
                    throw new NullPointerException("value == null");
                }
                // Name and value use the same escape set; the two lists must stay the same length
                // and order.
                encodedNames.add(t.c("param", " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
                encodedValues.add(t.c(encodeString, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));

                // 请求数据打印
                if (a_2.b(UserSession.class).isCanceled()) {
                    // Logs the plain parameters, not the encoded value, and only when isCanceled()
                    // returns true.
                    Log.d("请求的数据==>\t", requestTag + "\t" + baseParam.toString());
                }

                return new q(encodedNames, encodedValues);
            } catch (Exception e) {
                // Every failure above, including a null encode result, is reported with this
                // single message.
                throw new IOException("convert rsa request body failed");
            }
        } else {
            throw new IOException("public key of RSA is not available");
        }
    }


}
