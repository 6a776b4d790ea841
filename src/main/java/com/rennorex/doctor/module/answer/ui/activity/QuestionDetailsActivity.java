/*
 * Shows a question's details with a section that can be collapsed and expanded. The upper toggle
 * hides itself and the content and shows the lower toggle; the lower toggle reverses this. Back
 * finishes the screen. The video button starts VideoRecordingActivity with no extras, unlike
 * ManipulationActivity, which passes "qoid" and "zhuiwen".
 */
package com.rennorex.doctor.module.answer.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.base.view.BaseActivity;

public class QuestionDetailsActivity extends BaseActivity {

    @BindView(R.id.up_ll_toggle_id)
    LinearLayout upLlToggle;
    @BindView(R.id.up_down_ll_content_id)
    LinearLayout upDownLlContent;
    @BindView(R.id.down_ll_toggle_id)
    LinearLayout downLlToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected IBasePresenter createPresent() {
        // No presenter is created for this screen, since every action here is a local view change
        // or a plain navigation.
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_question_details;
    }


    @OnClick({R.id.left_back_id, R.id.start_video_id, R.id.up_ll_toggle_id, R.id.down_ll_toggle_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_id:
                finish();
                break;
            case R.id.start_video_id:
                startActivity(VideoRecordingActivity.class);
                break;
            // Collapses: the content goes with its toggle, leaving the lower toggle as the only
            // way to expand again.
            case R.id.up_ll_toggle_id:
                upLlToggle.setVisibility(View.GONE);
                upDownLlContent.setVisibility(View.GONE);
                downLlToggle.setVisibility(View.VISIBLE);
                break;
            // Expands by the exact reverse of the collapse, so the two toggles are never shown
            // together by these taps.
            case R.id.down_ll_toggle_id:
                downLlToggle.setVisibility(View.GONE);
                upLlToggle.setVisibility(View.VISIBLE);
                upDownLlContent.setVisibility(View.VISIBLE);
                break;
        }
    }
}
