// Stand-in for FaceUnity Nama (com.faceunity.nama.utils): the usual sensor orientation of a phone camera.
package com.faceunity.nama.utils;

import android.hardware.Camera;

public class CameraUtils {
    public static int getCameraOrientation(int facing) {
        // These are fixed values, while the library reads the orientation of the real camera.
        return facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90;
    }
}
