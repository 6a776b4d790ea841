/*
 * Shows a paged list of notices with pull-to-refresh and marks a notice read when it is tapped.
 * Page 1 is requested on setup, on pull-down and from RefreshData, and pull-up asks for the next
 * page. Each request carries the refresh or loadMore flag, which comes back to showNoticeMessage
 * and decides whether the adapter's items are replaced or appended. The shared page counter is
 * reset to 1 by refreshes, raised by load-more and lowered again when a load-more page fails.
 * Tapping an unread item keeps its red-dot view and sends a read request, and the reply in
 * getNoticeMessageRead hides that dot.
 */
package com.rennorex.doctor.module.message.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.base.view.BaseFragment;
import com.rennorex.doctor.bean.NoticeEntity;
import com.rennorex.doctor.bean.NoticeReadEntity;
import com.rennorex.doctor.module.message.presenter.NoticeMessagePresenter;
import com.rennorex.doctor.module.message.ui.activity.NoticeDetailsActivity;
import com.rennorex.doctor.module.message.ui.adapter.NoticeAdapter;
import com.rennorex.doctor.module.message.view.NoticeMessageView;
import com.rennorex.doctor.utils.ActivityUtil;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.PullDownRefreshUtil;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.widget.CustomToast;
import com.rennorex.doctor.widget.EmptyRecyclerView;
import com.rennorex.doctor.widget.footer.CustomFooter;
import com.rennorex.doctor.widget.header.CustomHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告
 */
public class NoticeFragment extends BaseFragment<NoticeMessageView,NoticeMessagePresenter<NoticeMessageView>> implements NoticeMessageView{

    @BindView(R.id.recycle_view_id)
    EmptyRecyclerView recycleViewId;

    @BindView(R.id.custom_header)
    CustomHeader customHeader;

    @BindView(R.id.custom_footer)
    CustomFooter customFooter;

    @BindView(R.id.smart_refresh_layout_id)
    SmartRefreshLayout smartRefreshLayoutId;

    @BindView(R.id.no_data_top_iv)
    ImageView noDataTopIv;

    @BindView(R.id.no_data_first_tv)
    TextView noDataFirstTv;

    @BindView(R.id.no_data_second_tv)
    TextView noDataSecondTv;

    @BindView(R.id.no_data_rl)
     RelativeLayout noDataRl;

