/*
 * Collects a repair plan (content text, a fee, and a start and end moment) and sends it through
 * RepairDisposePresenter, either as a new plan or as an edit of the record whose id arrives in the
 * intent. Each moment is picked in two steps: a DateDialog, whose listener then opens a
 * TimeDialog. The two time listeners keep the end later than the start and write the labels. The
 * send handler refuses to submit until both labels are filled. The presenter reports success back
 * through showDisposeResponse, which closes the screen.
 */
package app.rmap.com.wgwork.mvp.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairDisposeContract;
import app.rmap.com.wgwork.mvp.presenter.RepairDisposePresenter;
import app.rmap.com.wgwork.mvp.model.bean.ImagesBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeDisModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeHelpModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeScheduleModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;
import app.rmap.com.wgwork.mvp.model.bean.TypeBean;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.DateDialog;
import app.rmap.com.wgwork.widget.TimeDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * Of the View2 callbacks, only showDisposeResponse has a body; the others are empty because this
 * screen only waits for the send result.
 */
public class RepairPlanActivity extends BaseActivity implements View.OnClickListener, RepairDisposeContract.View2 {

    public static final String TAG = "RepairDisposeExtraActivity";
    public static final int REQUEST_CODE = 105;

    public static final String TYPE_CREATE = "create";
    public static final String TYPE_EDIT = "edit";

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TYPE = "type";

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;

    @BindView(R.id.m_parent)
    CoordinatorLayout mParent;

    @BindView(R.id.m_content)
    EditText mContent;

    @BindView(R.id.m_start_time)
    TextView mStartTime;

    @BindView(R.id.m_start_icon)
    ImageView mStartIcon;

    @BindView(R.id.m_start_parent)
    LinearLayout mStartParent;

    @BindView(R.id.m_end_time)
    TextView mEndTime;

    @BindView(R.id.m_end_icon)
    ImageView mEndIcon;

    @BindView(R.id.m_end_parent)
    LinearLayout mEndParent;

    @BindView(R.id.m_rent_edit)
    EditText mRentEdit;

    @BindView(R.id.m_rent_extra)
    TextView mRentExtra;

    /**
     * Picker state for both moments. Months are zero-based, as DatePicker reports them, so each
     * formatter adds 1; hours use the 24-hour clock that both TimeDialogs request.
     */
    int startYear;
    int endYear;
    int startMonth;
    int endMonth;
    int startDay;
    int endDay;
    int startHour;
    int startMinute;
    int endHour;
    int endMinute;

    /**
     * Pre-formatted date ("yyyy-MM-dd") and time ("HH:mm") pieces. They are joined for the labels,
     * for the isBefore checks, and for the payload sent to the presenter.
     */
    String startDateText;
    String endDateText;
    String startTimeText;
    String endTimeText;

    /**
     * Either TYPE_CREATE or TYPE_EDIT. It selects the toolbar title and which presenter call the
     * send button makes.
     */
    String actionType;

