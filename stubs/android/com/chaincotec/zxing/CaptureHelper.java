// Stand-in for the ZXing fork's com.chaincotec.zxing.CaptureHelper (not served): runs the scan
// screen's lifecycle over the stand-in CameraManager (no real camera) and passes each code the
// camera reports to the OnCaptureCallback; once the callback handles a code, scanning pauses until
// onResume.
package com.chaincotec.zxing;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.chaincotec.zxing.camera.CameraManager;

public class CaptureHelper {

    private final Activity activity;
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private CameraManager cameraManager;
    private OnCaptureCallback onCaptureCallback;
    private boolean scanning;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.onCaptureCallback = callback;
        return this;
    }

    public void onCreate() {
        cameraManager = new CameraManager(activity);
        cameraManager.setOnCodeListener(this::onResult);
    }

    public void onResume() {
        cameraManager.openDriver();
        scanning = true;
        viewfinderView.setVisibility(android.view.View.VISIBLE);
        viewfinderView.invalidate();
    }

    public void onPause() {
        scanning = false;
        cameraManager.closeDriver();
    }

    public void onDestroy() {
        scanning = false;
        cameraManager.closeDriver();
    }

    /** Pinch zoom works on a real camera only; nothing to do here. */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    private void onResult(String result) {
        if (!scanning) return;
        if (onCaptureCallback != null && onCaptureCallback.onResultCallback(result)) {
            scanning = false;
        }
    }
}
