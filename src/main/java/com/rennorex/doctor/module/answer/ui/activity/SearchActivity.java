/*
 * Searches answers by keyword, pages the results through a presenter, and keeps a local search
 * history in a greenDAO table. Search-key presses, history tag taps and load-more all call
 * getSearchAnswer with a refresh or loadMore flag. The presenter hands that flag back to
 * showSearchAnswer, which either replaces or appends the list. A non-empty result page moves the
 * searched text to the newest history row and swaps the history panel for the results. Tapping a
 * result opens a details screen chosen by the result's order status.
 */
package com.rennorex.doctor.module.answer.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennorex.doctor.App;
import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.HistorySearchEntity;
import com.rennorex.doctor.bean.SearchAnswerEntity;
import com.rennorex.doctor.db.GreenDaoManager;
import com.rennorex.doctor.db.HistorySearchEntityDao;
import com.rennorex.doctor.module.answer.presenter.SearchAnswerPresenter;
import com.rennorex.doctor.module.answer.ui.adapter.SearchAnswerAdapter;
import com.rennorex.doctor.module.answer.view.SearchAnswerView;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.EditUtil;
import com.rennorex.doctor.utils.L;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.widget.CustomToast;
import com.rennorex.doctor.widget.flowlayout.FlowLayout;
import com.rennorex.doctor.widget.flowlayout.TagAdapter;
import com.rennorex.doctor.widget.flowlayout.TagFlowLayout;
import com.rennorex.doctor.widget.footer.CustomFooter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import org.greenrobot.greendao.query.QueryBuilder;

import doctor.hkby.com.recycleviewbaselibrary.base.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/*搜索页面*/
public class SearchActivity extends BaseActivity<SearchAnswerView, SearchAnswerPresenter<SearchAnswerView>> implements SearchAnswerView, SearchAnswerAdapter.OnItemClickListener {


