/*
 * Shows a list of RepairAssListModelBean items in a RecyclerView wrapped by a
 * TwinklingRefreshLayout, and opens RepairAssActivity for a tapped item. Loading is delegated to
 * RepairAssListPresenter with a request code (FIRST_CODE at start, SECOND_CODE on pull-down,
 * THIRD_CODE on load more) and a page string. The presenter answers through the View2 methods
 * below, which fill the adapter or stop the refresh animations. initData needs the views found in
 * initView, and initListener needs the adapter built in initData, so the hooks must run in that
 * order.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.RepairAssListAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairAssListContract;
import app.rmap.com.wgwork.mvp.presenter.RepairAssListPresenter;
import app.rmap.com.wgwork.mvp.model.bean.RepairAssListModelBean;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class RepairAssListActivity extends BaseActivity implements View.OnClickListener, RepairAssListContract.View2 {
    public static final String TAG = "RepairAssListActivity";
    /**
     * Page argument sent with every presenter request below: the initial load, refresh and load
     * more alike.
     */
    public static final String FIRST_PAGE = "1";
    OkToolBar toolbar;
    RecyclerView recyclerView;

    RepairAssListAdapter adapter;
    LinearLayoutManager layoutManager;

    TwinklingRefreshLayout refreshLayout;

    /**
     * The casts of presenter below depend on this returning a RepairAssListPresenter. Any other
     * type makes them throw ClassCastException.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_repairasslist);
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

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new RepairAssListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this,
                1, 2,
                ContextCompat.getColor(this, R.color.gray_cc)));

        // The pull-down header uses the arrow drawable and black text. The LoadingView set below
        // is the footer shown while more items load.
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        refreshLayout.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
    }


    @Override
    public void initListener() {
        // Passing this activity as the left click listener routes the toolbar's back image to
        // onClick.
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.pjm_repair_ass_list_title))
                .setLeftClickListener(this);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                Intent it = new Intent();
                it.setClass(RepairAssListActivity.this, RepairAssActivity.class);
                // The cast assumes every adapter item is a RepairAssListModelBean. Its id is
                // handed to RepairAssActivity under the extra key "id".
                it.putExtra("id", ((RepairAssListModelBean) item).getId());
                startActivity(it);
            }
        });

        // first callback reloads the list, second one loads more items
        refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((RepairAssListPresenter) presenter).loadRepairAssListError(ApiClient.SECOND_CODE, FIRST_PAGE);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((RepairAssListPresenter) presenter).loadRepairAssListError(ApiClient.THIRD_CODE, FIRST_PAGE);
            }
        });
    }

    public RepairAssListPresenter newPresenter() {
        return new RepairAssListPresenter();
    }

    @Override
    public void loadData() {
        ((RepairAssListPresenter) presenter).loadRepairAssListError(ApiClient.FIRST_CODE, FIRST_PAGE);
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar's left container is handled; clicks from any other view are ignored.
        if (view.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    @Override
    public void showRepairAssList(List<RepairAssListModelBean> list) {
        // Replaces the whole list: old items are removed before the new ones are added, and
        // notifyDataSetChanged redraws every row.
        adapter.clearItems();
        adapter.addItems(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendRepairAssList(List<RepairAssListModelBean> list) {
        // A null list keeps the current items; a non-null one replaces them, the same way
        // showRepairAssList does.
        if (list != null) {
            adapter.clearItems();
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshRepairAssList(List<RepairAssListModelBean> list) {
        if (list != null) {
            // Adds the new items after the ones already shown, without clearing first.
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmptyRepairAssList() {
        // Only stops the pull-down header; the items already shown stay in the adapter.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void finishRefresh() {
       // Stops the load-more footer animation that onLoadMore started.
       refreshLayout.finishLoadmore();
    }

    @Override
    public int getPageIndex() {
        // Returns how many items the adapter currently holds, for example 20 after two additions
        // of 10 items each.
        return adapter.getItemCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
