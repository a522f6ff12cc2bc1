/*
 * Shows one repair order's detail in a tabbed ViewPager and drives actions on it through
 * RepairDisposePresenter. initLayout reads the order id, assist flag and entry type from the
 * Intent. initView builds the pager for that type, and initData and initListener wire the toolbar,
 * the category bottom sheet and their clicks. loadData asks the presenter for the detail and the
 * category list; showRepairDispose stores the detail in disposeModel, feeds the pager, then
 * requests recalls. Most responses, and every return from a child activity, call loadData again so
 * the pager follows the server state.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.BottomSheetAdapter;
import app.rmap.com.wgwork.adapter.RepairDisposePagerAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairDisposeContract;
import app.rmap.com.wgwork.mvp.model.bean.ImagesBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeDisModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeHelpModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeScheduleModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;
import app.rmap.com.wgwork.mvp.model.bean.TypeBean;
import app.rmap.com.wgwork.mvp.presenter.RepairDisposePresenter;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.PlanDialog;
import app.rmap.com.wgwork.widget.SingleEditDialog;
import app.rmap.com.wgwork.widget.StarDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 报事报修 维修跟踪单详情
 * resultCode
 * 100 维修完成 返回前一页刷新数据
 */
public class RepairDisposeActivity extends BaseActivity implements View.OnClickListener, RepairDisposeContract.View2, SingleEditDialog.Callback2, StarDialog.Callback2 {

    public static final String TAG = "RepairDisposeActivity";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_IS_ASS = "isAss";

    /**
     * Request codes: REQUEST_CODE_EDIT and REQUEST_CODE_VISIT come back through
     * onSingleEditConfirm from the edit dialog, while REQUEST_CODE_STAR and REQUEST_CODE_EXTRA
     * come back through onActivityResult from child activities.
     */
    public static final int REQUEST_CODE_EDIT = 10;
    public static final int REQUEST_CODE_NOTE = 11;
    public static final int REQUEST_CODE_VISIT = 12;
    /**
     * Set as this screen's result once a "5" operation is answered in showDisposeDis;
     * RepairDisposeExtraActivity also sets it on itself before closing.
     */
    public static final int RESULT_DISPOSED = 100;
    public static final int REQUEST_CODE_STAR = 101;
    public static final int REQUEST_CODE_EXTRA = 102;

    //从哪个页面进入的标识参数
    public static final String EXTRA_TYPE = "type";

    public static final String TYPE_DISPOSE = "dispose"; // 处理
    public static final String TYPE_HISTORY = "history"; // 历史
    public static final String TYPE_UNCLOSED = "unclosed"; // 未结

    public static final String TYPE_ASS = "ass";

    boolean isLoaded;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;

    @BindView(R.id.m_submit)
    TextView mSubmit;

    //从哪个页面进入的 默认:处理
    String type;
    /**
     * Holds the operation code of the last action sent from handleAction ("3" or "5").
     * showDisposeDis reads it to choose between a plain reload and returning RESULT_DISPOSED and
     * closing. It is never cleared, so later responses repeat the same branch.
     */
    String lastOperation;

    @BindView(R.id.bottom_sheet)
    LinearLayout llBottomSheet;
    @BindView(R.id.m_list_title)
    TextView mListTitle;
    @BindView(R.id.m_list_body)
    RecyclerView mListBody;


    //详情页面 获取的建单ID
    String recordId;
    //是否是已经帮接过的单  1从未帮接 2已经帮接了
    String isAssist;

    BottomSheetAdapter typeAdapter;
    BottomSheetBehavior bottomSheetBehavior;

    List<TypeBean> typeList;
    FragmentTransaction fragmentTransaction;
    LinearLayoutManager layoutManager;

    /**
     * Last detail passed to showRepairDispose, and null until that first arrives. handleAction
     * keys "5" and "102" and the visit branch of onSingleEditConfirm read it.
     */
    RepairDisposeModelBean disposeModel;


    //单据详情
    ViewPager viewPager;

    RepairDisposePagerAdapter pagerAdapter;

    private TabLayout tabLayout;

    int currentIndex = 0;

    @Override
    public BasePresenter createPresenter() {
        // Every cast of presenter to RepairDisposePresenter in this class relies on this returning
        // that type.
        return createDisposePresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_repairdispose);
        ButterKnife.bind(this);
        setupUI(mParent);

