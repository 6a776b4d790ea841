/*
 * Collects feedback text and picked pictures, then submits them through FeedbackPresenter. With no
 * pictures the text is sent at once. With pictures the presenter first uploads a copy of the list
 * and calls back uploadResult, which joins the returned strings with commas and then submits.
 * feedbackResult shows the server's message and closes the page only on status "6".
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageSelector;
import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.FeedBackEntity;
import com.rennorex.doctor.module.me.presenter.FeedbackPresenter;
import com.rennorex.doctor.module.me.view.FeedbackView;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.widget.CustomToast;
import com.rennorex.doctor.widget.photopicker.GlideLoader;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 类描述：意见反馈页面
 * 填写反馈内容、添加图片后提交；有图片时先逐张上传，拿到服务器路径后再提交内容和路径
 */
public class FeedbackActivity extends BaseActivity<FeedbackView, FeedbackPresenter<FeedbackView>> implements FeedbackView {

    /**
     * Matches the picker's reply in onActivityResult.
     */
    private static final int REQUEST_PICTURE = 121;
    //上传接口的业务类型：意见反馈图片
    private static final String SERVICETYPE = "7";

    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;
    @BindView(R.id.feedback_pictures_ll)
    LinearLayout feedbackPicturesLl;
    @BindView(R.id.feedback_add_picture)
    View feedbackAddPicture;

    /**
     * Read once in initView and reused for every request from this page.
     */
    private String token;
    //选中的本地图片
    private List<String> pictures = new ArrayList<>();

    @Override
    protected FeedbackPresenter<FeedbackView> createPresent() {
        return new FeedbackPresenter<>(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        super.initView();
        hideTitle();
        showLeftTv();
        setLeftTv("意见反馈");
        // Falls back to "0" when nothing is saved. The cast requires the stored value to be a
        // String.
        token = (String) SharedPreferenceUtil.get(this, "token", "0");
    }

    @OnClick({R.id.left_back_id, R.id.feedback_add_picture, R.id.feedback_submit_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_id:
                finish();
                break;
            case R.id.feedback_add_picture:
                // Allows up to nine pictures per opening of the picker and offers the camera. Each
                // pick appends to pictures, so several openings add up.
                ImageConfig imageConfig = new ImageConfig
                        .Builder(new GlideLoader())
                        .steepToolBarColor(getResources().getColor(R.color.black))
                        .titleBgColor(getResources().getColor(R.color.black))
                        .titleSubmitTextColor(getResources().getColor(R.color.white))
                        .titleTextColor(getResources().getColor(R.color.white))
                        .mutiSelect()
                        .mutiSelectMaxSize(9)
                        .filePath("/temp")
                        .showCamera()
                        .requestCode(REQUEST_PICTURE)
                        .build();
                ImageSelector.open(FeedbackActivity.this, imageConfig);
                break;
            case R.id.feedback_submit_but:
                if (pictures.isEmpty()) {
                    // With no pictures, the text is sent immediately with an empty picture string.
                    // Empty text is not checked here.
                    mPresent.feedback("1004", token, etFeedbackContent.getText().toString(), "");
                } else {
                    // 上传会逐个移除传入列表的元素，所以传副本
                    mPresent.uploadData(new ArrayList<>(pictures), "1004", token, SERVICETYPE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra(ImageSelector.EXTRA_RESULT);
            for (String path : pathList) {
                pictures.add(path);
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each thumbnail copies the add button's width and height from its layout params,
                // so it matches the button's size.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(feedbackAddPicture.getLayoutParams().width,
                        feedbackAddPicture.getLayoutParams().height);
                // An 8 dp gap converted to pixels, truncated to an int; for example, density 3.0
                // gives 24 px.
                params.rightMargin = (int) (8 * getResources().getDisplayMetrics().density);
                //图片排在添加按钮前面
                feedbackPicturesLl.addView(imageView, feedbackPicturesLl.getChildCount() - 1, params);
                Glide.with(this).load(path).into(imageView);
            }
        }
    }

    /**
     * On success each returned string is joined with commas, so ["a", "b"] is submitted as "a,b".
     */
    @Override
    public void uploadResult(List<String> tokens) {
        //上传失败时为null
        if (tokens == null) {
            // The typed text and the picked pictures stay, so the user can press submit again and
            // restart the upload.
            CustomToast.showMsgToast(this, "9", "图片上传失败，请重新提交");
            return;
        }
        mPresent.feedback("1004", token, etFeedbackContent.getText().toString(), TextUtils.join(",", tokens));
    }

    @Override
    public void feedbackResult(FeedBackEntity entity) {
        String status = entity.getStatus();
        // An empty or null status shows nothing and leaves the page open.
        if (!TextUtils.isEmpty(status)) {
            CustomToast.showMsgToast(this, status, entity.getMsg());
            // Only "6" closes the page. Other statuses keep the input for another try.
            if ("6".equals(status)) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's hold on this view once the activity is destroyed.
        mPresent.detach();
    }
}
