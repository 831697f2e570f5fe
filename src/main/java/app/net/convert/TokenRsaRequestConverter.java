/*
 * Works like the RSA-only request converter but also puts the session's t_token and tokenId into
 * the parameters before encryption. The value is written as JSON, given session and device fields,
 * encrypted with RsaCodec, and sent as the form field param. The factory uses it when a method has
 * both RSAEncrypt and TOKEN. Its logging leaves out the token fields and skips the getVideoStatus
 * and uploadCoordinate paths.
 */
package app.net.convert;

import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import app.util2.RsaKey;
import app.util2.RsaCodec;
import app.upload2.UserSession;

import io.github.prototypez.appjoint.AppJoint;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okio.Buffer;

import retrofit2.Converter;

import org.json.JSONObject;

/**
 * 加密参数
 * </p>
 * 请求
 *
 * @see Converter.Factory
 */
public final class TokenRsaRequestConverter<T> implements Converter<T, RequestBody> {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    /**
     * The HTTP path of the method, used for the log filter and as a log prefix.
     */
    public final String requestTag;

    public TokenRsaRequestConverter(String requestTag, Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
        this.requestTag = requestTag;
    }

    @Override
    public RequestBody convert(@NonNull T value) throws IOException {
        if (RsaKey.RSA.isAvailable()) {
            try {
                Buffer buffer = new Buffer();
                OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), CHARSET);
                JsonWriter jsonWriter = gson.newJsonWriter(writer);
                adapter.write(jsonWriter, value);
                jsonWriter.close();

                // Reparsing requires the value to serialize to a JSON object, and the fields added
                // below overwrite any keys with the same names.
                JSONObject baseParam = new JSONObject(buffer.readUtf8());
                // Token values are read from UserSession on every call, so each request carries
                // the session state current at send time.
                baseParam.put("t_token", AppJoint.service(UserSession.class).getToken());
                // tokenId takes its value from UserSession.getTimeout().
                baseParam.put("tokenId", AppJoint.service(UserSession.class).getTimeout());
                // 设备类型
                baseParam.put("platform", "Android");
                // 版本号
                baseParam.put("versionCode", AppJoint.service(UserSession.class).getAppName());
                // 包名
                baseParam.put("package", AppJoint.service(UserSession.class).getUserAgent());
                // 手机型号
                baseParam.put("systemVersion", Build.BRAND+" "+Build.MODEL+" Android "+Build.VERSION.RELEASE);

                // A null result from the encoder is turned into an exception and reported through
                // the catch block below.
                String encodeString = RsaCodec.encode(baseParam.toString());
                if (encodeString == null) {
                    throw new NullPointerException("value == null");
                }
                // 请求数据打印
                if (!requestTag.contains("getVideoStatus") && !requestTag.contains("uploadCoordinate")) {
                    if (AppJoint.service(UserSession.class).isCanceled()) {
                        // 打印时去掉令牌
                        JSONObject logParam = new JSONObject(baseParam.toString());
                        logParam.remove("t_token");
                        logParam.remove("tokenId");
                        Log.d("请求的数据==>\t", requestTag + "\t" + logParam.toString());
                    }
                }


                // The whole encrypted payload, token included, goes in the single form field
                // param.
                return new FormBody.Builder().add("param", encodeString).build();
            } catch (Exception e) {
                // Every failure inside the block is reported as this one IOException.
                throw new IOException("convert rsa request body failed");
            }
        } else {
            throw new IOException("public key of RSA is not available");
        }
    }


}
