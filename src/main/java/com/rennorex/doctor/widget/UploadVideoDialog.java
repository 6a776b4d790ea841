/*
 * Uploads a recorded video from a full-screen dialog that the user cannot cancel, showing the
 * video's thumbnail and a square progress bar. Creating the dialog starts upload, which posts the
 * file, the stored token and the video duration through OkGo. The parsed reply goes to the
 * subResult callback set by the owner. The field type decides what the main button does: the owner
 * calls subSuccess to make it finish the flow, and netError (from a failed request or
 * setNetFlag(false)) makes it restart the upload. schedule keeps the last progress percentage.
 */
package com.rennorex.doctor.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.rennorex.doctor.R;
import com.rennorex.doctor.bean.UploadFileEntity;
import com.rennorex.doctor.module.answer.ui.activity.VideoRecordingActivity;
import com.rennorex.doctor.module.answer.ui.activity.WaitAnswerDetailsActivity;
import com.rennorex.doctor.utils.ActivityUtil;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.NetUtil;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.utils.T;
import com.rennorex.doctor.utils.VideoThumbnailUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class UploadVideoDialog extends Dialog {
    private SquareProgress sp_uplaod_video_progress;
    private Button btn_uplaod_video_uplaod;
    private Button btn_uplaod_video_abandon;
    private TextView tv_uplaod_video_warning;
    private ImageView iv_uplaod_video_image;
    private AppCompatActivity context;
    /**
     * 0 while uploading, 1 after subSuccess (main button closes the flow), 2 after netError (main
     * button retries); with 0 the main button does nothing.
     */
    private int type = 0;
    private String currentOutputVideoPath;
    private subResult subResult;
    private RelativeLayout rl_upload_ok;
    /**
     * Last percentage from upProgress, 0 to 100; setNetFlag only reacts while it is below 100.
     */
    private int schedule = 0; //进度
    /**
     * Swallows the first back-key event so the back key cannot dismiss the dialog; events with a
     * repeat count above 0 return false and fall through.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };

    public UploadVideoDialog(@NonNull AppCompatActivity context, String currentOutputVideoPath) {
        super(context, R.style.UplaodDialog);
        this.context = context;
        this.currentOutputVideoPath = currentOutputVideoPath;
        // Reset so a new dialog never starts out as if its upload had already reached 100.
        schedule = 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_video);
        setOnKeyListener(keylistener);
        // Together with the key listener, this keeps the user from closing the dialog except
        // through its buttons.
        setCancelable(false);
        sp_uplaod_video_progress = findViewById(R.id.sp_uplaod_video_progress);
        iv_uplaod_video_image = findViewById(R.id.iv_uplaod_video_image);
        btn_uplaod_video_uplaod = findViewById(R.id.btn_uplaod_video_uplaod);
        btn_uplaod_video_abandon = findViewById(R.id.btn_uplaod_video_abandon);
        tv_uplaod_video_warning = findViewById(R.id.tv_uplaod_video_warning);
        rl_upload_ok = findViewById(R.id.rl_upload_ok);

        addListener();

        // ThumbnailUtils returns null when it cannot read the file, and then the image view is
        // left empty.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(currentOutputVideoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        iv_uplaod_video_image.setImageBitmap(bitmap);
        // onCreate runs on the first show(), so showing the dialog is what starts the upload.
        upload(currentOutputVideoPath);
    }

    private void addListener() {
        btn_uplaod_video_uplaod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes both activity classes through ActivityUtil, then dismisses this dialog
                // and finishes the host activity.
                if (type == 1) {
                    //上传完成
                    ActivityUtil.finishActivity(WaitAnswerDetailsActivity.class);
                    ActivityUtil.finishActivity(VideoRecordingActivity.class);
                    UploadVideoDialog.this.dismiss();
                    context.finish();
                } else if (type == 2) {
                    //重新上传
                    if (NetUtil.isNetAvailable(context)) {
                        tv_uplaod_video_warning.setVisibility(View.INVISIBLE);
                        btn_uplaod_video_abandon.setVisibility(View.INVISIBLE);
                        v.setVisibility(View.INVISIBLE);
                        rl_upload_ok.setVisibility(View.INVISIBLE);
                        sp_uplaod_video_progress.setCurProgress(0);
                        upload(currentOutputVideoPath);
                    } else {
                        T.show(context, "网络连接异常", Toast.LENGTH_SHORT);
                    }

                }
            }
        });

        btn_uplaod_video_abandon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens SaveAlbumDialog on top and leaves this dialog open.
                showAlertDialog();
            }
        });
    }


    @Override
    public void show() {
        // super.show() comes first so the window and content exist. The dialog is then stretched
        // to fill the screen from the top, with the decor padding removed.
        super.show();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.TOP;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(params);
    }

    private void upload(String currentOutputVideoPath) {
        // Sends "0" as the token when none is stored.
        String token = (String) SharedPreferenceUtil.get(context, "token", "0");
        long videoTime = VideoThumbnailUtils.getVideoTime(currentOutputVideoPath);
        // The dialog is the request tag, so OkGo can cancel the request by that tag.
        OkGo.<UploadFileEntity>post(Constant.UploadBaseUrl)
                .tag(this)
                .params("device", Constant.Device)
                .params("token", token)
                .params("file", new File(currentOutputVideoPath)) // 可以添加文件上传
                .params("servicetype", 8)
                .params("usertype", 2)
                .params("videoduration", (int)videoTime)
                .execute(new AbsCallback<UploadFileEntity>() {
                    @Override
                    public UploadFileEntity convertSuccess(Response response) throws Exception {
                        // The body is read once as a string and mapped to UploadFileEntity by
                        // Gson.
                        String jsonStr = response.body().string();
                        Gson gson = new Gson();
                        return gson.fromJson(jsonStr, UploadFileEntity.class);
                    }

                    @Override
                    public void onSuccess(UploadFileEntity uploadFileEntity, Call call, Response response) {
                        // Only status "6" counts as accepted: the server path and the int duration
                        // go to subData, and the dialog stays open until subSuccess. Any other
                        // status passes the message to subFail and closes the dialog.
                        if ("6".equals(uploadFileEntity.getStatus())) {
                            String filePath = uploadFileEntity.getData().getPath();
                            subResult.subData(filePath, (int)videoTime);
                        } else {
                            subResult.subFail(uploadFileEntity.getMsg());
                            UploadVideoDialog.this.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A request that fails (timeout, server error) offers the retry as well.
                        netError();
                    }

                    @Override
                    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.upProgress(currentSize, totalSize, progress, networkSpeed);
                        // progress is a fraction, so 0.456 becomes 45, because the cast truncates.
                        int current = (int) (progress * 100);
                        sp_uplaod_video_progress.setCurProgress(current);
                        schedule = current;
                    }

                });
    }

    /**
     * The owner calls this after handling subData; the main button then shows the finish label and
     * closes the flow when tapped.
     */
    public void subSuccess() {
        type = 1;
        rl_upload_ok.setVisibility(View.VISIBLE);
        btn_uplaod_video_uplaod.setVisibility(View.VISIBLE);
        btn_uplaod_video_uplaod.setText("完成");
    }

    public void setNetFlag(boolean netFlag) {
        // A lost network after the upload reaches 100 is ignored. With schedule at 45, it shows
        // the retry state.
        if (!netFlag && schedule < 100) {
            //没网了
            netError();
        }
    }

    /**
     * Shared by request failure and network loss: the main button becomes the retry button, and
     * the abandon button and the warning appear.
     */
    public void netError() {
        type = 2;
        btn_uplaod_video_uplaod.setVisibility(View.VISIBLE);
        btn_uplaod_video_uplaod.setText("重新上传");
        btn_uplaod_video_abandon.setVisibility(View.VISIBLE);
        tv_uplaod_video_warning.setVisibility(View.VISIBLE);
    }


    private String getFileSize(String path) {
        File f = new File(path);
        if (!f.exists()) {
            return "0 MB";
        }

        // The division runs on the long before the float conversion, so 1535 bytes gives "1"
        // (kilobytes). A missing file gives "0 MB" instead.
        float sizeKb = f.length()/1024;
        int sizeKbInt = (int)sizeKb;
        return String.valueOf(sizeKbInt);


    }

    /**
     * onSuccess calls this callback directly, so set it before show() starts the upload.
     */
    public void setSubResult(subResult subResult) {
        this.subResult = subResult;
    }

    /**
     * Tells the owner the result: subData gets the server path and the duration, and subFail gets
     * the server message.
     */
    public interface subResult {
        void subData(String filePath, int videoTime);

        void subFail(String msg);
    }

    private void showAlertDialog() {
        SaveAlbumDialog saveAlbumDialog = new SaveAlbumDialog(context);
        saveAlbumDialog.show();

    }
}
