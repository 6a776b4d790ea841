/*
 * Hosts two tabs in a ViewPager, "待回答" backed by WaitAnswerFragment and "已回答" backed by
 * FinishAnswerFragment, and keeps a badge on the first tab with the number of questions waiting
 * for an answer. onResume and updateMSG ask the presenter for the pending list with the stored
 * token, and the presenter reports back through showAnswer, which sets the badge or shows a toast.
 * Selecting a page, or calling RefreshData, reloads both child fragments. The search box accepts
 * no typing; touching it opens SearchActivity.
 */
package com.rennorex.doctor.module.answer.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseFragment;
import com.rennorex.doctor.bean.AnswerEntity;
import com.rennorex.doctor.module.answer.presenter.AnswerPresenter;
import com.rennorex.doctor.module.answer.ui.activity.ManipulationActivity;
import com.rennorex.doctor.module.answer.ui.activity.SearchActivity;
import com.rennorex.doctor.module.answer.ui.adapter.AnswerAdapter;
import com.rennorex.doctor.module.answer.view.AnswerView;
import com.rennorex.doctor.utils.ActivityUtil;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class AnswerFragment extends BaseFragment<AnswerView, AnswerPresenter<AnswerView>> implements
        AnswerView {


    @BindView(R.id.view_pager_id)
    ViewPager viewPager;

    @BindView(R.id.search_left_iv_id)
    ImageView searchLeftIvId;
    @BindView(R.id.search_et_id)
    EditText searchEtId;
    @BindView(R.id.iv_search_rl_id)
    RelativeLayout ivSearchRlId;
    @BindView(R.id.search_line_id)
    View searchLineId;
    @BindView(R.id.expert_searchview)
    LinearLayout expertSearchview;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;

    private List<String> titlesList = new ArrayList<>();
    /**
     * Index 0 is the pending tab and index 1 the answered tab; the page listener and RefreshData
     * rely on that order.
     */
    private List<BaseFragment> fragmentsList = new ArrayList<>();
    Unbinder unbinder;

    /**
     * Passed unchanged as the last argument of each getAnswer call.
     */
    int refresh = 1;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_answer;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

        // Fragments and titles are added in the same order, so entry i of each list describes the
        // same tab.
        fragmentsList.add(new WaitAnswerFragment());
        fragmentsList.add(new FinishAnswerFragment());

        titlesList.add("待回答");
        titlesList.add("已回答");

        viewPager.setAdapter(new AnswerAdapter(getChildFragmentManager(), fragmentsList, titlesList));
        slidingTabLayout.setViewPager(viewPager);
        // Read once here; when no token is stored, the string "0" is sent instead.
        token = (String) SharedPreferenceUtil.get(mActivity, "token", "0");

    }

    @Override
    protected AnswerPresenter<AnswerView> createPresent() {
        return new AnswerPresenter<>(this);
    }

    /**
     * 搜索按钮item：跳转到搜索界面
     */
    @Override
    protected void addListener() {
        //搜索框，要点击搜索框，页面跳转到搜索界面，所以设置不可编辑
        searchEtId.setKeyListener(null);
        //监听搜索框，如果跳转到搜索页面，编辑状态要给他拦截掉
        searchEtId.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Acting only on ACTION_DOWN means one touch gesture launches the search screen
                // once, and returning false still lets the EditText handle the event.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    startActivity(new Intent(mActivity, SearchActivity.class));
                }
                return false;
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both tabs reload whichever page was selected, so their lists stay in step after
                // a swipe.
                fragmentsList.get(0).RefreshData();
                fragmentsList.get(1).RefreshData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresent.detach();
    }


    String waitAnswerStr;
    String token;

    @Override
    public void showAnswer(AnswerEntity answerEntity, int refreshFlag) {
        String status = answerEntity.getStatus();
        if (!TextUtils.isEmpty(status)) {
            // Only status "6" updates the badge; any other non-empty status is shown in a toast
            // with the entity's message, and an empty status changes nothing. Example: a total of
            // 3 sets badge 3 on tab 0, and a total of 0 calls showMsg(0, 0).
            if (status.equals("6")) {
                waitAnswerStr = answerEntity.getData().getWentidata().getTotal() + "";
                if ("0".equals(waitAnswerStr) || TextUtils.isEmpty(waitAnswerStr)) {
                    slidingTabLayout.showMsg(0, 0);
                } else {
                    slidingTabLayout.showMsg(0, Integer.valueOf(waitAnswerStr));
                }
            } else {
                CustomToast.showMsgToast(getActivity(), status, answerEntity.getMsg());
            }

        }

    }

    @Override
    public void onResume() {
        // Runs each time the fragment comes back to the foreground, so the badge count is
        // re-requested.
        super.onResume();
        //待回答部分，显示的是未回答的问题消息数量
        mPresent.getAnswer(Constant.Device, token, 1, 1000, Constant.WAIT_ANSWER, refresh);
    }

    /**
     * Lets callers re-request the pending count outside onResume, with the same arguments.
     */
    public void updateMSG() {
        mPresent.getAnswer(Constant.Device, token, 1, 1000, Constant.WAIT_ANSWER, refresh);
    }

    @Override
    public void RefreshData() {
        fragmentsList.get(0).RefreshData();
        fragmentsList.get(1).RefreshData();
    }

    @OnClick(R.id.btn_self_help)
    public void onViewClicked(View view) {
        // Only the self-help button is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btn_self_help://错误操作手册
                ActivityUtil.startActivity(mActivity, ManipulationActivity.class);
                break;
        }
    }
}
