/*
 * Lists the user's own repair orders for the session's project through RepairMineListPresenter,
 * using one request in three modes: loadData() asks with FIRST_CODE, pull-to-refresh with
 * SECOND_CODE and load-more with THIRD_CODE. The view callbacks either replace the rows
 * (showRepairMineList, refreshRepairMineList) or append to them (appendRepairMineList), and two
 * others stop the header or footer animation. getPageIndex() exposes how many rows are already
 * loaded. Tapping a row opens RepairMineActivity for a result, and every return reloads the list
 * from the first page.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.RepairMineListAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairMineListContract;
import app.rmap.com.wgwork.mvp.model.bean.RepairMineListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairSearchListModelBean;
import app.rmap.com.wgwork.mvp.presenter.RepairMineListPresenter;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

/**
 * The user's own repair orders in the session's project, paged with pull-to-refresh and
 * load-more. A row opens RepairMineActivity, and the list reloads when that screen returns.
 */
public class RepairMineListActivity extends BaseActivity implements View.OnClickListener, RepairMineListContract.View2 {
    public static final String TAG = "RepairMineListActivity";
    /**
     * Request code used when opening the detail screen; onActivityResult does not check it.
     */
    public static final int REQUEST_CODE_DETAIL = 1;

    OkToolBar toolbar;
    RecyclerView recyclerView;
    TwinklingRefreshLayout refreshLayout;
    RepairMineListAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        return new RepairMineListPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_repairminelist);
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void initData() {
        setSupportActionBar(toolbar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created before initListener() runs, because the item click listener is
        // set on it there.
        adapter = new RepairMineListAdapter(this);
        recyclerView.setAdapter(adapter);

        // This header and the LoadingView footer are the animations that showEmptyRepairList() and
        // finishRefresh() later stop.
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setBottomView(new LoadingView(this));
    }

    @Override
    public void initListener() {
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText("我的报修");
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                Intent intent = new Intent(RepairMineListActivity.this, RepairMineActivity.class);
                // Only the order id crosses to the detail screen. data must be a
                // RepairMineListModelBean, or the cast throws.
                intent.putExtra(RepairMineActivity.EXTRA_ID, ((RepairMineListModelBean) data).getId());
                startActivityForResult(intent, REQUEST_CODE_DETAIL);
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((RepairMineListPresenter) presenter).loadRepairMineListError(ApiClient.SECOND_CODE,
                        SessionHelper.getInstance().getProjectId());
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((RepairMineListPresenter) presenter).loadRepairMineListError(ApiClient.THIRD_CODE,
                        SessionHelper.getInstance().getProjectId());
            }
        });
    }

    @Override
    public void loadData() {
        ((RepairMineListPresenter) presenter).loadRepairMineListError(ApiClient.FIRST_CODE,
                SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    @Override
    public void showRepairMineList(List<RepairMineListModelBean> data) {
        // A null list leaves the rows untouched, while an empty list clears them. Clearing before
        // adding replaces the whole list rather than merging it.
        if (data != null) {
            adapter.clear();
            adapter.addData(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshRepairMineList(List<RepairMineListModelBean> data) {
        // A refresh result is handled like a first load: the rows are replaced, not merged.
        showRepairMineList(data);
    }

    @Override
    public void appendRepairMineList(List<RepairMineListModelBean> data) {
        // New rows go after the existing ones. A null page changes nothing, and the footer is
        // stopped separately through finishRefresh().
        if (data != null) {
            adapter.addData(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmptyRepairList() {
        // Stops only the pull-down header and leaves the rows as they are.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void finishRefresh() {
        // Stops only the load-more footer.
        refreshLayout.finishLoadmore();
    }

    /**
     * The search-list callbacks from the contract are left empty, so calls to them do nothing on
     * this screen.
     */
    @Override
    public void showRepairSearchList(List<RepairSearchListModelBean> data) {
    }

    @Override
    public void appendRepairSearchList(List<RepairSearchListModelBean> data) {
    }

    @Override
    public void refreshRepairSearchList(List<RepairSearchListModelBean> data) {
    }

    @Override
    public int getPageIndex() {
        // Returns the number of rows in the adapter, e.g. 20 when twenty rows are shown. It grows
        // with each append and drops back to the new count when the list is replaced.
        return adapter.getItemCount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads on every return, whatever the request or result code, so even a cancelled detail
        // screen refreshes the list.
        super.onActivityResult(requestCode, resultCode, data);
        loadData();
    }
}
