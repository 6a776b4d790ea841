/*
 * Shows the user's dynamic messages in a pull-to-refresh list and loads them ten at a time through
 * DynamicMessagePresenter. Pull-down and RefreshData reset page to 1 and ask in refresh mode.
 * Load-more raises page and asks in loadMore mode, and showDynamicMessage uses the returned flag
 * to replace or append adapter items and close the matching spinner. A click or swipe stores the
 * item's unread-dot view, and for a delete its position, in fields that the later getMessageRead
 * and deleteDynamicMessage callbacks read, so only the most recent action is tracked. addListener
 * needs dynamicAdapter, which initAllMembersView creates.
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
import com.rennorex.doctor.widget.EmptyRecyclerView;
import com.rennorex.doctor.widget.footer.CustomFooter;
import com.rennorex.doctor.widget.header.CustomHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**   消息
 */

public class DynamicFragment extends BaseFragment<DynamicMessageView, DynamicMessagePresenter<DynamicMessageView>> implements DynamicMessageView {

    @BindView(R.id.custom_header)
    CustomHeader customHeader;
    @BindView(R.id.recycle_view_id)
    EmptyRecyclerView recycleViewId;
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
    private DynamicAdapter dynamicAdapter;
    private String token;
    /**
     * Unread-dot view of the last clicked or swiped item, hidden by getMessageRead when the read
     * call succeeds.
     */
    private ImageView unReadMessage;

    /**
     * Request modes passed to the presenter and returned as refreshFlag, so a response knows
     * whether to replace or append the list.
     */
    int refresh = 1;
    int loadMore = 2;

    /**
     * Page number of the last request. Load-more raises it before asking, and a failed load-more
     * lowers it back.
     */
    int page = 1;
    /**
     * Adapter position of the last swiped item, kept until deleteDynamicMessage removes it after
     * the server confirms.
     */
    private int deletePosition;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_dynamic;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        mPresent.attachView(this);

        // Token from shared preferences, or "0" when none is stored. It is read once here and
        // reused by every later request.
        token = (String) SharedPreferenceUtil.get(mActivity, "token", "0");

        recycleViewId.setLayoutManager(new LinearLayoutManager(mActivity));

        dynamicAdapter = new DynamicAdapter(mActivity);
        recycleViewId.setAdapter(dynamicAdapter);

