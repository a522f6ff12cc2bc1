/*
 * Lists the current project's promotions with pull-to-refresh and load-more, and opens
 * FactorSpreadInfoActivity for a tapped row. initView finds the widgets, initData builds the
 * adapter, divider and refresh header and footer, and initListener wires the toolbar, item clicks
 * and refresh callbacks, so the three must run in that order. Every request goes through
 * FactorSpreadInfoListPresenter.updateField with the project id from SessionHelper: FIRST_CODE on
 * loadData, SECOND_CODE on pull-down and THIRD_CODE on pull-up. showList and appendList replace
 * the rows, and refreshList appends them.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.FactorSpreadInfoAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.FactorSpreadInfoListContract;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListShowModelBean;
import app.rmap.com.wgwork.mvp.presenter.FactorSpreadInfoListPresenter;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class FactorSpreadInfoListActivity extends BaseActivity implements View.OnClickListener,FactorSpreadInfoListContract.View2 {
    public static final String TAG = "FactorSpreadInfoListActivity";
    OkToolBar toolbar;
    RecyclerView recyclerView;
    FactorSpreadInfoAdapter adapter;
    LinearLayoutManager layoutManager;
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
        setContentView(R.layout.activity_factorspreadinfolist);
    }

    @Override
    public void initView() {
        // activity_factorspreadinfolist must contain these three ids, because initData uses all of
        // them right away.
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void initData() {
        // initListener later passes getSupportActionBar() to the toolbar, which is non-null only
        // after this call.
        setSupportActionBar(toolbar);



        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created here and used by initListener, so initData must run first.
        adapter = new FactorSpreadInfoAdapter(this);
        recyclerView.setAdapter(adapter);
        // Adds a divider of size 2 in gray_cc between the vertically stacked rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(this, R.color.gray_cc)));

        // Pull-down header uses a custom arrow and black text; the LoadingView footer shows while
        // more rows load.
        SinaRefreshView headerView = new SinaRefreshView(this);
        //自定义下拉图标
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        refreshLayout.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(this);
        refreshLayout.setBottomView(bottomView);

    }

    @Override
    public void initListener() {
        // The toolbar's left image gets this activity as its click listener; onClick closes the
        // screen only when the clicked view's id is header_layout_leftview_container.
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.business_promotion))
                .setLeftClickListener(this);

        // A tap opens the detail screen with the row's primary key converted to a String, since
        // FactorSpreadInfoActivity reads it with getStringExtra("id").
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, Object bean) {
                Intent intent = new Intent();
                intent.setClass(FactorSpreadInfoListActivity.this, FactorSpreadInfoActivity.class);
                intent.putExtra("id", String.valueOf(((FactorSpreadInfoListModelBean.ListEntity) bean).getPrimaryKey()));
                startActivity(intent);
            }
        });

        // The project id is read from SessionHelper at each callback, so a changed project is used
        // by the next refresh or load-more.
        refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((FactorSpreadInfoListPresenter) presenter).updateField(ApiClient.SECOND_CODE, SessionHelper.getInstance().getProjectId());
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((FactorSpreadInfoListPresenter) presenter).updateField(ApiClient.THIRD_CODE, SessionHelper.getInstance().getProjectId());
            }
        });
    }

    public FactorSpreadInfoListPresenter newPresenter() {
        return new FactorSpreadInfoListPresenter();
    }

    @Override
    public void loadData() {
        ((FactorSpreadInfoListPresenter) presenter).updateField(ApiClient.FIRST_CODE, SessionHelper.getInstance().getProjectId());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }

    /**
     * Clears and refills without checking the list, so it always replaces what was shown, then
     * ends the pull-down animation.
     */
    @Override
    public void showList(FactorSpreadInfoListModelBean bean) {
        adapter.clearItems();
        adapter.addItems(bean.getList());
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefreshing();


    }

    @Override
    public void appendList(FactorSpreadInfoListModelBean bean) {
        // Rows are replaced only when a list is present; otherwise the old rows stay, but finishRefreshing() is
        // still called.
        if (bean.getList() != null) {
            adapter.clearItems();
            adapter.addItems(bean.getList());
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefreshing();
    }

    /**
     * Appends the next page after the existing rows and ends the load-more animation; a null list
     * adds nothing but still stops the animation.
     */
    @Override
    public void refreshList(FactorSpreadInfoListModelBean bean) {

        if (bean.getList() != null) {
            adapter.addItems(bean.getList());
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishLoadmore();

    }

    /**
     * Stops the pull-down animation only; the rows already shown stay.
     */
    @Override
    public void showEmpty() {
        refreshLayout.finishRefreshing();
    }

    /**
     * Stops the load-more animation without changing any rows.
     */
    @Override
    public void hideRefresh() {
        refreshLayout.finishLoadmore();
    }

    /**
     * Returns the number of rows loaded so far, for example 15 after a first page of 10 and a
     * second of 5.
     */
    @Override
    public int getPosition() {
        return adapter.getItemCount();
    }
    /**
     * Leaves the screen unchanged when this callback fires.
     */
    @Override
    public void showSpreadList(FactorSpreadInfoListShowModelBean bean){

    }
}
