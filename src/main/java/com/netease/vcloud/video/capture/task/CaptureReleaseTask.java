/*
 * Releases a controller's capture as a runnable task, then counts down a latch so a waiting thread
 * can block until release completes.
 */
package com.netease.vcloud.video.capture.task;

import java.util.concurrent.CountDownLatch;

class CaptureReleaseTask implements Runnable
{
    final CaptureController controller;
    final CountDownLatch doneLatch;

    CaptureReleaseTask(CaptureController controller, CountDownLatch done)
    {
        this.controller = controller;
        this.doneLatch = done;
    }

    @Override
    public void run()
    {
        CaptureController.releaseCapture(controller, true);
        // Counted down only after releaseCapture returns, so awaiting threads never resume
        // mid-release.
        doneLatch.countDown();
    }
}
