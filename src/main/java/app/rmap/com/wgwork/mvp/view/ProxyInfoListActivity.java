/*
 * Lists records of one kind, chosen by the "type" intent extra, and loads them through a
 * ProxyInfoListPresenter. Requests go out with a code for the first load, a pull-down refresh or a
 * load-more. The presenter answers through the View2 callbacks, which replace or extend the
 * adapter's rows and stop the matching spinner. initData uses the views found in initView, and
 * initListener uses the adapter made in initData, so these hooks must run in that order. Tapping a
 * row opens ProxyInfoActivity for a result, and result code 101 reloads the list.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.ProxyInfoListAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProxyInfoListContract;
import app.rmap.com.wgwork.mvp.presenter.ProxyInfoListPresenter;
import app.rmap.com.wgwork.mvp.model.bean.ProxyInfoListModelBean;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

/**
 * 委托列表
 */

public class ProxyInfoListActivity extends BaseActivity implements View.OnClickListener, ProxyInfoListContract.View2 {
    /**
     * 0x0000000A is 10; onActivityResult uses it to recognize the result from the detail screen
     * opened by a row tap.
     */
    public static final int REQUEST_CODE = 0x0000000A;
    public static final String EXTRA_TYPE = "type";
    /**
     * Values carried in EXTRA_TYPE: initListener shows the house title for "1", the shop title for
     * "3", and the car title for "2" or any other value.
     */
    public static final String TYPE_HOUSE = "1";
    public static final String TYPE_CAR = "2";
    public static final String TYPE_SHOP = "3";
    public static final String TAG = "ProxyInfoListActivity";
    String proxyType;
    OkToolBar toolbar;
    RecyclerView recyclerView;
    ProxyInfoListAdapter adapter;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;

    /**
     * loadData and the refresh listener cast presenter to ProxyInfoListPresenter, so the presenter
     * created here must be of that class.
     */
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
        setContentView(R.layout.activity_proxyinfolist);
        // The launching intent must carry EXTRA_TYPE, because initListener calls equals on
        // proxyType.
        proxyType = getIntent().getStringExtra(EXTRA_TYPE);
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
        adapter = new ProxyInfoListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, 2, ContextCompat.getColor(this, R.color.gray_cc)));

        // The pull-down header is a SinaRefreshView with a custom arrow and black text, and the
        // footer is a LoadingView shown while more rows load.
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
    }

    @Override
    public void initListener() {
        toolbar.applyActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setRightText(getString(R.string.proxy_count))
                .setRightClickListener(this);
        if (proxyType.equals(TYPE_HOUSE)) {
            toolbar.setMiddleText(getString(R.string.proxy_house1));
        } else if (proxyType.equals(TYPE_SHOP)) {
            toolbar.setMiddleText(getString(R.string.proxy_shop1));
        } else {
            toolbar.setMiddleText(getString(R.string.proxy_car1));
        }
        // The adapter passes the clicked item as an Object; the cast assumes every row holds a
        // ProxyInfoListModelBean. Its id is sent as a String extra named "id".
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                ProxyInfoListModelBean model = (ProxyInfoListModelBean) o;
                Intent intent = new Intent();
                intent.setClass(ProxyInfoListActivity.this, ProxyInfoActivity.class);
                intent.putExtra("id", String.valueOf(model.getId()));
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        // The first argument tells the presenter which request this is: FIRST_CODE from loadData,
        // SECOND_CODE from a pull-down and THIRD_CODE from a pull-up.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((ProxyInfoListPresenter) presenter).loadProxyInfoListError(ApiClient.SECOND_CODE, proxyType);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((ProxyInfoListPresenter) presenter).loadProxyInfoListError(ApiClient.THIRD_CODE, proxyType);
            }
        });
    }

    public ProxyInfoListPresenter newPresenter() {
        return new ProxyInfoListPresenter();
    }

    @Override
    public void loadData() {
        ((ProxyInfoListPresenter) presenter).loadProxyInfoListError(ApiClient.FIRST_CODE, proxyType);
    }

    @Override
    public void onClick(View view) {
        // The toolbar's left and right containers both route here through initListener.
        switch (view.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            // Opens ProxyApplyInfoListActivity with the same type, so it works on the same
            // category as this list.
            case R.id.header_layout_rightview_container:
                Intent intent = new Intent(this, ProxyApplyInfoListActivity.class);
                intent.putExtra(EXTRA_TYPE,proxyType);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showProxyInfoList(List<ProxyInfoListModelBean> infolist) {
        adapter.clearItems();
        adapter.addItems(infolist);
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefreshing();
    }

    @Override
    public void appendProxyInfoList(List<ProxyInfoListModelBean> infolist) {
        if (infolist != null) {
            adapter.clearItems();
            adapter.addItems(infolist);
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefreshing();
    }

    @Override
    public void refreshProxyInfoList(List<ProxyInfoListModelBean> infolist) {
        if (infolist != null) {
            adapter.addItems(infolist);
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishLoadmore();
    }

    @Override
    public void showEmptyProxyInfoList() {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 101 from the detail screen opened with REQUEST_CODE reloads the list,
        // through loadData with FIRST_CODE. Any other request or result code is ignored.
        if (REQUEST_CODE == requestCode) {
            if (101 == resultCode) {
                loadData();
            }
        }
    }

}
