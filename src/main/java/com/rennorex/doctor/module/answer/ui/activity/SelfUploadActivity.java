/*
 * Shows the video path received in the launching intent. The upload button opens UploadVideoDialog
 * for that path and the screen then reacts to the dialog's result callbacks. No presenter is
 * involved. Each click on the upload button builds a new dialog and replaces the stored one.
 */
package com.rennorex.doctor.module.answer.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.utils.T;
import com.rennorex.doctor.widget.UploadVideoDialog;

/**
 * 上传自己录制或选择的手术视频（ManipulationActivity传入"path"），经UploadVideoDialog上传
 */
public class SelfUploadActivity extends BaseActivity implements UploadVideoDialog.subResult, View.OnClickListener {

    private String path;
    private UploadVideoDialog uploadVideoDialog;

    @Override
    protected IBasePresenter createPresent() {
        // No presenter is created, because this screen makes no requests of its own.
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_self_upload;
    }

    @Override
    protected void initView() {
        super.initView();
        showLeftTv();
        setLeftTv("上传视频");
        // The path is null if the intent lacks the "path" extra. It is displayed and handed to the
        // dialog unchanged.
        path = getIntent().getStringExtra("path");
        ((TextView) findViewById(R.id.tv_self_upload_path)).setText(path);
        findViewById(R.id.left_back_id).setOnClickListener(this);
        findViewById(R.id.btn_self_upload).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_back_id) {
            finish();
        } else {
            uploadVideoDialog = new UploadVideoDialog(this, path);
            uploadVideoDialog.setSubResult(this);
            uploadVideoDialog.show();
        }
    }

    @Override
    public void subData(String filePath, int videoTime) {
        // Tells the dialog from the latest click that the submission succeeded. filePath and
        // videoTime are not used here.
        uploadVideoDialog.subSuccess();
    }

    @Override
    public void subFail(String msg) {
        // The dialog's failure message is shown as a long toast, and the dialog is left as it is.
        T.showLong(this, msg);
    }
}
