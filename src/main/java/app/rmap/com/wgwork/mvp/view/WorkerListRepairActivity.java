/*
 * Shows repair workers in a pull-to-refresh RecyclerView, records the tapped worker, and submits
 * that worker for the repair order in one of three ways chosen by the intent's type extra. All
 * list requests go through one presenter method and differ only in the code passed: FIRST_CODE
 * from loadData, SECOND_CODE on pull-down and THIRD_CODE on load-more. showRepairs,
 * showMoreRepairs and appendRepairs replace or extend the adapter contents. hideProgress and
 * showStart end the header and footer animations. A successful submit callback disables the submit
 * button, sets RESULT_CODE and closes the screen after two seconds.
 */
package app.rmap.com.wgwork.mvp.view;

import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.WorkerListRepairAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.WorkerListRepairContract;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerFourFragmenAssModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmenVieModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListRepairModelBean;
import app.rmap.com.wgwork.mvp.presenter.WorkerListRepairPresenter;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

/**
 * 维修员列表
 */

public class WorkerListRepairActivity extends BaseActivity implements View.OnClickListener, WorkerListRepairContract.WorkerListRepairView {
    public static final String TAG = "WorkerListRepairActivity";

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_DEP = "dep";
    public static final String TYPE_FOUR = "four";
    public static final String TYPE_THREE = "three";
    public static final String TYPE_SURVEY = "survey";
    public static final String CODE_ONE = "1";
    public static final String CODE_TWO = "2";


    public static final int RESULT_CODE = 100;


    /**
     * Repair order id from EXTRA_ID, sent with every list and submit request.
     */
    String repairId;
    /**
     * Picks the submit call in onClick. It must match TYPE_THREE, TYPE_FOUR or TYPE_SURVEY for
     * anything to be sent.
     */
    String type;
    String dep;
    /**
     * Last worker id reported by the adapter's click listener. It stays null until a row is
     * tapped.
     */
    String workerId;

    OkToolBar toolBar;
    RecyclerView recyclerView;
    WorkerListRepairAdapter adapter;
    LinearLayoutManager layoutManager;

    TwinklingRefreshLayout refreshLayout;

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_workerlistrepair);
        //获取传递的参数
        repairId = getIntent().getStringExtra(EXTRA_ID);
        type = getIntent().getStringExtra(EXTRA_TYPE);
        dep = getIntent().getStringExtra(EXTRA_DEP);
    }

    @Override
    public void initView() {
        toolBar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.rv_body);
        refreshLayout = findViewById(R.id.refreshLayout);


    }

    @Override
    public void initData() {
        // The adapter is created here, and initListener registers on it, so initListener relies on
        // initData having run first.
        setSupportActionBar(toolBar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WorkerListRepairAdapter(this);
        recyclerView.setAdapter(adapter);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        refreshLayout.setHeaderView(headerView);
        //设置底部加载
        LoadingView loadingView = new LoadingView(this);
        // The footer view shows progress while onLoadMore's request is pending, until showStart
        // calls finishLoadmore.
        refreshLayout.setBottomView(loadingView);
    }

    @Override
    public void initListener() {
        toolBar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.pjm_repair_worker_title))
                .setLeftClickListener(this)
                .setRightText((getString(R.string.pjm_household_dispatching)))
                .setRightClickListener(this);

        adapter.setItemClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View childView, int position, Object data, int flag) {
                WorkerListRepairModelBean worker = (WorkerListRepairModelBean) data;
                // Each tap overwrites workerId, and this class keeps no other selection state.
                workerId = worker.getId();
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            // Pull-down repeats the request with SECOND_CODE. The same project, dep and repair ids
            // are sent each time.
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                ((WorkerListRepairPresenter) presenter).submitRepair(ApiClient.SECOND_CODE, SessionHelper.getInstance().getProjectId(), dep, repairId);
            }

            // Load-more sends THIRD_CODE with otherwise identical arguments.
            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                ((WorkerListRepairPresenter) presenter).submitRepair(ApiClient.THIRD_CODE, SessionHelper.getInstance().getProjectId(), dep, repairId);
            }
        });
    }

    public WorkerListRepairPresenter createPresenter() {
        return new WorkerListRepairPresenter();
    }

    @Override
    public void loadData() {

        ((WorkerListRepairPresenter) presenter).submitRepair(ApiClient.FIRST_CODE, SessionHelper.getInstance().getProjectId(), dep, repairId);


    }

    @Override
    public void onClick(View v) {
        // ClickUtils filters rapid repeat taps before either toolbar button acts.
        if (!ClickUtils.isValidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.header_layout_rightview_container:
                // Submitting needs a tapped worker. Until then, only a toast is shown.
                if (workerId == null) {
                    showToast(true, getString(R.string.pjm_household_please_worker));

                } else {
                    // equals is called on type, so EXTRA_TYPE must be supplied. The three path
                    // sends CODE_TWO as its second argument.
                    if (type.equals(TYPE_THREE)) {
                        ((WorkerListRepairPresenter) presenter).queryRepairs(repairId, CODE_TWO, workerId);
                    } else if (type.equals(TYPE_FOUR)) {
                        ((WorkerListRepairPresenter) presenter).assignRepair(repairId, workerId);
                    } else if (type.equals(TYPE_SURVEY)) {
                        ((WorkerListRepairPresenter) presenter).updateRepair(repairId, workerId);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showRepairs(List<WorkerListRepairModelBean> list) {
        // Full replacement: old rows are dropped before the new list is added.
        adapter.clearData();
        adapter.addData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreRepairs(List<WorkerListRepairModelBean> list) {
        // A null list leaves the current rows in place.
        if (list != null) {
            adapter.clearData();
            adapter.addData(list);
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void appendRepairs(List<WorkerListRepairModelBean> list) {
        // Adds to the end without clearing, so the rows already shown stay above the new ones.
        if (list != null) {

            adapter.addData(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideProgress() {
        // Ends the pull-down header animation started by onRefresh.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void showStart() {
        // Ends the footer animation started by onLoadMore.
        refreshLayout.finishLoadmore();
    }




    @Override
    public int getPageIndex() {
        // Equals the number of rows the adapter now holds.
        return adapter.getItemCount();
    }

    @Override
    public void showRepairView(RepairServerOneFragmenVieModelBean result) {
        // Making the right button unclickable blocks a repeat submit during the delay.
        toolBar.getRightContainer().setClickable(false);
        // RESULT_CODE (100) is returned to the activity that started this one.
        setResult(RESULT_CODE);
        // The Handler posts finish to this thread's looper after 2000 ms.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        finish();
                    }
                }, 2000);

    }

    @Override
    public void showAssignment(RepairServerFourFragmenAssModelBean result) {
        // Same close sequence as showRepairView, after the assignment call.
        toolBar.getRightContainer().setClickable(false);
        setResult(RESULT_CODE);
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        finish();
                    }
                }, 2000);

    }

    @Override
    public void showResponse(ResponeBean result) {
        // Same close sequence, after the update sent for TYPE_SURVEY.
        toolBar.getRightContainer().setClickable(false);
        setResult(RESULT_CODE);
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        finish();
                    }
                }, 2000);
    }

    @Override
    public void showSavedRepair(RepairServerOneFragmenVieModelBean result) {

    }

    @Override
    public void showSavedAssignment(RepairServerFourFragmenAssModelBean result) {

    }

    @Override
    public void showUpdated(ResponeBean result) {

    }


}
