/*
 * Lists income and expenditure records page by page for the type given by the Intent's "flag"
 * extra, with pull-to-refresh and load-more from SmartRefreshLayout. A refresh resets page to 1
 * and a load-more increments it, and both pass the stored token, flag, page size 10 and a
 * refresh-type code to the presenter. The presenter's answer comes back through getQianBaoDesc
 * with that same code, which decides whether the adapter's rows are replaced or extended and which
 * spinner is closed. onResume triggers autoRefresh, so the list reloads from the first page each
 * time the screen comes back.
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
import com.rennorex.doctor.bean.QianBaoDescEntity;
import com.rennorex.doctor.module.me.presenter.QianBaoDescPresenter;
import com.rennorex.doctor.module.me.ui.adapter.InOutDetailsAdapter;
import com.rennorex.doctor.module.me.view.QianBaoDescView;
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

import java.util.List;

/**
 * 收益明细详情
 */
public class InOutMoneyDetailActivity extends BaseActivity<QianBaoDescView, QianBaoDescPresenter<QianBaoDescView>> implements QianBaoDescView {
    @BindView(R.id.custom_header)
    CustomHeader customHeader;
    @BindView(R.id.recycle_view_id)
    EmptyRecyclerView recycleViewId;
    @BindView(R.id.custom_footer)
    CustomFooter customFooter;
    @BindView(R.id.left_back_id)
    RelativeLayout leftBackId;
    @BindView(R.id.left_title_id)
    TextView leftTitleId;
    @BindView(R.id.title_id)
    TextView titleId;
    @BindView(R.id.save_id)
    TextView saveId;
    @BindView(R.id.smart_refresh_layout_id)
    SmartRefreshLayout smartRefreshLayoutId;

    private String token;
    /**
     * refresh and loadMore are codes sent with each request and compared when the result comes
     * back; that is how the single callback tells the two kinds of request apart.
     */
    int refresh = 1; // 刷新
    int loadMore = 2; // 加载
    /**
     * One-based number of the last requested page; the load-more listener raises it before
     * requesting, and a failed load-more lowers it again.
     */
    int page = 1;

    private InOutDetailsAdapter inOutDetailsAdapter;

    @Override
    protected QianBaoDescPresenter<QianBaoDescView> createPresent() {
        return new QianBaoDescPresenter<QianBaoDescView>(this);
    }

    @Override
    protected void initView() {
        hideTitle();
        showLeftTv();
        setLeftTv("收益明细");
        recycleViewId.setLayoutManager(new LinearLayoutManager(this));
        inOutDetailsAdapter = new InOutDetailsAdapter(this);
        recycleViewId.setAdapter(inOutDetailsAdapter);
        // "0" is the default when no token is stored; the token is read again on each refresh, so
        // a changed token is picked up.
        token = (String) SharedPreferenceUtil.get(this, "token", "0");
        // Selects which record type the presenter asks for, 0 when the extra is absent; the
        // constants below define the values 1 to 4.
        flag = getIntent().getIntExtra("flag",0);
    }

