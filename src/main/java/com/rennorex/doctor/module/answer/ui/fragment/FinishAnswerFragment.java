/*
 * Shows the answered questions as a paged list of ten rows per request, with pull-down refresh and
 * pull-up loading. Every load goes through the presenter's getAnswer with Constant.FINISH_ANSWER
 * and either the refresh or the loadMore flag. The reply arrives in showAnswer, which replaces the
 * adapter's rows on a refresh and appends them on a load-more. The page field is shared by all the
 * triggers: onResume, the refresh listener and RefreshData reset it to 1, load-more raises it, and
 * a failed load-more lowers it again. The presenter is attached in initAllMembersView before any
 * load and detached in onDestroyView.
 */
package com.rennorex.doctor.module.answer.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.base.view.BaseFragment;
import com.rennorex.doctor.bean.AnswerEntity;
import com.rennorex.doctor.module.answer.presenter.AnswerPresenter;
import com.rennorex.doctor.module.answer.ui.adapter.FinishAnswerAdapter;
import com.rennorex.doctor.module.answer.view.AnswerView;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.L;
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

/**
 * 已回答的页面
 */

public class FinishAnswerFragment extends BaseFragment<AnswerView, AnswerPresenter<AnswerView>> implements AnswerView {

    @BindView(R.id.recycle_view_id)
    EmptyRecyclerView recycleViewId;
    @BindView(R.id.custom_footer)
    CustomFooter customFooter;
    @BindView(R.id.custom_header)
    CustomHeader customHeader;
    @BindView(R.id.smart_refresh_layout_id)
    SmartRefreshLayout smartRefreshLayoutId;
    @BindView(R.id.no_data_top_iv)
    ImageView  noDataTopIv;
    @BindView(R.id.no_data_first_tv)
    TextView  noDataFirstTv;
    @BindView(R.id.no_data_second_tv)
    TextView  noDataSecondTv;
    @BindView(R.id.no_data_but)
    Button  noDataBut;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    /**
     * Read once in initAllMembersView and sent unchanged with every request this fragment makes.
     */
    private String token;
    private FinishAnswerAdapter finishAnswerAdapter;
    /**
     * Flag values passed to getAnswer; showAnswer compares its refreshFlag against refresh and
     * loadMore to choose between replacing and appending rows.
     */
    int refresh=1;//刷新
    int loadMore=2;//加载
    /**
     * One-based number of the page last asked for, shared by the refresh, load-more and failure
     * paths.
     */
    int page=1;//页码

    @Override
    protected AnswerPresenter<AnswerView> createPresent() {
        return new AnswerPresenter<AnswerView>(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_finish_answer;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        mPresent.attachView(this);
        // "0" is passed as the fallback for a missing token, and the value is not read again while
        // this view lives.
        token = (String)SharedPreferenceUtil.get(mActivity,"token","0");
        recycleViewId.setLayoutManager(new LinearLayoutManager(mActivity));
        // Draws the divider drawable between the rows of the vertical list.
        DividerItemDecoration dividerItemDecoration= new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL_LIST);
        dividerItemDecoration.setDivider(R.drawable.divider);
        recycleViewId.addItemDecoration(dividerItemDecoration);
        finishAnswerAdapter = new FinishAnswerAdapter(mActivity);
        recycleViewId.setAdapter(finishAnswerAdapter);
    }

    @Override
    public void onResume() {
        // Each return to the screen starts again from page 1, so rows added by earlier pull-ups
        // are replaced by the first page.
        page=1;
        mPresent.getAnswer(Constant.Device,token,page,10,Constant.FINISH_ANSWER,refresh);
        super.onResume();
    }