    /**
     * Set on each item click and used later by getNoticeMessageRead, so the dot hidden is the one
     * on the most recently clicked item.
     */
    private ImageView unReadMessage;//未读提示
    private NoticeAdapter noticeAdapter;//适配器
    private  String token;
    /**
     * The refresh and loadMore values are passed with each request and compared against the
     * refreshFlag that comes back.
     */
    int refresh = 1;//刷新
    int loadMore = 2;//加载更多
    /**
     * Page number of the last page requested; each request asks for 10 items.
     */
    int page = 1;


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        mPresent.attachView(this);
        // Falls back to "0" when no token has been stored.
        token = (String) SharedPreferenceUtil.get(mActivity,"token","0");
        recycleViewId.setLayoutManager(new LinearLayoutManager(mActivity));
        noticeAdapter = new NoticeAdapter(mActivity);
        recycleViewId.setAdapter(noticeAdapter);
        // The first load asks for page 1 with the refresh flag, so its reply replaces the
        // adapter's contents.
        mPresent.getNoticeMessage(Constant.Device,token,Constant.USER_TYPE,page,10,refresh);
    }

    @Override
    protected NoticeMessagePresenter<NoticeMessageView> createPresent() {
        return  new NoticeMessagePresenter<>(this);
    }

    @Override
    protected void addListener() {
        //下拉刷新自定义Header
        customHeader.setOnPullDown(new CustomHeader.PullDown() {
            @Override
            public void pullDownRefresh(int offset) {
                PullDownRefreshUtil.getPullDownRefreshOffset(customHeader,offset,mActivity);
            }
        });

        customHeader.setOnRefreshing(new CustomHeader.Refreshing() {
            @Override
            public void onRefreshing() {
                customHeader.setProgressResource(R.drawable.d_refreshing);
            }
        });

        //上拉加载更多（自定义尾部）
        customFooter.setOnLoadingMore(new CustomFooter.LoadingMore() {
            @Override
            public void onLoadingMore() {
                customFooter.setProgressResource(R.drawable.d_loading_more);
            }
        });

        smartRefreshLayoutId.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Without a network the spinner is stopped, load-more is switched off and a toast
                // is shown, but the page-1 request below still runs.
                if(!((BaseActivity) mActivity).isNetConnect()){
                    smartRefreshLayoutId.finishRefresh();
                    smartRefreshLayoutId.setEnableLoadmore(false);
                    CustomToast.showMsgToast(mActivity, "9", "当前网络不可用，请检查您的网络设置");
                }

                // A refresh always starts over at page 1, whatever load-more had reached.
                page = 1;
                mPresent.getNoticeMessage(Constant.Device,token,Constant.USER_TYPE,page,10,refresh);
            }
        });
        smartRefreshLayoutId.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter is raised before the request; if that page fails, showNoticeMessage
                // lowers it again, so the same page is asked for next time.
                page++;
                mPresent.getNoticeMessage(Constant.Device,token,Constant.USER_TYPE,page,10,loadMore);
            }
        });
        noticeAdapter.setOnItemClickListener(new NoticeAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View v, int position,String isjump,String isread,int messageId,String url) {
                unReadMessage = v.findViewById(R.id.un_read_message_red_circle_id);
                // Only an item whose isread value is "0" sends a read request, so read items never
                // trigger getNoticeMessageRead.
                if(isread.equals("0")){
                    mPresent.getNoticeMessageRead(Constant.Device,token,Constant.USER_TYPE,messageId,Constant.DATA_TYPE_GONGGAO,Constant.REFRESH_TYPE_CLICK);
                }
                // Only isjump "1" opens the details screen, passing the item's url under the key
                // "redirectUrl"; any other value does nothing more.
                switch (isjump){
                    case "1":
                        ActivityUtil.startActivity(mActivity, NoticeDetailsActivity.class,"redirectUrl",url);//公告详情
                        break;
                    default:
                        break;
                }
            }
        });
    }



    @Override
    public void showNoticeMessage(NoticeEntity noticeEntity,int refreshFlag) {
        // An empty status changes nothing but the spinner.
        String noticeStatus = noticeEntity.getStatus();
        // A page that did not come (an error or no status) closes its spinner, and a failed
        // load-more page is asked for again.
        if (!"6".equals(noticeStatus)) {
            // Example: a load-more for page 3 that comes back with status "2" stops its spinner
            // and sets page back to 2, so the next pull-up requests page 3 again.
            if (refreshFlag == refresh) {
                smartRefreshLayoutId.finishRefresh();
            } else {
                smartRefreshLayoutId.finishLoadmore();
                page--;
            }
        }
        if (!TextUtils.isEmpty(noticeStatus)) {
            // A reply without data (an error) or without a list counts as an empty page.
            List<NoticeEntity.DataBean.ListBean> messagedataBeanList = noticeEntity.getData() == null || noticeEntity.getData().getList() == null
                    ? new ArrayList<NoticeEntity.DataBean.ListBean>() : noticeEntity.getData().getList();
            // Load-more is switched on only by a page that actually holds items; an empty page
            // leaves it as it was.
            if(messagedataBeanList != null && messagedataBeanList.size() >0 ){
                smartRefreshLayoutId.setEnableLoadmore(true);//开启加载更多
            }
            if (Integer.parseInt(noticeStatus) == 6) {
                //为刷新
                if(refreshFlag == refresh){
                    // The count is taken before refreshData replaces the items, so the empty view
                    // is attached only when the list held nothing before this page.
                    boolean isEmpty = recycleViewId.getAdapter().getItemCount() == 0 ? true : false;
                    if(isEmpty) {
                        noDataTopIv.setBackground(getResources().getDrawable(R.mipmap.common_no_data_iv));
                        noDataFirstTv.setText("暂无公告");
                        recycleViewId.setEmptyView(noDataRl);
                    }
                    noticeAdapter.refreshData(messagedataBeanList);
                    smartRefreshLayoutId.finishRefresh();
                    // Clears any earlier "no more data" state, so pull-up works again after a
                    // refresh.
                    smartRefreshLayoutId.setLoadmoreFinished(false);
                }else if(refreshFlag == loadMore){
                    noticeAdapter.addData(messagedataBeanList);
                    smartRefreshLayoutId.finishLoadmore();
                    //没有下页数据
                    if(messagedataBeanList.size() == 0){
                        smartRefreshLayoutId.setLoadmoreFinished(true);
                    }
                }
            }else {
               // Any status other than 6 shows the server's message as a toast.
               CustomToast.showMsgToast(mActivity,"9",noticeEntity.getMsg());
            }
        }

    }

    @Override
    public void getNoticeMessageRead(NoticeReadEntity noticeReadEntity,int dataType, int refreshType) {
        String status = noticeReadEntity.getStatus();
        if(!TextUtils.isEmpty(status)){
            // Status 6 counts as success; unReadMessage must already have been set by the item
            // click that sent this request.
            if (Integer.parseInt(status) == 6) {
                unReadMessage.setVisibility(View.GONE);
            }else {
                //获取失败
                CustomToast.showMsgToast(mActivity,status,noticeReadEntity.getMsg());
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the attachView call made in initAllMembersView.
        mPresent.detach();
    }

    @Override
    public void RefreshData() {
        // Skipped while there is no presenter; otherwise it reloads page 1 with the refresh flag,
        // like a pull-down.
        if(mPresent != null){
            page = 1;
            mPresent.getNoticeMessage(Constant.Device,token,Constant.USER_TYPE,page,10,refresh);
        }
    }



}
