package app.net.convert;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import app.api.model.ApiResponse;
import app.api.model.ListResponse;
import app.upload2.UserSession;

import e.b.a.a.a_2;

import j.e0;

import java.io.IOException;

import n.j_2;

/**
 * </p>
 * 接口数据转换
 *
 * @see j_2.a_2
 */
public final class GsonResponseConverter<T> implements j_2 {

    public final Gson gson;
    public final TypeAdapter<T> adapter;
    public final String methodName;

    public GsonResponseConverter(String methodName, Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
        this.methodName = methodName;
    }

    @Override
    @Nullable
    public Object a(Object body) throws IOException {
        e0 value = (e0) body;
        JsonReader jsonReader = gson.newJsonReader(value.C());
        try {
            T result = adapter.read(jsonReader);
            // Trailing content after the first JSON value fails the parse instead of being
            // silently ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }

            // 视频状态查询和坐标上传的数据不打印
            if (!methodName.contains("getVideoStatus") && !methodName.contains("uploadCoordinate")) {
                // Responses are logged only when isCanceled() returns true, and never for the two
                // endpoints named above.
                if (a_2.b(UserSession.class).isCanceled()) {
                    Log.d("返回的数据==>", methodName + "\t" + result.toString());
                }
            }

            // Statuses -1020, -1010 and -1030 store the response message through setSignature;
            // both response types follow the same rule.
            if (result instanceof ApiResponse) {
                if (((ApiResponse) result).m_istatus == -1020 || ((ApiResponse) result).m_istatus == -1010
                        || ((ApiResponse) result).m_istatus == -1030) {
                    a_2.b(UserSession.class).setSignature(((ApiResponse) result).m_strMessage);
                }
            } else if (result instanceof ListResponse) {
                if (((ListResponse) result).m_istatus == -1020 || ((ListResponse) result).m_istatus == -1010
                        || ((ListResponse) result).m_istatus == -1030) {
                    a_2.b(UserSession.class).setSignature(((ListResponse) result).m_strMessage);
                }
            }
            return result;
        } finally {
            // The body is closed on every path, including parse errors and the trailing-content
            // exception.
            value.close();
        }

    }

}
