/*
 * Records a video answer with the CameraRecordGLSurfaceView preview, then either hands the clip on
 * or throws it away. The start/stop button, the countdown timer, the cancel text, the back key and
 * onPause all follow the same order: set isRecording and isFinish, call RecordBehavior to swap the
 * visible controls, then call stopRecording, which reads isFinish to pick its branch. A kept clip
 * gets a progress dialog, and a background thread waits one second before messaging handler, which
 * returns the path to the caller or opens UploadVideoActivity. A cancelled clip is deleted.
 * filename is shared by startRecording, stopRecording and handler, so it always names the latest
 * take.
 */
package com.rennorex.doctor.module.answer.ui.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.widget.TimerView;
import com.rennorex.doctor.widget.filterdialog.FilterBean;
import com.rennorex.doctor.widget.filterdialog.FilterDialog;

import java.io.File;
import java.util.UUID;

import org.wysaid.camera.CameraInstance;
import org.wysaid.view.CameraGLSurfaceView;
import org.wysaid.view.CameraRecordGLSurfaceView;

public class VideoRecordingActivity extends BaseActivity implements FilterDialog.IChooseFilter {

    @BindView(R.id.start_stop_tv_id)
    Button startStopTvId;
    @BindView(R.id.timer_view_id)
    TimerView timerViewId;
    @BindView(R.id.gs_recording)
    CameraRecordGLSurfaceView mCameraView;
    @BindView(R.id.tv_recording_choose)
    TextView tvRecordingChoose;
    @BindView(R.id.tv_recording_cancel)
    TextView tvRecordingCancel;
    @BindView(R.id.left_back_id)
    Button leftBackId;
    @BindView(R.id.switch_camera_id)
    Button switchCameraId;
    @BindView(R.id.filter_camera_id)
    Button filterCameraId;

    private boolean isRecording = false;//是否正在录制
    private String filename;//视频路径
    private FilterDialog filterDialog;//滤镜对话框

    /**
     * Both come from the launching Intent and are passed on to BrowseVideoActivity and
     * UploadVideoActivity; qoid "Goodgream" turns a finished clip into an activity result instead
     * of an upload.
     */
    private String qoid;
    private String zhuiwenStr;

    /**
     * Read once by stopRecording to choose between keeping and deleting the take, so every caller
     * assigns it before calling stopRecording; true keeps the clip, false deletes it.
     */
    private boolean isFinish = true;


