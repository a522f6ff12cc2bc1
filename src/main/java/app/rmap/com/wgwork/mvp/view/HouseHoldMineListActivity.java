/*
 * Lists the user's own household orders, always requested with type ids "5,6," and status "1", in
 * a RecyclerView inside a pull-to-refresh layout. The first load, a pull-down and a pull-up each
 * call the presenter's requestList with their own ApiClient code. The presenter answers through
 * the View2 methods: showList and appendList replace the rows, refreshList adds rows at the end,
 * and showEmpty and hideEmpty end the refresh and load-more animations. Tapping a row opens
 * HouseHoldMineActivity with that row's id.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.HouseHoldMineListAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HouseHoldMineListContract;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.HouseHoldMineListPresenter;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class HouseHoldMineListActivity extends BaseActivity implements View.OnClickListener, HouseHoldMineListContract.View2 {

    public static final String TAG = "HouseHoldMineListActivity";
    /**
     * Passed unchanged, trailing comma included, on every request.
     */
    public static final String TYPE_IDS = "5,6,";
    public static final String STATUS = "1";

    /**
     * These views are looked up in initView; initData and initListener use them, so those must run
     * after it.
     */
    OkToolBar toolbar;
    RecyclerView recyclerView;
    HouseHoldMineListAdapter adapter;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;

    @Override
    public BasePresenter getPresenter() {
        // Returns a new HouseHoldMineListPresenter on each call; the casts of presenter below need
        // it to be that type.
        return createPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_householdminelist);
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void initData() {
        // initListener reads getSupportActionBar(), which returns this toolbar only after this call.
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // initListener sets the click listener on this adapter, so it must run after initData.
        adapter = new HouseHoldMineListAdapter(this);
        recyclerView.setAdapter(adapter);

        // The header shows the arrow image and black text during a pull-down; the LoadingView
        // footer shows during a pull-up.
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        refreshLayout.setHeaderView(headerView);

        LoadingView footerView = new LoadingView(this);
        refreshLayout.setBottomView(footerView);
    }

    @Override
    public void initListener() {
        // applyActionBar returns the toolbar, so the image, title and back listener are chained on
        // it.
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.household_mine_list))
                .setLeftClickListener(this);

        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                Intent intent = new Intent();
                intent.setClass(HouseHoldMineListActivity.this, HouseHoldMineActivity.class);
                // The adapter must hand over HouseHoldServerOneFragmentModelBean objects, or this cast
                // throws; the detail screen is sent the id under the key "id".
                intent.putExtra("id",((HouseHoldServerOneFragmentModelBean)data).getId());
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((HouseHoldMineListPresenter) presenter).requestList(ApiClient.SECOND_CODE,TYPE_IDS,STATUS);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((HouseHoldMineListPresenter) presenter).requestList(ApiClient.THIRD_CODE,TYPE_IDS,STATUS);
            }
        });
    }

    @Override
    public void loadData() {
        ((HouseHoldMineListPresenter) presenter).requestList(ApiClient.FIRST_CODE,TYPE_IDS,STATUS);
    }

    public HouseHoldMineListPresenter createPresenter() {
        return new HouseHoldMineListPresenter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // The toolbar's back arrow container; the left click listener set in initListener routes
            // here.
            case R.id.header_layout_leftview_container:// 返回键
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showList(List<HouseHoldServerOneFragmentModelBean> list) {
        // There is no null check here, unlike appendList, so the list is handed to addItems
        // as received.
        adapter.clearItems();
        adapter.addItems(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendList(List<HouseHoldServerOneFragmentModelBean> list) {
        if(list!=null){
            adapter.clearItems();
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshList(List<HouseHoldServerOneFragmentModelBean> list) {
        if(list!=null){
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmpty() {
        refreshLayout.finishRefreshing();
    }

    @Override
    public void hideEmpty() {
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getPage() {
        return adapter.getItemCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
