/*
 * EventSender fills fileId and videoUrl on success, and sets code -1 on failure.
 */
package app.video.publish;

/** Outcome of a video publish: code 0 is success. */
public class PublishResult {
    public int code;
    public String fileId;
    public String videoUrl;
    public String coverUrl;
}
