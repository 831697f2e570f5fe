/*
 * On success EventSender calls progress once, then result; on failure it calls only result.
 */
package app.video.publish;

/** Progress and outcome of one video publish. */
public interface UploadListener {
    void onUploadProgress(long currentSize, long totalSize);

    void onUploadResult(PublishResult result);
}