        // The order id may be absent. loadData then loads nothing, so disposeModel stays null.
        recordId = getIntent().getStringExtra(EXTRA_ID);
        isAssist = getIntent().getStringExtra(EXTRA_IS_ASS);
        // A missing assist flag defaults to "1" and a missing entry type to TYPE_DISPOSE, so the
        // later equals calls on both fields never run on null.
        if (TextUtils.isEmpty(isAssist)) {
            isAssist = "1";
        }
        type = getIntent().getStringExtra(EXTRA_TYPE);
        if (TextUtils.isEmpty(type)) {
            type = TYPE_DISPOSE;
        }
    }

    @Override
    public void initView() {

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        setupViewPager();


        // Must come after setupViewPager, because the tabs are built from the adapter already set
        // on the pager.
        tabLayout.setupWithViewPager(viewPager);


        //底部栏
        bottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet);

    }

    private void setupViewPager() {
        // The adapter is given the entry type; showDispose and showRecalls later push the loaded
        // data into it.
        pagerAdapter = new RepairDisposePagerAdapter(getSupportFragmentManager(), type);
        viewPager.setAdapter(pagerAdapter);
        // Two pages are kept alive on each side, so neighbouring tab fragments are not destroyed
        // while swiping.
        viewPager.setOffscreenPageLimit(2);

    }

    @Override
    public void initData() {

        setSupportActionBar(mToolbar);
        mListTitle.setText(getString(R.string.repair_category_hint));
        layoutManager = new LinearLayoutManager(this);
        mListBody.setLayoutManager(layoutManager);
        // The category list starts empty; showDisposeTypes fills it once loadData's category
        // request is answered.
        typeAdapter = new BottomSheetAdapter(this);
        mListBody.setAdapter(typeAdapter);
    }

    @Override
    public void initListener() {
        // Both toolbar sides route to onClick: the left container finishes the screen and the
        // right one opens the single-edit dialog under REQUEST_CODE_EDIT.
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.repair_detail))
                .setRightText(getString(R.string.pjm_repair_ass_n))
                .setRightClickListener(this);

        if (!TextUtils.isEmpty(type)) {
            if (type.equals(TYPE_HISTORY)) {
            }
        }

        // Only the unclosed entry type shows and wires the submit button, which opens the visit
        // dialog. Other types keep the visibility set by the layout.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals(TYPE_UNCLOSED)) {
                mSubmit.setVisibility(View.VISIBLE);
                mSubmit.setOnClickListener(this);
            }
        }


        // A category tap toggles the sheet between expanded and collapsed. It then sends the order
        // id, the chosen category's primary key as text and its classify value to queryDispose.
        typeAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

                TypeBean bean = (TypeBean) item;
                ((RepairDisposePresenter) presenter).queryDispose(recordId, String.valueOf(bean.getPrimaryKey()), bean.getClassify());
            }
        });
    }

    public RepairDisposePresenter createDisposePresenter() {
        return new RepairDisposePresenter();
    }


    /**
     * Nothing is requested while there is no order id. Otherwise it requests the order detail and
     * the current project's category list, passing the fixed argument "4".
     */
    @Override
    public void loadData() {
        //加载表单内容
        if (recordId != null) {
            ((RepairDisposePresenter) presenter).loadRepairDisposeDetail(recordId);
            ((RepairDisposePresenter) presenter).loadDisposeByIds(SessionHelper.getInstance().getProjectId(), "4");
        }
    }

    /**
     * Requests recalls with the fixed flag "1". It runs after every detail load and after a
     * delete, so the recall page is refreshed in both cases.
     */
    public void loadRecallList() {
        ((RepairDisposePresenter) presenter).finishDisposes(recordId, "1");
    }

    @Override
    public void onClick(View view) {
        // Taps rejected by ClickUtils.isValidClick are dropped for every button here.
        if (ClickUtils.isValidClick()) {
            switch (view.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.header_layout_rightview_container:
                    showEditDialog(getString(R.string.dialog_single_edit_title), REQUEST_CODE_EDIT);
                    break;
                case R.id.m_submit:
                    showEditDialog("回访", REQUEST_CODE_VISIT);
                    break;
            }
        }
    }

    // 按操作键处理单据动作
    public void handleAction(String key) {
        switch (key) {
            // Key "2" sends cancelDisposeResponses with "3" and records "3" in lastOperation, so
            // the following showDisposeDis only reloads.
            case "2":
                ((RepairDisposePresenter) presenter).cancelDisposeResponses(recordId, "3");

                lastOperation = "3";
                break;
            // Key "5" acts only while the order has no star service time. It records "5" and opens
            // StarActivity for this order; the return comes under REQUEST_CODE_STAR and reloads.
            case "5":
                if (TextUtils.isEmpty(disposeModel.getStarTimeService())) {
                    lastOperation = "5";
                    Intent starIntent = new Intent(this, StarActivity.class);
                    starIntent.putExtra("id", recordId);
                    startActivityForResult(starIntent, REQUEST_CODE_STAR);
                }

                break;
            // Key "3" opens RepairDisposeExtraActivity. Any return under REQUEST_CODE_EXTRA
            // reloads the detail and sets the repair refresh flag in SessionHelper.
            case "3":
                Intent extraIntent = new Intent(this, RepairDisposeExtraActivity.class);
                extraIntent.putExtra("id", recordId);
                startActivityForResult(extraIntent, REQUEST_CODE_EXTRA);
                break;
            case "100":
                // Key "100" toggles the category bottom sheet in the same way as a category tap.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case "101":
                // Keys "101" and "103" both open RepairPlanActivity under REQUEST_CODE_STAR, so
                // both reload on return. "103" also adds type "edit".
                Intent intent4 = new Intent();
                intent4.setClass(this, RepairPlanActivity.class);
                intent4.putExtra("id", recordId);
                startActivityForResult(intent4, REQUEST_CODE_STAR);
                break;
            case "102":
                //查看方案
                showPlanDialog(disposeModel.getRepairPlan().getContentX(), disposeModel.getRepairPlan().getMoneyX(), DateUtils.formatDate(disposeModel.getRepairPlan().getStartTimeX()), DateUtils.formatDate(disposeModel.getRepairPlan().getEndTimeX()));
                break;
            case "103":
                //修改
                Intent intent3 = new Intent();
                intent3.setClass(this, RepairPlanActivity.class);
                intent3.putExtra("id", recordId);
                intent3.putExtra("type", "edit");
                startActivityForResult(intent3, REQUEST_CODE_STAR);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads whatever the resultCode is, so even a cancelled child screen triggers a new
        // detail request. Both branches also mark the repair list for refresh in SessionHelper.
        if (requestCode == REQUEST_CODE_STAR) {
            loadData();
            SessionHelper.getInstance().setIsRepairTwoRefresh(true);
        } else if (requestCode == REQUEST_CODE_EXTRA) {
            loadData();
            SessionHelper.getInstance().setIsRepairTwoRefresh(true);
        } else if (requestCode == REQUEST_CODE_STAR) {
            loadData();
        }
    }

    @Override
    public void showDisposeImages(ImagesBean bean) {

    }

    @Override
    public void showDisposeTypes(List<TypeBean> beans) {
        // The adapter list is replaced rather than appended to, so repeated loadData calls do not
        // duplicate categories in the sheet.
        typeList = beans;
        typeAdapter.clearTypes();
        typeAdapter.addTypes(beans);
        typeAdapter.notifyDataSetChanged();
    }


    @Override
    public void showDisposeResponse(ResponeBean bean) {

    }

    @Override
    public void showDisposeCancel(ResponeBean bean) {
        showResult(true, "分类设置成功");
        loadData();
        // Besides reloading, it hands result code 2310 to whoever started this screen.
        setResult(2310);
    }

    @Override
    public void showDisposeStar(StarModleBean bean) {

    }

    @Override
    public void showRepairDispose(RepairDisposeModelBean bean) {
        // Only for status "3" or "4" can a non-empty isAssists from the server overwrite the local
        // assist flag. Other statuses leave it unchanged.
        switch (bean.getStatus()) {
            case "1":
                break;
            case "2":
                break;
            case "3":
            case "4":
                if (!TextUtils.isEmpty(bean.getIsAssists())) {
                    isAssist = bean.getIsAssists();
                }
                if (isAssist.equals("2")) {
                    String  assistsContent = bean.getAssistsContent();
                    if (!TextUtils.isEmpty(assistsContent)) {
                    }
                }
                break;
            case "5":
                break;
            case "6":

                break;
            default:

        }

        if (!TextUtils.isEmpty(type)) {
            if (type.equals(TYPE_HISTORY)) {
            }
        }


        if (!TextUtils.isEmpty(type)) {
            if (type.equals(TYPE_UNCLOSED)) {
            }
        }
        // disposeModel is updated before the pager and the recall request run, so actions taken
        // after this see the new detail.
        disposeModel = bean;

        pagerAdapter.showDispose(bean);
        loadRecallList();
    }

    @Override
    public void showDisposeRecalls(List<RepairRecallBean> recallBeans) {
        pagerAdapter.showRecalls(recallBeans);
    }

    @Override
    public void showDisposeDis(RepairDisposeDisModelBean bean) {
        // With lastOperation "3" it only reloads. With "5" it also sets RESULT_DISPOSED and
        // finishes the screen 2000 ms later. Any other value does nothing.
        if ("3".equals(lastOperation)) {
            loadData();
        } else if ("5".equals(lastOperation)) {
            setResult(RESULT_DISPOSED);
            loadData();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000);
        }
    }

    @Override
    public void showDisposeSchedule(RepairDisposeScheduleModelBean bean) {
        loadData();
    }

    @Override
    public void showDisposeHelp(RepairDisposeHelpModelBean bean) {
        // A help response resets the assist flag to "1" before reloading; a detail with status "3"
        // or "4" can set it again.
        isAssist = "1";
        loadData();
    }

    @Override
    public void showRepairDisposeDetail(RepairDisposeModelBean bean) {

    }

    @Override
    public void showDisposeDisDetail(RepairDisposeDisModelBean bean) {

    }

    @Override
    public void showDisposeScheduleDetail(RepairDisposeScheduleModelBean bean) {

    }

    @Override
    public void showDisposeResponseDetail(ResponeBean bean) {

    }

    @Override
    public void showDisposeStarDetail(StarModleBean bean) {

    }

    @Override
    public void showDisposeHelpDetail(RepairDisposeHelpModelBean bean) {

    }

    @Override
    public void showDisposeDelete(ResponeBean bean) {
        loadRecallList();
    }

    private void resetState() {

    }

    /**
     * Formats a millisecond value as minutes and seconds in the default time zone; with a
     * whole-hour zone offset, 65000 gives "01:05".
     */
    private String formatTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        return sdf.format(time);
    }

    /**
     * Opens a new transaction and queues the removal of any existing SingleEditDialog in it. The
     * transaction is left in fragmentTransaction, so this must run right before the dialog is
     * shown with it.
     */
    public void removeEditDialog() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag("SingleEditDialog");
        if (fragmentByTag != null) {
            fragmentTransaction.remove(fragmentByTag);
        }
    }

    /**
     * Passes the same transaction to show, so removing the old dialog and adding the new one
     * happen together under tag "SingleEditDialog"; userData comes back as the request in
     * onSingleEditConfirm.
     */
    public void showEditDialog(String title, int userData) {
        removeEditDialog();
        SingleEditDialog dialog = SingleEditDialog.newInstance(title, userData);
        dialog.show(fragmentTransaction, "SingleEditDialog");
    }


    @Override
    public void onSingleEditConfirm(int request, String result) {
        // REQUEST_CODE_EDIT passes the text to deleteDisposeResponses. REQUEST_CODE_VISIT completes
        // the order by disposeModel's id and needs the detail loaded.
        switch (request) {
            case REQUEST_CODE_EDIT:
                ((RepairDisposePresenter) presenter).deleteDisposeResponses(recordId, result);
                break;
            case REQUEST_CODE_VISIT:
                if (disposeModel != null) {
                    ((RepairDisposePresenter) presenter).finishDispose(disposeModel.getId(), result);
                }
                break;
        }
    }

    public void removeStarDialog() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag("StarDialog");
        if (fragmentByTag != null) {
            fragmentTransaction.remove(fragmentByTag);
        }
    }

    /**
     * Same remove-then-show pattern as showEditDialog, keyed by tag "StarDialog".
     */
    public void showStarDialog(int level) {
        removeStarDialog();
        StarDialog dialog = StarDialog.newInstance(level);
        dialog.show(fragmentTransaction, "StarDialog");
    }

    /**
     * Sends cancelDisposeResponses with "5", then sends the star count as text, the comment and
     * "apply_repair_service" to queryDisposeShow. lastOperation is not changed here.
     */
    @Override
    public void onStarConfirmed(int request, String result, int star) {
        ((RepairDisposePresenter) presenter).cancelDisposeResponses(recordId, "5");
        ((RepairDisposePresenter) presenter).queryDisposeShow(recordId, String.valueOf(star), result, "apply_repair_service");
    }


    //方案弹框
    public void removePlanDialog() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag("plandialog");
        if (fragmentByTag != null) {
            fragmentTransaction.remove(fragmentByTag);
        }
    }

    /**
     * Same remove-then-show pattern, keyed by tag "plandialog"; the dialog gets the plan's
     * content, money and both formatted times.
     */
    public void showPlanDialog(String content, String money, String startTime, String endTime) {
        removePlanDialog();
        PlanDialog dialog = PlanDialog.newInstance(content, money, startTime, endTime);
        dialog.show(fragmentTransaction, "plandialog");
    }

}
