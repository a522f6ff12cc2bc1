/*
 * Shows repair workers in an indexed list, lets the user pick one, and submits that worker for a
 * repair order in one of three ways chosen by the intent's type extra. loadData asks the presenter
 * for workers, optionally filtered by depId. showNewRepair fills the adapter and, on the first
 * response only, builds the department lists behind the filter dialog. A department picked in that
 * dialog comes back through onRadioSelected, which sets depId and reloads. A successful submit
 * callback disables the toolbar's right button, sets RESULT_CODE and finishes after two seconds.
 */
package app.rmap.com.wgwork.mvp.view;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.WorkerListNewRepairAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.WorkerListNewRepairContract;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerFourFragmenAssModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmenVieModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListNewRepairModelBean;
import app.rmap.com.wgwork.mvp.presenter.WorkerListNewRepairPresenter;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnHeaderListener;
import app.rmap.com.wgwork.widget.RadioDialogFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * 维修员列表
 *
 */

public class WorkerListNewRepairActivity extends BaseActivity implements View.OnClickListener, WorkerListNewRepairContract.WorkerListNewRepairView, RadioDialogFragment.RadioDialogListener {
    public static final String TAG = "WorkerListNewRepairActivity";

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
     * Repair order id from EXTRA_ID, passed to every presenter call in this class.
     */
    String repairId;
    /**
     * Chooses the submit call in onClick. It is compared against TYPE_THREE, TYPE_FOUR and
     * TYPE_SURVEY.
     */
    String type;
    String dep;
    /**
     * Id of the selected worker. It stays null until a row is tapped, and onClick checks that
     * before submitting.
     */
    String workerId;

    OkToolBar toolBar;

    WorkerListNewRepairAdapter adapter;
    IndexableLayout indexableLayout;

