/*
 * Runnable that calls FURenderer.setup with the given VideoApp, then builds a CameraManager around
 * a BeautyPreprocessor and stores it in that app's cameraManager field.
 */
package app.databinding;

import beauty.BeautyPreprocessor;

import com.faceunity.nama.FURenderer;

import io.agora.capture.video.camera.CameraManager;

public final class InitTask implements Runnable {

    @Override
    public final void run() {

        FURenderer.setup(this.app);
        VideoApp videoApp = this.app;


        videoApp.cameraManager = new CameraManager(videoApp, new BeautyPreprocessor(this.app));
    }

    public InitTask(VideoApp app) {
        this.app = app;
    }

    public final VideoApp app;
}
