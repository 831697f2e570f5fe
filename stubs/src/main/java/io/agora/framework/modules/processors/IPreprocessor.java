// Stand-in for Agora's capture framework (io.agora.framework): a hook on each captured frame.
package io.agora.framework.modules.processors;

import io.agora.capture.video.camera.VideoCaptureFrame;
import io.agora.framework.modules.channels.VideoChannel;

public interface IPreprocessor {
    VideoCaptureFrame onPreProcessFrame(VideoCaptureFrame frame, VideoChannel.ChannelContext context);

    void initPreprocessor();

    void enablePreProcess(boolean enabled);

    void releasePreprocessor(VideoChannel.ChannelContext context);

    void setWhitenValue(float value);

    void setCheekValue(float value);

    void setEyeValue(float value);

    void setBlurValue(float value);
}
