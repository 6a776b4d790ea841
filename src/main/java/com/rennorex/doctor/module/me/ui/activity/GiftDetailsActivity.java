/*
 * Lists the details for one gift id in a paged list with pull-to-refresh. initView reads the token
 * and gift id and requests page 1 with ten rows. A pull-down resets page to 1 and a load-more
 * increments it, and each request is tagged with the refresh or loadMore flag. getMyGiftDetails
 * uses that flag to replace or append rows and to close the matching spinner. The presenter is
 * attached in initView and detached in onDestroy.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.MyGiftDetailEntity;
import com.rennorex.doctor.module.me.presenter.MyGiftDetailsPresenter;
import com.rennorex.doctor.module.me.ui.adapter.GiftDetailsAdapter;
import com.rennorex.doctor.module.me.view.MyGiftDetailsView;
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

public class GiftDetailsActivity extends BaseActivity<MyGiftDetailsView, MyGiftDetailsPresenter<MyGiftDetailsView>> implements MyGiftDetailsView {

    @BindView(R.id.custom_header)
    CustomHeader customHeader;
    @BindView(R.id.custom_footer)
    CustomFooter customFooter;
    @BindView(R.id.smart_refresh_layout_id)
    SmartRefreshLayout smartRefreshLayoutId;
    @BindView(R.id.recycle_view_id)
    EmptyRecyclerView recycleViewId;
    @BindView(R.id.no_data_top_iv)
    ImageView noDataTopIv;
    @BindView(R.id.no_data_first_tv)
    TextView noDataFirstTv;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;

    private String giftid;
    private GiftDetailsAdapter giftDetailsAdapter;
    private String token;
    /**
     * These flag values travel to the presenter and come back in the callback, telling a replace
     * (1) from an append (2). page is the 1-based number of the last page requested.
     */
    int refresh = 1;
    int loadMore = 2;
    int page = 1;

    @Override
    protected MyGiftDetailsPresenter<MyGiftDetailsView> createPresent() {
        return new MyGiftDetailsPresenter<>(this);
    }

    @Override
    protected void initView() {
        mPresent.attachView(this);

        // The token falls back to "0" when none is stored. A missing or empty gift id also becomes
        // "0", so Integer.parseInt never sees an empty string, though an extra that is not a
        // number would still throw.
        token = (String) SharedPreferenceUtil.get(this,"token","0");
        giftid = getIntent().getStringExtra("giftid");
        if(TextUtils.isEmpty(giftid)){
            giftid = "0";
        }
        hideTitle();
        showLeftTv();
        setLeftTv("礼物明细");
        recycleViewId.setLayoutManager(new LinearLayoutManager(GiftDetailsActivity.this));
        giftDetailsAdapter  = new GiftDetailsAdapter(GiftDetailsActivity.this);
        recycleViewId.setAdapter(giftDetailsAdapter);
        mPresent.getMyGiftDetails(Constant.Device,token,Integer.parseInt(giftid),1,10,refresh);
    }

    @Override
    protected void addListener() {
        customHeader.setOnPullDown(new CustomHeader.PullDown() {
            @Override
            public void pullDownRefresh(int offset) {
                PullDownRefreshUtil.getPullDownRefreshOffset(customHeader,offset,GiftDetailsActivity.this);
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

        //刷新加载更多
        smartRefreshLayoutId.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!isNetConnect()) {
                    //没有网络
                    smartRefreshLayoutId.finishRefresh();
                    smartRefreshLayoutId.setEnableLoadmore(false);
                    CustomToast.showMsgToast(GiftDetailsActivity.this, "9", "当前网络不可用，请检查您的网络设置");
                }
                // page returns to 1 so that the next load-more asks for page 2.
                page =1;
                mPresent.getMyGiftDetails(Constant.Device,token,Integer.parseInt(giftid),page,10,refresh);
            }
        });

        smartRefreshLayoutId.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: from page 2, a load-more asks for 3. A reply that is not status 6 sets
                // page back to 2, so the next load-more asks for 3 again.
                page++;
                mPresent.getMyGiftDetails(Constant.Device,token,Integer.parseInt(giftid),page,10,loadMore);
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_gift_details;
    }

    @OnClick(R.id.left_back_id)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getMyGiftDetails(MyGiftDetailEntity myGiftDetailEntity, int refreshFlag) {
        String myGiftStatus = myGiftDetailEntity.getStatus();
        // A page that did not come (an error or no status) closes its spinner, and a failed
        // load-more page is asked for again.
        if (!"6".equals(myGiftStatus)) {
            if (refreshFlag == refresh) {
                smartRefreshLayoutId.finishRefresh();
            } else {
                smartRefreshLayoutId.finishLoadmore();
                page--;
            }
        }
        // Replies without status 6 have already had their spinner closed above. An empty status
        // stops here with no toast, any other number reaches the toast at the end, and a status
        // that is not a number throws NumberFormatException.
        if(TextUtils.isEmpty(myGiftStatus)) return;
        int status = Integer.parseInt(myGiftStatus);
        if(status==6){
            if(refreshFlag==refresh){
                // The count is read before refreshData, so it reflects the rows already shown. The
                // empty-state image, text and view are set up only when the list was empty before
                // this refresh, as on the first load.
                int adapterCount = recycleViewId.getAdapter().getItemCount();
                if(adapterCount ==0 ){
                    //此时属于没数据
                    noDataTopIv.setBackground(getResources().getDrawable(R.mipmap.common_no_data_iv));
                    noDataFirstTv.setText("暂无礼物");
                    recycleViewId.setEmptyView(noDataRl);
                }
                giftDetailsAdapter.refreshData(myGiftDetailEntity.getData().getList());
                smartRefreshLayoutId.finishRefresh();
                // After a refresh, load-more is on again (an offline pull turns it off) and marked
                // as not finished, so paging can continue.
                smartRefreshLayoutId.setEnableLoadmore(true);
                smartRefreshLayoutId.setLoadmoreFinished(false);
            }else if(refreshFlag==loadMore){
                // Rows are appended to the ones already shown. A failed load-more has its spinner
                // closed in the block above instead.
                giftDetailsAdapter.addData(myGiftDetailEntity.getData().getList());
                smartRefreshLayoutId.finishLoadmore();
            }
        }else{
            T.showLong(this, myGiftDetailEntity.getMsg());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in initView.
        mPresent.detach();
    }
}
