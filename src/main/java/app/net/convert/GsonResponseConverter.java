/*
 * Parses each response body into the target type and rejects any content left after the first JSON
 * value. It may log the result, and for an ApiResponse or ListResponse whose status is -1010,
 * -1020 or -1030 it stores the response message through UserSession.setSignature. The body is
 * closed whether parsing succeeds or throws.
 */
package app.net.convert;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import app.api.response.ApiResponse;
import app.api.response.ListResponse;
import app.upload2.UserSession;

import io.github.prototypez.appjoint.AppJoint;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

/**
 * </p>
 * 接口数据转换
 *
 * @see Converter.Factory
 */
public final class GsonResponseConverter<T> implements Converter<ResponseBody, T> {

    public final Gson gson;
    public final TypeAdapter<T> adapter;
    /**
     * Holds the HTTP path from ApiConverterFactory, not a Java method name.
     */
    public final String methodName;

    public GsonResponseConverter(String methodName, Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
        this.methodName = methodName;
    }

    @Override
    @Nullable
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            // A body such as {"a":1}{"b":2} fails here with JsonIOException instead of silently
            // dropping the second value.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }

            // 视频状态查询和坐标上传的数据不打印
            if (!methodName.contains("getVideoStatus") && !methodName.contains("uploadCoordinate")) {
                // Results are logged only while UserSession.isCanceled() returns true.
                if (AppJoint.service(UserSession.class).isCanceled()) {
                    Log.d("返回的数据==>", methodName + "\t" + result.toString());
                }
            }

            // For these status codes the message field becomes the session signature. Any other
            // status leaves the session unchanged, and so does any result that is neither response
            // type.
            if (result instanceof ApiResponse) {
                if (((ApiResponse) result).m_istatus == -1020 || ((ApiResponse) result).m_istatus == -1010
                        || ((ApiResponse) result).m_istatus == -1030) {
                    AppJoint.service(UserSession.class).setSignature(((ApiResponse) result).m_strMessage);
                }
            } else if (result instanceof ListResponse) {
                if (((ListResponse) result).m_istatus == -1020 || ((ListResponse) result).m_istatus == -1010
                        || ((ListResponse) result).m_istatus == -1030) {
                    AppJoint.service(UserSession.class).setSignature(((ListResponse) result).m_strMessage);
                }
            }
            return result;
        } finally {
            // Closing in finally releases the response even when reading or the trailing-content
            // check throws.
            value.close();
        }

    }

}
