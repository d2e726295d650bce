// Stand-in for the ZXing fork's com.chaincotec.zxing.OnCaptureCallback: receives a scanned code;
// returns true when it handled it.
package com.chaincotec.zxing;

public interface OnCaptureCallback {

    boolean onResultCallback(String result);
}
