/*
 * Shows the current project's buildings in a pull-to-refresh list and opens the house list for a
 * tapped building. Views are found in initView, then initData wires the layout manager, adapter,
 * divider and refresh header and footer, and initListener attaches the toolbar, item and refresh
 * handlers. loadData, pull-down and pull-up each ask the presenter for buildings with a different
 * ApiClient code. The presenter replies through showBuildings, showRefreshBuildings or
 * appendBuildings, and ends the refresh indicators through showContent and showNoMoreData.
 */
package app.rmap.com.wgwork.mvp.fee;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.data.fee.FeeBuildListBean;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class FeeBuildListActivity extends BaseActivity implements View.OnClickListener, FeeBuildListContract.FeeBuildListContractView {
    public static final String LOG_TAG = "FeeBuildListActivity";
    /**
     * These views are looked up by ID in initView rather than bound by annotations.
     */
    OkToolBar toolbar;
    RecyclerView recyclerView;
    TwinklingRefreshLayout refreshLayout;
    LinearLayoutManager layoutManager;
    FeeBuildListAdapter adapter;

    public FeeBuildListPresenter newPresenter() {
        return new FeeBuildListPresenter();
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.feebuildlist_activity);
    }

    @Override
    public void initView() {
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.rv_body);
        refreshLayout = findViewById(R.id.refreshLayout);
    }

    /**
     * Relies on recyclerView and refreshLayout already being found by initView.
     */
    @Override
    public void initData() {
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FeeBuildListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this,
                1, 2, ContextCompat.getColor(this, R.color.gray_cc)));

        // Pull-down header and load-more footer views for the refresh layout; showContent and
        // showNoMoreData end their indicators.
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);

    }

    @Override
    public void initListener() {
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.fee_title_buildlist))
                .setLeftClickListener(this);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // Opens the house list for the tapped building's name; the item is the bean the
                // adapter takes from its own list.
                FeeHouseListActivity.start(FeeBuildListActivity.this,((FeeBuildListBean)item).getBuilding());
            }
        });

        // Pull-down reloads with SECOND_CODE and pull-up loads more with THIRD_CODE, while
        // loadData uses FIRST_CODE; all three pass the session's project id.
        refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((FeeBuildListPresenter) presenter).loadBuildings(ApiClient.SECOND_CODE, SessionHelper.getInstance().getProjectId());
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((FeeBuildListPresenter) presenter).loadBuildings(ApiClient.THIRD_CODE, SessionHelper.getInstance().getProjectId());
            }
        });
    }

    @Override
    public void loadData() {
        ((FeeBuildListPresenter) presenter).loadBuildings(ApiClient.FIRST_CODE, SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_layout_leftview_container:
                this.finish();
                break;
        }
    }

    @Override
    public void showBuildings(List<FeeBuildListBean> buildings) {
        // Replaces the list unconditionally; a null list leaves it empty, because addItems treats
        // null as an empty list.
        adapter.clearItems();
        adapter.addItems(buildings);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRefreshBuildings(List<FeeBuildListBean> buildings) {
        // Unlike showBuildings, a null reply keeps the items already shown.
        if (buildings != null) {
            adapter.clearItems();
            adapter.addItems(buildings);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendBuildings(List<FeeBuildListBean> buildings) {
        // Adds to the end of the list, and a null reply changes nothing.
        if (buildings != null) {
            adapter.addItems(buildings);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showContent() {
        // Ends the pull-down refresh indicator.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void showNoMoreData() {
        // Ends the load-more indicator.
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getItemCount() {
        // Reports how many buildings the adapter currently holds.
        return adapter.getItemCount();
    }
}
