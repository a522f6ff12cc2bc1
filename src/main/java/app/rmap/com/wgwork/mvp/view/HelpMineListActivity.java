/*
 * Shows a list of help records in a RecyclerView inside a pull-to-refresh layout, and opens
 * HelpMineActivity for a tapped row. The presenter is asked for pages with FIRST_CODE in loadData,
 * SECOND_CODE on pull-down refresh and THIRD_CODE on load-more, each time with the session's
 * project id. It answers through the View2 callbacks, which replace or extend the adapter's items
 * or stop the refresh and load-more indicators. The adapter is shared state: it is created in
 * initData, wired in initListener, and getPosition reports its item count.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.HelpMineListAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HelpMineListContract;
import app.rmap.com.wgwork.mvp.model.bean.HelpMineListModelBean;
import app.rmap.com.wgwork.mvp.presenter.HelpMineListPresenter;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class HelpMineListActivity extends BaseActivity implements View.OnClickListener,HelpMineListContract.View2{
    public static final String TAG = "HelpMineListActivity";
    RecyclerView recyclerView;
    OkToolBar toolbar;
    TwinklingRefreshLayout refreshLayout;

    HelpMineListAdapter adapter;
    LinearLayoutManager layoutManager;

    @Override
    public BasePresenter createPresenter() {
        // Delegates to newPresenter, so the presenter field holds a HelpMineListPresenter; every
        // cast to that type below relies on this.
        return newPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_helpminelist);
    }

    @Override
    public void initView() {
        // These lookups search the content view set in initLayout, so they return nothing useful
        // unless initLayout has already run.
        toolbar=(OkToolBar)findViewById(R.id.toolbar);
        recyclerView=(RecyclerView)findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);

    }

    @Override
    public void initData() {
        // Registers the toolbar as the action bar, so getSupportActionBar in initListener returns
        // this toolbar.
        setSupportActionBar(toolbar);
        // The adapter is first assigned here, and initListener calls adapter.setListener, so this
        // method must run before initListener.
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HelpMineListAdapter( this);
        recyclerView.setAdapter(adapter);

        //刷新管理中心
        SinaRefreshView sinaHead=new SinaRefreshView(this);
        // The pull-down header uses a custom arrow image and the black text colour.
        sinaHead.setArrowResource(R.mipmap.refresh_head_arrow);
        sinaHead.setTextColor(ContextCompat.getColor(this,R.color.text_black));
        refreshLayout.setHeaderView(sinaHead);

        LoadingView loadingView=new LoadingView(this);
        // The LoadingView is shown as the footer while a load-more request runs.
        refreshLayout.setBottomView(loadingView);
    }

    @Override
    public void initListener() {
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.helpminlist_title))
                .setLeftClickListener(this);
        // The adapter hands over the row's data object, which must be a HelpMineListModelBean or
        // the cast throws. Only its id is passed on, under the extra key "id".
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                Intent intent=new Intent();
                intent.setClass(HelpMineListActivity.this,HelpMineActivity.class);
                intent.putExtra("id",((HelpMineListModelBean)data).getId());
                startActivity(intent);
            }
        });

        // Pull-down and pull-up send separate page codes, so the presenter can tell a fresh reload
        // from a request for more rows.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((HelpMineListPresenter) presenter).loadPage(ApiClient.SECOND_CODE,SessionHelper.getInstance().getProjectId());
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((HelpMineListPresenter) presenter).loadPage(ApiClient.THIRD_CODE,SessionHelper.getInstance().getProjectId());
            }
        });
    }

    /**
     * Public factory used by createPresenter; the casts in this class expect exactly this
     * presenter type.
     */
    public HelpMineListPresenter newPresenter() {
        return new HelpMineListPresenter();
    }

    @Override
    public void loadData() {
        ((HelpMineListPresenter) presenter).loadPage(ApiClient.FIRST_CODE,SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // Only the toolbar's left container, wired in initListener, reaches this listener, and it
        // closes the screen.
        if (vid == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    @Override
    public void showList(List<HelpMineListModelBean> data) {
        // Replaces the whole list with the new page and redraws every row.
        adapter.clearItems();
        adapter.addItems(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendList(List<HelpMineListModelBean> data) {
        // Despite its name, this clears and replaces the items just as showList does; a null page
        // leaves the list unchanged.
        if (data != null) {
            adapter.clearItems();
            adapter.addItems(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshList(List<HelpMineListModelBean> data) {
        if (data != null) {
            // Adds the page after the existing rows without clearing them; this is the only
            // callback that grows the list. For example, 10 rows plus a page of 10 gives 20.
            adapter.addItems(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmpty() {
        // Only stops the pull-down header's animation; the rows already shown stay in place.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void hideRefresh() {
        // Stops the load-more footer animation started by onLoadMore.
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getPosition() {
        // Returns how many rows the adapter holds now: it grows through refreshList and resets
        // through showList and appendList.
        return adapter.getItemCount();
    }
}
