/*
 * Lists complaints in a pull-to-refresh RecyclerView driven by ComplainMineListPresenter. The
 * adapter is created in initData and used by initListener, getPageIndex and the list callbacks, so
 * initData must run before any of them. loadData sends the first request with FIRST_CODE, and the
 * refresh listeners send the later ones. The presenter answers through the View2 callbacks:
 * showList and appendList replace the rows, refreshList adds rows after them, and showEmpty and
 * hideRefresh stop the header and footer animations. Tapping a row opens ComplainMineActivity for
 * that row's id.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.ComplainMineListAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ComplainMineListContract;
import app.rmap.com.wgwork.mvp.model.bean.ComplainMineListModelBean;
import app.rmap.com.wgwork.mvp.presenter.ComplainMineListPresenter;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

/**
 * 我的投诉列表
 */

public class ComplainMineListActivity extends BaseActivity implements View.OnClickListener, ComplainMineListContract.View2{

    public static final String TAG = ComplainMineListActivity.class.getSimpleName();

    OkToolBar mToolbar;
    RecyclerView mRecyclerView;
    ComplainMineListAdapter mAdapter;
    LinearLayoutManager mLayoutManager;
    TwinklingRefreshLayout mRefreshLayout;

    /**
     * loadData and the refresh listeners cast the presenter to ComplainMineListPresenter, so
     * returning any other type here would fail with ClassCastException on the first request.
     */
    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_complainminelist);
    }

    @Override
    public void initView() {
        mToolbar = (OkToolBar) findViewById(R.id.toolbar);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_body);
        mRefreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);

        // The adapter must exist before initListener registers its item listener and before
        // getPageIndex reads its count.
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new ComplainMineListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // The pull-down header shows an arrow image and black text. The pull-up footer set below
        // is a LoadingView.
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        mRefreshLayout.setHeaderView(headerView);

        LoadingView lv = new LoadingView(this);
        mRefreshLayout.setBottomView(lv);

    }

    @Override
    public void initListener() {
        mToolbar.applyActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setMiddleText(getString(R.string.complainminlist_title)).setLeftClickListener(this);

        // The clicked object is cast to ComplainMineListModelBean, so the adapter must pass the
        // row's bean as the third argument. Its id travels under the extra key "id".
        mAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                Intent intent = new Intent();
                intent.setClass(ComplainMineListActivity.this, ComplainMineActivity.class);
                intent.putExtra("id", ((ComplainMineListModelBean)object).getId());
                startActivity(intent);
            }
        });

        // onRefresh() requests with SECOND_CODE and onLoadMore() with THIRD_CODE. Both read the project id from
        // SessionHelper at call time, so a project switch takes effect on the next request.
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((ComplainMineListPresenter)presenter).loadPage(ApiClient.SECOND_CODE,SessionHelper.getInstance().getProjectId());
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((ComplainMineListPresenter)presenter).loadPage(ApiClient.THIRD_CODE,SessionHelper.getInstance().getProjectId());
            }
        });
    }

    public ComplainMineListPresenter buildPresenter() {
        return new ComplainMineListPresenter();
    }

    @Override
    public void loadData() {
        ((ComplainMineListPresenter)presenter).loadPage(ApiClient.FIRST_CODE,SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar's left container, wired in initListener, is handled here, and it closes
        // the list.
        switch (view.getId()){
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the number of rows the adapter holds. For example, it is 20 after one page of 20 and
     * 40 after refreshList adds another 20. showList or appendList resets it to the size of the
     * list passed in.
     */
    @Override
    public int getPageIndex() {
        return mAdapter.getItemCount();
    }

    /**
     * Ends the pull-down animation and leaves the rows as they were.
     */
    @Override
    public void showEmpty() {
        mRefreshLayout.finishRefreshing();
    }

    /**
     * Ends the pull-up load-more animation, whether or not rows were added.
     */
    @Override
    public void hideRefresh() {
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public void showList(List<ComplainMineListModelBean> models) {
        // This replaces all rows. Unlike appendList, a null list is passed on to addItems
        // unchecked.
        mAdapter.clearItems();
        mAdapter.addItems(models);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendList(List<ComplainMineListModelBean> models) {
        // A null list keeps the current rows and skips the notify. A non-null list clears them
        // first, so the result is the same as showList.
        if(models!=null){
            mAdapter.clearItems();
            mAdapter.addItems(models);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshList(List<ComplainMineListModelBean> models) {
        // Adds the new rows after the existing ones, which raises getPageIndex by the list's size.
        // A null list is ignored.
        if(models!=null){
            mAdapter.addItems(models);
            mAdapter.notifyDataSetChanged();
        }
    }
}
