/*
 * Shows one kind of proxy application as a pull-to-refresh list. The kind is the type string read
 * from the launching intent; it picks the toolbar title and is sent with every presenter request.
 * The first load, a pull-down and a load-more call the presenter's loadProxyApplyListError with
 * FIRST_CODE, SECOND_CODE and THIRD_CODE respectively. The View2 callbacks then replace or extend
 * the adapter rows and stop the header or footer animation. Tapping a row opens
 * ProxyApplyInfoActivity for a result, and a success result reloads the list with FIRST_CODE.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.ProxyApplyInfoListAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProxyApplyListContract;
import app.rmap.com.wgwork.mvp.model.bean.ProxyApplyInfoListModelBean;
import app.rmap.com.wgwork.mvp.presenter.ProxyApplyInfoListPresenter;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class ProxyApplyInfoListActivity extends BaseActivity implements
        View.OnClickListener,
        ProxyApplyListContract.View2 {
    public static final String TAG = "ProxyApplyInfoListActivity";
    /**
     * Intent key for the kind; its value is expected to be one of TYPE_HOUSE, TYPE_CAR or
     * TYPE_SHOP.
     */
    public static final String EXTRA_TYPE = "type";

    /**
     * Compared with equals in initListener and passed unchanged to the presenter; any value other
     * than "1" or "2" gets the TYPE_SHOP title.
     */
    public static final String TYPE_HOUSE = "1";
    public static final String TYPE_CAR = "2";
    public static final String TYPE_SHOP = "3";

    /**
     * Matched in onActivityResult so that only results from the detail screen started here trigger
     * a reload.
     */
    public static final int REQUEST_CODE = 10;

    OkToolBar toolbar;
    RecyclerView recyclerView;
    TwinklingRefreshLayout refreshLayout;

    ProxyApplyInfoListAdapter adapter;
    LinearLayoutManager layoutManager;

    String type;

    @Override
    public BasePresenter createPresenter() {
        // The casts to ProxyApplyInfoListPresenter in the listeners and in loadData depend on this
        // returning that class.
        return newPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_proxyapplyinfolist);

        // The caller must set this. initListener calls type.equals on it, so a missing extra
        // throws there.
        type = getIntent().getStringExtra(EXTRA_TYPE);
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

        adapter = new ProxyApplyInfoListAdapter(this);
        recyclerView.setAdapter(adapter);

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
                .setLeftClickListener(this);

        // Example: type "2" shows the car history string followed by proxy_count2, while "3" or
        // any unmatched value shows the shop string.
        if(type.equals(TYPE_HOUSE)){
            toolbar.setMiddleText(getString(R.string.proxy_history_house) + getString(R.string.proxy_count2));
        }else if(type.equals(TYPE_CAR)){
            toolbar.setMiddleText(getString(R.string.proxy_history_car) + getString(R.string.proxy_count2));
        }else {
            toolbar.setMiddleText(getString(R.string.proxy_history_shop) + getString(R.string.proxy_count2));
        }

        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                Intent intent = new Intent();
                intent.setClass(ProxyApplyInfoListActivity.this, ProxyApplyInfoActivity.class);
                // The id is sent as a string through String.valueOf under the key "id"; the cast
                // assumes the adapter passes ProxyApplyInfoListModelBean rows.
                intent.putExtra("id", String.valueOf(((ProxyApplyInfoListModelBean) object).getId()));
                // Started for a result so that onActivityResult can reload after a successful
                // change on the detail screen.
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((ProxyApplyInfoListPresenter) presenter).loadProxyApplyListError(ApiClient.SECOND_CODE, type);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((ProxyApplyInfoListPresenter) presenter).loadProxyApplyListError(ApiClient.THIRD_CODE, type);
            }
        });
    }

    public ProxyApplyInfoListPresenter newPresenter() {
        return new ProxyApplyInfoListPresenter();
    }

    /**
     * Also called from onActivityResult, so a reload after the detail screen takes the same
     * FIRST_CODE path as the first load.
     */
    @Override
    public void loadData() {
        ((ProxyApplyInfoListPresenter) presenter).loadProxyApplyListError(ApiClient.FIRST_CODE, type);
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar's left container, wired through setLeftClickListener, is handled; other
        // ids do nothing.
        switch (view.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }

    @Override
    public void showProxyApplyList(List<ProxyApplyInfoListModelBean> list) {
        // Clears before adding, so the list shows only this batch; then the pull-down header is
        // stopped.
        adapter.clear();
        adapter.addItems(list);
        adapter.notifyDataSetChanged();

        refreshLayout.finishRefreshing();
    }

    @Override
    public void appendProxyApplyList(List<ProxyApplyInfoListModelBean> list) {
        // A null list leaves the current items in place, but refreshLayout.finishRefreshing() still runs.
        if (list != null) {
            // Clearing first means this call replaces the rows rather than adding after them.
            adapter.clear();
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }

        refreshLayout.finishRefreshing();
    }

    @Override
    public void refreshProxyApplyList(List<ProxyApplyInfoListModelBean> list) {
        // Adds after the existing rows without clearing, e.g. 20 rows plus a batch of 10 gives 30,
        // and stops the load-more footer rather than the header.
        if (list != null) {
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }

        refreshLayout.finishLoadmore();
    }

    /**
     * Leaves the current rows in place and only stops the pull-down header.
     */
    @Override
    public void showEmptyProxyApplyList() {
        refreshLayout.finishRefreshing();
    }

    @Override
    public void hideEmpty() {
        // Only stops the load-more footer; the rows are untouched.
        refreshLayout.finishLoadmore();
    }

    /**
     * Returns the number of rows held, not a page number: after 20 rows are loaded the value
     * reported is 20.
     */
    @Override
    public int getPage() {
        return adapter.getItemCount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and ProxyApplyInfoActivity.RESULT_CODE_SUCCESS must match; a
        // cancelled or other result leaves the list as it is.
        if(REQUEST_CODE == requestCode && resultCode == ProxyApplyInfoActivity.RESULT_CODE_SUCCESS) {
            loadData();
        }
    }
}
