// Stand-in for CameraRecordGLSurfaceView of gpuimage-plus (org.wysaid.view), which no registry here
// serves. There is no camera and no encoder, so a recording writes a minimal MP4 by hand: an 'ftyp'
// box when recording starts and a 'moov' box holding only 'mvhd' (the recorded time, no tracks)
// when it ends. MediaMuxer is not used: it needs at least one track of encoded samples, and under
// Robolectric its shadow writes raw sample bytes rather than an MP4. The callbacks come on the main
// thread after the calls, as the real ones come from the GL thread.
package org.wysaid.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraRecordGLSurfaceView extends CameraGLSurfaceView {

    private static final String TAG = "CameraRecordGLSurfaceView";
    // 1904-01-01 到 1970-01-01 的秒数(MP4 时间起点)
    private static final long MP4_EPOCH_OFFSET = 2082844800L;

    public interface StartRecordingCallback {
        void startRecordingOver(boolean success);
    }

    public interface EndRecordingCallback {
        void endRecordingOK();
    }

    private DataOutputStream mRecordOutput;
    private String mRecordFilename;
    private long mRecordStartTime;

    public CameraRecordGLSurfaceView(Context context) {
        super(context);
    }

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 开始录制到 filename；目录须已存在，文件打不开则回调 false */
    public void startRecording(String filename, final StartRecordingCallback callback) {
        boolean success = false;
        synchronized (this) {
            if (mRecordOutput == null) {
                try {
                    DataOutputStream out = new DataOutputStream(new FileOutputStream(filename));
                    try {
                        writeFtyp(out);
                    } catch (IOException e) {
                        out.close();
                        throw e;
                    }
                    mRecordOutput = out;
                    mRecordFilename = filename;
                    mRecordStartTime = SystemClock.elapsedRealtime();
                    success = true;
                    Log.i(TAG, "recording " + mRecordWidth + "x" + mRecordHeight + " to " + filename);
                } catch (IOException e) {
                    Log.e(TAG, "cannot record to " + filename, e);
                }
            }
        }
        final boolean result = success;
        if (callback != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.startRecordingOver(result);
                }
            });
        }
    }

    /** 结束录制并写完文件，然后回调 */
    public void endRecording(final EndRecordingCallback callback) {
        finishRecording();
        if (callback != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.endRecordingOK();
                }
            });
        }
    }

    @Override
    public void release(ReleaseOKCallback callback) {
        finishRecording();
        super.release(callback);
    }

    private synchronized void finishRecording() {
        if (mRecordOutput == null) return;
        long duration = SystemClock.elapsedRealtime() - mRecordStartTime;
        try {
            writeMoov(mRecordOutput, duration);
        } catch (IOException e) {
            Log.e(TAG, "cannot finish " + mRecordFilename, e);
        } finally {
            try {
                mRecordOutput.close();
            } catch (IOException e) {
                Log.e(TAG, "cannot close " + mRecordFilename, e);
            }
            mRecordOutput = null;
        }
        Log.i(TAG, "recorded " + duration + " ms to " + mRecordFilename);
    }

    private static void writeFtyp(DataOutputStream out) throws IOException {
        out.writeInt(24);
        out.writeBytes("ftyp");
        out.writeBytes("isom");     // major brand
        out.writeInt(0x200);        // minor version
        out.writeBytes("isommp41"); // compatible brands
    }

    private static void writeMoov(DataOutputStream out, long durationMs) throws IOException {
        int time = (int) (System.currentTimeMillis() / 1000 + MP4_EPOCH_OFFSET);
        out.writeInt(8 + 108);
        out.writeBytes("moov");
        out.writeInt(108);
        out.writeBytes("mvhd");
        out.writeInt(0);            // version 0, flags
        out.writeInt(time);         // creation time
        out.writeInt(time);         // modification time
        out.writeInt(1000);         // timescale: ms
        out.writeInt((int) durationMs);
        out.writeInt(0x00010000);   // rate 1.0
        out.writeShort(0x0100);     // volume 1.0
        out.write(new byte[10]);    // reserved
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int value : matrix) {
            out.writeInt(value);
        }
        out.write(new byte[24]);    // pre_defined
        out.writeInt(1);            // next track id
    }
}
