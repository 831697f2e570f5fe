package app.net.convert;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import j.b0;
import j.v;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import k.f_2;

import n.j_2;

/**
 * 不加密参数
 * </p>
 * 请求
 *
 * @see j_2.a_2
 */
public final class GsonRequestConverter<T> implements j_2 {
    /**
     * The declared charset must stay in step with CHARSET, which encodes the written bytes.
     */
    public static final v MEDIA_TYPE = v.b("application/json; charset=UTF-8");
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object a(@NonNull Object value) throws IOException {
        f_2 buffer = new f_2();
        OutputStreamWriter writer = new OutputStreamWriter(new k.e_2(buffer), CHARSET);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, (T) value);
        // Closing flushes the writer; without it buffered characters would be missing from the
        // body.
        jsonWriter.close();
        return b0.create(MEDIA_TYPE, buffer.I());
    }
}
