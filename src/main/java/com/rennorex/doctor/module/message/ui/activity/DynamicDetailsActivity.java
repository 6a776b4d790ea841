/*
 * Shows a paged list of dynamic messages with pull-to-refresh and load-more, and marks an unread
 * message read when it is tapped. initView requests page 1 once the token is read, initData
 * attaches the adapter, and addListener wires the refresh layout and item clicks; addListener
 * calls into the adapter, so it relies on initData having run first. The page counter and the
 * refresh/loadMore flags are shared by the request side and showDynamicMessage, which uses the
 * echoed flag to replace or append rows. A tap stores the row's red dot in unReadMessage, and
 * getMessageRead hides it once the server answers "6".
 */
package com.rennorex.doctor.module.message.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.DynamicEntity;
import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.module.message.presenter.DynamicMessagePresenter;
import com.rennorex.doctor.module.message.ui.adapter.DynamicAdapter;
import com.rennorex.doctor.module.message.view.DynamicMessageView;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.PullDownRefreshUtil;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.utils.T;
import com.rennorex.doctor.widget.CustomToast;
import com.rennorex.doctor.widget.footer.CustomFooter;
import com.rennorex.doctor.widget.header.CustomHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DynamicDetailsActivity extends BaseActivity<DynamicMessageView, DynamicMessagePresenter<DynamicMessageView>> implements DynamicMessageView {

    @BindView(R.id.custom_header)
    CustomHeader customHeader;
    @BindView(R.id.recycle_view_id)
    RecyclerView recyclerView;
    @BindView(R.id.custom_footer)
    CustomFooter customFooter;
    @BindView(R.id.smart_refresh_layout_id)
    SmartRefreshLayout smartRefreshLayoutId;
    /**
     * Created in initData; refreshData replaces its rows on a refresh, addData appends them on
     * load-more.
     */
    private DynamicAdapter dynamicAdapter;
    /**
     * 界面加载初始页
     */
    int page = 1;
    /**
     * Read once in initView from shared preferences, "" when absent, and reused for every request.
     */
    private String token;
    /**
     * 初始化判断其值
     */
    int refresh = 1;
    /**
     * refresh (1) and loadMore (2) are sent as refreshType and come back unchanged, so
     * showDynamicMessage compares against these fields.
     */
    int loadMore = 2;
    /**
     * Red-dot view of the most recently tapped row; getMessageRead hides whichever dot it holds
     * when a reply arrives.
     */
    private ImageView unReadMessage;

    @Override
    protected DynamicMessagePresenter<DynamicMessageView> createPresent() {
        // The presenter gets this activity as its view, so replies return through
        // showDynamicMessage and getMessageRead.
        return new DynamicMessagePresenter<>(this);
    }

    @Override
    protected void initView() {
        super.initView();
        hideTitle();
        showLeftTv();
        setLeftTv("动态详情");

        token = (String) SharedPreferenceUtil.get(this, "token", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // First page of 10 rows, tagged refresh so the reply replaces the list.
        mPresent.getDynamicMessage(Constant.Device, token, page, 10, refresh);
    }

    @Override
    protected void initData() {
        dynamicAdapter = new DynamicAdapter(DynamicDetailsActivity.this);
        recyclerView.setAdapter(dynamicAdapter);
    }


    @Override
    protected void addListener() {
        customHeader.setOnPullDown(new CustomHeader.PullDown() {
            @Override
            public void pullDownRefresh(int screenPullDownRate) {
                PullDownRefreshUtil.getPullDownRefreshOffset(customHeader, screenPullDownRate, DynamicDetailsActivity.this);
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
                // A lost network closes the spinner, turns load-more off and shows a toast;
                // load-more comes back on only when a later page arrives with rows.
                if (!isNetConnect()) {
                    smartRefreshLayoutId.finishRefresh();
                    smartRefreshLayoutId.setEnableLoadmore(false);
                    CustomToast.showMsgToast(DynamicDetailsActivity.this, "9", "当前网络不可用，请检查您的网络设置");
                }

                // A refresh always restarts at page 1, so the next load-more asks for page 2.
                page = 1;
                mPresent.getDynamicMessage(Constant.Device, token, page, 10, refresh);
            }
        });

        smartRefreshLayoutId.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request; showDynamicMessage lowers it again if the
                // reply is not "6".
                page++;
                mPresent.getDynamicMessage(Constant.Device, token, page, 10, loadMore);
            }
        });

        /**
         * 设置点击事件
         */
        dynamicAdapter.setOnItemClickListener(new DynamicAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View v, int position, String isRead, String messageId) {
                // Looked up before the isRead check, so unReadMessage points at the tapped row
                // even when that row is already read.
                unReadMessage = v.findViewById(R.id.un_read_message_red_circle_id);

                // isRead must be non-null. messageId must be numeric, or parseInt throws.
                if (isRead.equals("0")) {
                    mPresent.getMessageRead(Constant.Device, token, Integer.parseInt(messageId));
                }
            }
        });
        super.addListener();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_dynamic_details;
    }

    @OnClick(R.id.left_back_id)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showDynamicMessage(DynamicEntity dynamicEntity, int refreshType) {
        // Only status "6" counts as success on this screen.
        String dynamicStatus = dynamicEntity.getStatus();
        // A page that did not come (an error or no status) closes its spinner, and a failed
        // load-more page is asked for again.
        if (!"6".equals(dynamicStatus)) {
            if (refreshType == refresh) {
                smartRefreshLayoutId.finishRefresh();
            } else {
                smartRefreshLayoutId.finishLoadmore();
                // Example: pages 1 and 2 are shown, and a load-more raises page to 3 and fails, so
                // page drops back to 2 and the next pull-up asks for 3 again.
                page--;
            }
        }
        // An empty status updates nothing and shows no message.
        if (!TextUtils.isEmpty(dynamicStatus)) {
            if ("6".equals(dynamicStatus)) {
                // getData() is used without a check, so a "6" reply must carry a data object.
                List<DynamicEntity.DataBean.DylistBean> messagedataBeanList = dynamicEntity.getData().getDylist();
                // A page without a list counts as an empty page.
                if (messagedataBeanList == null) {
                    messagedataBeanList = new ArrayList<>();
                }
                if (null != messagedataBeanList && messagedataBeanList.size() > 0) {
                    // Load-more is switched on only by a page that has rows.
                    smartRefreshLayoutId.setEnableLoadmore(true);
                }
                if (refreshType == refresh) {
                    if (recyclerView.getAdapter().getItemCount() == 0) {
                        //首次加载
                    }
                    dynamicAdapter.refreshData(messagedataBeanList);
                    smartRefreshLayoutId.finishRefresh();
                    // A refresh clears any earlier end-of-list mark so load-more works again.
                    smartRefreshLayoutId.setLoadmoreFinished(false);
                } else if (refreshType == loadMore) {
                    dynamicAdapter.addData(messagedataBeanList);
                    smartRefreshLayoutId.finishLoadmore();
                    if (messagedataBeanList.size() == 0) {
                        // An empty load-more page marks the list finished until the next refresh
                        // clears the mark.
                        smartRefreshLayoutId.setLoadmoreFinished(true);
                    }
                }

            } else {
                // A non-"6" status shows the server's msg.
                T.showLong(this, dynamicEntity.getMsg());
            }
        }
    }


    @Override
    public void deleteDynamicMessage(ResultBaseEntity resultBaseEntity) {
    }

    @Override
    public void getMessageRead(ResultBaseEntity resultBaseEntity) {
        String status = resultBaseEntity.getStatus();
        if (!TextUtils.isEmpty(status)) {
            if ("6".equals(status)) {
                // INVISIBLE hides the dot but keeps its space in the row layout.
                unReadMessage.setVisibility(View.INVISIBLE);
            } else {
                // The reply's own status is passed as the toast's first argument.
                CustomToast.showMsgToast(this, status, resultBaseEntity.getMsg());
            }

        }
    }
}
