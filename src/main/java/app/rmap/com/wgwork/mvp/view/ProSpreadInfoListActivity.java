/*
 * Lists property promotion entries for the current project in a pull-to-refresh list and opens
 * ProSpreadInfoActivity for a tapped entry. The first load, pull-down and pull-up each ask
 * ProSpreadInfoListPresenter for data with a different ApiClient code and the project id from
 * SessionHelper. The presenter answers through the View2 callbacks. showList and appendList
 * replace the adapter contents, while refreshList adds to them. Every callback, the empty ones
 * included, ends either the pull-down or the pull-up indicator.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.ProSpreadInfoAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProSpreadInfoListContract;
import app.rmap.com.wgwork.mvp.model.bean.ExpandOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.ProSpreadInfoListPresenter;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class ProSpreadInfoListActivity extends BaseActivity implements View.OnClickListener,
                                              ProSpreadInfoListContract.View2{

    public static final String TAG = "ProSpreadInfoListActivity";

    OkToolBar toolbar;
    RecyclerView recyclerView;
    TwinklingRefreshLayout refreshLayout;
    LinearLayoutManager layoutManager;
    ProSpreadInfoAdapter adapter;

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    /**
     * This override only defers to the base class.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_prospreadinfolist);
    }

    @Override
    public void initView() {

        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void initData() {

        // This must come before initListener, which passes getSupportActionBar() to the toolbar.
        setSupportActionBar(toolbar);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ProSpreadInfoAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, 2,
                ContextCompat.getColor(this, R.color.gray_cc)));

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        refreshLayout.setHeaderView(headerView);
        LoadingView footerView = new LoadingView(this);
        refreshLayout.setBottomView(footerView);
    }

    @Override
    public void initListener() {

        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.property_promotion))
                .setLeftClickListener(this);
        // The adapter must pass an ExpandOneFragmentModelBean.ListEntity as obj, or the cast throws
        // ClassCastException.
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                Intent intent = new Intent();
                intent.setClass(ProSpreadInfoListActivity.this, ProSpreadInfoActivity.class);
                // The key "id" and the string form of the primary key match what
                // ProSpreadInfoActivity reads in initData.
                intent.putExtra("id", String.valueOf(((ExpandOneFragmentModelBean.ListEntity) obj).getPrimaryKey()));
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
            // Pull-down asks for SECOND_CODE. showList, appendList and showEmpty call
            // finishRefreshing to end this indicator.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((ProSpreadInfoListPresenter) presenter).requestPage(ApiClient.SECOND_CODE, SessionHelper.getInstance().getProjectId());
            }

            // Pull-up asks for THIRD_CODE. refreshList and hideEmpty call finishLoadmore to end
            // this indicator.
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((ProSpreadInfoListPresenter) presenter).requestPage(ApiClient.THIRD_CODE, SessionHelper.getInstance().getProjectId());
            }
        });

    }

    public ProSpreadInfoListPresenter createPresenter() {
        return new ProSpreadInfoListPresenter();
    }

    /**
     * The first load uses FIRST_CODE with the project id. The cast assumes the inherited presenter
     * is a ProSpreadInfoListPresenter, the type createPresenter builds.
     */
    @Override
    public void loadData() {
        ((ProSpreadInfoListPresenter) presenter).requestPage(ApiClient.FIRST_CODE, SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }

    @Override
    public void showList(ExpandOneFragmentModelBean result) {
        // Clearing before adding makes this a full replacement of the list. finishRefreshing also
        // ends a pull-down that is in progress.
        adapter.clearEntities();
        adapter.addEntities(result.getList());
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefreshing();
    }

    @Override
    public void appendList(ExpandOneFragmentModelBean result) {
        // A null list keeps the current entries. finishRefreshing() is called either way.
        if(result.getList() != null) {
            adapter.clearEntities();
            adapter.addEntities(result.getList());
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefreshing();
    }

    @Override
    public void refreshList(ExpandOneFragmentModelBean result) {
        // New entries are added to the existing ones instead of replacing them. finishLoadmore() is called even
        // when the list is null.
        if(result.getList() != null) {
            adapter.addEntities(result.getList());
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishLoadmore();
    }

    @Override
    public void showEmpty() {
        // This only ends the pull-down indicator; the list keeps its current entries.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void hideEmpty() {
        // This only ends the pull-up indicator; the list keeps its current entries.
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getPage() {
        // Returns the adapter's item count rather than a page number.
        return adapter.getItemCount();
    }

}