        // The first load asks for page 1 with 10 items in refresh mode, so its result replaces the
        // adapter's contents.
        mPresent.getDynamicMessage(Constant.Device, token, page, 10, refresh);
    }

    @Override
    protected DynamicMessagePresenter<DynamicMessageView> createPresent() {
        return new DynamicMessagePresenter<>(this);
    }

    @Override
    protected void addListener() {
        //下拉刷新
        customHeader.setOnPullDown(new CustomHeader.PullDown() {
            // 传入滑动进度监听
            @Override
            public void pullDownRefresh(int offset) {
                PullDownRefreshUtil.getPullDownRefreshOffset(customHeader, offset, mActivity);
            }
        });
        customHeader.setOnRefreshing(new CustomHeader.Refreshing() {
            @Override
            public void onRefreshing() {
                customHeader.setProgressResource(R.drawable.d_refreshing);
            }
        });
        //加载更多
        customFooter.setOnLoadingMore(new CustomFooter.LoadingMore() {
            @Override
            public void onLoadingMore() {
                customFooter.setProgressResource(R.drawable.d_loading_more);
            }
        });
        //刷新，加载监听
        smartRefreshLayoutId.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!((BaseActivity) mActivity).isNetConnect()) {
                    smartRefreshLayoutId.finishRefresh();
                    smartRefreshLayoutId.setEnableLoadmore(false);
                    CustomToast.showMsgToast(mActivity, "9", "当前网络不可用，请检查您的网络设置");
                }
                // A refresh always restarts at page 1, so later load-more calls continue from page
                // 2.
                page = 1;
                mPresent.getDynamicMessage(Constant.Device, token, page, 10, refresh);
            }
        });
        smartRefreshLayoutId.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with page 3 this asks for page 4. If that response has a status other
                // than "6", showDynamicMessage sets page back to 3, and the next load-more asks
                // for page 4 again.
                page = page + 1;
                mPresent.getDynamicMessage(Constant.Device, token, page, 10, loadMore);
            }
        });
        //点击item监听
        dynamicAdapter.setOnItemClickListener(new DynamicAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View v, int position, String isread, String messageId) {
                // Stored so getMessageRead can hide this item's dot once the read request comes
                // back.
                unReadMessage = v.findViewById(R.id.un_read_message_red_circle_id);
                if (isread.equals("0")) {//0未读1已读
                    mPresent.getMessageRead(Constant.Device, token, Integer.parseInt(messageId));
                }
            }
        });
        //滑动删除
        dynamicAdapter.setOndeleteDynamicMessage(new DynamicAdapter.OndeleteDynamicMessage() {
            @Override
            public void ondeleteDynamicMessage(View v, int position, String isRead, String messageId) {
                unReadMessage = v.findViewById(R.id.un_read_message_red_circle_id);
                deletePosition = position;
                // The delete request is sent first, and an unread item is also marked read, so
                // both callbacks may arrive for one swipe.
                mPresent.deleteDynamicMessage(Constant.Device, token, Integer.parseInt(messageId));
//                0未读1已读
                if(isRead.equals("0")){
                    mPresent.getMessageRead(Constant.Device, token, Integer.parseInt(messageId));
                }
            }
        });
    }

    /**
     * 获取消息列表成功
     */
    @Override
    public void showDynamicMessage(DynamicEntity dynamicEntity, int refreshFlag) {
        String messageStatus = dynamicEntity.getStatus();
        // A page that did not come (an error or no status) closes its spinner, and a failed
        // load-more page is asked for again.
        if (!"6".equals(messageStatus)) {
            // A null status also reaches this branch, because "6".equals(null) is false.
            if (refreshFlag == refresh) {
                smartRefreshLayoutId.finishRefresh();
            } else {
                smartRefreshLayoutId.finishLoadmore();
                page--;
            }
        }
        if (!TextUtils.isEmpty(messageStatus)) {
            // The status must be numeric text here, because Integer.parseInt throws on anything
            // else. Status 6 is the only value whose data is applied.
            if (Integer.parseInt(messageStatus) == 6) {

                List<DynamicEntity.DataBean.DylistBean> messagedataBeanList = dynamicEntity.getData().getDylist();
                // A page without a list counts as an empty page.
                if (messagedataBeanList == null) {
                    messagedataBeanList = new ArrayList<>();
                }

                // A page with items turns load-more back on, which a refresh may have turned off.
                if (messagedataBeanList != null && messagedataBeanList.size() > 0) {
                    smartRefreshLayoutId.setEnableLoadmore(true);
                }

                if (refreshFlag == refresh) {
                    dynamicAdapter.refreshData(messagedataBeanList);
                    // True when the adapter holds no items after the new list is applied. In that
                    // case the empty view is attached and load-more is turned off.
                    boolean isEmpty = (recycleViewId.getAdapter().getItemCount() == 0);

                    if (isEmpty) {
                        smartRefreshLayoutId.setEnableRefresh(true);
                        smartRefreshLayoutId.setEnableLoadmore(false);
                        noDataTopIv.setBackground(getResources().getDrawable(R.mipmap.common_no_data_iv));
                        noDataFirstTv.setText(getResources().getString(R.string.no_dynamic));
                        recycleViewId.setEmptyView(noDataRl);
                    }
                    smartRefreshLayoutId.finishRefresh();
                    // Clears any earlier "no more data" state so that load-more works again after
                    // a refresh.
                    smartRefreshLayoutId.setLoadmoreFinished(false);
                } else if (refreshFlag == loadMore) {
                    dynamicAdapter.addData(messagedataBeanList);
                    smartRefreshLayoutId.finishLoadmore();
                    // An empty load-more page marks the list finished, so the footer stops asking
                    // for more pages.
                    if (messagedataBeanList.size() == 0) {
                        smartRefreshLayoutId.setLoadmoreFinished(true);
                    }
                }
            } else {
                // Any other status shows the message from the response and leaves the list
                // unchanged.
                T.showLong(mActivity, dynamicEntity.getMsg());
            }
        }
    }

    /**
     * 删除消息列表成功
     */
    @Override
    public void deleteDynamicMessage(ResultBaseEntity resultBaseEntity) {
        String deleteDynamicStatus = resultBaseEntity.getStatus();
        if (!TextUtils.isEmpty(deleteDynamicStatus)) {
            if (Integer.parseInt(deleteDynamicStatus) == 6) {
                // Removes the row saved in deletePosition. If another swipe has replaced that
                // value, the row at the newer position is removed.
                dynamicAdapter.deleteMessage(deletePosition);
            } else {
                CustomToast.showMsgToast(mActivity, deleteDynamicStatus, resultBaseEntity.getMsg());
            }
        }
    }

    /**
     * 消息已读
     */
    @Override
    public void getMessageRead(ResultBaseEntity resultBaseEntity) {
        String messageReadStatus = resultBaseEntity.getStatus();
        if (!TextUtils.isEmpty(messageReadStatus)) {
            if (Integer.parseInt(messageReadStatus) == 6) {
                // Hides the dot of the item saved last in unReadMessage, which may not be the item
                // this response belongs to.
                unReadMessage.setVisibility(View.GONE);
            } else {
                CustomToast.showMsgToast(mActivity, messageReadStatus, resultBaseEntity.getMsg());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter after the view is torn down, so responses no longer reach this
        // fragment's views.
        mPresent.detach();
    }

    /**
     * 刷新数据
     */
    @Override
    public void RefreshData() {
        // Does nothing while mPresent is null. Otherwise it reloads page 1 in refresh mode, the
        // same as a pull-down.
        if (mPresent != null) {
            page = 1;
            mPresent.getDynamicMessage(Constant.Device, token, page, 10, refresh);
        }
    }
}
