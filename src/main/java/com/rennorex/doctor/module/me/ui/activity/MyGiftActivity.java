/*
 * Shows the user's received gifts in a three-column grid, under a summary line with today's date
 * and the total count, plus a drop-down menu that opens the gift details or gift use screens.
 * initView reads the stored token and asks the presenter for the first load. The presenter answers
 * through getMyGift with a mode flag: 1 replaces the adapter's list and closes the refresh header,
 * while 2 appends items and closes the footer. Pull gestures feed the custom header's offset and
 * its progress drawables. The popup menu is built on first use and reused after that.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.MyGiftEntity;
import com.rennorex.doctor.module.me.presenter.MyGiftPresenter;
import com.rennorex.doctor.module.me.ui.adapter.MyGiftAdapter;
import com.rennorex.doctor.module.me.view.MyGiftView;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.DateUtils;
import com.rennorex.doctor.utils.DensityUtil;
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

import java.util.Calendar;

/**
 * 类描述: 我的礼物
 */

public class MyGiftActivity extends BaseActivity<MyGiftView, MyGiftPresenter<MyGiftView>> implements MyGiftView {
    @BindView(R.id.iv_my_gift_back)
    RelativeLayout ivMyGiftBack;
    @BindView(R.id.my_gift_more_rl)
    RelativeLayout myGiftMoreRl;
    @BindView(R.id.top_back_rl)
    RelativeLayout topBackRl;
    @BindView(R.id.hui_zong_date_id)
    TextView huiZongDateId;
    @BindView(R.id.hui_zong_num_id)
    TextView huiZongNumId;
    @BindView(R.id.hui_zong_liwu_id)
    TextView huiZongLiwuId;
    @BindView(R.id.bottom_ll_id)
    LinearLayout bottomLlId;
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
    /**
     * Holds the grid's items; getMyGift either replaces or extends its list, depending on the mode
     * flag.
     */
    private MyGiftAdapter myGiftAdapter;

    /**
     * Built lazily on the first tap of the more button and kept for every later tap.
     */
    private PopupWindow popupWindow;
    /**
     * Session token, read once in initView with "0" as the default when none is stored, and sent
     * with every request.
     */
    String token;
    /**
     * Set back to 1 by pull-to-refresh and raised by one for each load-more request.
     */
    int page=1;
    /**
     * Mode flag sent to the presenter and returned in getMyGift; a match there means the list is
     * replaced rather than extended.
     */
    int refresh=1;
    /**
     * Mode flag for appending. It reaches getMyGift only through the load-more listener.
     */
    int loadMore=2;


