// Stand-in for Agora's capture framework (io.agora.capture): one captured frame.
package io.agora.capture.video.camera;

public class VideoCaptureFrame {
    public int textureId;
    public byte[] image;
    public VideoCaptureFormat format;
}
