/*
 * Shows one repair order of the user and lets them act on it through RepairMinePresenter.
 * initLayout() reads the order id from the intent, loadData() asks the presenter for the detail,
 * and showRepairMine() fills the views and decides which blocks appear. Approve, refuse and save
 * send the user's choice back through the presenter. When showRepairAudit() or showRepairStar() is
 * called, the screen sets RESULT_OK and loads the order again, so its new state replaces the old
 * one.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairMineContract;
import app.rmap.com.wgwork.mvp.model.bean.RepairAuditModleBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairMineModelBean;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;
import app.rmap.com.wgwork.mvp.presenter.RepairMinePresenter;
import app.rmap.com.wgwork.widget.OkToolBar;

/**
 * One of the user's own repair orders, given by the "id" extra. The user approves or refuses a
 * repair plan that waits for them (isHavePlan "1"), and rates the repair once it is done
 * (status "5"); a rated order (status "6") shows its rating.
 */
public class RepairMineActivity extends BaseActivity implements View.OnClickListener, RepairMineContract.View2 {
    public static final String TAG = "RepairMineActivity";
    /**
     * Key of the string extra that carries the repair order id; RepairMineListActivity fills it
     * when it opens this screen.
     */
    public static final String EXTRA_ID = "id";

    OkToolBar mToolbar;
    TextView mOrder;
    TextView mStatus;
    TextView mTime;
    TextView mAddress;
    TextView mContent;
    LinearLayout mLlPlan;
    TextView mPlanContent;
    TextView mPlanMoney;
    LinearLayout mLlStar;
    RatingBar mStar;
    EditText mStarContent;
    TextView mSave;

    /**
     * Order id read from the intent. It is null when the extra is missing, and loadData() then
     * sends no request.
     */
    String repairId;