    @Override
    protected void addListener() {
        // The header and footer callbacks only change how the header and footer look while
        // pulling, refreshing and loading; the data loads are started by the listeners on the
        // refresh layout.
        customHeader.setOnPullDown(new CustomHeader.PullDown(){

            @Override
            public void pullDownRefresh(int pullDownHeight) {

                PullDownRefreshUtil.getPullDownRefreshOffset(customHeader,pullDownHeight,mActivity);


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
                // Without a network the spinner is closed and load-more is turned off at once, but
                // the first-page request below is still sent.
                if (!((BaseActivity) (mActivity)).isNetConnect()){
                    smartRefreshLayoutId.finishRefresh();
                    smartRefreshLayoutId.setEnableLoadmore(false);
                }
                page=1;
                mPresent.getAnswer(Constant.Device,token,page,10,Constant.FINISH_ANSWER,refresh);
            }
        });
        smartRefreshLayoutId.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page advances before the request is made; a failed page steps it back.
                page++;
                // Example: after a refresh page is 1; a pull-up makes it 2 and asks for page 2
                // with size 10; if the reply's status is not 6, showAnswer sets page back to 1, so
                // the next pull-up asks for page 2 again.
                mPresent.getAnswer(Constant.Device,token,page,10,Constant.FINISH_ANSWER,loadMore);
            }
        });
    }

    @Override
    public void showAnswer(AnswerEntity answerEntity, int refreshFlag) {
        // Nothing happens for an empty status; status 6 is the success case, any other number goes
        // to the failure branch, and a non-numeric status makes parseInt throw.
        String status = answerEntity.getStatus();
        String msg = answerEntity.getMsg();
        L.e("----操作结果："+"-----" + msg);
        if(!TextUtils.isEmpty(status)){
            if (Integer.parseInt(status)==6){
                //正常获取结果
                List<AnswerEntity.DataBean.WentidataBean.RowsBean> answerEntityData = answerEntity.getData().getWentidata().getRows();
                // A page without a rows list counts as an empty page.
                if (answerEntityData == null) {
                    answerEntityData = new ArrayList<>();
                }
                // Any rows turn load-more back on after an empty first page or a lost network
                // turned it off.
                if (answerEntityData!=null && answerEntityData.size()>0){
                    //有数据
                    smartRefreshLayoutId.setEnableLoadmore(true);
                }
                if (refreshFlag == refresh){
                    // The number of rows this response brings, not the number shown before it.
                    int holderCount = answerEntityData.size();

                    //无数据页面
                    boolean empty = holderCount==0;
                    // An empty first page shows the no-data layout and turns load-more off, but
                    // leaves refresh on so the user can pull down again.
                    if (empty){
                        smartRefreshLayoutId.setEnableRefresh(true);
                        smartRefreshLayoutId.setEnableLoadmore(false);
                        noDataTopIv.setBackground(getResources().getDrawable(R.mipmap.common_no_data_iv));
                        noDataFirstTv.setText(getResources().getString(R.string.no_tiwen));
                        recycleViewId.setEmptyView(noDataRl);
                    }
                    finishAnswerAdapter.refreshData(answerEntityData);
                    smartRefreshLayoutId.finishRefresh();
                    // A refresh clears any end-of-list mark left by an earlier empty page, so
                    // pull-ups can fetch pages again.
                    smartRefreshLayoutId.setLoadmoreFinished(false);
                }else if (refreshFlag == loadMore){
                    finishAnswerAdapter.addData(answerEntityData);
                    smartRefreshLayoutId.finishLoadmore();
                    // An empty page marks the list as ended, which stops pull-ups until the next
                    // refresh clears the mark.
                    if (answerEntityData.size()==0){
                        smartRefreshLayoutId.setLoadmoreFinished(true);
                    }
                }


            }else{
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
        // Pairs with attachView in initAllMembersView.
        mPresent.detach();
    }

    @Override
    public void RefreshData() {
        // Reloads from page 1 in the same way as onResume and the refresh listener.
        super.RefreshData();
        page=1;
        mPresent.getAnswer(Constant.Device,token,page,10,Constant.FINISH_ANSWER,refresh);
    }
}
