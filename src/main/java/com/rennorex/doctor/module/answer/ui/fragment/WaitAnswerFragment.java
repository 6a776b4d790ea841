/*
 * Shows the questions still waiting for an answer as a paged list of ten rows per request, with
 * pull-down refresh and pull-up loading. Loads go through the presenter's getAnswer with
 * Constant.WAIT_ANSWER and either the refresh or the loadMore flag. showAnswer replaces or appends
 * the adapter's rows and on success calls updateMSG on the parent AnswerFragment. The fragment
 * also registers with MainActivity for network changes. onNetChange shows or hides the adapter's
 * network banner, and on reconnect it starts a refresh. The page field is reset to 1 by onResume,
 * the refresh listener and RefreshData, raised by load-more and lowered by a failed load-more.
 */
package com.rennorex.doctor.module.answer.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rennorex.doctor.MainActivity;
import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.base.view.BaseFragment;
import com.rennorex.doctor.bean.AnswerEntity;
import com.rennorex.doctor.module.answer.presenter.AnswerPresenter;
import com.rennorex.doctor.module.answer.ui.adapter.WaitAnswerAdapter;
import com.rennorex.doctor.module.answer.view.AnswerView;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.NetUtil;
import com.rennorex.doctor.utils.PullDownRefreshUtil;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.widget.EmptyRecyclerView;
import com.rennorex.doctor.widget.footer.CustomFooter;
import com.rennorex.doctor.widget.header.CustomHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import doctor.hkby.com.recycleviewbaselibrary.base.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**  等待回答 viewpager 的 fragment
 */

public class WaitAnswerFragment extends BaseFragment<AnswerView, AnswerPresenter<AnswerView>> implements AnswerView, MainActivity.FNetEvent {

    @BindView(R.id.recycle_view_id)
    EmptyRecyclerView recycleViewId;
    @BindView(R.id.custom_footer)
    CustomFooter customFooter;
    @BindView(R.id.custom_header)
    CustomHeader customHeader;
    @BindView(R.id.smart_refresh_layout_id)
    SmartRefreshLayout smartRefreshLayoutId;
    @BindView(R.id.no_data_top_iv)
    ImageView noDataTopIv;
    @BindView(R.id.no_data_first_tv)
    TextView noDataFirstTv;
    @BindView(R.id.no_data_but)
    Button noDataBut;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    /**
     * Read once in initAllMembersView and sent unchanged with every request.
     */
    private String token;
    private WaitAnswerAdapter waitAnswerAdapter;
    /**
     * Flag values passed to getAnswer; showAnswer compares its refreshFlag against these to choose
     * between replacing and appending rows.
     */
    int refresh=1;//刷新
    int loadMore=2;//加载
    /**
     * One-based number of the page last asked for, shared by the refresh, load-more and failure
     * paths.
     */
    int page=1;//页码
    Handler handler;

    @Override
    protected AnswerPresenter<AnswerView> createPresent() {
        return new AnswerPresenter<AnswerView>(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_wait_answer;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        mPresent.attachView(this);
        ((MainActivity)mActivity).setfNetEvent(this);
        // "0" is passed as the fallback for a missing token.
        token = (String)SharedPreferenceUtil.get(mActivity,"token","0");
        recycleViewId.setLayoutManager(new LinearLayoutManager(mActivity));
        DividerItemDecoration dividerItemDecoration= new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL_LIST);
        dividerItemDecoration.setDivider(R.drawable.divider);
        recycleViewId.addItemDecoration(dividerItemDecoration);
        waitAnswerAdapter = new WaitAnswerAdapter(mActivity);
        recycleViewId.setAdapter(waitAnswerAdapter);
    }

    @Override
    public void onResume() {
        page=1;
        // Each return to the screen reloads page 1 and restarts the page count.
        mPresent.getAnswer(Constant.Device,token,page,10,Constant.WAIT_ANSWER,refresh);
        super.onResume();
    }

