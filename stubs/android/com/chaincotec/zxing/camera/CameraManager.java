// Stand-in for the ZXing fork's com.chaincotec.zxing.camera.CameraManager. The camera is a device
// this stand-in does not drive: it is "open" between CaptureHelper's onResume and onPause, and it
// reports a code only when one is handed to it through deliverCode (as a decoded camera frame).
package com.chaincotec.zxing.camera;

import android.content.Context;

public class CameraManager {

    public interface OnCodeListener {
        void onCode(String code);
    }

    private final Context context;
    private OnCodeListener listener;
    private boolean open;

    public CameraManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnCodeListener(OnCodeListener listener) {
        this.listener = listener;
    }

    /**
     * No SurfaceHolder and no camera; ZXing's openDriver(SurfaceHolder) opens one and may throw
     * IOException.
     */
    public void openDriver() {
        open = true;
    }

    public void closeDriver() {
        open = false;
    }

    /** Hands a decoded code to the open camera; ignored while it is closed. */
    public void deliverCode(String code) {
        if (open && listener != null) {
            listener.onCode(code);
        }
    }
}
