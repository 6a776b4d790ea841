/*
 * Previews a locally recorded video and uploads it as the answer to the question whose ID arrives
 * in the "qoid" extra. initView reads the intent extras and the stored token, reads the video's
 * duration with MediaMetadataRetriever and sets up the player with a cover thumbnail loaded by
 * Glide. The upload button opens an UploadVideoDialog for the video path, and the dialog calls
 * back subData or subFail. subData passes the answer to the presenter, and the UploadFileView
 * callback submitAnswer receives the server's status. The activity's lifecycle methods pause,
 * restart and release the shared video player, and onDestroy cancels OkGo requests tagged with
 * this activity.
 */
package com.rennorex.doctor.module.answer.ui.activity;

import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.SubmitAnswerEntity;
import com.rennorex.doctor.module.answer.presenter.UploadFilePresenter;
import com.rennorex.doctor.module.answer.view.UploadFileView;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.L;
import com.rennorex.doctor.utils.NetUtil;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.utils.T;
import com.rennorex.doctor.widget.UploadVideoDialog;
import com.rennorex.doctor.widget.dialoglibrary.DialogUIUtils;
import com.lzy.okgo.OkGo;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

public class UploadVideoActivity extends BaseActivity<UploadFileView, UploadFilePresenter<UploadFileView>>
        implements UploadFileView, UploadVideoDialog.subResult {

    @BindView(R.id.left_back_id)
    Button leftBackId;
    @BindView(R.id.rl_afresh_camera)
    RelativeLayout switchCameraLlId;
    @BindView(R.id.title_ll_id)
    RelativeLayout titleLlId;
    @BindView(R.id.video_player_id)
    NiceVideoPlayer videoPlayerId;
    @BindView(R.id.upload_video_but_id)
    Button uploadVideoButId;
    private String url;
    /**
     * Duration in milliseconds, kept as the string the metadata retriever returns.
     */
    String duration;
    private String qoid;
    private String token;
    /**
     * When true, every way of leaving the screen first asks for confirmation.
     */
    private boolean needCompress;
    /**
     * Stays null until the upload button is first pressed, which is why onNetChange checks it.
     */
    UploadVideoDialog uploadVideoDialog;
    private String newPath = "";//上传服务器的视频路径

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("videoPath");
        qoid = getIntent().getStringExtra("qoid");
        // Defaults to true when the caller passes no "needCompress" extra.
        needCompress = getIntent().getBooleanExtra("needCompress", true);
        // Falls back to "0" when no token is stored.
        token = (String) SharedPreferenceUtil.get(this, "token", "0");

        //时长
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        L.e("---------视频存放路径:" + url);
        mmr.setDataSource(url);
        duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle("");
        // thumbnail(0.1f) makes Glide show a tenth-size version of the video frame while the full
        // cover loads into the controller's image view.
        Glide.with(this).load(url).thumbnail(0.1f).into(controller.imageView());
        controller.imageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The controller needs the duration as a long, so the metadata string is parsed here.
        controller.setVideoDuration(Long.parseLong(duration));
        videoPlayerId.setController(controller);
        videoPlayerId.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        videoPlayerId.setUp(url, null);

        // The upload path starts out equal to the local video path.
        newPath = url;
        L.e("-----视频次地址0---" + newPath);

    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_upload_video;
    }

    /**
     * Back and re-record both follow the needCompress rule, so they behave the same: a
     * confirmation dialog when it is true, an immediate finish when it is false.
     */
    @OnClick({R.id.left_back_id, R.id.rl_afresh_camera, R.id.upload_video_but_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_id:
                if (needCompress) {
                    showAlertDialog();
                } else {
                    finish();
                }
                break;
            case R.id.rl_afresh_camera:
                if (needCompress) {
                    showAlertDialog();
                } else {
                    finish();
                }
                break;
            case R.id.upload_video_but_id:
                // Builds a new dialog on each press and registers this activity as its result
                // listener, so subData or subFail arrive here.
                uploadVideoDialog = new UploadVideoDialog(this, newPath);
                uploadVideoDialog.setSubResult(this);
                uploadVideoDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void submitAnswer(SubmitAnswerEntity submitAnswerEntity) {
        String submitStatus = submitAnswerEntity.getStatus();
        if(!TextUtils.isEmpty(submitStatus)){
            if (Integer.parseInt(submitStatus) == 6) {
                uploadVideoDialog.subSuccess();
            } else {
                T.showLong(this, submitAnswerEntity.getMsg());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels requests tagged with this activity before the rest of teardown runs.
        OkGo.getInstance().cancelTag(this);
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected UploadFilePresenter<UploadFileView> createPresent() {
        return new UploadFilePresenter<>(this);
    }


    @Override
    protected void onStop() {
        // Pauses playback when the screen is no longer visible; onRestart resumes it.
        NiceVideoPlayerManager.instance().pauseNiceVideoPlayer();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        NiceVideoPlayerManager.instance().restartNiceVideoPlayer();
        super.onRestart();
    }

    @Override
    public void subData(String filePath, int videoduration) {
        mPresent.submitAnswer(Constant.Device, token, qoid,
                filePath, "", videoduration);
    }

    @Override
    public void subFail(String msg) {
        T.showLong(this, msg);
    }


    /**
     * Passes connectivity changes on only while the upload dialog is showing: NETWORK_NONE sets
     * its flag to false and any other state sets it to true.
     */
    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);
        if (uploadVideoDialog != null && uploadVideoDialog.isShowing()){
            if (netMobile == NetUtil.NETWORK_NONE){
                uploadVideoDialog.setNetFlag(false);
            } else {
                uploadVideoDialog.setNetFlag(true);
            }
        }

    }


    /**
     * Only the confirm button is wired: it dismisses the dialog and then finishes the activity.
     */
    private void showAlertDialog() {
        View rootView = View.inflate(this, R.layout.layout_save_album_dialog, null);
        final Dialog dialog = DialogUIUtils.showCustomAlert(this, rootView, Gravity.CENTER, true, false).show();
        rootView.findViewById(R.id.queding_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUIUtils.dismiss(dialog);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same needCompress rule as the on-screen back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (needCompress) {
                showAlertDialog();
            } else {
                finish();
            }
        }
        return false;
    }
}
