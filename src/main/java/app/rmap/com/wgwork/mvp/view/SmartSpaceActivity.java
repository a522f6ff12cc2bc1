/*
 * Runs a form for creating a space entry: name, start and end time, rental, maximum people,
 * contact name and phone, plus a background that is either one of three preset keys or a photo
 * picked from the gallery. initLayout binds the views, initData seeds the date and time state from
 * DateUtils and selects the first preset, and initListener routes every click into onClick. On
 * save, onClick checks the inputs in order and hands them to
 * SmartSpacePresenter.submitSpaceDetails, which answers through showSpace. The fields imageType,
 * bgImageKey and imagePath are shared by the tile clicks, onActivityResult and showSpace, and
 * together they decide whether showSpace uploads a file.
 */
package app.rmap.com.wgwork.mvp.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.SmartSpaceSubmitContract;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceModelBean;
import app.rmap.com.wgwork.mvp.presenter.SmartSpacePresenter;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.utils.PermissionUtils;
import app.rmap.com.wgwork.utils.PictureSelectorHelper;
import app.rmap.com.wgwork.utils.RegexUtils;
import app.rmap.com.wgwork.widget.DateDialog;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.TimeDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SmartSpaceActivity extends BaseActivity implements View.OnClickListener, SmartSpaceSubmitContract.SmartSpaceSubmitView {

    public static final String EXTRA_DATA = "data";
    /**
     * Passed to setResult as soon as the save inputs pass validation, so the caller receives 100
     * before the submit request has finished.
     */
    public static final int RESULT_CODE_SUCCESS = 100;

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_space_name)
    EditText mSpaceName;
    @BindView(R.id.m_start_time)
    TextView mStartTime;
    @BindView(R.id.m_end_time)
    TextView mEndTime;
    @BindView(R.id.m_money)
    EditText mMoney;
    @BindView(R.id.m_people_max)
    EditText mPeopleMax;
    @BindView(R.id.m_contact)
    EditText mContact;
    @BindView(R.id.m_contact_phone)
    EditText mContactPhone;
    @BindView(R.id.m_image_1)
    ImageView mImage1;
    @BindView(R.id.m_fl_1)
    FrameLayout mFl1;
    @BindView(R.id.m_image_2)
    ImageView mImage2;
    @BindView(R.id.m_fl_2)
    FrameLayout mFl2;
    @BindView(R.id.m_image_3)
    ImageView mImage3;
    @BindView(R.id.m_fl_3)
    FrameLayout mFl3;
    @BindView(R.id.m_image_4)
    ImageView mImage4;
    @BindView(R.id.m_image_4_bottom)
    ImageView mImage4Bottom;
    @BindView(R.id.m_image_4_bottom_hint)
    LinearLayout mImage4BottomHint;
    @BindView(R.id.m_fl_4)
    FrameLayout mFl4;
    @BindView(R.id.m_save)
    TextView mSave;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;

    /**
     * month is kept zero-based: every formatter adds 1 before printing it.
     */
    int year;
    int month;
    int day;
    int startHour;
    int startMinute;
    int endHour;
    int endMinute;
    /**
     * Padded year-month-day text, rebuilt by initData and dateSetListener.
     */
    String dateText;
    /**
     * The save handler submits these two strings, not the TextView contents; the time listeners
     * keep both in sync with the views.
     */
    String startTimeText;
    String endTimeText;

    /**
     * IMAGE_TYPE_DEFAULT means the background is bgImageKey. IMAGE_TYPE_PICKED means imagePath
     * holds a gallery file, and showSpace uploads it after the entry is created.
     */
    int imageType;
    String bgImageKey;
    /**
     * Set only by onActivityResult, and still holds the last picked path after the user switches
     * back to a preset tile.
     */
    String imagePath;

    public static final int IMAGE_TYPE_DEFAULT = 1;
    public static final int IMAGE_TYPE_PICKED = 2;

    /**
     * Preset background keys for tiles 1 to 3; one of them is sent as bgImageKey on submit.
     */
    public static final String BG_IMAGE_KEY_1 = "WisdomSpace_field_bg_img01";
    public static final String BG_IMAGE_KEY_2 = "WisdomSpace_field_bg_img02";
    public static final String BG_IMAGE_KEY_3 = "WisdomSpace_field_bg_img03";

    @Override
    public BasePresenter createPresenter() {

        // Delegates to getPresenter, so every call builds a new SmartSpacePresenter.
        return getPresenter();
    }

    @Override
    public void initLayout() {

        setContentView(R.layout.activity_smartspace);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because mParent is only assigned by the binding.
        setupUI(mParent);
    }

    @Override
    public void initData() {

        setSupportActionBar(mToolbar);
        year = DateUtils.getInstance().getYear();
        month = DateUtils.getInstance().getMonth();
        day = DateUtils.getInstance().getDay();
        startHour = DateUtils.getInstance().getHour();
        startMinute = DateUtils.getInstance().getMinute();
        // Start and end both begin at the current hour and minute, so an untouched form submits
        // equal start and end times.
        endHour = DateUtils.getInstance().getHour();
        endMinute = DateUtils.getInstance().getMinute();
        // Zero-pads month and day; for example, month 2 and day 5 become 03 and 05.
        dateText = String.format("%d-%s-%s",
                year, (month + 1 < 10 ? ("0" + (month + 1)) : String.valueOf(month + 1)), (day < 10 ? ("0" + day) : String.valueOf(day)));
        // Values under 10 get a leading zero and larger ones print as is; hour 9 and minute 7 give
        // 09:07, hour 14 and minute 30 give 14:30.
        startTimeText = String.format("%s:%s",
                startHour < 10 ? ("0" + startHour) : startHour, startMinute < 10 ? ("0" + startMinute) : startMinute);
        endTimeText = String.format("%s:%s",
                endHour < 10 ? ("0" + endHour) : endHour, endMinute < 10 ? ("0" + endMinute) : endMinute);
        mStartTime.setText(startTimeText);
        mEndTime.setText(endTimeText);
        imageType = IMAGE_TYPE_DEFAULT;
        // Tile 1 is the starting selection, which matches the preset key the form would submit
        // unchanged.
        bgImageKey = BG_IMAGE_KEY_1;
    }

    @Override
    public void initListener() {

        // The toolbar's left button is routed into onClick like the other views.
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.location_add));
        mStartTime.setOnClickListener(this);
        mEndTime.setOnClickListener(this);
        mSave.setOnClickListener(this);
        mFl1.setOnClickListener(this);
        mFl2.setOnClickListener(this);
        mFl3.setOnClickListener(this);
        mFl4.setOnClickListener(this);
    }

    /**
     * Returns a new presenter on each call and keeps no reference itself.
     */
    public SmartSpacePresenter getPresenter() {

        return new SmartSpacePresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {

        // A click is handled only when ClickUtils.isValidClick() returns true. Otherwise the click
        // is dropped.
        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.m_start_time:
                    // Seeded with the current start values, so reopening the dialog shows the last
                    // choice.
                    TimeDialog timeDialog = new TimeDialog(this, startTimeSetListener, startHour, startMinute, true);
                    timeDialog.show();
                    break;
                case R.id.m_end_time:
                    TimeDialog timeDialog2 = new TimeDialog(this, endTimeSetListener, endHour, endMinute, true);
                    timeDialog2.show();
                    break;
                case R.id.m_date:
                    DateDialog dateDialog = new DateDialog(this, dateSetListener, year, month, day);
                    dateDialog.show();
                    break;
                case R.id.m_save:
                    String start_time = startTimeText;
                    String end_time = endTimeText;
                    String space_name = mSpaceName.getText().toString().trim();
                    String rental = mMoney.getText().toString().trim();
                    String peopleNumber = mPeopleMax.getText().toString().trim();
                    String contact_name = mContact.getText().toString().trim();
                    String contact_number = mContactPhone.getText().toString().trim();

                    // The checks run in field order, and the first empty field shows its label
                    // joined to the shared not-empty message, then returns without submitting.
                    if (TextUtils.isEmpty(space_name)) {
                        showProgress(true, String.format("%s%s", getString(R.string.projectmana_space_name), getString(R.string.projectmana_space_not_null)));
                        return;
                    }

                    if (TextUtils.isEmpty(rental)) {
                        showProgress(true, String.format("%s%s", getString(R.string.projectmana_space_end), getString(R.string.projectmana_space_not_null)));
                        return;
                    }

                    if (TextUtils.isEmpty(peopleNumber)) {
                        showProgress(true, String.format("%s%s", getString(R.string.projectmana_space_number), getString(R.string.projectmana_space_not_null)));
                        return;
                    }

                    if (TextUtils.isEmpty(contact_name)) {
                        showProgress(true, String.format("%s%s", getString(R.string.smartspace_list_contact), getString(R.string.projectmana_space_not_null)));
                        return;
                    }

                    if (TextUtils.isEmpty(contact_number)) {
                        showProgress(true, String.format("%s%s", getString(R.string.projectmana_space_phone), getString(R.string.projectmana_space_not_null)));
                        return;
                    }

                    // matches() requires the whole number to fit RegexUtils.PHONE_PATTERN, not just a
                    // substring.
                    if (!RegexUtils.PHONE_PATTERN.matcher(contact_number).matches()) {
                        showProgress(true, getString(R.string.phone_notright));
                        return;
                    }

                    // Runs only after every check has passed.
                    setResult(RESULT_CODE_SUCCESS);

                    ((SmartSpacePresenter) presenter).submitSpaceDetails(start_time, end_time, space_name, rental, peopleNumber, contact_name, contact_number, imageType, bgImageKey);
                    break;
                case R.id.m_fl_1:
                    // Each preset tile shows only its own mark and hides the others, including the
                    // picked-photo mark. It also resets imageType, so a photo picked earlier is
                    // not uploaded.
                    mImage1.setVisibility(View.VISIBLE);
                    mImage2.setVisibility(View.GONE);
                    mImage3.setVisibility(View.GONE);
                    mImage4.setVisibility(View.GONE);
                    imageType = IMAGE_TYPE_DEFAULT;
                    bgImageKey = BG_IMAGE_KEY_1;
                    break;
                case R.id.m_fl_2:
                    mImage1.setVisibility(View.GONE);
                    mImage2.setVisibility(View.VISIBLE);
                    mImage3.setVisibility(View.GONE);
                    mImage4.setVisibility(View.GONE);
                    imageType = IMAGE_TYPE_DEFAULT;
                    bgImageKey = BG_IMAGE_KEY_2;
                    break;
                case R.id.m_fl_3:
                    mImage1.setVisibility(View.GONE);
                    mImage2.setVisibility(View.GONE);
                    mImage3.setVisibility(View.VISIBLE);
                    mImage4.setVisibility(View.GONE);
                    imageType = IMAGE_TYPE_DEFAULT;
                    bgImageKey = BG_IMAGE_KEY_3;
                    break;
                case R.id.m_fl_4:

                    // 有权限时打开相册选择图片
                    if (PermissionUtils.checkPermissions(this)) {
                        // The picker's result comes back through onActivityResult. When the
                        // permission check fails, this click does nothing.
                        PictureSelectorHelper.openImagePicker(this);
                    }
                    break;
            }
        }
    }

    @Override
    public void showSpace(SmartSpaceModelBean bean) {

        // Disabling save blocks a second submit during the two-second wait before finish. Only
        // contact, phone and people fields are cleared.
        mSave.setClickable(false);
        mContact.setText(new String());
        mContactPhone.setText(new String());
        mPeopleMax.setText(new String());
        // Uploads only after the entry exists, because the request needs the id from the returned
        // bean.
        if (imageType == IMAGE_TYPE_PICKED) {
            Map<String, RequestBody> MAP = new HashMap<>();
            File file = new File(imagePath);
            // The part is declared as image/png whatever the picked file's format.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            // The key carries its own quotes so that a multipart name="<key>" header built from it
            // reads name="imgs"; filename="0".
            MAP.put(String.format("imgs\"; filename=\"%d", 0), requestBody);
            ((SmartSpacePresenter) presenter).uploadSpaceFiles(MAP, RequestBody.create(null, "apply_space"), RequestBody.create(null, bean.getId()), RequestBody.create(null, "apply_space"));
        }

        // The Handler binds to the calling thread's looper, and the activity closes 2000 ms after
        // the response, whether or not an upload was started.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                finish();
            }
        }, 2000);
    }

    @Override
    public void showSavedSpace(SmartSpaceModelBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

        // Any non-empty result is used whatever the requestCode; a null or empty list leaves the
        // current selection unchanged.
        if (selectList != null && selectList.size() > 0) {
            imageType = IMAGE_TYPE_PICKED;
            // Only the first selected item is used.
            imagePath = selectList.get(0).getPath();
            mImage1.setVisibility(View.GONE);
            mImage2.setVisibility(View.GONE);
            mImage3.setVisibility(View.GONE);
            // Tile 4's mark takes the selection, and Glide loads the picked file as its preview.
            mImage4.setVisibility(View.VISIBLE);

            Glide.with(this)
                    .load(imagePath)
                    .into(mImage4Bottom);
        }
    }

    /**
     * Stores the picker's zero-based month unchanged and rebuilds dateText; no view is updated
     * here.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

            SmartSpaceActivity.this.year = year;
            SmartSpaceActivity.this.month = month;
            day = dayOfMonth;
            dateText = String.format("%d-%s-%s",
                    SmartSpaceActivity.this.year, (SmartSpaceActivity.this.month + 1 < 10 ? ("0" + (SmartSpaceActivity.this.month + 1)) : String.valueOf(SmartSpaceActivity.this.month + 1)),
                    (SmartSpaceActivity.this.day < 10 ? ("0" + SmartSpaceActivity.this.day) : String.valueOf(SmartSpaceActivity.this.day)));
        }
    };

    /**
     * Updates the start hour and minute, rebuilds startTimeText and shows it, so the next save
     * submits this value.
     */
    private TimePickerDialog.OnTimeSetListener startTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

            startHour = hourOfDay;
            startMinute = minute;
            startTimeText = String.format("%s:%s",
                    (startHour < 10 ? ("0" + startHour) : startHour), (startMinute < 10 ? ("0" + startMinute) : startMinute));
            mStartTime.setText(startTimeText);
        }
    };

    /**
     * Mirrors startTimeSetListener for the end time, using the same zero-padding.
     */
    private TimePickerDialog.OnTimeSetListener endTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

            endHour = hourOfDay;
            endMinute = minute;
            endTimeText = String.format("%s:%s",
                    (endHour < 10 ? ("0" + endHour) : endHour), (endMinute < 10 ? ("0" + endMinute) : endMinute));
            mEndTime.setText(endTimeText);
        }
    };
}
