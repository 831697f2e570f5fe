/*
 * Builds the Retrofit request and response converters for each API method from the method's
 * annotations. A request body goes to one of three converters: token-plus-RSA when RSAEncrypt and
 * TOKEN are both present on the parameter or the method, RSA-only when just RSAEncrypt is present,
 * and plain Gson JSON otherwise. Every response body goes through GsonResponseConverter. The HTTP
 * path read from the POST or GET annotation is handed to the converters as a tag for their log
 * output and log filtering, and the one Gson instance supplies every type adapter.
 */
package app.net.convert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.lib.api.annotation.RSAEncrypt;
import com.lib.api.annotation.TOKEN;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 请求入参和返回码解析
 *
 * @see Converter.Factory
 */
public final class ApiConverterFactory extends Converter.Factory {
    public final Gson gson;

    public ApiConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * 返回当前请求 HTTP 路径
     */
    public static String getHttpPath(Annotation[] annotations) {
        // Returns the value of the first POST or GET annotation in array order, so
        // @POST("user/login") yields "user/login".
        for (Annotation annotation : annotations) {
            if (annotation instanceof POST) {
                return ((POST) annotation).value();
            } else if (annotation instanceof GET) {
                return ((GET) annotation).value();
            }
        }
        // With no POST or GET annotation the path is empty, so the converters' contains() filters
        // match nothing and their logs show no path.
        return "";
    }

    // 查询 对应 Annotation
    public static boolean hasAnnotation(Annotation[] annotations,
                                        Class<? extends Annotation> annotationType) {
        for (Annotation annotation : annotations) {
            if (annotationType.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                    Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {

        // The adapter is looked up once per method and kept by whichever converter is returned, so
        // serialization follows the Gson configuration given to the constructor.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        //token校验, RSA加密校验
        if ((hasAnnotation(parameterAnnotations, RSAEncrypt.class) || hasAnnotation(methodAnnotations, RSAEncrypt.class)) &&
                (hasAnnotation(parameterAnnotations, TOKEN.class) || hasAnnotation(methodAnnotations, TOKEN.class))) {
            // This test must come before the RSA-only one because it needs both annotations; in
            // the other order, TOKEN methods would be sent without t_token and tokenId.
            return new TokenRsaRequestConverter<>(getHttpPath(methodAnnotations), gson, adapter);
        }
        // RSA加密校验
        if (hasAnnotation(parameterAnnotations, RSAEncrypt.class) || hasAnnotation(methodAnnotations, RSAEncrypt.class)) {
            return new RsaRequestConverter<>(getHttpPath(methodAnnotations), gson, adapter);
        }
        // TOKEN without RSAEncrypt also lands here, so such requests carry no token fields.
        return new GsonRequestConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                        Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));

        // The path is passed so the response converter can skip logging for some endpoints.
        return new GsonResponseConverter<>(getHttpPath(annotations), gson, adapter);
    }
}
