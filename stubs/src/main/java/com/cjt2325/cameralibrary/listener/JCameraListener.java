// Stand-in for CameraLibrary (com.cjt2325.cameralibrary.listener): capture results (none without a camera).
package com.cjt2325.cameralibrary.listener;

public interface JCameraListener {
}
