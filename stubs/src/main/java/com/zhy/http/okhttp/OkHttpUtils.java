// Stand-in for okhttputils (com.zhy.http.okhttp): GET downloads through OkHttp, callbacks on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(url);
        }
    }

    public static class RequestCall {
        private final String url;

        RequestCall(String url) {
            this.url = url;
        }

        public void execute(FileCallBack callback) {
            Handler main = new Handler(Looper.getMainLooper());
            CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // The id handed to the callbacks is always 0; okhttputils passes the id set on
                    // its builder, which this GetBuilder has no way to set.
                    main.post(() -> callback.onError(call, e, 0));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        File file = callback.parseNetworkResponse(r, main);
                        main.post(() -> callback.onResponse(file, 0));
                    } catch (Exception e) {
                        main.post(() -> callback.onError(call, e, 0));
                    }
                }
            });
        }
    }
}
