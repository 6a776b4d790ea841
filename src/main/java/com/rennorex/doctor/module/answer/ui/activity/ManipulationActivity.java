/*
 * Offers three choices: close the screen, record a new video, or pick an existing one. Recording
 * and picking each start their own activity for a result, with the same two extras and the same
 * request code. When either returns RESULT_OK with data, its "video_path" string is handed to
 * SelfUploadActivity under the key "path" through ActivityUtil. No presenter backs this screen; it
 * only routes between activities.
 */
package com.rennorex.doctor.module.answer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.utils.ActivityUtil;

/*新增手术视频*/
public class ManipulationActivity extends BaseActivity {


    @BindView(R.id.tv_recod_video)
    TextView tvRecodVideo;
    @BindView(R.id.tvv_select_video)
    TextView tvvSelectVideo;
    @BindView(R.id.tv_close_popup_window)
    Button tvClosePopupWindow;

    /**
     * One request code serves both the record and the pick paths, so onActivityResult cannot tell
     * which one returned and handles both alike.
     */
    private int PHOTO_CAMERA = 185;

    @Override
    protected IBasePresenter createPresent() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_mani_pulation;
    }

    @OnClick({R.id.tv_close_popup_window, R.id.tv_recod_video, R.id.tvv_select_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close_popup_window:
                finish();
                break;
            case R.id.tv_recod_video:  //录制视频
                // Recording and picking send identical "qoid" and "zhuiwen" extras; only the
                // target activity differs.
                Intent recordIntent = new Intent(this, VideoRecordingActivity.class);
                Bundle bun = new Bundle();
                bun.putString("qoid", "Goodgream");
                bun.putString("zhuiwen", "normal");
                recordIntent.putExtras(bun);
                startActivityForResult(recordIntent, PHOTO_CAMERA);
                break;
            case R.id.tvv_select_video:   //选择视频
                Intent intent = new Intent(this, BrowseVideoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("qoid", "Goodgream");
                bundle.putString("zhuiwen", "normal");
                intent.putExtras(bundle);
                startActivityForResult(intent, PHOTO_CAMERA);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, other request codes and a null data intent are all ignored, so the
        // upload screen opens only for a finished record or pick.
        if (requestCode == PHOTO_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                ActivityUtil.startActivity(this, SelfUploadActivity.class, "path",
                        data.getStringExtra("video_path"));
            }
        }
    }
}
