// Stand-in for Agora's capture framework (io.agora.capture): no camera capture on the JVM.
package io.agora.capture.video.camera;

import android.content.Context;

import io.agora.framework.modules.processors.IPreprocessor;

public class CameraManager {
    /**
     * Does nothing, so no frame reaches the preprocessor.
     */
    public CameraManager(Context context, IPreprocessor preprocessor) {
    }

    public void startCapture() {
    }

    public void stopCapture() {
    }

    public void switchCamera() {
    }
}
