// Stand-in for Tencent COS SDK: uploads a file by HTTP PUT to <endpoint>/<cosPath>.
package com.tencent.cos.xml;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CosXmlService {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String endpoint;
    private final Handler main = new Handler(Looper.getMainLooper());

    public CosXmlService(Context context, CosXmlServiceConfig config) {
        endpoint = config.endpoint;
    }

    /** On success the result's accessUrl is the address the file was put to without its scheme (host and path). */
    public void putObjectAsync(PutObjectRequest request, CosXmlResultListener listener) {
        String path = request.getCosPath();
        String url = endpoint + "/" + (path.startsWith("/") ? path.substring(1) : path);
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), new File(request.getSrcPath()));
        CLIENT.newCall(new Request.Builder().url(url).put(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Callbacks are posted to the main thread, while the COS SDK delivers its results
                // on worker threads.
                main.post(() -> listener.onFail(request, new CosXmlClientException(e), new CosXmlServiceException(e.toString())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                if (response.isSuccessful()) {
                    CosXmlResult result = new CosXmlResult();
                    result.accessUrl = url.substring(url.indexOf("//") + 2);
                    main.post(() -> listener.onSuccess(request, result));
                } else {
                    String msg = "HTTP " + response.code() + " " + response.message();
                    // An HTTP error gives a null client exception and puts the status in the
                    // service exception's message.
                    main.post(() -> listener.onFail(request, null, new CosXmlServiceException(msg)));
                }
            }
        });
    }
}
