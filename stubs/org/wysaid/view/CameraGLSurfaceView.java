// Stand-in for CameraGLSurfaceView of gpuimage-plus (org.wysaid.view), which no registry here serves:
// a SurfaceView without GL rendering and without a camera device. It opens the shared
// CameraInstance when it is attached (and again on onResume after onPause), then reports
// createOver on the main thread; filter and size settings are kept, nothing is drawn.
package org.wysaid.view;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;

import org.wysaid.camera.CameraInstance;

public class CameraGLSurfaceView extends SurfaceView {

    public interface OnCreateCallback {
        void createOver(boolean success);
    }

    public interface ReleaseOKCallback {
        void releaseOK();
    }

    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    protected boolean mIsCameraBackForward = true;
    protected int mRecordWidth = 480;
    protected int mRecordHeight = 640;
    // 以下只记录，不做渲染
    protected int mPictureWidth;
    protected int mPictureHeight;
    protected boolean mPictureSizeBigger;
    protected boolean mFitFullView;
    protected String mFilterConfig;
    protected float mFilterIntensity = 1.0f;

    private OnCreateCallback mOnCreateCallback;
    private boolean mPaused;

    public CameraGLSurfaceView(Context context) {
        super(context);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 打开摄像头前调用：true 为后置，false 为前置 */
    public void presetCameraForward(boolean isBackForward) {
        mIsCameraBackForward = isBackForward;
    }

    public void presetRecordingSize(int width, int height) {
        mRecordWidth = width;
        mRecordHeight = height;
    }

    public void setPictureSize(int width, int height, boolean isBigger) {
        mPictureWidth = width;
        mPictureHeight = height;
        mPictureSizeBigger = isBigger;
    }

    public void setFitFullView(boolean fit) {
        mFitFullView = fit;
    }

    public void setFilterWithConfig(String config) {
        mFilterConfig = config;
    }

    public void setFilterIntensity(float intensity) {
        mFilterIntensity = intensity;
    }

    public void setOnCreateCallback(OnCreateCallback callback) {
        mOnCreateCallback = callback;
    }

    public void switchCamera() {
        mIsCameraBackForward = !mIsCameraBackForward;
        if (CameraInstance.getInstance().isCameraOpened()) {
            CameraInstance.getInstance().tryOpenCamera(mIsCameraBackForward);
        }
    }

    /** x、y 为相对视图宽高的 0~1 坐标；摄像头未打开时不对焦 */
    public void focusAtPoint(float x, float y, Camera.AutoFocusCallback callback) {
        if (CameraInstance.getInstance().isCameraOpened()) {
            CameraInstance.getInstance().focusAtPoint(x, y, callback);
        }
    }

    public void onResume() {
        if (mPaused) {
            mPaused = false;
            if (isAttachedToWindow()) openCamera();
        }
    }

    public void onPause() {
        mPaused = true;
        CameraInstance.getInstance().stopCamera();
    }

    /** 释放资源，完成后在主线程回调(可为 null) */
    public void release(final ReleaseOKCallback callback) {
        CameraInstance.getInstance().stopCamera();
        if (callback != null) {
            // releaseOK is posted to the main thread here, while gpuimage-plus calls it from the
            // GL thread once the recorder is freed.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.releaseOK();
                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mPaused) openCamera();
    }

    @Override
    protected void onDetachedFromWindow() {
        CameraInstance.getInstance().stopCamera();
        super.onDetachedFromWindow();
    }

    private void openCamera() {
        final boolean success = CameraInstance.getInstance().tryOpenCamera(mIsCameraBackForward);
        // createOver is posted to the main thread here, right after the open attempt. In
        // gpuimage-plus the create callback comes from the GL thread once the GL surface is
        // created.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnCreateCallback != null) mOnCreateCallback.createOver(success);
            }
        });
    }
}