    @BindView(R.id.search_et_id)
    EditText searchEtId;
    @BindView(R.id.no_data_but)
    Button noDataBut;
    @BindView(R.id.search_line_id)
    View searchLineId;
    @BindView(R.id.clear_search_tv_id)
    TextView clearSearchTvId;
    @BindView(R.id.ll_id)
    RelativeLayout llId;
    @BindView(R.id.tag_flow_layout_id)
    TagFlowLayout tagFlowLayoutId;
    @BindView(R.id.recycle_view_id)
    RecyclerView recycleViewId;
    @BindView(R.id.custom_footer)
    CustomFooter customFooter;
    @BindView(R.id.smart_refresh_layout_id)
    SmartRefreshLayout smartRefreshLayoutId;
    @BindView(R.id.search_bottom_ll_id)
    LinearLayout searchBottomLlId;
    @BindView(R.id.no_data_first_tv)
    TextView noDataFirstTv;
    @BindView(R.id.no_data_second_tv)
    TextView noDataSecondTv;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.no_data_top_iv)
    ImageView noDataTopIv;
    @BindView(R.id.search_history_ll_id)
    RelativeLayout searchHistoryLlId;
    @BindView(R.id.search_history_tip_tv)
    TextView searchHistoryTipTv;
    @BindView(R.id.clear_search_but_id)
    ImageView clearSearchButId;
    @BindView(R.id.iv_search_img)
    ImageView ivSearchImg;
    @BindView(R.id.iv_search_rl_id)
    RelativeLayout ivSearchRlId;
    @BindView(R.id.root_ll_id)
    LinearLayout rootLlId;
    @BindView(R.id.clear_search_but)
    ImageView clearSearchBut;
    @BindView(R.id.clear_search_id)
    RelativeLayout clearSearchId;

    /**
     * Assigned in initView; every history query, insert and delete goes through it, so none of
     * them may run before that assignment.
     */
    HistorySearchEntityDao historySearchEntityDao;
    private SearchAnswerAdapter searchAnswerAdapter;
    private GreenDaoManager greenDaoManager = App.greenDaoManager;

    /**
     * Request flags passed to the presenter and echoed back as refreshFlag: refresh replaces the
     * adapter data, loadMore appends to it.
     */
    int refresh = 1;
    int loadMore = 2;
    /**
     * Number of the last page requested. Load-more increments it before asking, a refresh result
     * resets it to 1, and a failed load-more takes it back.
     */
    int page = 1;
    /**
     * Set only by history tag taps; the search-key path uses its own local variable instead.
     */
    private String searchStr;
    boolean isClear = true;
    private List<HistorySearchEntity> historySearchEntityList;
    private TagAdapter<HistorySearchEntity> tagAdapter;

    /**
     * Read in initData with "0" as the default when no token is stored; it is sent with every
     * search request.
     */
    private String token;

    @Override
    protected void initView() {
        // Registers this activity as the presenter's view; onDestroy detaches it again.
        mPresent.attachView(this);
        showSoftInput(searchEtId);
        // Shows a search key on the keyboard, which the editor-action listener below reacts to.
        searchEtId.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Pull-down refresh is off; only load-more at the bottom of the list stays active.
        smartRefreshLayoutId.setEnableRefresh(false);

        historySearchEntityDao = greenDaoManager.getDaoSession().getHistorySearchEntityDao();
        recycleViewId.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL_LIST);
        dividerItemDecoration.setDivider(R.drawable.divider);
        recycleViewId.addItemDecoration(dividerItemDecoration);
        // The adapter receives the field's value as it stands now; later changes to the field do
        // not reach it through this argument.
        searchAnswerAdapter = new SearchAnswerAdapter(this, searchStr);
        recycleViewId.setAdapter(searchAnswerAdapter);
        searchAnswerAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        loadHistoryData();
        token = (String) SharedPreferenceUtil.get(this, "token", "0");
        L.e("----token loaded------");

    }

    private void loadHistoryData() {
        historySearchEntityList = queryData();
        // On an empty history, no tag adapter is set and only the tip text changes.
        if (historySearchEntityList != null && historySearchEntityList.size() > 0) {
            searchHistoryTipTv.setText("我搜索过");
            clearSearchButId.setVisibility(View.VISIBLE);
            // The raw TagAdapter hands items over as Object, so each one is cast back to
            // HistorySearchEntity.
            tagFlowLayoutId.setAdapter(new TagAdapter(historySearchEntityList) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    TextView textView = (TextView) LayoutInflater.from(SearchActivity.this).inflate(
                            R.layout.flow_layout_item, parent, false);
                    HistorySearchEntity searchHistory = (HistorySearchEntity) o;
                    textView.setText(searchHistory.getName());
                    return textView;
                }
            });
        } else {
            searchHistoryTipTv.setText("暂无搜索历史");
        }
    }

    @Override
    protected void addListener() {
        customFooter.setOnLoadingMore(new CustomFooter.LoadingMore() {
            @Override
            public void onLoadingMore() {
                customFooter.setProgressResource(R.drawable.d_loading_more);
            }
        });

        smartRefreshLayoutId.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Increments before asking: after a search, page is 1, so the first load-more asks
                // for page 2 with 10 rows. It pages whatever text is in the box now, not
                // necessarily the text last searched.
                page++;
                mPresent.getSearchAnswer(Constant.Device, token, page, 10,
                        searchEtId.getText().toString(), loadMore);
            }
        });

        searchEtId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Because && binds tighter than ||, this reads as "search action, or a non-null
                // Enter key event"; the null check matters because IME actions can arrive without
                // an event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    String searchStr = searchEtId.getText().toString();
                    // Empty text sends no request, yet the key is still reported as handled.
                    if (!TextUtils.isEmpty(searchStr)) {
                        if (!isNetConnect()) {
                            CustomToast.showMsgToast(SearchActivity.this, "9", "当前网络不可用，请检查您的网络设置");
                        } else {
                            // A new search always asks for page 1; the page field itself is reset
                            // only when the result arrives.
                            mPresent.getSearchAnswer(Constant.Device, token, 1, 10,
                                    searchStr, refresh);
                        }
                    }
                    handled = true;
                }
                return handled;
            }
        });

        searchEtId.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the clear button in step with the text length; programmatic setText calls
                // trigger this as well.
                clearSearch(s.length());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tagFlowLayoutId.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                L.e("-----onTagClick---------->" + position);
                // The position indexes historySearchEntityList, the same list the tag adapter was
                // built from, so a tap maps to the tag shown.
                searchStr = historySearchEntityList.get(position).getName();
                searchEtId.setText(searchStr);
                EditUtil.setSelectionEnd(searchEtId);
                mPresent.getSearchAnswer(Constant.Device, token, 1, 10,
                        searchStr, refresh);
                return true;
            }
        });
    }

    private void clearSearch(int length) {
        if (length > 0) {
            clearSearchId.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // while typing.
            clearSearchId.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected SearchAnswerPresenter<SearchAnswerView> createPresent() {
        return new SearchAnswerPresenter<>(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    public void showSearchAnswer(SearchAnswerEntity searchAnswerEntity, int refreshFlag) {
        String searchStatus = searchAnswerEntity.getStatus();
        // A response with an empty status leaves the screen unchanged.
        if (!TextUtils.isEmpty(searchStatus)) {
            // Only status 6 is treated as a result page; any other status shows a toast carrying
            // the status and the server message.
            if (Integer.parseInt(searchStatus) == 6) {
                List<SearchAnswerEntity.DataBean.WentidataBean.RowsBean> newWentidataBeanList
                        = searchAnswerEntity.getData().getWentidata().getRows();
                // A page without a rows list counts as an empty page.
                if (newWentidataBeanList == null) {
                    newWentidataBeanList = new ArrayList<>();
                }

                // For a non-empty page, the old history row with the same text is deleted before
                // the new row is inserted. The new row gets the highest id, so searching "a", then
                // "b", then "a" again lists "a" first. Load-more pages repeat this step for the
                // text in the box.
                if (newWentidataBeanList != null && newWentidataBeanList.size() > 0) {
                    hideSoftInputFromWindow();
                    // deleteRepeatData relies on unique(), which needs at most one row per name;
                    // deleting before each insert keeps it that way.
                    deleteRepeatData(searchEtId.getText().toString());
                    String searchStr = searchEtId.getText().toString();
                    if (!TextUtils.isEmpty(searchStr)) {
                        addData(searchStr);
                    }
                    searchHistoryLlId.setVisibility(View.GONE);
                    smartRefreshLayoutId.setVisibility(View.VISIBLE);
                }

                if (refreshFlag == refresh) {
                    // A new search starts its paging again, so its load-more asks for page 2.
                    page = 1;
                    searchAnswerAdapter.refreshData(newWentidataBeanList);
                    // Re-enables load-more, which an earlier empty page may have marked finished.
                    smartRefreshLayoutId.setLoadmoreFinished(false);
                    if (newWentidataBeanList != null && newWentidataBeanList.size() > 0) {
                        //有数据
                        searchBottomLlId.setVisibility(View.VISIBLE);
                        noDataRl.setVisibility(View.GONE);
                    } else {
                        //没数据
                        searchBottomLlId.setVisibility(View.GONE);
                        noDataRl.setVisibility(View.VISIBLE);
                        noDataTopIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.search_no_data_iv));
                        noDataFirstTv.setText(R.string.search_no_data_title);
                    }
                }
                if (refreshFlag == loadMore) {
                    searchAnswerAdapter.loadMoreData(newWentidataBeanList);
                    // The click listener is set again after each appended page so it covers the
                    // new rows.
                    searchAnswerAdapter.setOnItemClickListener(this);
                    smartRefreshLayoutId.finishLoadmore();
                    if (newWentidataBeanList.size() == 0) {
                        // An empty page marks paging finished, so no further load-more requests
                        // are sent until the next refresh.
                        smartRefreshLayoutId.setLoadmoreFinished(true);
                    }
                }
            } else {
                CustomToast.showMsgToast(this, searchStatus, searchAnswerEntity.getMsg());
                // A failed page closes its spinner and is asked for again by the next load-more.
                if (refreshFlag == loadMore) {
                    smartRefreshLayoutId.finishLoadmore();
                    // Example: page 2 was loaded, load-more raised page to 3 and that request
                    // failed, so page returns to 2 and the next load-more asks for page 3 again.
                    page--;
                }
            }
        }
    }

    @OnClick({R.id.clear_search_but, R.id.clear_search_but_id, R.id.root_ll_id, R.id.clear_search_id,
            R.id.clear_search_tv_id})
    public void onViewClicked(View view) {
        // Clearing the history takes two taps. clear_search_but_id swaps itself for the
        // clear_search_but button, tapping the root swaps them back, and only clear_search_but
        // deletes the history.
        switch (view.getId()) {
            case R.id.clear_search_but:
                deleteData();
                searchHistoryTipTv.setText("暂无搜索历史");
                clearSearchButId.setVisibility(View.GONE);
                clearSearchBut.setVisibility(View.GONE);
                break;
            case R.id.clear_search_but_id:
                clearSearchButId.setVisibility(View.GONE);
                clearSearchBut.setVisibility(View.VISIBLE);
                break;
            case R.id.root_ll_id:
                clearSearchButId.setVisibility(View.VISIBLE);
                clearSearchBut.setVisibility(View.GONE);
                break;
            case R.id.clear_search_tv_id:
                finish();
                break;
            case R.id.clear_search_id:
                // Emptying the box fires the text watcher, which hides the clear button.
                searchEtId.setText("");
                break;
        }
    }

    /**
     * 增加数据
     */
    private void addData(String name) {
        //生成一个id为null的HistorySearchEntity对象
        HistorySearchEntity historySearchEntity = new HistorySearchEntity(null, name);
        // With a null id, the database assigns the key, and queryData's descending id order uses
        // that key to put the newest rows first.
        historySearchEntityDao.insert(historySearchEntity);
    }

    /**
     * 查询数据
     */
    private List<HistorySearchEntity> queryData() {
        // The newest 20 rows, highest id first.
        QueryBuilder<HistorySearchEntity> queryBuilder = historySearchEntityDao.queryBuilder()
                .limit(20)
                .orderDesc(HistorySearchEntityDao.Properties.Id);
        // Rows beyond the newest 20 stay in the table but are not shown as tags.
        return queryBuilder.build().list();
    }

    /**
     * 删除所有记录
     */
    private void deleteData() {
        // After deleteAll, the query returns no rows, so the new adapter empties the tag layout.
        historySearchEntityDao.deleteAll();
        clearSearchButId.setVisibility(View.INVISIBLE);

        historySearchEntityList = queryData();
        tagAdapter = new TagAdapter<HistorySearchEntity>(historySearchEntityList) {

            @Override
            public View getView(FlowLayout parent, int position, HistorySearchEntity suggestion) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.flow_layout_item,
                        tagFlowLayoutId, false);
                tv.setText(suggestion.getName());
                return tv;
            }
        };
        tagFlowLayoutId.setAdapter(tagAdapter);
        clearSearchButId.setVisibility(View.GONE);
    }

    private void deleteRepeatData(String name) {
        // Matches the name exactly; a near match such as different case or extra spaces counts as
        // a different history entry.
        HistorySearchEntity repeatEntity = historySearchEntityDao.queryBuilder().
                where(HistorySearchEntityDao.Properties.Name.eq(name)).build().unique();
        if (repeatEntity != null) {
            historySearchEntityDao.deleteByKey(repeatEntity.getId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the view means a later presenter callback is not delivered to this destroyed
        // activity.
        mPresent.detach();
    }

    @Override
    public void setOnItemClickListener(View v, int position,
                                       SearchAnswerEntity.DataBean.WentidataBean.RowsBean wentidataBean) {
        String qoid = wentidataBean.getOrderid();
        String serviceStatus = wentidataBean.getOrderstatus();
        String zhuiwenStr = wentidataBean.getParentid();
        // Order status decides the target screen: "4" or "6" opens WaitAnswerDetailsActivity, "5"
        // or "7" opens FinishAnswerDetailsActivity, and any other status opens nothing. Both
        // targets get the same three extras.
        if ("4".equals(serviceStatus) || "6".equals(serviceStatus)) {
            Intent intent = new Intent(this, WaitAnswerDetailsActivity.class);
            intent.putExtra("qoid", qoid);
            intent.putExtra("zhuiwen", zhuiwenStr);
            intent.putExtra("serviceStatus", serviceStatus);
            startActivity(intent);
        }
        if ("5".equals(serviceStatus) || "7".equals(serviceStatus)) {
            Intent intent = new Intent(this, FinishAnswerDetailsActivity.class);
            intent.putExtra("qoid", qoid);
            intent.putExtra("zhuiwen", zhuiwenStr);
            intent.putExtra("serviceStatus", serviceStatus);
            startActivity(intent);
        }
    }
}
