/*
 * Lists the user's smart-space entries in a RecyclerView inside a TwinklingRefreshLayout and lets
 * SmartSpaceMineListPresenter fill it. loadData asks for the first page with ApiClient.FIRST_CODE.
 * A pull-down asks again with SECOND_CODE and a pull-up asks for more with THIRD_CODE, and all
 * three send the same DEFAULT_TYPES string. The presenter answers through the view callbacks:
 * showMineList and showMoreMineList replace the adapter's rows, appendMineList adds to them, and
 * hideProgress and showStart end the refresh and load-more animations. Tapping a row opens
 * SmartSpaceMineActivity for that row's id.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.SmartSpaceMineListAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.SmartSpaceMineListContract;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceMineListModelBean;
import app.rmap.com.wgwork.mvp.presenter.SmartSpaceMineListPresenter;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class SmartSpaceMineListActivity extends BaseActivity implements View.OnClickListener, SmartSpaceMineListContract.SmartSpaceMineListView {
    public static final String TAG = "SmartSpaceMineListActivity";
    /**
     * Passed unchanged as the types argument of every submitMineList call in this class.
     */
    public static final String DEFAULT_TYPES = "2,3,";
    OkToolBar toolbar;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    SmartSpaceMineListAdapter adapter;
    /**
     * Hosts the list and raises onRefresh and onLoadMore; each animation it starts is ended only
     * through finishRefreshing or finishLoadmore, which hideProgress and showStart call.
     */
    TwinklingRefreshLayout refreshLayout;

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
        setContentView(R.layout.activity_smartspaceminelist);
    }

    @Override
    public void initView() {
        toolbar=(OkToolBar)findViewById(R.id.toolbar);
        recyclerView=(RecyclerView)findViewById(R.id.rv_body);
        refreshLayout=(TwinklingRefreshLayout)findViewById(R.id.refreshLayout);


    }

    /**
     * Creates the adapter that initListener uses, so this must run before initListener or the
     * adapter is still null.
     */
    @Override
    public void initData() {
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SmartSpaceMineListAdapter(this);
        recyclerView.setAdapter(adapter);
        // The custom header and the LoadingView footer replace the refresh layout's defaults; the
        // header gets the arrow image and black text.
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
    }

    @Override
    public void initListener() {
        toolbar.applyActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setMiddleText(getString(R.string.smart_space_mine)).setLeftClickListener(this);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object obj) {
                Intent intent = new Intent();
                intent.setClass(SmartSpaceMineListActivity.this, SmartSpaceMineActivity.class);
                // obj is the item the adapter reports for the tapped row, cast to
                // SmartSpaceMineListModelBean; its id reaches the detail screen under the "id"
                // extra.
                intent.putExtra("id", ((SmartSpaceMineListModelBean) obj).getId());
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            // Pull-down and pull-up make the same presenter call and differ only in the code
            // argument: SECOND_CODE for a refresh, THIRD_CODE for more rows.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((SmartSpaceMineListPresenter) presenter).submitMineList(ApiClient.SECOND_CODE, DEFAULT_TYPES);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((SmartSpaceMineListPresenter) presenter).submitMineList(ApiClient.THIRD_CODE, DEFAULT_TYPES);
            }
        });
    }


    public SmartSpaceMineListPresenter newPresenter() {
        return new SmartSpaceMineListPresenter();
    }

    @Override
    public void loadData() {
        ((SmartSpaceMineListPresenter) presenter).submitMineList(ApiClient.FIRST_CODE, DEFAULT_TYPES);
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's left container is handled, and it closes the screen; any other
        // clicked id does nothing.
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }

    }

    @Override
    public void showMineList(List<SmartSpaceMineListModelBean> mineListModelBeens) {
        // Clearing before adding makes a reply replace the whole list instead of stacking on the
        // old rows; notifyDataSetChanged then redraws every row.
        adapter.clearItems();
        adapter.addItems(mineListModelBeens);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreMineList(List<SmartSpaceMineListModelBean> mineListModelBeens) {
        // A null reply leaves the current rows in place; any other reply replaces them, just as
        // showMineList does.
        if (mineListModelBeens != null) {
            adapter.clearItems();
            adapter.addItems(mineListModelBeens);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendMineList(List<SmartSpaceMineListModelBean> mineListModelBeens) {
        // Adds to the end of the current rows; e.g. 10 shown plus 10 received gives 20, which
        // getPageIndex then reports.
        if (mineListModelBeens != null) {
            adapter.addItems(mineListModelBeens);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideProgress() {
        // Ends the pull-down animation started by onRefresh.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void showStart() {
        // Ends the pull-up animation started by onLoadMore.
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getPageIndex() {
        // Reports how many rows the adapter holds, so the value grows with each appendMineList and
        // resets to the reply's size after a replacing call.
        return adapter.getItemCount();
    }

}
