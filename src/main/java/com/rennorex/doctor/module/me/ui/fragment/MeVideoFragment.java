/*
 * Shows a paged list of expert videos of one type, filled through ExpertVideoPresenter.
 * newInstance stores the type in the arguments, and initAllMembersView reads it, sets up the list
 * and asks for page 1. Pull-to-refresh resets page to 1 and load-more advances it, each tagging
 * its request with the refresh or loadMore flag. getExpertVideo uses that flag to replace or
 * append items and to close the matching spinner. The presenter is attached in initAllMembersView
 * and detached in onDestroy.
 */
package com.rennorex.doctor.module.me.ui.fragment;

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
import com.rennorex.doctor.bean.ExpertVideoEntity;
import com.rennorex.doctor.module.me.presenter.ExpertVideoPresenter;
import com.rennorex.doctor.module.me.ui.adapter.MeVideoAdapter;
import com.rennorex.doctor.module.me.view.ExpertVideoView;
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
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.List;

public class MeVideoFragment extends BaseFragment<ExpertVideoView, ExpertVideoPresenter<ExpertVideoView>> implements ExpertVideoView {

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
    @BindView(R.id.no_data_but)
    Button noDataBut;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;

    /**
     * Type code read from the arguments and sent with every request; it is 0 when the arguments
     * hold no type.
     */
    private int videotype;
    private MeVideoAdapter meVideoAdapter;
    private String token;

    /**
     * Number of the page last requested; only refresh resets it to 1, and a failed load-more moves
     * it back one.
     */
    int page = 1;
    /**
     * Flags sent with each request and compared against refreshFlag in getExpertVideo to choose
     * between replacing and appending.
     */
    int refresh = 1;
    int loadMore = 2;

    /**
     * Types 0, 1 and 2 are stored as given, but 3 is stored as 4, so newInstance(3) makes the
     * fragment request type 4. Any other value stores no type, and getInt then returns 0 in
     * initAllMembersView.
     */
    public static MeVideoFragment newInstance(int videotype) {
        MeVideoFragment meVideoFragment = new MeVideoFragment();
        Bundle bundle = new Bundle();
        if (videotype == 0) {
            bundle.putInt("type", 0);
        } else if (videotype == 1) {
            bundle.putInt("type", 1);
        } else if (videotype == 2) {
            bundle.putInt("type", 2);
        } else if (videotype == 3) {
            bundle.putInt("type", 4);
        }
        meVideoFragment.setArguments(bundle);
        return meVideoFragment;
    }

