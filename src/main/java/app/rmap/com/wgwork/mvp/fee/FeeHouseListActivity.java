/*
 * Shows the houses for the string passed to start, which also becomes the toolbar title, in a
 * pull-to-refresh list backed by FeeHouseListAdapter. BaseActivity's hooks build it in steps:
 * initLayout sets the content and reads the extra, initView finds the views, initData builds the
 * adapter and the refresh header and footer, initListener wires clicks, and loadData makes the
 * first request. Later steps rely on fields filled by earlier ones. The presenter loads with
 * FIRST_CODE at start, SECOND_CODE on pull-down and THIRD_CODE on pull-up, or searches by keyword,
 * and hands its results to the view methods below. Tapping a house opens
 * FeeHouseDetailListActivity for it.
 */
package app.rmap.com.wgwork.mvp.fee;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.data.fee.FeeHouseListBean;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class FeeHouseListActivity extends BaseActivity implements View.OnClickListener, FeeHouseListContract.View2 {

    public static final String TAG = "FeeHouseListActivity";

    @BindView(R.id.content_not_data_text)
    TextView mContentNotDataText;
    @BindView(R.id.content_not_data)
    LinearLayout mContentNotData;

    OkToolBar toolbar;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;
    FeeHouseListAdapter houseAdapter;
    EditText searchInput;
    TextView submitButton;
    /**
     * Read from the launching Intent. It is used as the toolbar title and sent with every list
     * request.
     */
    String extraValue;

    @Override
    public BasePresenter getPresenter() {
        // Returns a new presenter on each call. Every use of presenter below casts it to
        // FeeHouseListPresenter2, so the presenter this activity holds must be of that class.
        return createPresenter();
    }

    public static void start(Context context, String extraValue) {
        Intent intent = new Intent(context, FeeHouseListActivity.class);
        // The extra is keyed by TAG and initLayout reads the same key, so the two must change
        // together.
        intent.putExtra(TAG, extraValue);
        context.startActivity(intent);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.feehouselist_activity);
        // This fills only the two annotated fields; the other views are looked up in initView.
        ButterKnife.bind(this);
        extraValue = getIntent().getStringExtra(TAG);
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
        searchInput = (EditText) findViewById(R.id.search);
        submitButton = (TextView) findViewById(R.id.submit);
    }

    @Override
    public void initData() {
        setSupportActionBar(toolbar);
        // The recycler gets its layout manager and adapter here, before initListener sets the
        // adapter's listener and before any data arrives.
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        houseAdapter = new FeeHouseListAdapter(this);
        recyclerView.setAdapter(houseAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1,
                2, ContextCompat.getColor(this, R.color.gray_cc)));
        SinaRefreshView headView = new SinaRefreshView(this);
        headView.setArrowResource(R.mipmap.refresh_head_arrow);
        headView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        refreshLayout.setHeaderView(headView);
        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
        mContentNotDataText.setText("没有搜到任何房间");
    }

    @Override
    public void initListener() {
        // setLeftClickListener(this) routes the back button to onClick, which finishes the
        // activity for the left container's id.
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(extraValue)
                .setLeftClickListener(this);
        submitButton.setOnClickListener(this);
        houseAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The adapter hands back the bean as Object, and this cast assumes it holds only
                // FeeHouseListBean items.
                FeeHouseListBean bean = (FeeHouseListBean) item;
                FeeHouseDetailListActivity.start(FeeHouseListActivity.this, bean.getHouseCode(), bean.getOwnerName(), bean.getId());
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            // Pull-down reloads with SECOND_CODE and pull-up with THIRD_CODE. Their animations run
            // until showNoMoreData or showEndOfList is called.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //滑动到顶部重新请求数据
                ((FeeHouseListPresenter2) presenter).loadFeeHouseList(ApiClient.SECOND_CODE, SessionHelper.getInstance().getProjectId(), extraValue);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //滑动到底部加载更多
                ((FeeHouseListPresenter2) presenter).loadFeeHouseList(ApiClient.THIRD_CODE, SessionHelper.getInstance().getProjectId(), extraValue);

            }
        });
    }

    public FeeHouseListPresenter2 createPresenter() {
        return new FeeHouseListPresenter2();
    }

    /**
     * The first load uses FIRST_CODE with the session's project id and the extra value.
     */
    @Override
    public void loadData() {
        ((FeeHouseListPresenter2) presenter).loadFeeHouseList(ApiClient.FIRST_CODE, SessionHelper.getInstance().getProjectId(), extraValue);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.submit:
                // The keyword is trimmed, so input of only spaces counts as empty and sends no
                // search.
                String keyword = searchInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    ((FeeHouseListPresenter2) presenter).searchFeeHouseList(SessionHelper.getInstance().getProjectId(), keyword);
                }
                break;
        }
    }

    @Override
    public void showFeeHouseList(List<FeeHouseListBean> list) {
        mContentNotData.setVisibility(View.GONE);
        if (list != null) {
            // Replaces the whole list. A null list keeps the old rows but still hides the
            // empty-state view.
            houseAdapter.clearBeans();
            houseAdapter.addBeans(list);
            houseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendFeeHouseList(List<FeeHouseListBean> list) {
        // Unlike showFeeHouseList, this shows the empty-state view for a null or empty list, then
        // replaces the rows. An empty result therefore clears the list, while null keeps the old
        // rows.
        if ((list == null) || (list.size() <= 0)){
            mContentNotData.setVisibility(View.VISIBLE);
        }else {
            mContentNotData.setVisibility(View.GONE);
        }
        if (list != null) {
            houseAdapter.clearBeans();
            houseAdapter.addBeans(list);
            houseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFeeHouseListPage(List<FeeHouseListBean> list) {
        mContentNotData.setVisibility(View.GONE);
        if (list != null) {
            houseAdapter.clearBeans();
            houseAdapter.addBeans(list);
            houseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSearchResult(List<FeeHouseListBean> list) {
        // Adds the results after the rows already shown, without clearing them, and leaves the
        // empty-state view as it was.
        if (list != null) {
            houseAdapter.addBeans(list);
            houseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showNoMoreData() {
        // Ends the pull-down refresh animation.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void showEndOfList() {
        // Ends the pull-up load-more animation.
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getItemCount() {
        // Reports the adapter's current row count.
        return houseAdapter.getItemCount();
    }
}