    @Override
    protected MyGiftPresenter createPresent() {
        return new MyGiftPresenter<>(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_gift;
    }

    @Override
    protected void initView() {
        // The offline toast does not stop the flow; the first request below is still sent.
        if (!isNetConnect()) {
            CustomToast.showMsgToast(this, "9", "当前网络不可用，请检查您的网络设置");
        }

        // Pull-up loading starts disabled, and the pull-to-refresh handler disables it again when
        // offline.
        smartRefreshLayoutId.setEnableLoadmore(false);//禁止上提加载
        recycleViewId.setLayoutManager(new GridLayoutManager(this, 3));

        token = (String) SharedPreferenceUtil.get(this, "token", "0");
        myGiftAdapter = new MyGiftAdapter(this);
        recycleViewId.setAdapter(myGiftAdapter);

        // The first request uses the refresh mode, so its result replaces the adapter's list and
        // closes the header.
        mPresent.getMyGift(Constant.Device, token,refresh);
    }

    @Override
    protected void addListener() {
        customHeader.setOnPullDown(new CustomHeader.PullDown() {
            @Override
            public void pullDownRefresh(int pullDownY) {
                // Passes the raw pull distance and the header to PullDownRefreshUtil, which works
                // out the header's offset.
                PullDownRefreshUtil.getPullDownRefreshOffset(customHeader, pullDownY, MyGiftActivity.this);
            }
        });

        customHeader.setOnRefreshing(new CustomHeader.Refreshing() {
            @Override
            public void onRefreshing() {
                // Switches the header to its refreshing drawable once the refresh starts.
                customHeader.setProgressResource(R.drawable.d_refreshing);

            }
        });

        customFooter.setOnLoadingMore(new CustomFooter.LoadingMore() {
            @Override
            public void onLoadingMore() {
                // Switches the footer to its loading drawable while more items load.
                customFooter.setProgressResource(R.drawable.d_loading_more);
            }
        });

        smartRefreshLayoutId.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // When offline, the header is closed and a toast is shown, but execution goes on:
                // page resets and the request is still sent.
                if (!isNetConnect()) {
                    smartRefreshLayoutId.finishRefresh();
                    smartRefreshLayoutId.setEnableLoadmore(false);//禁止上提加载
                    CustomToast.showMsgToast(MyGiftActivity.this, "9", "当前网络不可用，请检查您的网络设置");
                }
                page = 1;
                mPresent.getMyGift(Constant.Device, token,refresh);

            }
        });

        smartRefreshLayoutId.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Page is raised before the request, so the first load-more after a refresh makes
                // it 2.
                page++;
                mPresent.getMyGift(Constant.Device, token,loadMore);

            }
        });


    }

    /**
     * Presenter callback. Status "6" means success and updates the summary before the mode flag is
     * checked. The refresh parameter shadows the field, so this.refresh compares against mode 1.
     * Any other non-empty status clears the count, closes both header and footer, and toasts the
     * server's message. An empty status changes nothing.
     */
    @Override
    public void getMyGift(MyGiftEntity myGiftEntity,int refresh) {


        if (!TextUtils.isEmpty(myGiftEntity.getStatus())) {
            if ("6".equals(myGiftEntity.getStatus())) {

                setHuiZongDate(myGiftEntity);

                if(refresh==this.refresh) {
                    // The count is read before refreshData runs, so it reflects the old list: on
                    // the first load it is 0, and the empty view gets its image and text.
                    boolean isEmpty = recycleViewId.getAdapter().getItemCount() == 0 ? true : false;


                    if (isEmpty) {
                        noDataTopIv.setBackground(getResources().getDrawable(R.mipmap.common_no_data_iv));
                        noDataFirstTv.setText("暂无礼物");
                        recycleViewId.setEmptyView(noDataRl);
                    }

                    myGiftAdapter.refreshData(myGiftEntity.getData().getList());

                    smartRefreshLayoutId.finishRefresh();
                    // Marks the footer as not finished, so a later load-more is not blocked by an
                    // earlier no-more-data state.
                    smartRefreshLayoutId.setLoadmoreFinished(false);
                }else if(refresh==this.loadMore){


                    // A load-more result is added after the existing items, and only the footer is
                    // closed.
                    myGiftAdapter.addData(myGiftEntity.getData().getList());
                    smartRefreshLayoutId.finishLoadmore();
                }


            } else {

                setHuiZongDate(null);

                smartRefreshLayoutId.finishRefresh();
                smartRefreshLayoutId.finishLoadmore();
                smartRefreshLayoutId.setLoadmoreFinished(false);
                CustomToast.showMsgToast(MyGiftActivity.this, "9", myGiftEntity.getMsg());
            }

        }
    }


    @OnClick({R.id.iv_my_gift_back, R.id.my_gift_more_rl})
    public void onViewClicked(View view) {
        // The back button closes the screen, and the more button opens the menu popup.
        switch (view.getId()) {
            case R.id.iv_my_gift_back:
                finish();
                break;
            case R.id.my_gift_more_rl:
                showPopupWindow();
                break;

        }
    }

    /**
     * 汇总时间和数量
     */
    private void setHuiZongDate(MyGiftEntity myGiftEntity) {
        // The cutoff is the device's current date, formatted by passing its epoch milliseconds as
        // a string to DateUtils, not a date sent by the server.
        Calendar calendar= Calendar.getInstance();
        long intervalMilli=calendar.getTimeInMillis();
        String nowDate= DateUtils.formatDate(String.valueOf(intervalMilli), "yyyy/MM/dd");
        huiZongDateId.setText("汇总截止时间" + nowDate + ",共收到");
        // A null entity marks a failed load; otherwise the server's total count fills the number
        // field.
        if (myGiftEntity != null) {
            huiZongNumId.setText(String.valueOf(myGiftEntity.getData().getAllNum()));
            huiZongLiwuId.setText("个礼物");
        } else {
            // The count of an earlier load goes, so only "0个礼物" is shown.
            huiZongNumId.setText("");
            huiZongLiwuId.setText("0个礼物");
        }
    }

    /**
     * 弹窗
     */
    private void showPopupWindow() {
        int[] arr;
        arr = DensityUtil.getDisplay(this);

        // The popup is a quarter of the first value DensityUtil.getDisplay returns, truncated:
        // e.g. 1080 gives 270 pixels.
        int PopwindowWidth = (int) (arr[0] * 0.25);

        //弹窗只创建一次
        if (popupWindow == null) {

            // The layout is inflated with no parent because a popup window has none.
            View contentView = getLayoutInflater().inflate(R.layout.activity_my_gift_popupwindow, null);
            contentView.findViewById(R.id.gift_details_id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the popup after starting the details screen, so it is not still
                    // showing on return.
                    startActivity(GiftDetailsActivity.class);

                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });

            contentView.findViewById(R.id.gift_use_id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(GiftUseActivity.class);
                    popupWindow.dismiss();
                }
            });

            // Passing true makes the popup focusable, so it takes touch and back-key input while
            // shown.
            popupWindow = new PopupWindow(contentView,
                    PopwindowWidth, LinearLayout.LayoutParams.WRAP_CONTENT, true);

            popupWindow.setAnimationStyle(R.style.popupWindow_anim);

            // Any background drawable lets taps outside the popup dismiss it on older Android
            // releases.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());

        }

        // Anchored below the more button and shifted 47dp left and 20dp up, each converted to
        // pixels for the screen density.
        popupWindow.showAsDropDown(myGiftMoreRl, DensityUtil.dp2px(this, -47), DensityUtil.dp2px(this, -20));


    }
}