    @Override
    protected void addListener() {
        customHeader.setOnPullDown(new CustomHeader.PullDown(){

            @Override
            public void pullDownRefresh(int pullDownHeight) {

                PullDownRefreshUtil.getPullDownRefreshOffset(customHeader,pullDownHeight,mActivity );


            }
        });
        customHeader.setOnRefreshing(new CustomHeader.Refreshing() {

            @Override
            public void onRefreshing() {

                customHeader.setProgressResource(R.drawable.d_refreshing);

            }
        });


        customFooter.setOnLoadingMore(new CustomFooter.LoadingMore() {

            @Override
            public void onLoadingMore() {

                customFooter.setProgressResource(R.drawable.d_loading_more);

            }
        });

        smartRefreshLayoutId.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Without a network the spinner closes, the adapter's network banner is shown and
                // load-more is turned off, but the first-page request below is still sent.
                if (!((BaseActivity) (mActivity)).isNetConnect()){
                    smartRefreshLayoutId.finishRefresh();
                    waitAnswerAdapter.setShowNetworkTop(true);
                    smartRefreshLayoutId.setEnableLoadmore(false);
                }
                page=1;
                mPresent.getAnswer(Constant.Device,token,page,10,Constant.WAIT_ANSWER,refresh);
            }
        });

        smartRefreshLayoutId.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page advances before the request is made; a failed page steps it back.
                page++;
                // Example: page 1 becomes 2 and page 2 with size 10 is asked for; if the reply's
                // status is 9, page drops back to 1, so the next pull-up asks for page 2 again.
                mPresent.getAnswer(Constant.Device,token,page,10,Constant.WAIT_ANSWER,loadMore);
            }
        });
    }


    @Override
    public void showAnswer(AnswerEntity answerEntity, int refreshFlag) {
        // Only statuses 6 and 9 are acted on. 9 closes the spinner and steps back a failed page,
        // and any other value, or an empty status, changes nothing. A non-numeric status makes
        // parseInt throw.
        String status = answerEntity.getStatus();
        //修改tablayout
        if(!TextUtils.isEmpty(status)) {
            if (Integer.parseInt(status) == 6) {
                ((AnswerFragment) getParentFragment()).updateMSG();
                //正常获取结果
                List<AnswerEntity.DataBean.WentidataBean.RowsBean> answerEntityData = answerEntity.getData().getWentidata().getRows();
                // A page without a rows list counts as an empty page.
                if (answerEntityData == null) {
                    answerEntityData = new ArrayList<>();
                }
                // Any rows turn load-more back on after an empty first page or onNetChange turned
                // it off.
                if (answerEntityData != null && answerEntityData.size() > 0) {
                    //有数据
                    smartRefreshLayoutId.setEnableLoadmore(true);
                }
                if (refreshFlag == refresh) {
                    // The rows this response brings, so a full first page is not taken for an
                    // empty list.
                    int holderCount = answerEntityData.size();
                    //无数据页面
                    boolean empty = holderCount == 0;
                    // An empty first page shows the no-data layout and stops load-more, while
                    // refresh stays on so the user can pull down again.
                    if (empty) {
                        smartRefreshLayoutId.setEnableRefresh(true);
                        smartRefreshLayoutId.setEnableLoadmore(false);
                        noDataTopIv.setBackground(getResources().getDrawable(R.mipmap.common_no_data_iv));
                        noDataFirstTv.setText(getResources().getString(R.string.no_tiwen));
                        recycleViewId.setEmptyView(noDataRl);
                    }
                    waitAnswerAdapter.refreshData(answerEntityData);
                    smartRefreshLayoutId.finishRefresh();
                    // Clears any end-of-list mark left by an earlier empty page.
                    smartRefreshLayoutId.setLoadmoreFinished(false);
                } else if (refreshFlag == loadMore) {
                    waitAnswerAdapter.addData(answerEntityData);
                    smartRefreshLayoutId.finishLoadmore();
                    // An empty page marks the list as ended until the next refresh.
                    if (answerEntityData.size() == 0) {
                        smartRefreshLayoutId.setLoadmoreFinished(true);
                    }
                }


            } else if (Integer.parseInt(status) == 9) {
                //不显示数据

                smartRefreshLayoutId.finishLoadmore();
                // A failed refresh closes its spinner too, and a failed page is asked for again.
                if (refreshFlag == refresh) {
                    smartRefreshLayoutId.finishRefresh();
                } else {
                    page--;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresent.detach();
    }

    @Override
    public void onNetChange(int netMobile) {
        // With no network the banner is shown and pull-ups are stopped; refresh is left as it was.
        if (netMobile == NetUtil.NETWORK_NONE) {
//            no network

            waitAnswerAdapter.setShowNetworkTop(true);
            smartRefreshLayoutId.setEnableLoadmore(false);


        }else {
//            mobile or wifi

            waitAnswerAdapter.setShowNetworkTop(false);
            smartRefreshLayoutId.setEnableRefresh(true);
            smartRefreshLayoutId.setEnableLoadmore(true);
           // The layout starts a refresh by itself, which runs the OnRefreshListener above and
           // reloads page 1.
           smartRefreshLayoutId.autoRefresh();


        }
    }

    @Override
    public void RefreshData() {
        super.RefreshData();
        page=1;
        // Reloads from page 1 like onResume and the refresh listener.
        mPresent.getAnswer(Constant.Device,token,page,10,Constant.WAIT_ANSWER,refresh);
    }
}
