/*
 * Uploads a local video file through the COS client held by CosClientHolder and reports the
 * outcome to listener. publish checks the file and queues the upload, returning before it
 * finishes. The COS callback later builds a PublishResult and passes it on.
 */
package app.video.publish;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;

import app.cos.CosClientHolder;

/** Publishes a video into the same file store as the COS uploads (under /video/) and reports to listener. */
public class EventSender {
    private final Context context;
    private final String customKey;
    public UploadListener listener;

    public EventSender(Context context, String customKey) {
        // Only the application context is kept, so the pending upload holds no reference to the
        // caller's context.
        this.context = context.getApplicationContext();
        this.customKey = customKey;
    }

    public int publish(EventPayload payload) {
        File video = new File(payload.videoPath == null ? "" : payload.videoPath);
        if (!video.isFile()) return -1;
        // Example: key k and clip.mp4 give k_<current millis>_clip.mp4, so repeated uploads of one
        // file get distinct names.
        final String name = customKey + "_" + System.currentTimeMillis() + "_" + video.getName();
        final long size = video.length();
        PutObjectRequest request = new PutObjectRequest("video", "/video/" + name, video.getPath());
        CosClientHolder.getInstance(context).cosXmlService.putObjectAsync(request, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest r, CosXmlResult result) {
                PublishResult p = new PublishResult();
                p.fileId = name;
                p.videoUrl = result.accessUrl;
                // listener is read when the callback runs, so it may be set after publish; a null
                // listener drops the result.
                if (listener != null) {
                    listener.onUploadProgress(size, size);
                    listener.onUploadResult(p);
                }
            }

            @Override
            public void onFail(CosXmlRequest r, CosXmlClientException e, CosXmlServiceException se) {
                PublishResult p = new PublishResult();
                p.code = -1;
                if (listener != null) listener.onUploadResult(p);
            }
        });
        // 0 means only that the upload was queued.
        return 0;
    }
}
