/*
 * Shows one user record passed in the launching intent and lets the operator approve it with an
 * identity type and end time, reject it, or, in edit mode, change only its end time. The four type
 * views set auditType. Type 3 leaves the end-time selector clickable; it opens a date dialog,
 * whose listener opens a time dialog, whose listener checks the pick and stores endTime. The pass,
 * reject and edit buttons hand the record's ids, the action code, auditType and endTime to
 * AccountManageAuditPresenter. Its callbacks showResponse and showError set result 100 and close
 * the screen after 2000 ms.
 */
package app.rmap.com.wgwork.mvp.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ResponeContract;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.UserListModelBean;
import app.rmap.com.wgwork.mvp.presenter.AccountManageAuditPresenter;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.widget.DateDialog;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.TimeDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Every interactive view reports clicks to onClick, and the presenter reports back through the
 * ResponeContract.View2 callbacks below.
 */
public class AccountManageAuditActivity extends BaseActivity implements View.OnClickListener, ResponeContract.View2 {

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.m_time_hint)
    TextView mTimeHint;
    @BindView(R.id.m_time)
    TextView mTime;
    @BindView(R.id.m_name_hint)
    TextView mNameHint;
    @BindView(R.id.m_name)
    TextView mName;
    @BindView(R.id.m_account_hint)
    TextView mAccountHint;
    @BindView(R.id.m_account)
    TextView mAccount;
    @BindView(R.id.m_type_1)
    TextView mType1;
    @BindView(R.id.m_owner)
    TextView mOwner;
    @BindView(R.id.m_type_2)
    TextView mType2;
    @BindView(R.id.m_type_3)
    TextView mType3;
    @BindView(R.id.m_type_4)
    TextView mType4;
    @BindView(R.id.m_phone_hint)
    TextView mPhoneHint;
    @BindView(R.id.m_phone)
    TextView mPhone;
    @BindView(R.id.m_status)
    TextView mStatus;
    @BindView(R.id.m_hint_icon)
    ImageView mHintIcon;
    @BindView(R.id.m_hint_text)
    TextView mHintText;
    @BindView(R.id.m_address_hint)
    TextView mAddressHint;
    @BindView(R.id.m_address)
    TextView mAddress;
    @BindView(R.id.m_identity)
    TextView mIdentity;
    @BindView(R.id.m_unpass)
    TextView mUnpass;
    @BindView(R.id.m_pass)
    TextView mPass;
    @BindView(R.id.m_selector)
    TextView mSelector;
    @BindView(R.id.m_identity_selector)
    ImageView mIdentitySelector;
    @BindView(R.id.bottom_sheet)
    LinearLayout llBottomSheet;
    @BindView(R.id.m_audit_parent)
    LinearLayout mAuditParent;
    @BindView(R.id.m_edit)
    TextView mEdit;
    @BindView(R.id.m_owner_phone)
    TextView mOwnerPhone;

    /**
     * initListener compares accountType with TYPE_EDIT; any other value, including null or empty,
     * keeps the approve/reject layout.
     */
    public static final String TYPE_ADD = "1";
    public static final String TYPE_EDIT = "2";

    /**
     * Sent as the action argument of requestPage: pass sends 4, reject sends 5.
     */
    public static final Integer ACTION_PASS = 4;
    public static final Integer ACTION_UNPASS = 5;

    public static final String LOG_TAG = "AccountManageAuditActivity";

    /**
     * Filled from the "data" extra in initLayout; its getId() goes to requestPage and its
     * getUserId() to submitForm.
     */
    UserListModelBean userModel;
    BottomSheetBehavior bottomSheet;
    /**
     * Last chosen date and time parts; initData seeds them with the current moment, and both
     * dialogs open on them, so reopening shows the previous pick.
     */
    int year;
    int month;
    int day;
    /**
     * date is year-MM-dd and time is HH:mm, with month, day, hour and minute zero-padded to two
     * digits.
     */
    String date;
    int hour;
    int minute;
    String time;

    /**
     * auditType is identity type 1 to 4 and is 3 after initData; endTime stays null until a pick
     * later than now is accepted, or pass on another type or reject writes the fixed far-future
     * value.
     */
    Integer auditType;
    String endTime;
    String accountType;

    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year1, int month1, int dayOfMonth) {
            // Android's DatePicker reports zero-based months; they are stored unchanged so the
            // dialog reopens on them, and 1 is added only for the text.
            year = year1;
            month = month1;
            day = dayOfMonth;

            // Example: month1 2 and dayOfMonth 5 give month2 "03" and day2 "05".
            String month2 = month + 1 < 10? ("0" + (month+1)): String.valueOf(month+1);
            String day2 = day < 10 ? ("0" + day) : String.valueOf(day);

            date = String.format("%d-%s-%s", year, month2, day2);

            // The time dialog opens only after a date is set, seeded with the last hour and
            // minute, with the 24-hour flag true.
            TimeDialog timeDialog = new TimeDialog(AccountManageAuditActivity.this, timeSetListener, hour, minute, true);
            timeDialog.show();
        }
    };

    private TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hour1, int minute1) {
            hour = hour1;
            minute = minute1;

            // Example: hour 9 and minute 7 give "09:07"; hour 14 and minute 30 give "14:30".
            time = String.format("%s:%s", hour < 10? ("0"+hour) : hour, minute<10? ("0"+minute): minute);

            // When isBefore(current time, picked date and time) returns false, the pick is
            // refused: a prompt is shown, the selector returns to its gray placeholder, and
            // endTime is cleared, so pass on type 3 stays blocked.
            if (!DateUtils.getInstance().isBefore(DateUtils.getInstance().getCurrentTime(), String.format("%s %s", date, time))) {
                showProgress(true, "截止时间不能晚于当前时间");
                mSelector.setText(getString(R.string.acc_manage_selector));
                mSelector.setTextColor(ContextCompat.getColor(AccountManageAuditActivity.this, R.color.text_gray));

                endTime = null;
            } else {
                // An accepted pick becomes the end time and is shown in black on the selector.
                endTime = String.format("%s %s", date, time);
                mSelector.setText(endTime);
                mSelector.setTextColor(ContextCompat.getColor(AccountManageAuditActivity.this, R.color.text_black));
            }
        }
    };


    /**
     * Each call builds a new AccountManageAuditPresenter through createPresenter.
     */
    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_accountmanageaudit);
        ButterKnife.bind(this);

        setupUI(mParent);

        // Throws if the intent has no extras; "data" must also be present, since initData
        // dereferences userModel.
        userModel = (UserListModelBean) getIntent().getExtras().getSerializable("data");
        // initListener checks this value to choose between approve/reject mode and edit mode.
        accountType = getIntent().getExtras().getString("type");
    }

    @Override
    public void initView() {
        // llBottomSheet must already be bound, so this needs ButterKnife.bind from initLayout to
        // have run.
        bottomSheet = BottomSheetBehavior.from(llBottomSheet);
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);

        // userModel comes from initLayout, which must therefore run before this method.
        mTime.setText(userModel.getRecordTime());
        mName.setText(userModel.getUsername());
        mAccount.setText(userModel.getAccount());
        mPhone.setText(userModel.getPhone());
        mOwner.setText(userModel.getOwner());
        // The four address parts are joined directly, with no separator between them.
        mAddress.setText(userModel.getProjectName() + userModel.getBuilding() + userModel.getUnit() + userModel.getNumber());

        // The month from DateUtils is treated as zero-based, like the dialog's, because 1 is added
        // only when building the text.
        year = DateUtils.getInstance().getYear();
        month = DateUtils.getInstance().getMonth();
        day = DateUtils.getInstance().getDay();
        String month2 = month + 1 < 10? ("0" + (month+1)): String.valueOf(month+1);
        String day2 = day < 10 ? ("0" + day) : String.valueOf(day);
        date = String.format("%d-%s-%s", year, month2, day2);

        hour = DateUtils.getInstance().getHour();
        minute = DateUtils.getInstance().getMinute();
        time = String.format("%s:%s", hour < 10? ("0"+hour) : hour, minute<10? ("0"+minute): minute);

        // With type 3 as the default, pass refuses to send until an end time is picked or another
        // type is chosen.
        auditType = 3;

        // A null or empty owner phone is shown as blank text.
        mOwnerPhone.setText(TextUtils.isEmpty(userModel.getOwnerPhone()) ? "" : userModel.getOwnerPhone());
    }

    @Override
    public void initListener() {
        mToolbar.applyActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setLeftClickListener(this).setMiddleText(getString(R.string.acc_manage_regist));

        mUnpass.setOnClickListener(this);
        mPass.setOnClickListener(this);
        mIdentitySelector.setOnClickListener(this);
        mType1.setOnClickListener(this);
        mType2.setOnClickListener(this);
        mType3.setOnClickListener(this);
        mType4.setOnClickListener(this);
        mIdentity.setOnClickListener(this);
        mSelector.setOnClickListener(this);

        // Edit mode hides the status and shows the member type as fixed gray text. Neither
        // identity view opens the sheet any more, and the edit button replaces the approve/reject
        // row.
        if (!TextUtils.isEmpty(accountType) && accountType.equals(TYPE_EDIT)) {
            mStatus.setVisibility(View.INVISIBLE);

            String type = userModel.getMemberType();
            // Any memberType other than "1", "3" or "4" shows the type 2 label.
            switch (type) {
                case "3":
                    mIdentity.setText(getString(R.string.acc_manage_type_3));
                    break;
                case "4":
                    mIdentity.setText(getString(R.string.acc_manage_type_4));
                    break;
                case "1":
                    mIdentity.setText(getString(R.string.acc_manage_type_1));
                    break;
                default:
                    mIdentity.setText(getString(R.string.acc_manage_type_2));
                    break;
            }

            mIdentity.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
            mIdentitySelector.setClickable(false);
            mIdentity.setClickable(false);

            mEdit.setVisibility(View.VISIBLE);
            mAuditParent.setVisibility(View.GONE);

            mEdit.setOnClickListener(this);
            mToolbar.setMiddleText(getString(R.string.acc_manage_eidt));
        }
    }

    @Override
    public void hideLoading() {

    }

    public AccountManageAuditPresenter createPresenter() {
        return new AccountManageAuditPresenter();
    }


    @Override
    public void onClick(View v) {
        // Types 1, 2 and 4 do the same steps: show the label, show the permanent text in black,
        // collapse the sheet and disable the selector. Type 3 resets the selector to its gray
        // placeholder and enables it, but does not clear an endTime picked earlier.
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.m_type_1:
                mIdentity.setText(getString(R.string.acc_manage_type_1));
                mSelector.setText(getString(R.string.acc_manage_permanent));
                mSelector.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                auditType = 1;
                mSelector.setClickable(false);
                break;
            case R.id.m_type_2:
                mIdentity.setText(getString(R.string.acc_manage_type_2));
                mSelector.setText(getString(R.string.acc_manage_permanent));
                mSelector.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                auditType = 2;
                mSelector.setClickable(false);
                break;
            case R.id.m_type_3:
                mIdentity.setText(getString(R.string.acc_manage_type_3));
                mSelector.setText(getString(R.string.acc_manage_selector));
                mSelector.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                auditType = 3;
                mSelector.setClickable(true);
                break;
            case R.id.m_type_4:
                mIdentity.setText(getString(R.string.acc_manage_type_4));
                mSelector.setText(getString(R.string.acc_manage_permanent));
                mSelector.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                auditType = 4;
                mSelector.setClickable(false);
                break;
            case R.id.m_pass:
                // Only type 3 needs a picked time; the prompt branch sends no request.
                if (auditType == 3 && TextUtils.isEmpty(endTime)) {
                    showProgress(true, "请选择时间");
                } else {
                    // non-temporary accounts use a far-future end time
                    if (auditType != 3) {
                        endTime = "2100-01-01 00:00";
                    }
                    ((AccountManageAuditPresenter) presenter).requestPage(userModel.getId(), ACTION_PASS, auditType, endTime);
                }
                break;
            case R.id.m_unpass:
                // Reject always sends type 4 with the far-future time, whatever was selected, and
                // overwrites the auditType and endTime fields.
                endTime = "2100-01-01 00:00";
                auditType = 4;
                ((AccountManageAuditPresenter) presenter).requestPage(userModel.getId(), ACTION_UNPASS, auditType, endTime);
                break;
            case R.id.m_edit:
                // Edit sends only the user id and endTime; auditType is not part of this request.
                if (TextUtils.isEmpty(endTime)) {
                    showProgress(true, "请选择时间");
                } else {
                    ((AccountManageAuditPresenter) presenter).submitForm(userModel.getUserId(), endTime);
                }
                break;
            case R.id.m_selector:
                // The date dialog opens on the last chosen date, which is today until a pick is
                // made.
                DateDialog dateDialog = new DateDialog(this, dateSetListener, year, month, day);
                dateDialog.show();
                break;
            case R.id.m_identity_selector:
                // Both the identity text and its arrow toggle the sheet; any state other than
                // expanded, such as collapsed or settling, leads to expanding.
                if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

                break;
            case R.id.m_identity:
                if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void showResult(ResponeBean bean) {

    }

    @Override
    public void showResponse(ResponeBean bean) {
        // Both buttons are disabled so no second request can be sent during the 2000 ms before
        // finish; result code 100 is returned to the caller.
        mUnpass.setClickable(false);
        mPass.setClickable(false);
        setResult(100);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AccountManageAuditActivity.this.finish();
            }
        }, 2000);
    }

    @Override
    public void showError(ResponeBean bean) {
        // This disables only the edit button, but it also sets result 100 and closes after the
        // same 2000 ms delay.
        mEdit.setClickable(false);
        setResult(100);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AccountManageAuditActivity.this.finish();
            }
        }, 2000);
    }
}
