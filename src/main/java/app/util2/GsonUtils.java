package app.util2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import app.net.convert.ApiConverterFactory;
import app.ui.image.TextProvider;
import n.b0;
import n.z;

public enum GsonUtils {
    ;
    /**
     * Shared Gson instance; dates are written and parsed with the pattern yyyy-MM-dd HH:mm:ss.
     */
    public static final Gson GSON = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    /**
     * Base comes from the provider's secondary text; factories are added in the order k_2, then
     * a_2 over GSON, then h_2, and that order is kept in builder.c and builder.d.
     */
    public static z of(TextProvider provider) {
        z.a_2 builder = new z.a_2();
        builder.a(provider.getSecondaryText());
        n.d0.b.k_2 converter = new n.d0.b.k_2();
        List<n.j_2.a_2> converterFactories = builder.c;
        b0.b(converter, "factory == null");
        converterFactories.add(converter);
        Gson gson = GSON;
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        n.d0.a.a_2 jsonConverter = new n.d0.a.a_2(gson);
        List<n.j_2.a_2> jsonConverterFactories = builder.c;
        b0.b(jsonConverter, "factory == null");
        jsonConverterFactories.add(jsonConverter);
        n.c0.a.h_2 callAdapter = new n.c0.a.h_2(null, false);
        List<n.c_2.a_2> callAdapterFactories = builder.d;
        b0.b(callAdapter, "factory == null");
        callAdapterFactories.add(callAdapter);
        return builder.b();
    }
    /**
     * Same as of except the second converter is ApiConverterFactory over GSON; keep both methods
     * in step when changing the shared steps.
     */
    public static z ofRSARequest(TextProvider provider) {
        z.a_2 builder = new z.a_2();
        builder.a(provider.getSecondaryText());
        n.d0.b.k_2 converter = new n.d0.b.k_2();
        List<n.j_2.a_2> converterFactories = builder.c;
        b0.b(converter, "factory == null");
        converterFactories.add(converter);
        Gson gson = GSON;
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        ApiConverterFactory apiConverter = new ApiConverterFactory(gson);
        List<n.j_2.a_2> apiConverterFactories = builder.c;
        b0.b(apiConverter, "factory == null");
        apiConverterFactories.add(apiConverter);
        n.c0.a.h_2 callAdapter = new n.c0.a.h_2(null, false);
        List<n.c_2.a_2> callAdapterFactories = builder.d;
        b0.b(callAdapter, "factory == null");
        callAdapterFactories.add(callAdapter);
        return builder.b();
    }
}
