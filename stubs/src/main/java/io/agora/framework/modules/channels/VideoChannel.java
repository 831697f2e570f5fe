// Stand-in for Agora's capture framework (io.agora.framework): a video channel (type only).
package io.agora.framework.modules.channels;

public class VideoChannel {
    public static class ChannelContext {
    }
}