    @Override
    protected ExpertVideoPresenter<ExpertVideoView> createPresent() {
        return new ExpertVideoPresenter<>(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_me_video;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        mPresent.attachView(this);
        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance.
        videotype = getArguments().getInt("type");
        recycleViewId.setLayoutManager(new LinearLayoutManager(mActivity));
        meVideoAdapter = new MeVideoAdapter(mActivity);
        recycleViewId.setAdapter(meVideoAdapter);
        // Falls back to the string "0" when no token has been saved.
        token = (String) SharedPreferenceUtil.get(mActivity, "token", "0");
        //加载首页数据
        mPresent.getExpertVideo(Constant.Device, token, 1, 10, videotype, refresh);
    }

    @Override
    protected void addListener() {
        //下拉刷新
        customHeader.setOnPullDown(new CustomHeader.PullDown() {
            @Override
            public void pullDownRefresh(int h) {
                PullDownRefreshUtil.getPullDownRefreshOffset(customHeader, h, mActivity);
            }
        });
        //正在刷新
        customHeader.setOnRefreshing(new CustomHeader.Refreshing() {
            @Override
            public void onRefreshing() {
                // Swaps in the refreshing drawable once a refresh starts; the footer does the same
                // with its own drawable for load-more.
                customHeader.setProgressResource(R.drawable.d_refreshing);
            }
        });
        //正在加载更多
        customFooter.setOnLoadingMore(new CustomFooter.LoadingMore() {
            @Override
            public void onLoadingMore() {
                customFooter.setProgressResource(R.drawable.d_loading_more);
            }
        });

        /**
         * 下拉刷新
         */
        smartRefreshLayoutId.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With no network the spinner is closed, load-more is turned off and a toast is
                // shown, but the method does not return, so page is still reset and the request is
                // still sent.
                if (!((BaseActivity) mActivity).isNetConnect()) {
                    smartRefreshLayoutId.finishRefresh();
                    smartRefreshLayoutId.setEnableLoadmore(false);
                    CustomToast.showMsgToast(mActivity, "9", "当前网络不可用，请检查您的网络设置");
                }
                // Resetting page means the next load-more asks for page 2.
                page = 1;
                mPresent.getExpertVideo(Constant.Device, token, page, 10, videotype, refresh);
            }
        });

        /**
         * 加载更多
         */
        smartRefreshLayoutId.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the request, and stepped back when that page does not
                // come.
                page += 1;
                mPresent.getExpertVideo(Constant.Device, token, page, 10, videotype, loadMore);
            }
        });
    }

    @Override
    public void getExpertVideo(ExpertVideoEntity expertVideoEntity, int refreshFlag) {
        String expertVideoStatus = expertVideoEntity.getStatus();
        // A page that did not come (an error or no status) closes its spinner, and a failed
        // load-more page is asked for again.
        if (!"6".equals(expertVideoStatus)) {
            // For example, if load-more asked for page 3 and failed, page goes back to 2, so the
            // next load-more asks for page 3 again; a failed refresh only closes its spinner.
            if (refreshFlag == refresh) {
                smartRefreshLayoutId.finishRefresh();
            } else {
                smartRefreshLayoutId.finishLoadmore();
                page--;
            }
        }
        // An empty status stops here after its spinner was closed above; a non-empty status that
        // is not a number makes Integer.parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(expertVideoStatus)) return;
        // Only status 6 is read as data.
        if (Integer.parseInt(expertVideoStatus) == 6) {
            List<ExpertVideoEntity.DataBean.VideoListBeanX.VideoListBean> videodataBeanList = expertVideoEntity.getData().getVideoList().getVideoList();
            // A non-empty page turns load-more back on after an empty refresh or a no-network pull
            // had switched it off.
            if (videodataBeanList != null && videodataBeanList.size() > 0) {
                smartRefreshLayoutId.setEnableLoadmore(true);
            }

            if (refreshFlag == refresh) {
                meVideoAdapter.refreshData(videodataBeanList);
                // This counts the adapter's items after refreshData replaced them, so the empty
                // view is set up from the new list.
                boolean isEmpty = recycleViewId.getAdapter().getItemCount() == 0;
                if (isEmpty) {
                    smartRefreshLayoutId.setEnableRefresh(true);
                    smartRefreshLayoutId.setEnableLoadmore(false);
                    noDataTopIv.setBackground(getResources().getDrawable(R.mipmap.common_no_data_iv));
                    noDataFirstTv.setText(getResources().getString(R.string.no_video));
                    recycleViewId.setEmptyView(noDataRl);
                }
                // Runs for every successful refresh and reopens paging that an empty load-more had
                // marked finished.
                smartRefreshLayoutId.finishRefresh();
                smartRefreshLayoutId.setLoadmoreFinished(false);
            } else if (refreshFlag == loadMore) {
                // Items go after those already shown, and page keeps its advanced value because
                // this page arrived.
                meVideoAdapter.addData(videodataBeanList);
                smartRefreshLayoutId.finishLoadmore();
                // An empty page, or one without a list, marks paging finished until the next
                // refresh.
                if (videodataBeanList == null || videodataBeanList.size() == 0) {
                    smartRefreshLayoutId.setLoadmoreFinished(true);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in initAllMembersView.
        mPresent.detach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the player held by NiceVideoPlayerManager's shared instance each time the
        // fragment stops, so a video started from this list does not keep its player afterwards.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }
}
