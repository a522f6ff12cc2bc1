/*
 * Shows a scrollable list of history records for the current project and user, fed by
 * OpenHistoryPresenter. The base activity's hooks build the toolbar, a RecyclerView with
 * OpenHistoryAdapter and a pull-to-refresh layout. loadData then asks the presenter for the first
 * set of rows with ApiClient.FIRST_CODE, and pulling down or up asks again with SECOND_CODE or
 * THIRD_CODE. The presenter answers through the View2 callbacks, which either replace or extend
 * the adapter's rows, or end the refresh or load-more animation. The presenter field is cast to
 * OpenHistoryPresenter on every request, so getPresenter must keep returning that class.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.OpenHistoryAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.OpenHistoryContract;
import app.rmap.com.wgwork.mvp.model.bean.OpenHistoryModelBean;
import app.rmap.com.wgwork.mvp.presenter.OpenHistoryPresenter;
import app.rmap.com.wgwork.widget.OkToolBar;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class OpenHistoryActivity extends BaseActivity implements View.OnClickListener, OpenHistoryContract.View2
{
    public static final String TAG = "OpenHistoryActivity";

    /**
     * Hands the base activity a new OpenHistoryPresenter each time it is called; the casts in the
     * refresh listener and loadData depend on it being that class.
     */
    @Override
    public BasePresenter getPresenter() {
        return newPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_openhistory);
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
    }

    /**
     * Must run after initView, since it configures the views found there. The header shows an
     * arrow and black text while pulling down, and the footer shows a loading view while pulling
     * up.
     */
    @Override
    public void initData() {
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OpenHistoryAdapter(this);
        recyclerView.setAdapter(adapter);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this,R.color.text_black));
        refreshLayout.setHeaderView(headerView);
        LoadingView footerView = new LoadingView(this);
        refreshLayout.setBottomView(footerView);
    }

    @Override
    public void initListener() {
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.con_list))
                .setLeftClickListener(this);
        // Both gestures send the same project and user id from SessionHelper; only the leading
        // code tells the presenter whether this is a pull-down or a pull-up request.
        refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter(){
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((OpenHistoryPresenter)presenter).requestPage(ApiClient.SECOND_CODE, SessionHelper.getInstance().getProjectId(), SessionHelper.getInstance().getUserId());
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((OpenHistoryPresenter)presenter).requestPage(ApiClient.THIRD_CODE, SessionHelper.getInstance().getProjectId(), SessionHelper.getInstance().getUserId());
            }
        });
    }

    public OpenHistoryPresenter newPresenter() {
        return new OpenHistoryPresenter();
    }

    @Override
    public void loadData() {
        ((OpenHistoryPresenter)presenter).requestPage(ApiClient.FIRST_CODE, SessionHelper.getInstance().getProjectId(), SessionHelper.getInstance().getUserId());
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's left container is handled, and it closes the screen; initListener
        // registers this activity as that container's click listener.
        switch(v.getId())
        {
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }

    /**
     * Replaces every row with the bean's data; unlike the two callbacks below it does not check
     * the bean for null.
     */
    @Override
    public void showHistory(OpenHistoryModelBean bean) {
        adapter.clear();
        adapter.addItems(bean.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendHistory(OpenHistoryModelBean bean) {
        // Clears the adapter before adding, so a non-null bean replaces all rows just as
        // showHistory does; a null bean leaves the list unchanged.
        if(bean != null)
        {
            adapter.clear();
            adapter.addItems(bean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshHistory(OpenHistoryModelBean bean) {
        // Adds the bean's rows after the existing ones without clearing, so with 20 rows shown and
        // 10 received the list holds 30; a null bean is ignored.
        if(bean != null)
        {
            adapter.addItems(bean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only stops the pull-down refresh animation; the list itself is not changed.
     */
    @Override
    public void showEmpty() {
        refreshLayout.finishRefreshing();
    }

    /**
     * Only stops the pull-up load-more animation; the list itself is not changed.
     */
    @Override
    public void hideEmpty() {
        refreshLayout.finishLoadmore();
    }

    /**
     * Returns the adapter's row count rather than a page index: with 30 rows shown it returns 30.
     */
    @Override
    public int getPage() {
        return adapter.getItemCount();
    }

    OkToolBar toolbar;
    RecyclerView recyclerView;
    OpenHistoryAdapter adapter;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;
}