    /**
     * Comes from the EXTRA_ID intent extra and is passed to both presenter calls. It is null when
     * the extra is absent.
     */
    private String recordId;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Returns the concrete type. onClick casts the inherited presenter to RepairDisposePresenter,
     * so createPresenter must keep delegating here.
     */
    public RepairDisposePresenter newPresenter() {
        return new RepairDisposePresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_repairplan);
        // The ButterKnife bind must run before anything reads the @BindView fields, including
        // setupUI on mParent just below.
        ButterKnife.bind(this);
        setupUI(mParent);
        recordId = getIntent().getStringExtra(EXTRA_ID);
        actionType = getIntent().getStringExtra(EXTRA_TYPE);
        // A missing or empty type extra is treated as a new plan, so actionType is never null when
        // initListener compares it.
        if (TextUtils.isEmpty(actionType)) {
            actionType = TYPE_CREATE;
        }
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);

        // Both moments start at the current date and time, so the first dialogs open on "now". The
        // labels stay empty here, so the user must still pick each moment before sending.
        startYear = DateUtils.getInstance().getYear();
        endYear = DateUtils.getInstance().getYear();
        startMonth = DateUtils.getInstance().getMonth();
        endMonth = DateUtils.getInstance().getMonth();
        startDay = DateUtils.getInstance().getDay();
        endDay = DateUtils.getInstance().getDay();
        startHour = DateUtils.getInstance().getHour();
        startMinute = DateUtils.getInstance().getMinute();
        endHour = DateUtils.getInstance().getHour();
        endMinute = DateUtils.getInstance().getMinute();

        // Zero-pads month and day to two digits, e.g. zero-based month 8 and day 5 become "09" and
        // "05".
        startDateText = String.format("%d-%s-%s",
                startYear,
                (startMonth + 1 < 10 ? "0" + (startMonth + 1) : String.valueOf(startMonth + 1)),
                (startDay < 10 ? "0" + startDay : String.valueOf(startDay)));

        endDateText = String.format("%d-%s-%s",
                endYear,
                (endMonth + 1 < 10 ? "0" + (endMonth + 1) : String.valueOf(endMonth + 1)),
                (endDay < 10 ? "0" + endDay : String.valueOf(endDay)));

        // The %s placeholder accepts both branches: a padded String such as "07" or an unpadded
        // int such as 14.
        startTimeText = String.format("%s:%s",
                (startHour < 10 ? "0" + startHour : startHour),
                (startMinute < 10 ? "0" + startMinute : startMinute));

        endTimeText = String.format("%s:%s",
                (endHour < 10 ? "0" + endHour : endHour),
                (endMinute < 10 ? "0" + endMinute : endMinute));

    }

    @Override
    public void initListener() {
        // The left and right toolbar clicks both come back to onClick, which tells them apart by
        // the header container ids.
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.repair_plan))
                .setRightClickListener(this)
                .setRightText(getString(R.string.repairdis_send));

        if (actionType.equals(TYPE_EDIT)) {
            mToolbar.setMiddleText(getString(R.string.repair_plan3));
        }

        mStartParent.setOnClickListener(this);
        mEndParent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The left header closes the screen, the two rows open date pickers seeded with the
        // current picks, and the right header validates and submits.
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.m_start_parent:
                DateDialog startDialog = new DateDialog(RepairPlanActivity.this, startDateListener, startYear, startMonth, startDay);
                startDialog.show();
                break;
            case R.id.m_end_parent:
                DateDialog endDialog = new DateDialog(RepairPlanActivity.this, endDateListener, endYear, endMonth, endDay);
                endDialog.show();
                break;
            case R.id.header_layout_rightview_container:
                // The checks run in order: content, then fee, then start label, then end label.
                // Only the first failure is shown, and nothing is sent.
                String content = mContent.getText().toString().trim();
                String rent = mRentEdit.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showResult(true, "内容不能为空");
                    return;
                }
                if (TextUtils.isEmpty(rent)) {
                    showResult(true, "费用不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mStartTime.getText().toString())) {
                    showResult(true, "请选择开始日期");
                    return;
                }
                if (TextUtils.isEmpty(mEndTime.getText().toString())) {
                    showResult(true, "请选择结束日期");
                    return;
                }

                // Both branches send the same fields. The seconds are fixed at ":00", giving
                // "yyyy-MM-dd HH:mm:00", e.g. time 09:05 becomes "09:05:00".
                if (actionType.equals(TYPE_EDIT)) {
                    ((RepairDisposePresenter) presenter).updateDisposeResponses(recordId, content, rent, startDateText + " " + startTimeText + ":00", endDateText + " " + endTimeText + ":00");
                } else {
                    ((RepairDisposePresenter) presenter).queryDisposeRange(recordId, content, rent, startDateText + " " + startTimeText + ":00", endDateText + " " + endTimeText + ":00");
                }

                break;
        }
    }

    /**
     * Stores the picked date and then opens the time picker at the previously chosen hour and
     * minute. mStartTime is only updated once a time is set.
     */
    private DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            startYear = year;
            startMonth = month;
            startDay = day;

            startDateText = String.format("%d-%s-%s",
                    startYear,
                    (startMonth + 1 < 10 ? "0" + (startMonth + 1) : String.valueOf(startMonth + 1)),
                    (startDay < 10 ? "0" + startDay : String.valueOf(startDay)));

            TimeDialog hourDialog = new TimeDialog(RepairPlanActivity.this, startTimeListener, startHour, startMinute, true);
            hourDialog.show();
        }
    };

    /**
     * Mirrors the start listener for the end moment; the end label changes only after
     * endTimeListener runs.
     */
    private DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            endYear = year;
            endMonth = month;
            endDay = day;

            endDateText = String.format("%d-%s-%s",
                    endYear,
                    (endMonth + 1 < 10 ? "0" + (endMonth + 1) : String.valueOf(endMonth + 1)),
                    (endDay < 10 ? "0" + endDay : String.valueOf(endDay)));

            TimeDialog hourDialog = new TimeDialog(RepairPlanActivity.this, endTimeListener, endHour, endMinute, true);
            hourDialog.show();
        }
    };

    /**
     * isBefore is a strict comparison, so an end equal to the new start is also moved. Every end
     * field is copied so the next end dialog opens at the start.
     */
    private TimePickerDialog.OnTimeSetListener startTimeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            startHour = hourOfDay;
            startMinute = minute;
            startTimeText = String.format("%s:%s",
                    (startHour < 10 ? "0" + startHour : startHour),
                    (startMinute < 10 ? "0" + startMinute : startMinute));

            // An already chosen end that is not after the new start is moved to the new start
            if (!TextUtils.isEmpty(mEndTime.getText().toString())
                    && !DateUtils.getInstance().isBefore(startDateText + " " + startTimeText, endDateText + " " + endTimeText)) {
                endDateText = startDateText;
                endYear = startYear;
                endMonth = startMonth;
                endDay = startDay;
                endTimeText = startTimeText;
                mEndTime.setText(endDateText + " " + endTimeText);
                endHour = startHour;
                endMinute = startMinute;
            }
            mStartTime.setText(startDateText + " " + startTimeText);

        }
    };

    /**
     * Unlike the start listener, this runs even when no start has been picked yet; the start then
     * still holds the value seeded in initData.
     */
    private TimePickerDialog.OnTimeSetListener endTimeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            endHour = hourOfDay;
            endMinute = minute;
            endTimeText = String.format("%s:%s",
                    (endHour < 10 ? "0" + endHour : endHour),
                    (endMinute < 10 ? "0" + endMinute : endMinute));

            // An end before the start falls back to the start
            if (!DateUtils.getInstance().isBefore(startDateText + " " + startTimeText, endDateText + " " + endTimeText)) {
                showResult(true, "开始时间大于结束时间");
                endDateText = startDateText;
                endYear = startYear;
                endMonth = startMonth;
                endDay = startDay;
                endTimeText = startTimeText;
                endHour = startHour;
                endMinute = startMinute;
            }

            // The label is always rewritten, showing either the picked end or the start it fell
            // back to.
            mEndTime.setText(endDateText + " " + endTimeText);
        }
    };

    @Override
    public void showDisposeResponse(ResponeBean bean) {
        // Sets result code 104. The screen then closes 2000 ms later on a Handler tied to the
        // calling thread's looper.
        setResult(104);

        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void showDisposeDis(RepairDisposeDisModelBean bean) {

    }

    @Override
    public void showDisposeHelp(RepairDisposeHelpModelBean bean) {

    }

    @Override
    public void showDisposeImages(ImagesBean bean) {

    }

    @Override
    public void showDisposeTypes(List<TypeBean> bean) {

    }

    @Override
    public void showRepairDispose(RepairDisposeModelBean bean) {

    }

    @Override
    public void showDisposeSchedule(RepairDisposeScheduleModelBean bean) {

    }

    @Override
    public void showDisposeStar(StarModleBean bean) {

    }

    @Override
    public void showDisposeDisDetail(RepairDisposeDisModelBean bean) {

    }

    @Override
    public void showDisposeHelpDetail(RepairDisposeHelpModelBean bean) {

    }

    @Override
    public void showRepairDisposeDetail(RepairDisposeModelBean bean) {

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
    public void loadData() {

    }

    @Override
    public void showDisposeRecalls(List<RepairRecallBean> bean) {

    }

    @Override
    public void showDisposeCancel(ResponeBean bean) {

    }

    @Override
    public void showDisposeDelete(ResponeBean bean) {

    }

    /**
     * Views are already bound by ButterKnife in initLayout, so no lookups are needed here.
     */
    @Override
    public void initView() {

    }

}
