// Stand-in for CameraInstance of gpuimage-plus (org.wysaid.camera), which no registry here serves:
// the one shared camera, here without a camera device. It keeps whether it is open; focusing has no
// lens to move and reports failure.
package org.wysaid.camera;

import android.hardware.Camera;
import android.util.Log;

public class CameraInstance {

    private static final String TAG = "CameraInstance";
    private static CameraInstance sInstance;

    private boolean mOpened;

    private CameraInstance() {
    }

    public static synchronized CameraInstance getInstance() {
        if (sInstance == null) sInstance = new CameraInstance();
        return sInstance;
    }

    /** 打开后置(true)或前置(false)摄像头，已打开的先关掉 */
    public synchronized boolean tryOpenCamera(boolean backForward) {
        if (mOpened) stopCamera();
        mOpened = true;
        Log.i(TAG, "open " + (backForward ? "back" : "front") + " camera");
        return true;
    }

    public synchronized void stopCamera() {
        if (mOpened) Log.i(TAG, "stop camera");
        mOpened = false;
    }

    public synchronized boolean isCameraOpened() {
        return mOpened;
    }

    /** x、y 为 0~1 的相对坐标；没有摄像头设备可对焦，回调报告失败 */
    public void focusAtPoint(float x, float y, Camera.AutoFocusCallback callback) {
        Log.i(TAG, "focus at " + x + "," + y + ": no camera device");
        if (callback != null) callback.onAutoFocus(false, null);
    }
}
