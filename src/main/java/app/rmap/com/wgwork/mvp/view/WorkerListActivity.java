/*
 * Lists the current project's workers, lets the user pick one by tapping a row, and sends that
 * choice with the right toolbar button. The id of the item being dispatched comes from the intent
 * in initLayout. The list loads like the user list: presenter.submitWorkers with FIRST_CODE,
 * SECOND_CODE or THIRD_CODE and the project id from SessionHelper. The presenter answers through
 * showWorkers, showMoreWorkers, appendWorkers, hideProgress and showStart. A row tap only records
 * the worker id; the right button sends targetId and that id through presenter.queryWorkers.
 * showWorkerReview then returns RESULT_CODE_SUCCESS and closes the screen after two seconds.
 */
package app.rmap.com.wgwork.mvp.view;

import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.WorkerListAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.WorkerListContract;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListReviewModelBean;
import app.rmap.com.wgwork.mvp.presenter.WorkerListPresenter;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class WorkerListActivity extends BaseActivity<WorkerListPresenter> implements View.OnClickListener, WorkerListContract.WorkerListView {

    /**
     * Key for the id that initLayout reads into targetId.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_HOUSEHOLD = "household";
    public static final String EXTRA_TYPE = "type";

    public static final String TAG = "WorkerListActivity";

    OkToolBar toolbar;
    RecyclerView recyclerView;
    WorkerListAdapter adapter;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;

    /**
     * Null when the caller passed no EXTRA_ID; it is sent to queryWorkers as it is.
     */
    String targetId;
    /**
     * Null until a row is tapped. Each tap replaces it, and reloading the list does not clear it.
     */
    String selectedWorkerId;

    /**
     * Returned to the caller only from showWorkerReview, after a successful dispatch.
     */
    public static final int RESULT_CODE_SUCCESS = 100;

    @Override
    public BasePresenter getPresenter() {
        // Builds a new WorkerListPresenter on each call, rather than returning the instance held
        // in presenter.
        return createPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_workerlist);
        // Read here so targetId is set before any click can reach onClick.
        targetId = getIntent().getStringExtra(EXTRA_ID);
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void initData() {
        // Must come before initListener, which hands getSupportActionBar() to the toolbar.
        setSupportActionBar(toolbar);
        // 每行1个数据
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WorkerListAdapter(this);
        recyclerView.setAdapter(adapter);


        SinaRefreshView headerView = new SinaRefreshView(this);
        //改变默认箭头图片
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        //设置下拉刷新的view
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        //设置加载更多的view
        refreshLayout.setBottomView(loadingView);
    }

    @Override
    public void initListener() {
        // The right text is the dispatch button; its clicks come back to onClick through
        // setRightClickListener.
        toolbar
                .applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.pjm_household_sendorder_people))
                .setLeftClickListener(this)
                .setRightText(getString(R.string.pjm_household_dispatching))
                .setRightClickListener(this);

        adapter.setListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position, Object object, int parentPosition) {
                // Only records the choice; no request is sent until the right toolbar button is
                // pressed.
                selectedWorkerId = ((WorkerListModelBean) object).getId();
            }
        });

        // Pull-down sends SECOND_CODE and pull-up sends THIRD_CODE, with the project id read at
        // the moment of the gesture.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                presenter.submitWorkers(ApiClient.SECOND_CODE, SessionHelper.getInstance().getProjectId());
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.submitWorkers(ApiClient.THIRD_CODE, SessionHelper.getInstance().getProjectId());
            }
        });
    }

    public WorkerListPresenter createPresenter() {
        return new WorkerListPresenter();
    }

    @Override
    public void loadData() {
        // Starts the first load with FIRST_CODE for the current project.
        presenter.submitWorkers(ApiClient.FIRST_CODE, SessionHelper.getInstance().getProjectId());
    }

    /* 点击事件集合 */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.header_layout_leftview_container) {
            finish();
        } else if (id == R.id.header_layout_rightview_container) {
            // 未选择人员时提示
            if (selectedWorkerId == null) {
                // With no worker chosen, the prompt string is shown through showProgress instead
                // of sending anything.
                showProgress(true, getString(R.string.pjm_household_please_worker));
            } else {
                // Sends the item id from the intent together with the last worker tapped.
                presenter.queryWorkers(targetId, selectedWorkerId);
            }
        }
    }

    @Override
    public void showWorkers(List<WorkerListModelBean> workersList) {
        // Replaces every row; selectedWorkerId keeps its old value even if that worker is no
        // longer listed.
        adapter.clear();
        adapter.addItems(workersList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreWorkers(List<WorkerListModelBean> allWorkers) {
        // A null list leaves the current rows; otherwise they are replaced, not extended.
        if (allWorkers != null) {
            adapter.clear();
            adapter.addItems(allWorkers);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendWorkers(List<WorkerListModelBean> allWorkers) {
        // Adds the new rows after the existing ones; a null list changes nothing.
        if (allWorkers != null) {
            adapter.addItems(allWorkers);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideProgress() {
        refreshLayout.finishRefreshing();
    }

    @Override
    public void showStart() {
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getPageIndex() {
        // Returns the number of rows held, not a page number; with 20 rows loaded it returns 20.
        return adapter.getItemCount();
    }

    @Override
    public void showWorkerReview(WorkerListReviewModelBean resultBean) {
        // Blocks further dispatch taps during the two-second wait before the screen closes.
        toolbar.getRightContainer().setClickable(false);
        // Set before finish so the caller receives RESULT_CODE_SUCCESS instead of the default
        // result.
        setResult(RESULT_CODE_SUCCESS);
        // The screen closes 2000 ms after a successful dispatch; the result bean is not read.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                WorkerListActivity.this.finish();
            }
        }, 2000);
    }

    @Override
    public void showReviewSaved(WorkerListReviewModelBean resultBean) {
    }
}
