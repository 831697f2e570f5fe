// Stand-in for CameraLibrary's JCameraView (com.cjt2325.cameralibrary): an empty view, no camera; a
// picture is taken by handing it an image file (capture), as the shutter would hand the frame.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {
    public JCameraView(Context context) {
        super(context);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSaveVideoPath(String path) {
    }

    public void setFeatures(int features) {
    }

    public void setMediaQuality(int quality) {
    }

    public void setErrorLisenter(ErrorListener listener) {
    }

    /** Set by the app; a test stands in for the device by calling it. */
    public JCameraListener jCameraListener;

    public void setJCameraLisenter(JCameraListener listener) {
        jCameraListener = listener;
    }

    /** The shutter: the image at path becomes the captured picture. */
    public void capture(String path) {
        jCameraListener.captureSuccess(BitmapFactory.decodeFile(path));
    }

    public void setLeftClickListener(ClickListener listener) {
    }

    /**
     * Does nothing here, whereas CameraLibrary's JCameraView starts the camera preview on resume.
     * onPause likewise releases nothing.
     */
    public void onResume() {
    }

    public void onPause() {
    }
}
