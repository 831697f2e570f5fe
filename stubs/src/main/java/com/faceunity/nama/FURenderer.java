// Stand-in for FaceUnity Nama (com.faceunity.nama): no beauty renderer; frames pass unchanged.
package com.faceunity.nama;

import android.content.Context;

public class FURenderer {
    public static void setup(Context context) {
    }

    /** Returns the input texture, unchanged. */
    public int onDrawFrameDualInput(byte[] img, int texId, int width, int height) {
        // FaceUnity's renderer instead returns the id of a texture that holds the processed frame.
        return texId;
    }

    /** Nothing is held, so nothing is freed. */
    public void onSurfaceDestroyed() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setInputTextureType(int type) {
            return this;
        }

        public Builder setCameraFacing(int facing) {
            return this;
        }

        public Builder setInputImageOrientation(int orientation) {
            return this;
        }

        public FURenderer build() {
            return new FURenderer();
        }
    }

    public interface OnTrackStatusChangedListener {
        void onTrackStatusChanged(int type, int status);
    }
}
