/*
 * Runs camera frames through a beauty renderer as the video channel's IPreprocessor.
 * initPreprocessor builds the FURenderer that onPreProcessFrame feeds each frame through, and
 * releasePreprocessor destroys it. The renderer field is the shared state: while it is null or
 * enabled is false, frames pass through unchanged.
 */
package beauty;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.util.Log;

import com.faceunity.nama.FURenderer;
import com.faceunity.nama.utils.CameraUtils;

import io.agora.capture.video.camera.VideoCaptureFrame;
import io.agora.framework.modules.channels.VideoChannel;
import io.agora.framework.modules.processors.IPreprocessor;

/**
 * 处理预览图像数据
 */
public class BeautyPreprocessor implements IPreprocessor {

    public boolean enabled;
    public Context context;
    public FURenderer renderer;

    public BeautyPreprocessor(Context context) {
        this.context = context;
        // Processing starts switched on; enablePreProcess can turn it off without releasing the
        // renderer.
        enabled = true;
    }

    @Override
    public void enablePreProcess(boolean enabled) {
        this.enabled = enabled;
    }


    @Override
    public void initPreprocessor() {
        Log.e("a", "initPreprocessor: ");
        // Any renderer from an earlier init is destroyed first, so a repeated call does not drop
        // it without onSurfaceDestroyed.
        if (renderer != null) {
            renderer.onSurfaceDestroyed();
        }
        renderer = new FURenderer.Builder(context)
                .setInputTextureType(1)
                .setCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT)
                .setInputImageOrientation(CameraUtils.getCameraOrientation(Camera.CameraInfo.CAMERA_FACING_FRONT))
                .build();
    }

    @Override
    public VideoCaptureFrame onPreProcessFrame(VideoCaptureFrame frame, VideoChannel.ChannelContext channelContext) {
        if (renderer != null && enabled) {
            // The renderer takes both the raw image and the input texture and returns a texture id
            // that replaces the frame's; the same frame object is changed and returned.
            frame.textureId = renderer.onDrawFrameDualInput(
                            frame.image,
                            frame.textureId,
                            frame.format.getWidth(),
                            frame.format.getHeight());

            // Marks the frame's texture as GL_TEXTURE_2D to match the renderer's output.
            frame.format.setTexFormat(GLES20.GL_TEXTURE_2D);
        }
        return frame;
    }

    @Override
    public void releasePreprocessor(VideoChannel.ChannelContext channelContext) {
        Log.d("a", "releasePreprocessor: ");
        if (renderer != null) {
            renderer.onSurfaceDestroyed();
            // Cleared so later frames pass through until initPreprocessor builds a new renderer.
            renderer = null;
        }
    }

    @Override
    public void setWhitenValue(float value) {

    }

    @Override
    public void setCheekValue(float value) {

    }

    @Override
    public void setEyeValue(float value) {

    }

    @Override
    public void setBlurValue(float value) {

    }
}
