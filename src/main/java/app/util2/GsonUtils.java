/*
 * Builds Retrofit clients whose base URL is the provider's secondary text and that share one Gson
 * reading and writing dates as "yyyy-MM-dd HH:mm:ss". The two builders differ only in the JSON
 * converter: of uses Retrofit's Gson converter, while ofRSARequest uses ApiConverterFactory over
 * the same Gson.
 */
package app.util2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.net.convert.ApiConverterFactory;
import app.ui.image.TextProvider;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public enum GsonUtils {
    /**
     * With no constants, the enum only holds static members.
     */
    ;
    public static final Gson GSON = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    /**
     * Base comes from the provider's secondary text; converters are added in the order scalars,
     * then Gson over GSON, and the RxJava 2 call adapter last.
     */
    public static Retrofit of(TextProvider provider) {
        return new Retrofit.Builder()
                .baseUrl(provider.getSecondaryText())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
    /**
     * Converter order matches of, so Retrofit still tries the scalars converter first and other
     * types reach ApiConverterFactory.
     */
    public static Retrofit ofRSARequest(TextProvider provider) {
        return new Retrofit.Builder()
                .baseUrl(provider.getSecondaryText())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(new ApiConverterFactory(GSON))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