    @Override
    protected IBasePresenter createPresent() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_video_recording;
    }

    @Override
    protected void initData() {
        qoid = getIntent().getStringExtra("qoid");
        zhuiwenStr = getIntent().getStringExtra("zhuiwen");
        filterDialog = new FilterDialog(this);
        filterDialog.setiChooseFilter(this);
        showProgressDialog("正在启动");

        // The recording size is fixed at 480 by 640 and the picture size at 600 by 800 before any
        // recording can be started.
        mCameraView.presetCameraForward(false);
        mCameraView.presetRecordingSize(480, 640);
        mCameraView.setPictureSize(600, 800, true);
        // As a media overlay rather than on top, the camera surface still sits behind the window,
        // so the buttons in the layout draw over the preview.
        mCameraView.setZOrderOnTop(false);
        mCameraView.setZOrderMediaOverlay(true);
        mCameraView.setFitFullView(true);
        // The "正在启动" dialog shown above is dismissed only when the camera reports success; the
        // dismissal is posted with runOnUiThread so the dialog is touched on the main thread
        // whatever thread calls createOver.
        mCameraView.setOnCreateCallback(new CameraGLSurfaceView.OnCreateCallback() {
            @Override
            public void createOver(boolean success) {
                if (success) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                        }
                    });

                }
            }
        });

        // The button that opens saved videos is hidden for qoid "Goodgream" with zhuiwen "normal";
        // RecordBehavior repeats this test, so the button stays hidden after each take.
        if(qoid.equals("Goodgream") && zhuiwenStr.equals("normal")){
            tvRecordingChoose.setVisibility(View.GONE);
        }
    }

    @Override
    protected void addListener() {
        // A tap focuses at the touch point as fractions of the view size, e.g. x 240 on a
        // 480-pixel-wide view gives 0.5; the focus result is ignored and every touch event is
        // consumed.
        mCameraView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN: {
                        float focusX = event.getX() / mCameraView.getWidth();
                        float focusY = event.getY() / mCameraView.getHeight();
                        mCameraView.focusAtPoint(focusX, focusY, new Camera.AutoFocusCallback() {
                            @Override
                            public void onAutoFocus(boolean success, Camera camera) {}
                        });
                        break;
                    }
                    default:
                        break;
                }
                return true;
            }
        });

        timerViewId.addCountdownListener(new TimerView.CountdownListener() {
            @Override
            public void onTick(long pastTime, long interval) {

            }

            @Override
            public void onFinish() {
                isRecording = false;
                isFinish = true;
                RecordBehavior(isRecording);
                stopRecording();
            }
        });

        tvRecordingChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VideoRecordingActivity.this,BrowseVideoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("qoid",qoid);
                bundle.putString("zhuiwen",zhuiwenStr);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Cancel clears isFinish, so stopRecording deletes the file instead of passing it on.
        tvRecordingCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRecording = false;
                isFinish = false;
                RecordBehavior(isRecording);
                stopRecording();
            }
        });

    }

    /**
     * A new random name on each call, so every take gets its own file, in Constant.videoPath (where
     * BrowseVideoActivity lists them), which is created here when missing.
     */
    private String getFilePath() {
        new File(Constant.videoPath).mkdirs();
        return Constant.videoPath + UUID.randomUUID() + ".mp4";
    }

    /**
     * Back closes the screen, switching cameras is refused while recording, the filter button
     * toggles the dialog, and start/stop flips isRecording, keeping the clip when it stops.
     */
    @OnClick({R.id.left_back_id, R.id.switch_camera_id, R.id.start_stop_tv_id,R.id.filter_camera_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_id:
                finish();
                break;
            case R.id.switch_camera_id://翻转摄像头
                if (!isRecording) {
                    mCameraView.switchCamera();
                } else Toast.makeText(this, "正在录制，不能切换摄像头", Toast.LENGTH_SHORT).show();
                break;
            case R.id.filter_camera_id:
                if (filterDialog.isShowing()) filterDialog.dismiss();
                else filterDialog.show();
                break;
            case R.id.start_stop_tv_id:
                if (!isRecording) {
                    // The flag and controls change at once, before the recorder confirms that it
                    // has started.
                    isRecording = true;
                    RecordBehavior(isRecording);
                    startRecording();
                } else {
                    isRecording = false;
                    isFinish = true;
                    RecordBehavior(isRecording);
                    stopRecording();
                }
                break;
        }
    }


    /**
     * filename gets a fresh path before recording begins; the timer starts and the label becomes
     * "完成" only when the recorder reports success, posted to the main thread.
     */
    private void startRecording() {
        filename = getFilePath();
        mCameraView.startRecording(filename, new CameraRecordGLSurfaceView.StartRecordingCallback() {
            @Override
            public void startRecordingOver(boolean success) {
                if (success) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timerViewId.start();
                            startStopTvId.setText("完成");
                        }
                    });
                }
            }
        });
    }

    private void stopRecording() {
        // Kept take: after the recorder closes the file, the timer and label are reset, the "正在压缩"
        // dialog is shown, and a thread sleeps 1000 ms before sending message 0 so handler
        // continues on the main thread.
        if(isFinish){
            mCameraView.endRecording(new CameraRecordGLSurfaceView.EndRecordingCallback() {
                @Override
                public void endRecordingOK() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timerViewId.reset();
                            startStopTvId.setText("开始");
                            showProgressDialog("正在压缩");
                            new Thread(){
                                @Override
                                public void run(){
                                    try {
                                        Thread.sleep(1000);
                                        handler.sendEmptyMessage(0);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }.start();
                        }
                    });
                }
            });
        }else {
            // Discarded take: the file is deleted only inside endRecordingOK, after the recorder
            // has finished writing it.
            mCameraView.endRecording(new CameraRecordGLSurfaceView.EndRecordingCallback() {
                @Override
                public void endRecordingOK() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timerViewId.reset();
                            startStopTvId.setText("开始");
                            deleteFile(filename);
                        }
                    });
                }
            });
        }

    }

    /**
     * Overrides Context.deleteFile, which takes a name in app-private storage, so that here the
     * argument is a full path; returns false when nothing exists there or it is a directory,
     * otherwise the result of File.delete.
     */
    @Override
    public boolean deleteFile(String fileName) {
        File file = new File(fileName);
        if (file.exists() && file.isFile())
            return file.delete();
        return false;
    }

    /**
     * Created as a field initializer on the main thread, so handleMessage runs there; the message
     * contents are ignored.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            dismissProgressDialog();
            Intent intent = new Intent(VideoRecordingActivity.this, UploadVideoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoPath", filename);
            bundle.putString("qoid", qoid);
            bundle.putBoolean("needCompress", true);
            intent.putExtras(bundle);

            // For qoid "Goodgream" the path goes back to the caller under "video_path" and this
            // screen closes; the Intent built above is used only otherwise, giving
            // UploadVideoActivity the path, qoid and needCompress true.
            if(qoid.equals("Goodgream")){
                Intent it=new Intent();
                it.putExtra("video_path", filename);
                VideoRecordingActivity.this.setResult(RESULT_OK, it);
                finish();
            }else {
                startActivity(intent);
            }


        };

    };

    //控制录制
    private void RecordBehavior(boolean isRecording){
        // While recording, only cancel and start/stop stay reachable; the parameter shadows the
        // field of the same name.
        if (isRecording){
            tvRecordingChoose.setVisibility(View.INVISIBLE);
            tvRecordingCancel.setVisibility(View.VISIBLE);
            leftBackId.setVisibility(View.INVISIBLE);
            switchCameraId.setVisibility(View.INVISIBLE);
            filterCameraId.setVisibility(View.INVISIBLE);
        }else{
            tvRecordingChoose.setVisibility(qoid.equals("Goodgream") && zhuiwenStr.equals("normal") ? View.GONE : View.VISIBLE);
            tvRecordingCancel.setVisibility(View.INVISIBLE);
            leftBackId.setVisibility(View.VISIBLE);
            switchCameraId.setVisibility(View.VISIBLE);
            filterCameraId.setVisibility(View.VISIBLE);
        }
    }

    //控制返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back during recording discards the take like cancel and keeps the screen open; otherwise
        // the activity finishes. super.onKeyDown is never called and every key returns false.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if (isRecording){
                isRecording = false;
                isFinish = false;
                RecordBehavior(isRecording);
                stopRecording();
            }else {
                finish();
            }
        }
        return false;
    }

    //美颜滤镜
    @Override
    public void isOpenBeauty(boolean isOpen) {
        // The beauty switch sets the filter intensity to 5.0, or back to 0.0 when turned off.
        if (isOpen) {
            mCameraView.setFilterIntensity(5.0f);
        } else {
            mCameraView.setFilterIntensity(0.0f);
        }
    }

    @Override
    public void ChooseFilter(FilterBean filterBean) {
        // The chosen FilterBean's config replaces whatever filter is active.
        mCameraView.setFilterWithConfig(filterBean.getFilterConfig());
    }

    @Override
    public void onPause() {
        super.onPause();
        // A clip still being recorded is finished first, as when the timer runs out, so it goes
        // on to the upload instead of being lost with the camera.
        if (isRecording) {
            isRecording = false;
            isFinish = true;
            RecordBehavior(isRecording);
            stopRecording();
        }
        // The shared camera instance is stopped and the view released on every pause; onResume
        // only calls mCameraView.onResume to bring the preview back.
        CameraInstance.getInstance().stopCamera();
        mCameraView.release(null);
        mCameraView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mCameraView.onResume();
    }
}
