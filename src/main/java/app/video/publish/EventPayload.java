/*
 * EventSender.publish reads videoPath, and a null path fails its file check.
 */
package app.video.publish;

/** What to publish: the local video and the upload signature from getVideoSign. */
public class EventPayload {
    public String signature;
    public String videoPath;
}