    /**
     * The casts to RepairMinePresenter in loadData() and onClick() rely on this method returning
     * that class.
     */
    @Override
    public BasePresenter createPresenter() {
        return new RepairMinePresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_repairmine);
        // Without the extra nothing is loaded.
        repairId = getIntent().getStringExtra(EXTRA_ID);
    }

    @Override
    public void initView() {
        // These lookups need the content view that initLayout() set. An id missing from
        // activity_repairmine gives null, which fails only at first use.
        mToolbar = (OkToolBar) findViewById(R.id.toolbar);
        mOrder = (TextView) findViewById(R.id.m_order);
        mStatus = (TextView) findViewById(R.id.m_status);
        mTime = (TextView) findViewById(R.id.m_time);
        mAddress = (TextView) findViewById(R.id.m_address);
        mContent = (TextView) findViewById(R.id.m_content);
        mLlPlan = (LinearLayout) findViewById(R.id.m_ll_plan);
        mPlanContent = (TextView) findViewById(R.id.m_plan_content);
        mPlanMoney = (TextView) findViewById(R.id.m_plan_money);
        mLlStar = (LinearLayout) findViewById(R.id.m_ll_star);
        mStar = (RatingBar) findViewById(R.id.ratingBar);
        mStarContent = (EditText) findViewById(R.id.m_star_content);
        mSave = (TextView) findViewById(R.id.m_save);
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initListener() {
        // Uses the action bar that initData() installed from mToolbar, so this has to run after
        // initData().
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.repair_detail));
        findViewById(R.id.m_plan_yes).setOnClickListener(this);
        findViewById(R.id.m_plan_no).setOnClickListener(this);
        mSave.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        // Without an id no detail request is made, and the views keep their layout defaults.
        if (repairId != null) {
            ((RepairMinePresenter) presenter).loadRepairMineDetail(repairId);
        }
    }

    @Override
    public void onClick(View v) {
        // The toolbar's left click comes through the same listener, so finish() runs only for the
        // left container's id.
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            // The plan decision is sent as the audit status: "2" approves, "3" refuses.
            case R.id.m_plan_yes:
                ((RepairMinePresenter) presenter).updateRepairMine(repairId, "2");
                break;
            case R.id.m_plan_no:
                ((RepairMinePresenter) presenter).updateRepairMine(repairId, "3");
                break;
            case R.id.m_save:
                // The rating is cut to a whole number, so 3.5 stars is sent as "3". Below 1,
                // meaning no star was chosen, nothing is sent and showResult gets a prompt
                // instead.
                int star = (int) mStar.getRating();
                if (star < 1) {
                    showResult(true, "请选择评分");
                } else {
                    ((RepairMinePresenter) presenter).queryRepairMine(repairId, String.valueOf(star),
                            mStarContent.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void showRepairMine(RepairMineModelBean bean) {
        // The order number is prefixed with the order_number string and one space, e.g. the label,
        // a space, then the number.
        mOrder.setText(String.format("%s %s", getString(R.string.order_number), bean.getOrderNumber()));
        mTime.setText(bean.getRecordDate());
        mAddress.setText(getString(R.string.pjm_repair_address2) + bean.getHouse_address());
        mContent.setText(bean.getContent());
        showStatus(bean);

        // The plan block shows only for isHavePlan "1". Any other value, null included, hides it.
        if ("1".equals(bean.getIsHavePlan())) {
            mLlPlan.setVisibility(View.VISIBLE);
            mPlanContent.setText(bean.getPlanContent());
            mPlanMoney.setText(String.format("费用：%s", bean.getPlanMoney()));
        } else {
            mLlPlan.setVisibility(View.GONE);
        }

        // Status "5" opens the rating form unless the order is closed (isClose "2"). A finished
        // but closed order therefore hides the block, and its status label reads closed.
        if ("5".equals(bean.getStatus()) && !"2".equals(bean.getIsClose())) {
            mLlStar.setVisibility(View.VISIBLE);
        } else if ("6".equals(bean.getStatus())) {
            // Already rated: the rating is shown and can no longer be changed.
            mLlStar.setVisibility(View.VISIBLE);
            mSave.setVisibility(View.GONE);
            mStar.setIsIndicator(true);
            mStarContent.setEnabled(false);
            mStarContent.setText(bean.getStarContent());
            // A null or empty starNumber leaves the bar at its current rating. Otherwise the text
            // is parsed as a float, so "4" shows four stars.
            if (!TextUtils.isEmpty(bean.getStarNumber())) {
                mStar.setRating(Float.parseFloat(bean.getStarNumber()));
            }
        } else {
            mLlStar.setVisibility(View.GONE);
        }
    }

    /**
     * Same labels as the list rows: a closed order (isClose "2") shows as closed whatever its
     * status.
     */
    private void showStatus(RepairMineModelBean bean) {
        int text;
        int color;
        int background;
        // Closing wins over status: isClose "2" with status "4" still shows the closed label. Any
        // status other than "1" to "5" falls to the default case, which shows the already-rated
        // label.
        String status = "2".equals(bean.getIsClose()) ? "close" : String.valueOf(bean.getStatus());
        switch (status) {
            case "close":
                text = R.string.status_close;
                color = R.color.status_close_t;
                background = R.drawable.roundrect_rect_status_close;
                break;
            case "1":
                text = R.string.status_apply;
                color = R.color.status_1;
                background = R.drawable.status_1;
                break;
            case "2":
                text = R.string.status_underway;
                color = R.color.status_234;
                background = R.drawable.status_2;
                break;
            case "3":
                text = R.string.status_visit;
                color = R.color.status_234;
                background = R.drawable.status_3;
                break;
            case "4":
                text = R.string.begin_work;
                color = R.color.status_234;
                background = R.drawable.status_4;
                break;
            case "5":
                text = R.string.please_star;
                color = R.color.status_5;
                background = R.drawable.status_5;
                break;
            default:
                text = R.string.already_star;
                color = R.color.status_6;
                background = R.drawable.status_6;
                break;
        }
        // Text, text colour and background all come from the case chosen above, so the three
        // always match.
        mStatus.setText(getString(text));
        mStatus.setTextColor(ContextCompat.getColor(this, color));
        mStatus.setBackgroundResource(background);
    }

    /**
     * The plan decision was stored: the order is loaded again and the list reloads on return.
     */
    @Override
    public void showRepairAudit(RepairAuditModleBean bean) {
        setResult(RESULT_OK);
        loadData();
    }

    @Override
    public void showRepairStar(StarModleBean bean) {
        // The rating was stored. The reload then goes through showRepairMine(), which decides from
        // the returned status whether the rating is shown read-only, and RESULT_OK makes the list
        // reload on return.
        setResult(RESULT_OK);
        loadData();
    }

    /**
     * These three contract callbacks are left empty, so a call to any of them changes nothing on
     * screen.
     */
    @Override
    public void showRepairMineDetail(RepairMineModelBean bean) {
    }

    @Override
    public void showRepairAuditDetail(RepairAuditModleBean bean) {
    }

    @Override
    public void showRepairStarDetail(StarModleBean bean) {
    }
}
