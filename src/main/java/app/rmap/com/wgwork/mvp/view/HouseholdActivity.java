/*
 * Form for booking a housekeeping visit. initData fills the contact name and phone from the
 * session, the address from preferences, and the date and both times from the current clock.
 * Tapping the date or a time opens a picker whose listener updates both the int fields and the
 * formatted string that save sends. Save checks the contact, phone and content, disables itself
 * and calls the presenter's submitHousehold; showHousehold closes the screen two seconds later,
 * and showHouseholdError enables save again.
 */
package app.rmap.com.wgwork.mvp.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Handler;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HouseholdContract;
import app.rmap.com.wgwork.mvp.model.bean.HouseholdModelBean;
import app.rmap.com.wgwork.mvp.presenter.HouseholdPresenter;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.utils.PreferenceUtils;
import app.rmap.com.wgwork.widget.DateDialog;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.TimeDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

public class HouseholdActivity extends BaseActivity implements View.OnClickListener, HouseholdContract.View2 {

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_address)
    TextView mAddress;
    @BindView(R.id.m_contact_et)
    EditText mContactEt;
    @BindView(R.id.m_contact_phone_et)
    EditText mContactPhoneEt;
    @BindView(R.id.m_date)
    TextView mDate;
    @BindView(R.id.m_start_time)
    TextView mStartTime;
    @BindView(R.id.m_end_time)
    TextView mEndTime;
    @BindView(R.id.m_content)
    EditText mContent;
    @BindView(R.id.m_save)
    TextView mSave;

    /**
     * The code treats month as zero-based, as DatePicker does, and adds 1 only when formatting;
     * the three strings below always hold the text last shown in their views.
     */
    int year;
    int month;
    int day;
    int startHour;
    int startMinute;
    int endHour;
    int endMinute;
    String date;
    String startTime;
    String endTime;


    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_household);
        // Binds the annotated fields right after the content view is set, so they are filled
        // before initData uses them.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

        setSupportActionBar(mToolbar);

        // 联系人
        mContactEt.setText(SessionHelper.getInstance().getEmpName());
        // 电话
        mContactPhoneEt.setText(SessionHelper.getInstance().getEmpPhone());
        // 服务地址
        mAddress.setText(PreferenceUtils.getInstance().getPreferences().getString("8"));

        // 获取当前时间
        year = DateUtils.getInstance().getYear();
        // The end time starts equal to the start time, both set to the current hour and minute.
        month = DateUtils.getInstance().getMonth();
        day = DateUtils.getInstance().getDay();
        startHour = DateUtils.getInstance().getHour();
        startMinute = DateUtils.getInstance().getMinute();
        endHour = DateUtils.getInstance().getHour();
        endMinute = DateUtils.getInstance().getMinute();

        // Pads month and day to two digits: month 2 and day 5 give "<year>-03-05", and month 10
        // and day 21 give "<year>-11-21".
        date = String.format("%d-%s-%s", year, month + 1 < 10 ? "0" + (month + 1) : String.valueOf(month + 1), day < 10 ? "0" + day : String.valueOf(day));
        // Pads hour and minute to two digits: hour 9 and minute 5 give "09:05"; %s prints an
        // unpadded int as its plain number.
        startTime = String.format("%s:%s", startHour < 10 ? "0" + startHour : startHour, startMinute < 10 ? "0" + startMinute : startMinute);
        endTime = String.format("%s:%s", endHour < 10 ? "0" + endHour : endHour, endMinute < 10 ? "0" + endMinute : endMinute);

        mDate.setText(date);
        mStartTime.setText(startTime);
        mEndTime.setText(endTime);
    }

    @Override
    public void initListener() {
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.housekeeping));

        mDate.setOnClickListener(this);
        mStartTime.setOnClickListener(this);
        mEndTime.setOnClickListener(this);
        mSave.setOnClickListener(this);

    }

    @Override
    public void loadData() {
    }

    public HouseholdPresenter createPresenter() {
        return new HouseholdPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.m_date:
                // Each picker opens on the values last chosen, not on the clock.
                DateDialog dialog = new DateDialog(HouseholdActivity.this, dateListener, year, month, day);
                dialog.show();
                break;
            case R.id.m_start_time:
                TimeDialog startTimeDialog = new TimeDialog(HouseholdActivity.this, startTimeListener, startHour, startMinute, true);
                startTimeDialog.show();
                break;
            case R.id.m_end_time:
                TimeDialog endTimeDialog = new TimeDialog(HouseholdActivity.this, endTimeListener, endHour, endMinute, true);
                endTimeDialog.show();
                break;
            case R.id.m_save:
                // The start and end both use the single chosen date and gain seconds: "09:05"
                // becomes "<date> 09:05:00".
                String startDate = String.format("%s %s%s", date, startTime, ":00");
                String endDate = String.format("%s %s%s", date, endTime, ":00");
                String contacts = mContactEt.getText().toString().trim();
                String phoneNum = mContactPhoneEt.getText().toString().trim();
                // The address is sent as shown, neither trimmed nor checked.
                String address = mAddress.getText().toString();
                String projectId = SessionHelper.getInstance().getProjectId();
                String content = mContent.getText().toString().trim();
                // The checks run in order: contact, phone, then content. The first empty one shows
                // its message and returns while save is still clickable.
                if (contacts == null || contacts.isEmpty()) {
                    showMessage(true, getString(R.string.contact_notnull));
                    return;
                }
                if (phoneNum == null || phoneNum.isEmpty()) {
                    showMessage(true, getString(R.string.contact_phone_notnull));
                    return;
                }
                if (content == null || content.isEmpty()) {
                    showMessage(true, getString(R.string.content_notnull));
                    return;
                }
                // Disabled before submitting so a second tap cannot send a duplicate;
                // showHouseholdError enables it again, and success closes the screen instead.
                mSave.setClickable(false);
                ((HouseholdPresenter) presenter).submitHousehold(startDate, endDate, contacts, phoneNum, address, projectId, content);
                break;
            default:
                break;
        }
    }


    private DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int y, int m, int d) {
            year = y;
            month = m;
            day = d;
            // Same formatting as initData, now applied to the picked values.
            date = String.format("%d-%s-%s", year, month + 1 < 10 ? "0" + (month + 1) : String.valueOf(month + 1), day < 10 ? "0" + day : String.valueOf(day));
            mDate.setText(date);
        }
    };
    private TimePickerDialog.OnTimeSetListener startTimeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hour, int minute) {
            startHour = hour;
            startMinute = minute;
            // Updates only the start time; the end time keeps its own value.
            startTime = String.format("%s:%s", startHour < 10 ? "0" + startHour : startHour, startMinute < 10 ? "0" + startMinute : startMinute);
            mStartTime.setText(startTime);
        }
    };

    private TimePickerDialog.OnTimeSetListener endTimeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hour, int minute) {
            endHour = hour;
            endMinute = minute;
            endTime = String.format("%s:%s", endHour < 10 ? "0" + endHour : endHour, endMinute < 10 ? "0" + endMinute : endMinute);
            mEndTime.setText(endTime);
        }
    };


    @Override
    public void showHousehold(HouseholdModelBean modelBean) {
        // Clears the content at once, then finish runs 2000 ms later on this thread's looper; save
        // stays disabled in between, so it cannot be tapped again.
        mContent.setText(new String());
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void showHouseholdError(HouseholdModelBean bean) {
        // saving disabled clicks, so clicks have to be allowed again for a retry
        mSave.setClickable(true);
    }
}
