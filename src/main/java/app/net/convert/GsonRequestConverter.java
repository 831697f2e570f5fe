/*
 * Serializes a request value into a UTF-8 JSON request body with the type adapter supplied by
 * ApiConverterFactory, adding no fields and applying no encryption; the factory picks it whenever
 * RSAEncrypt is absent.
 */
package app.net.convert;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okio.Buffer;

import retrofit2.Converter;

/**
 * 不加密参数
 * </p>
 * 请求
 *
 * @see Converter.Factory
 */
public final class GsonRequestConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(@NonNull T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), CHARSET);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes both the JsonWriter and the OutputStreamWriter into the buffer; reading
        // the buffer first could miss characters still held in the writers.
        jsonWriter.close();
        // The whole buffer is drained into an immutable ByteString, so the body holds a fixed copy
        // of the JSON.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
