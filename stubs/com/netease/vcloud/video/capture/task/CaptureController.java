// Stand-in for CaptureController of NetEase's video capture library
// (com.netease.vcloud.video.capture.task), which no registry here serves. Only releaseCapture,
// called by CaptureReleaseTask, is here: it hands the controller's capture camera back to the
// system, stopping its preview first when asked.
package com.netease.vcloud.video.capture.task;

import android.hardware.Camera;

public class CaptureController {

    // 采集用的摄像头，开始采集时设置
    private Camera mCamera;

    static void releaseCapture(CaptureController controller, boolean stopPreview) {
        synchronized (controller) {
            if (controller.mCamera == null) return;
            if (stopPreview) controller.mCamera.stopPreview();
            controller.mCamera.release();
            controller.mCamera = null;
        }
    }
}
