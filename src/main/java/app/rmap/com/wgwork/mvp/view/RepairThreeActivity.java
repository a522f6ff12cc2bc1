/*
 * Shows one repair order's details and lets staff act on it: dispatch it to workers, pick a
 * category, close it or record a follow-up visit. Intent extras give the order id and a screen
 * type that hides some toolbar actions. loadData fires the presenter requests, and the presenter's
 * view callbacks fill the embedded RepairDisposeInfoFragment and restyle the buttons. Clicks open
 * dialogs or the worker-list and image screens, whose confirm callbacks or returns send updates
 * back through the presenter. disposeModel, set by showDisposal, feeds most actions, and
 * dialogTransaction is shared by the remove-then-show dialog helpers.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.BottomSheetAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairDisposeContract2;
import app.rmap.com.wgwork.mvp.presenter.RepairServerThreePresenter;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmenVieModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerThreeClerkModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerThreeFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.TypeBean;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.widget.BottomTabBar;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.RadioDialogFragment;
import app.rmap.com.wgwork.widget.SingleEditDialog;
import app.rmap.com.wgwork.widget.StarDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class RepairThreeActivity extends BaseActivity implements View.OnClickListener
        , RepairDisposeContract2.RepairDisposeView
        , BottomTabBar.Listener
        , RadioDialogFragment.RadioDialogListener
        , SingleEditDialog.Callback2
        , StarDialog.Callback2
{

    public static final String TAG = "RepairThreeActivity";
    /**
     * Request code for every screen this activity starts; onActivityResult treats any return under
     * it as a signal to finish this screen.
     */
    private static final int REQUEST_CODE = 10;

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_yes)
    TextView mYes;
    @BindView(R.id.m_category)
    TextView mCategory;
    @BindView(R.id.m_close)
    TextView mClose;
    @BindView(R.id.m_survey)
    TextView mSurvey;
    @BindView(R.id.bottom_sheet)
    LinearLayout llBottomSheet;

    @BindView(R.id.m_list_title)
    TextView mListTitle;
    @BindView(R.id.m_list_body)
    RecyclerView mListBody;
    @BindView(R.id.m_kefu_button_parent)
    LinearLayout mKefuButtonParent;
    @BindView(R.id.m_wx_button)
    TextView mWxButton;


    LinearLayoutManager layoutManager;
    BottomSheetAdapter adapter;
    /**
     * Holds the list last passed to showClerks; assignClerk confirms the order only when it has
     * exactly one entry.
     */
    List<RepairServerThreeClerkModelBean> clerks;

    /**
     * Read from the intent in initLayout; loadData sends nothing while it is null.
     */
    String repairId;
    String assFlag;
    String type;
    /**
     * Created fresh by each remove helper and then handed to DialogFragment.show, which adds the
     * new dialog and commits, so removing the old dialog and adding the new one land in one
     * commit.
     */
    FragmentTransaction dialogTransaction;

    private FragmentManager fragmentManager;
    private FragmentTransaction containerTransaction;
    /**
     * Added once in initView; showDisposal and showRecalls pass their data into it.
     */
    private RepairDisposeInfoFragment disposeInfoFragment;

    int pageIndex = 0;
    boolean refreshing = false;

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_IS_ASS = "isAss";
    public static final int REQUEST_CODE_WORKER = 10;
    public static final int REQUEST_CODE_EXTRA = 11;

    public static final int RESULT_REFRESH = 100;
    public static final int RESULT_ASS = 101;
    public static final int RESULT_DISPOSE = 102;

    public static final String EXTRA_TYPE = "type";
    public static final String TYPE_DISPOSE = "dispose";
    public static final String TYPE_HISTORY = "history";
    public static final String TYPE_KEFU = "kefu";
    public static final String TYPE_GRAB = "grab";

    public static final String TYPE_ASS = "ass";

    /**
     * Toggled between expanded and collapsed by the category button, by onCategoryClick and by a
     * click on a category item.
     */
    BottomSheetBehavior bottomSheetBehavior;

    @Override
    public BasePresenter createPresenter() {
        return newRepairPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_repairthree);
        ButterKnife.bind(this);
        // All three extras are plain strings; only type gets a default.
        repairId = getIntent().getStringExtra(EXTRA_ID);
        assFlag = getIntent().getStringExtra(EXTRA_IS_ASS);
        type = getIntent().getStringExtra(EXTRA_TYPE);
        // A missing or empty type extra falls back to TYPE_DISPOSE. Because of this, type is never
        // null afterwards, and the unguarded type.equals in initListener depends on that.
        if (TextUtils.isEmpty(type)) {
            type = TYPE_DISPOSE;
        }
    }

    @Override
    public void initView() {
        fragmentManager = getSupportFragmentManager();
        disposeInfoFragment = new RepairDisposeInfoFragment();
        // The detail fragment goes into main_container_content through one committed transaction,
        // separate from the dialog transactions.
        containerTransaction = fragmentManager.beginTransaction();
        containerTransaction.add(R.id.main_container_content, disposeInfoFragment);
        containerTransaction.commit();

        // BottomSheetBehavior.from throws unless llBottomSheet carries a bottom-sheet behavior
        // inside a CoordinatorLayout, so the layout must provide one.
        bottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet);
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);

        // The sheet's list starts empty and is filled only when showTypes delivers category types.
        mListTitle.setText(getString(R.string.repair_category_hint));
        layoutManager = new LinearLayoutManager(this);
        mListBody.setLayoutManager(layoutManager);
        adapter = new BottomSheetAdapter(this);
        mListBody.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // The right-hand toolbar click reaches onClick as header_layout_rightview_container and
        // opens the edit dialog with request code 10.
        mToolbar
                .applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.detail))
                .setRightClickListener(this);

        // The history, grab and kefu types blank the right text and make the toolbar unclickable;
        // only grab and kefu attach a listener to mWxButton, so with other types that button gets
        // none here.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals(TYPE_HISTORY)) {
                mToolbar.setRightText("");
                mToolbar.setClickable(false);
            }
        }
        if (!TextUtils.isEmpty(type)) {
            if (type.equals(TYPE_GRAB)) {
                mToolbar.setRightText("");
                mToolbar.setClickable(false);
                mWxButton.setOnClickListener(this);
            }
        }
        if (type.equals(TYPE_KEFU)) {
            mToolbar.setRightText("");
            mToolbar.setClickable(false);
            mWxButton.setOnClickListener(this);
        }
        // These four buttons get a listener for every type; what each does is decided in onClick.
        mYes.setOnClickListener(this);
        mClose.setOnClickListener(this);
        mSurvey.setOnClickListener(this);
        mCategory.setOnClickListener(this);


        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // The sheet is expanded while its list is in view, so picking an item normally
                // collapses it.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                // The picked type's primary key is sent as a string together with its classify and
                // the order id.
                TypeBean bean = (TypeBean) object;
                ((RepairServerThreePresenter) presenter).queryDisposalsByPeriod(repairId,
                        String.valueOf(bean.getPrimaryKey()), bean.getClassify());
            }
        });
    }

    /**
     * Null until showDisposal runs; the m_yes and m_wx_button clicks do nothing until then.
     */
    RepairDisposeModelBean disposeModel;

    /**
     * Every cast of presenter to RepairServerThreePresenter in this class relies on this returning
     * that type.
     */
    public RepairServerThreePresenter newRepairPresenter() {
        return new RepairServerThreePresenter();
    }

    @Override
    public void loadData() {
        // Sends four requests in this order each time; onActivityResult and showDeleted call it
        // again to refresh the screen.
        if (repairId != null) {
            ((RepairServerThreePresenter) presenter).loadDisposalById(repairId);
            ((RepairServerThreePresenter) presenter).updateDisposal
                    (SessionHelper.getInstance().getProjectId(), "4");
            ((RepairServerThreePresenter) presenter).queryDisposals(repairId, "1");
            ((RepairServerThreePresenter) presenter).cancelDisposal();
        }
    }

    @Override
    public void onClick(View v) {
        // Every click goes through ClickUtils.isValidClick first. A click it refuses is dropped
        // without any feedback.
        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.m_wx_button:
                    // Before the order is loaded there is no id to pass, so the click is dropped.
                    if (disposeModel == null) break;
                    Intent iWX = new Intent();
                    iWX.setClass(this, WorkerListNewRepairActivity.class);
                    iWX.putExtra("id", disposeModel.getId());
                    // The same extras (type "three", dep "1") are sent by each m_yes branch below.
                    iWX.putExtra("type", "three");
                    iWX.putExtra("dep", "1");
                    startActivityForResult(iWX, REQUEST_CODE);
                    break;
                case R.id.m_yes:
                    if (disposeModel == null) break;
                    Intent i = null;
                    ArrayList<String> title = new ArrayList<String>();
                    ArrayList<String> list = new ArrayList<String>();
                    // Handle types "2", "3" and "4" all open the worker list with identical
                    // extras; any other handle type makes the click do nothing.
                    if (disposeModel.getHandleType().equals("3")) {
                        i = new Intent();
                        i.setClass(this, WorkerListNewRepairActivity.class);
                        i.putExtra("id", disposeModel.getId());
                        i.putExtra("type", "three");
                        i.putExtra("dep", "1");
                        startActivityForResult(i, REQUEST_CODE);
                    }
                    else if (disposeModel.getHandleType().equals("2")) {
                        i = new Intent();
                        i.setClass(this, WorkerListNewRepairActivity.class);
                        i.putExtra("id", disposeModel.getId());
                        i.putExtra("type", "three");
                        i.putExtra("dep", "1");
                        startActivityForResult(i, REQUEST_CODE);
                    } else if (disposeModel.getHandleType().equals("4")) {
                        i = new Intent();
                        i.setClass(this, WorkerListNewRepairActivity.class);
                        i.putExtra("id", disposeModel.getId());
                        i.putExtra("type", "three");
                        i.putExtra("dep", "1");
                        startActivityForResult(i, REQUEST_CODE);
                    }
                    break;
                case R.id.m_category:
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                    break;
                case R.id.m_close:
                    // Request codes 1 and 2 come back through onSingleEditConfirm: 1 sends
                    // deleteDisposal, 2 sends recallDisposal, each with the typed text.
                    showSingleEdit("关闭理由", 1);
                    break;
                case R.id.m_survey:
                    showSingleEdit("回访", 2);
                    break;
                case R.id.header_layout_rightview_container:
                    // Request code 10 has no case in onSingleEditConfirm, so confirming this
                    // dialog sends nothing.
                    showSingleEdit(getString(R.string.dialog_single_edit_title), 10);
                    break;
            }
        }
    }

    /**
     * An order with no classify toggles the category sheet; once it has one, the click tries to
     * assign a clerk instead.
     */
    void onCategoryClick(RepairDisposeModelBean disposeModel) {
        if (TextUtils.isEmpty(disposeModel.getClassify())) {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } else {
            assignClerk();
        }
    }

    /**
     * With exactly one clerk, the order id and that clerk's id go to confirmDisposal; with none or
     * several, only a Snackbar is shown.
     */
    private void assignClerk() {
        if (clerks.size() == 1) {
            ((RepairServerThreePresenter) presenter).confirmDisposal(disposeModel.getId(), clerks.get(0).getId());
        } else {
            Snackbar.make(mToolbar,"多个文员",Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showRadioDialog(ArrayList titles, int checkedIndex, ArrayList buttons, String subtitle, boolean exitable, String neutral, String negative) {

        // hideRadioDialog must run first because it creates the dialogTransaction that show
        // consumes; a transaction that has already been committed cannot be committed again.
        hideRadioDialog();
        RadioDialogFragment.newInstance(titles, checkedIndex, buttons, subtitle, exitable, neutral, negative)
                .show(dialogTransaction, "radiodialog");
    }


    @Override
    public void hideRadioDialog() {
        // The removal is only queued here; it takes effect when showRadioDialog passes this
        // transaction to show.
        dialogTransaction = getSupportFragmentManager().beginTransaction();
        Fragment f = getSupportFragmentManager().findFragmentByTag("radiodialog");
        if (f != null) dialogTransaction.remove(f);
    }

    /**
     * 接收两个Activity 的 返回界面消息
     *
     * @param requestCode 请求码
     * @param resultCode  返回消息的码
     * @param data        返回数据的Intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns for 101 or 102 reload the order and set the session's repair-two refresh flag.
        if (requestCode == RESULT_ASS) {
            loadData();
            SessionHelper.getInstance().setIsRepairTwoRefresh(true);
        } else if (requestCode == RESULT_DISPOSE) {
            loadData();
            SessionHelper.getInstance().setIsRepairTwoRefresh(true);
        } else if (requestCode == REQUEST_CODE) {
            // Any return from a screen started here ends this screen with result 20012, whatever
            // resultCode and data hold.
            setResult(20012);
            finish();

        }
    }

    @Override
    public void showRecalls(List<RepairRecallBean> response) {
        disposeInfoFragment.showRecallList(response);
        // Any recall greys out the survey button and makes it unclickable; an empty list leaves
        // the button as it was, so it is never re-enabled here.
        if (response.size() > 0) {
            mSurvey.setClickable(false);
            mSurvey.setTextColor(ContextCompat.getColor(this, R.color.theme_background));
            mSurvey.setBackgroundResource(R.drawable.repair_unsurivey);
        }
    }

    @Override
    public void showDisposal(RepairDisposeModelBean disposeModel) {
        mToolbar.setMiddleText(getString(R.string.repair_detail));


        // Stored before the restyling so that later clicks and dialog callbacks act on this order.
        this.disposeModel = disposeModel;
        disposeInfoFragment.showRepairInfo(this.disposeModel);
        // A classified order gets a disabled category button; an unclassified one gets an enabled,
        // clickable one.
        if (!TextUtils.isEmpty(disposeModel.getClassify())) {
            mCategory.setText(getString(R.string.repair_category));
            mCategory.setClickable(false);
            mCategory.setBackgroundResource(R.drawable.repair_unsurivey);
            mCategory.setTextColor(ContextCompat.getColor(this, R.color.theme_background));
        } else {
            mCategory.setText(getString(R.string.repair_category));
            mCategory.setClickable(true);
            mCategory.setBackgroundResource(R.drawable.selector_repair_close);
            mCategory.setTextColor(ContextCompat.getColor(this, R.color.black));
        }
        // "2" and "3" each get their own style and label; "4" and any other value fall to the last
        // branch.
        if (disposeModel.getHandleType().equals("2")) {
            mYes.setBackgroundResource(R.drawable.selector_repair_dis_2);
            mYes.setTextColor(ContextCompat.getColor(this, R.color.white));
            mYes.setText(R.string.pjm_repair_ass_order);
        } else if (disposeModel.getHandleType().equals("3")) {
            mYes.setBackgroundResource(R.drawable.selector_repair_dis_3);
            mYes.setTextColor(ContextCompat.getColor(this, R.color.white));
            mYes.setText(R.string.pjm_repair_ass_order3);
        } else {
            mYes.setBackgroundResource(R.drawable.selector_repair_dis_4);
            mYes.setTextColor(ContextCompat.getColor(this, R.color.repair_manage_4_text));
            mYes.setText(R.string.pjm_repair_ass_order4);
        }
    }

    /**
     * 重新处理提交网络消息后的结果
     *
     * @param response 网络返回的Bean
     */
    @Override
    public void showResponse(ResponeBean response) {
        // Each response runs assignClerk again with the stored clerks.
        assignClerk();
    }

    /**
     * 类别列表
     */
    List<TypeBean> categoryTypes;

    @Override
    public void showTypes(List<TypeBean> response) {
        // The adapter's list is cleared and refilled, so it always holds only the latest response.
        categoryTypes = response;
        adapter.clearTypes();
        adapter.addTypes(response);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRepairView(RepairServerOneFragmenVieModelBean createRepairOneFragmenViewModel) {
        // The result is set at once, and finish runs 2000 ms later on the looper of the thread
        // that created the Handler.
        setResult(2233);
        final Handler handler = new Handler();
        //2秒钟后关闭界面
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void showDeleted(ResponeBean createRepairOneFragmenViewModel) {

        // After a deletion the whole order is reloaded through the same four requests.
        loadData();
    }

    @Override
    public void showClerks(List<RepairServerThreeClerkModelBean> response) {
        clerks = response;
    }

    @Override
    public void showRecalled(ResponeBean createRepairOneFragmenViewModel) {
        // Same pattern as showRepairView, with result 2310.
        setResult(2310);
        final Handler handler = new Handler();
        //2秒钟后关闭界面
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    /**
     * 获取跟进到界面
     *
     * @return 当前跟进到的页面
     */
    @Override
    public int getPageIndex() {
        // Always 0; the pageIndex field is not consulted.
        return 0;
    }


    private String formatDuration(long duration) {
        // The long is read as milliseconds since the epoch in the default time zone, so 65000
        // gives "01:05" in a zone whose offset is whole hours; spans of an hour or more wrap
        // because only minutes and seconds are printed.
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        return sdf.format(duration);
    }


    public void removeSingleEditDialog() {
        // Same remove-then-show pattern as hideRadioDialog, keyed by the tag SingleEditDialog.
        dialogTransaction = getSupportFragmentManager().beginTransaction();
        Fragment f = getSupportFragmentManager().findFragmentByTag("SingleEditDialog");
        if (f != null) dialogTransaction.remove(f);
    }

    /**
     * 显示单一的底部弹出编辑框
     */
    public void showSingleEdit(String title, int requestType) {
        removeSingleEditDialog();
        SingleEditDialog.newInstance(title, requestType).show(dialogTransaction, "SingleEditDialog");
    }


    @Override
    public void onSingleEditConfirm(int requestCode, String value) {
        // Codes other than 1 and 2, such as the toolbar's 10, do nothing.
        switch (requestCode) {
            case 1:
                ((RepairServerThreePresenter) presenter).deleteDisposal(disposeModel.getId(), value);
                break;
            case 2:
                ((RepairServerThreePresenter) presenter).recallDisposal(disposeModel.getId(), value);
                break;
        }
    }


    public void removeStarDialog() {
        // Same pattern again for the tag StarDialog, used by showStarDialog.
        dialogTransaction = getSupportFragmentManager().beginTransaction();
        Fragment f = getSupportFragmentManager().findFragmentByTag("StarDialog");
        if (f != null) dialogTransaction.remove(f);
    }


    /**
     * 显示星级对话框
     */
    public void showStarDialog(int position) {
        removeStarDialog();
        StarDialog.newInstance(position).show(dialogTransaction, "StarDialog");
    }


    @Override
    public void onRadioSelected(int requestCode, String value) {
        Intent i;
        // Example: requestCode 1, handle type "2", value "5" opens the worker list with dep "5",
        // then continues into case 3, where the check for "4" fails, so nothing more happens.
        switch (requestCode) {
            case 1:
                if (disposeModel.getHandleType().equals("3")) {
                    // For type 3, value "1" asks to confirm the grab, which onAction sends, and starts no screen.
                    // Any other value is passed as dep to the image screen.
                    if (value.equals("1")) {
                        showConfirmDialog(false, getString(R.string.pjm_repair_grab), 0);
                    } else {
                        i = new Intent();
                        i.setClass(this, ThreeImageActivity.class);
                        i.putExtra("id", disposeModel.getId());
                        i.putExtra("type", "three");
                        i.putExtra("dep", value);
                        startActivityForResult(i, REQUEST_CODE);
                    }
                } else if (disposeModel.getHandleType().equals("2")) {
                    i = new Intent();
                    i.setClass(this, WorkerListNewRepairActivity.class);
                    i.putExtra("id", disposeModel.getId());
                    i.putExtra("type", "three");
                    i.putExtra("dep", value);
                    startActivityForResult(i, REQUEST_CODE);
                }
                // 请求1继续执行下面类型4的处理
            case 3:
                // For handle type "4", value "1" opens the worker list with type "survey"; any
                // other value opens the image screen with type "three".
                if (disposeModel.getHandleType().equals("4")) {
                    if (value.equals("1")) {
                        i = new Intent();
                        i.setClass(this, WorkerListNewRepairActivity.class);
                        i.putExtra("id", disposeModel.getId());
                        i.putExtra("type", "survey");
                        i.putExtra("dep", value);
                        startActivityForResult(i, REQUEST_CODE);
                    } else {
                        i = new Intent();
                        i.setClass(this, ThreeImageActivity.class);
                        i.putExtra("id", disposeModel.getId());
                        i.putExtra("type", "three");
                        i.putExtra("dep", value);
                        startActivityForResult(i, REQUEST_CODE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAction(int pageIndex) {
        ((RepairServerThreePresenter) presenter).updateDisposalStatus(repairId, "3",
                SessionHelper.getInstance().getUserId());
    }


    public void resetState() {
    }

    /**
     * These contract callbacks have empty bodies, so the data they carry is not used on this
     * screen.
     */
    @Override
    public void showThreeRepairs(List<RepairServerThreeFragmentModelBean> data) {

    }

    @Override
    public void showRepairDetail(RepairServerOneFragmenVieModelBean data) {

    }

    @Override
    public void showCancelled(ResponeBean bean) {

    }

    @Override
    public void appendThreeRepairs(List<RepairServerThreeFragmentModelBean> data) {

    }

    @Override
    public void showConfirmed(List<RepairServerThreeFragmentModelBean> data) {

    }

    @Override
    public void onStarConfirmed(int message, String ass, int refreshLastRequestTag) {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideProgress() {

    }

}
