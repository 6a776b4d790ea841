/*
 * Shows the user's videos as a tabbed pager, with the four category titles set up in initView and
 * handed to the page adapter in initData. It has no presenter. A back press is first offered to
 * the video player manager, so fullscreen or small-window playback can consume it before the
 * activity closes.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.rennorex.doctor.R;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.module.me.ui.adapter.MeVideoPageAdapter;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：我的视频所有类目
 */

public class MeVideoActivity extends BaseActivity {
    @BindView(R.id.left_back_id)
    RelativeLayout leftBackId;
    @BindView(R.id.left_title_id)
    TextView leftTitleId;
    @BindView(R.id.title_id)
    TextView titleId;
    @BindView(R.id.save_id)
    TextView saveId;
    @BindView(R.id.vp_me_video)
    ViewPager vpMeVideo;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;


    /**
     * Tab titles; their order here is the order of the tabs and pages.
     */
    private List<String> titlesList = new ArrayList<>();


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_me_video;
    }

    @Override
    protected IBasePresenter createPresent() {
        // This screen makes no requests, so there is no presenter.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        hideTitle();
        showLeftTv();
        setLeftTv("我的视频");
        titlesList.add("全部");
        titlesList.add("简介");
        titlesList.add("诊疗");
        titlesList.add("节目");

    }

    @Override
    protected void initData() {
        // Relies on titlesList already holding the four titles added in initView.
        MeVideoPageAdapter meVideoPageAdapter = new MeVideoPageAdapter(getSupportFragmentManager(), titlesList);
        vpMeVideo.setAdapter(meVideoPageAdapter);
        // The tab strip is attached after the pager has its adapter, so it can read the page
        // titles.
        slidingTabLayout.setViewPager(vpMeVideo);

    }


    @OnClick(R.id.left_back_id)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // If the player manager handles the back press, it returns true and the activity stays
        // open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

}