    LinearLayout depLayout;
    /**
     * Department filter sent by loadData. onRadioSelected sets it, and choosing the "全部" entry
     * sets it to null.
     */
    String depId;
    /**
     * Works in parallel with depIds: the label at index i belongs to the id at index i. Both lists
     * are built once in showNewRepair.
     */
    List<String> depNames;
    List<String> depIds;
    /**
     * Prepared by hideRadioDialog and committed by DialogFragment.show in showRadioDialog, so it
     * only holds a live transaction between those two calls.
     */
    FragmentTransaction fragmentTransaction;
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
        setContentView(R.layout.activity_workerlistnewrepair);
        //获取传递的参数
        repairId = getIntent().getStringExtra(EXTRA_ID);
        type = getIntent().getStringExtra(EXTRA_TYPE);
        dep = getIntent().getStringExtra(EXTRA_DEP);
    }

    @Override
    public void initView() {
        toolBar = findViewById(R.id.toolbar);
        depLayout = findViewById(R.id.m_depat);
        indexableLayout = findViewById(R.id.indexableLayout);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        indexableLayout.setCompareMode(0);

        adapter = new WorkerListNewRepairAdapter(this);
        indexableLayout.setAdapter(adapter);
        indexableLayout.setOverlayStyle_Center();

        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<WorkerListNewRepairModelBean.RspDatasEntity>() {


            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, WorkerListNewRepairModelBean.RspDatasEntity worker) {
                // 取消上一个选中项，选中当前项
                if (adapter.getSelectedPosition() != originalPosition) {
                     // -1 is treated as no earlier selection, so there is no old flag to clear.
                     if (adapter.getSelectedPosition() != -1)
                    {
                        // originalPosition indexes the adapter's data list rather than the sorted
                        // display order, so getDatas can use it directly.
                        adapter.getDatas().get(adapter.getSelectedPosition()).setSelected(false);
                    }
                   adapter.setSelectedPosition(originalPosition);
                    adapter.getDatas().get(adapter.getSelectedPosition()).setSelected(true);

                    adapter.notifyDataChanged();
                    workerId = worker.getId();
                }


            }
        });
        adapter.setOnHeaderListener(new OnHeaderListener() {
            @Override
            public void onHeaderClick(View v, int originalPosition, String currentPosition) {
            }
        });

    }

    @Override
    public void initData() {
        setSupportActionBar(toolBar);
    }

    @Override
    public void initListener() {
        toolBar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.pjm_repair_worker_title))
                .setLeftClickListener(this)
                .setRightText((getString(R.string.pjm_household_dispatching)))
                .setRightClickListener(this);
        depLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog gets copies of both lists. The chosen id comes back through
                // onRadioSelected with type 1, matching the 1 passed here.
                if (depNames == null || depIds == null) {
                    // The lists exist only after showNewRepair has run, so a tap before the first
                    // load opens nothing.
                    return;
                }
                showRadioDialog(new ArrayList<>(depNames), 1, new ArrayList<>(depIds), getString(R.string.projectmana_selector_type), true, null, null);
            }
        });
    }

    @Override
    public void onRadioSelected(int type, String value) {
        switch (type) {
            case 1: //执行部门
                // value is one of the depIds entries, so the "all" row yields the string "null",
                // turned into a real null below.
                depId = value;
                // "null" 表示全部部门
                if (depId.equals("null")) {
                    depId = null;
                }
                // Reloads with the new filter. showNewRepair keeps the lists already built, so the
                // dialog choices do not shrink to the filtered result.
                loadData();
                break;

            default:
                break;
        }

    }

    public WorkerListNewRepairPresenter createPresenter() {
        return new WorkerListNewRepairPresenter();
    }

    @Override
    public void loadData() {
        // The spinner is hidden in the IndexCallback that showNewRepair passes to setDatas.
        showLoading(true, "");
        ((WorkerListNewRepairPresenter) presenter).queryNewRepairDetails(ApiClient.FIRST_CODE, SessionHelper.getInstance().getProjectId(), dep, repairId, depId);


    }

    @Override
    public void onClick(View v) {
        // ClickUtils drops rapid repeat taps before any toolbar action runs.
        if (!ClickUtils.isValidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.header_layout_rightview_container:
                // A worker must be chosen first. Without one, only a toast is shown.
                if (workerId == null) {
                    showToast(true, getString(R.string.pjm_household_please_worker));

                } else {
                    // EXTRA_TYPE must be supplied, since equals is called on type. A value
                    // matching none of the three constants submits nothing.
                    if (type.equals(TYPE_THREE)) {
                        ((WorkerListNewRepairPresenter) presenter).queryRepairs(repairId, null, workerId);
                    } else if (type.equals(TYPE_FOUR)) {
                        ((WorkerListNewRepairPresenter) presenter).assignRepair(repairId, workerId);
                    } else if (type.equals(TYPE_SURVEY)) {
                        ((WorkerListNewRepairPresenter) presenter).updateRepair(repairId, workerId);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showNewRepair(WorkerListNewRepairModelBean list) {
        // The lists are rebuilt only while either one is null or empty. Once "全部" is added they
        // are non-empty, so later filtered reloads keep the first, full set.
        if (depNames == null || (depNames != null && depNames.size() <= 0) || depIds == null || (depIds != null && depIds.size() <= 0)) {
            if (depNames == null) {
                depNames = new ArrayList<>();
            }
            if (depIds == null) {
                depIds = new ArrayList<>();
            }
            // Index 0 is the "all" entry. Its id "null" is mapped back to a null depId in
            // onRadioSelected.
            depNames.add("全部");
            depIds.add("null");
            if (list != null) {
                if (list.getRspDatas() != null && list.getRspDatas().size() > 0) {
                    for (WorkerListNewRepairModelBean.RspDatasEntity md : list.getRspDatas()) {
                        // Departments are deduplicated by id, keeping the first name seen. Workers
                        // with dep ids 5, 7, 5 give depIds ["null", "5", "7"].
                        if (!depIds.contains(md.getHrmDepId())) {
                            depNames.add(md.getHrmDepName());
                            depIds.add(md.getHrmDepId());
                        }
                    }
                }
            }
        }

        // The adapter is cleared and refilled. setDatas then hands the same list to the indexable
        // layout, whose callback ends the loading state started in loadData.
        adapter.clearData();
        adapter.addData(list.getRspDatas());
        adapter.notifyDataChanged();
        adapter.setDatas(list.getRspDatas(), new IndexableAdapter.IndexCallback<WorkerListNewRepairModelBean.RspDatasEntity>() {
            @Override
            public void onFinished(List<EntityWrapper<WorkerListNewRepairModelBean.RspDatasEntity>> indexItems) {
                hideLoading();
            }
        });
    }




    @Override
    public int getPageIndex() {
        return adapter.getDataCount();
    }


    @Override
    public void showRepairView(RepairServerOneFragmenVieModelBean result) {
        // Disabling the right button stops a second submit during the two-second wait before
        // finish.
        toolBar.getRightContainer().setClickable(false);
        // Hands RESULT_CODE (100) back to the activity that started this one for a result.
        setResult(RESULT_CODE);
        // finish runs on the main thread 2000 ms later, through a Handler bound to this thread's
        // looper.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        finish();
                    }
                }, 2000);

    }

    @Override
    public void showAssignment(RepairServerFourFragmenAssModelBean result) {
        // Same close sequence as showRepairView, here after the assignment call.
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
        // Same close sequence again, after the update call used for TYPE_SURVEY.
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


    @Override
    public void showRadioDialog(ArrayList names, int resTypeId, ArrayList datas, String title, boolean isCancel, String psn, String psd) {
        // hideRadioDialog must run first. It creates the fresh transaction used below and queues
        // removal of any dialog already shown under the same tag.
        hideRadioDialog();
        RadioDialogFragment df = RadioDialogFragment.newInstance(names, resTypeId, datas, title, isCancel, psn, psd);
        // show adds the dialog to that transaction and commits it, so the removal and the add take
        // effect together.
        df.show(fragmentTransaction, "radiodialog");
    }

    @Override
    public void hideRadioDialog() {
        // A new transaction is needed on every call, because a committed one cannot be reused.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("radiodialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
    }
}
