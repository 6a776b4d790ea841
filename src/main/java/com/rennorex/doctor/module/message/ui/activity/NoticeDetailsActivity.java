/*
 * Shows a paged list of notices with pull-to-refresh and load-more. Tapping a notice can open a
 * web page and marks an unread notice read. initView requests page 1, initData attaches the
 * adapter, and addListener wires the refresh layout and item clicks, relying on the adapter
 * already existing. page, refresh and loadMore are shared by the requests and showNoticeMessage,
 * which replaces rows on refresh, appends them on load-more and rolls page back when a load-more
 * reply is not "6". A tapped row's red dot is stored in unReadMessage and hidden by
 * getNoticeMessageRead on success.
 */
package com.rennorex.doctor.module.message.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.NoticeEntity;
import com.rennorex.doctor.bean.NoticeReadEntity;
import com.rennorex.doctor.module.message.presenter.NoticeMessagePresenter;
import com.rennorex.doctor.module.message.ui.adapter.NoticeAdapter;
import com.rennorex.doctor.module.message.view.NoticeMessageView;
import com.rennorex.doctor.utils.ActivityUtil;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.PullDownRefreshUtil;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.widget.CustomToast;
import com.rennorex.doctor.widget.footer.CustomFooter;
import com.rennorex.doctor.widget.header.CustomHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeDetailsActivity extends BaseActivity<NoticeMessageView, NoticeMessagePresenter<NoticeMessageView>> implements NoticeMessageView {


    @BindView(R.id.left_back_id)
    RelativeLayout leftBackId;
    @BindView(R.id.custom_header)
    CustomHeader customHeader;
    @BindView(R.id.recycle_view_id)
    RecyclerView recycleViewId;
    @BindView(R.id.custom_footer)
    CustomFooter customFooter;
    @BindView(R.id.smart_refresh_layout_id)
    SmartRefreshLayout smartRefreshLayoutId;
    private NoticeAdapter noticeAdapter;
    /**
     * 初始化数值
     */
    int page = 1;
    /**
     * loadMore (2) and refresh (1) are sent as refreshFlag and come back unchanged for
     * showNoticeMessage to compare.
     */
    int loadMore = 2;
    int refresh = 1;
    /**
     * Read in initView from shared preferences, "" when absent, and reused for every request.
     */
    private String token;
    /**
     * Red-dot view of the last tapped row, read or not; getNoticeMessageRead hides whichever dot
     * it holds when a "6" reply arrives.
     */
    private ImageView unReadMessage;


    @Override
    protected void initView() {
        hideTitle();
        showLeftTv();
        setLeftTv("公告详情");

        token = (String) SharedPreferenceUtil.get(this, "token", "");
        // First page of 10 rows, tagged refresh so the reply replaces the list.
        recycleViewId.setLayoutManager(new LinearLayoutManager(this));
        // Constant.USER_TYPE is passed as usertype on every notice request in this screen.
        mPresent.getNoticeMessage(Constant.Device, token, Constant.USER_TYPE, page, 10, refresh);
    }


    @Override
    protected void initData() {
        noticeAdapter = new NoticeAdapter(NoticeDetailsActivity.this);
        recycleViewId.setAdapter(noticeAdapter);


    }


    @Override
    protected void addListener() {
        customHeader.setOnPullDown(new CustomHeader.PullDown() {
            @Override
            public void pullDownRefresh(int screenPullDownRate) {
                PullDownRefreshUtil.getPullDownRefreshOffset(customHeader, screenPullDownRate, NoticeDetailsActivity.this);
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
                // A refresh restarts at page 1, so the next load-more asks for page 2.
                page = 1;
                mPresent.getNoticeMessage(Constant.Device, token, Constant.USER_TYPE, page, 10, refresh);
            }
        });

        smartRefreshLayoutId.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request; showNoticeMessage lowers it again if the
                // reply is not "6".
                page++;
                mPresent.getNoticeMessage(Constant.Device, token, Constant.USER_TYPE, page, 10, loadMore);
            }
        });

        //点击设置
        noticeAdapter.setOnItemClickListener(new NoticeAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View view, int position, String isJump, String isRead, int messageId, String url) {
                //图片布局
                unReadMessage = view.findViewById(R.id.un_read_message_red_circle_id);
                // Opening the page and marking as read are independent. An unread item with isJump
                // "1" does both.
                if (isJump.equals("1")) {
                        // Opens NoticeDetailsH5Activity with the row's url under the key "url".
                        ActivityUtil.startActivity(NoticeDetailsActivity.this, NoticeDetailsH5Activity.class, "url", url);
                }
                //标记已读
                if (isRead.equals("0")) {
                    // Constant.DATA_TYPE_GONGGAO and Constant.REFRESH_TYPE_CLICK only pass through
                    // the presenter and back to getNoticeMessageRead; the request itself carries
                    // usertype and messageId.
                    mPresent.getNoticeMessageRead(Constant.Device, token, Constant.USER_TYPE, messageId, Constant.DATA_TYPE_GONGGAO, Constant.REFRESH_TYPE_CLICK);
                }
            }
        });
        super.addListener();

    }

    @Override
    protected NoticeMessagePresenter<NoticeMessageView> createPresent() {
        // The presenter gets this activity as its view, so replies return through
        // showNoticeMessage and getNoticeMessageRead.
        return new NoticeMessagePresenter<>(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_notice_details;

    }


    @OnClick(R.id.left_back_id)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showNoticeMessage(NoticeEntity noticeEntity, int refreshFlag) {
        // A "6" status marks success; anything else counts as a failed reply.
        String noticeStatus = noticeEntity.getStatus();
        // A page that did not come (an error or no status) closes its spinner, and a failed
        // load-more page is asked for again.
        if (!"6".equals(noticeStatus)) {
            if (refreshFlag == refresh) {
                smartRefreshLayoutId.finishRefresh();
            } else {
                smartRefreshLayoutId.finishLoadmore();
                // Example: pages 1 to 3 are shown, and a load-more raises page to 4 and fails, so
                // page returns to 3 and the next pull-up asks for 4 again.
                page--;
            }
        }
        if (!TextUtils.isEmpty(noticeStatus)) {
            // The list is read before the status is checked, so load-more can be enabled even when
            // the status is not "6". A reply without data (an error) or without a list counts as
            // an empty page.
            List<NoticeEntity.DataBean.ListBean> noticeBeanList = noticeEntity.getData() == null || noticeEntity.getData().getList() == null
                    ? new ArrayList<NoticeEntity.DataBean.ListBean>() : noticeEntity.getData().getList();
            if (null != noticeBeanList && noticeBeanList.size() > 0) {
                // Load-more is switched on only by a page that has rows.
                smartRefreshLayoutId.setEnableLoadmore(true);
            }
            // Any non-empty status must be numeric, because it is parsed here.
            if (Integer.parseInt(noticeStatus) == 6) {

                if (refreshFlag == refresh) {
                    //首次加载
                    if (recycleViewId.getAdapter().getItemCount() == 0) {
                    }
                    noticeAdapter.refreshData(noticeBeanList);
                    smartRefreshLayoutId.finishRefresh();
                    // A refresh clears any earlier end-of-list mark so load-more works again.
                    smartRefreshLayoutId.setLoadmoreFinished(false);
                } else if (refreshFlag == loadMore) {
                    noticeAdapter.addData(noticeBeanList);
                    smartRefreshLayoutId.finishLoadmore();
                    if (noticeBeanList.size() == 0) {
                        // An empty load-more page marks the list finished until the next refresh
                        // clears the mark.
                        smartRefreshLayoutId.setLoadmoreFinished(true);
                    }
                }
            } else {
                // A failure shows the server's msg with the fixed type "9".
                CustomToast.showMsgToast(this, "9", noticeEntity.getMsg());
            }
        }

    }

    @Override
    public void getNoticeMessageRead(NoticeReadEntity noticeReadEntity, int dataType, int refreshType) {
        String status = noticeReadEntity.getStatus();
        if (!TextUtils.isEmpty(status)) {
            if ("6".equals(status)) {
                // GONE removes the dot from the row layout, where the dynamic screen uses
                // INVISIBLE.
                unReadMessage.setVisibility(View.GONE);
            } else {
                // The reply's own status is passed as the toast's first argument.
                CustomToast.showMsgToast(this, status, noticeReadEntity.getMsg());
            }
        }
    }
}
