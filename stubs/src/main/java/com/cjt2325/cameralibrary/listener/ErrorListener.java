// Stand-in for CameraLibrary (com.cjt2325.cameralibrary.listener): the camera could not start.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    /**
     * Lacks the library's AudioPermissionError() callback.
     */
    void onError();
}