    @Override
    protected void addListener() {
        // 下拉自定义刷新头
        customHeader.setOnPullDown(new CustomHeader.PullDown() {
            @Override
            public void pullDownRefresh(int offset) {
                // The header animation is handed to a helper along with the current pull offset.
                PullDownRefreshUtil.getPullDownRefreshOffset(customHeader, offset, InOutMoneyDetailActivity.this);
            }
        });
        customHeader.setOnRefreshing(new CustomHeader.Refreshing() {
            @Override
            public void onRefreshing() {
                customHeader.setProgressResource(R.drawable.d_refreshing);
            }
        });

        // 加载更多刷新
        customFooter.setOnLoadingMore(new CustomFooter.LoadingMore() {
            @Override
            public void onLoadingMore() {
                customFooter.setProgressResource(R.drawable.d_loading_more);
            }
        });

        smartRefreshLayoutId.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                token = (String) SharedPreferenceUtil.get(InOutMoneyDetailActivity.this, "token", "0");
                // A refresh always restarts from page 1, so the adapter's rows are replaced by the
                // first page.
                page = 1;
                mPresent.getQianBaoDesc(Constant.Device, token,flag, page, 10, refresh);
            }
        });
        smartRefreshLayoutId.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // For example, after a refresh has loaded page 1, the first load-more asks for
                // page 2 with 10 rows.
                page++;
                mPresent.getQianBaoDesc(Constant.Device, token,flag, page, 10, loadMore);
            }
        });
    }

    @Override
    public void onResume() {
        // autoRefresh fires the refresh listener, so every return to this screen reloads from page
        // 1.
        smartRefreshLayoutId.autoRefresh();
        super.onResume();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_in_out_money_detail;
    }

    @OnClick(R.id.left_back_id)
    public void onViewClicked() {
        finish();
    }

    private int flag ;
    /**
     * Values for the "flag" extra; here they are only passed on to the presenter.
     */
    public static final int SHIPIN_INCOME_EXPENDITURE = 1;
    public static final int DASHANG_INCOME_EXPENDITURE = 2;
    public static final int WENDA_INCOME_EXPENDITURE = 3;
    public static final int ZHUIWEN_INCOME_EXPENDITURE = 4;
    @BindView(R.id.no_data_top_iv)
    ImageView noDataTopIv;
    @BindView(R.id.no_data_first_tv)
    TextView noDataFirstTv;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;

    @Override
    public void getQianBaoDesc(QianBaoDescEntity qianBaoDescEntity, int refreshType) {
        // The status arrives as a string; the first block compares it as the text "6", and the
        // second parses it as a number.
        String walletStatus = qianBaoDescEntity.getStatus();
        // A page that did not come (an error or no status) closes its spinner, and a failed
        // load-more page is asked for again.
        if (!"6".equals(walletStatus)) {
            if (refreshType == refresh) {
                smartRefreshLayoutId.finishRefresh();
            } else {
                smartRefreshLayoutId.finishLoadmore();
                page--;
            }
        }
        // With an empty status nothing more happens beyond closing the spinner above; a
        // non-numeric, non-empty status makes parseInt throw.
        if (!TextUtils.isEmpty(walletStatus)) {
            if (Integer.parseInt(walletStatus) == 6) {

                List<QianBaoDescEntity.DataBean.ListBean> accountDataBeanList = qianBaoDescEntity.getData().getList();
                if (refreshType == refresh) {
                    inOutDetailsAdapter.refreshData(accountDataBeanList);
                    // This checks the adapter after refreshData, so it reflects the new page.
                    // When it is empty, the empty view gets set up.
                    boolean isEmpty = recycleViewId.getAdapter().getItemCount() == 0;
                    if(isEmpty){
                        // With no rows, load-more is turned off but pull-to-refresh stays on, and
                        // the empty layout with a no-data image and text is attached to the list.
                        smartRefreshLayoutId.setEnableRefresh(true);
                        smartRefreshLayoutId.setEnableLoadmore(false);
                        noDataTopIv.setBackground(getResources().getDrawable(R.mipmap.common_no_data_iv));
                        noDataFirstTv.setText("您现在暂无收支哦！");
                        recycleViewId.setEmptyView(noDataRl);

                    } else {
                        // Rows arrived, so load-more is on again after an empty refresh.
                        smartRefreshLayoutId.setEnableLoadmore(true);
                    }
                    smartRefreshLayoutId.finishRefresh();
                    // Clears any "no more data" state so load-more can run again after a refresh.
                    smartRefreshLayoutId.setLoadmoreFinished(false);
                } else if (refreshType == loadMore) {
                    // Appends the page below the existing rows; an empty page leaves the list
                    // unchanged and page stays raised.
                    inOutDetailsAdapter.addData(accountDataBeanList);
                    smartRefreshLayoutId.finishLoadmore();
                }
            } else {
                // A numeric status other than 6 shows its status and message in a toast; it has
                // already closed the spinner, and rolled back page on load-more, in the block
                // above.
                CustomToast.showMsgToast(this, walletStatus, qianBaoDescEntity.getMsg());
            }
        }
    }
}
