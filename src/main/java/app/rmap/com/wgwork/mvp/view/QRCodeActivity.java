/*
 * Builds a visitor pass. The form collects the visitor's name, phone and sex, an optional note,
 * and a start and end time held in two Calendar fields. submit checks the form before asking
 * QRCodePresenter.generateQRCode to store the pass. When the server answers, showQRCode keeps the
 * returned code, draws it as a QR bitmap and reveals the share area; showQRCodeDetail drops the
 * bitmap and hides that area. Each platform button in the bottom share sheet sends a web link
 * carrying the code, with the QR image as thumbnail, through UMShareAPI, and onActivityResult
 * hands results on to it.
 */
package app.rmap.com.wgwork.mvp.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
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
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.QRCodeContract;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeModelBean;
import app.rmap.com.wgwork.mvp.presenter.QRCodePresenter;
import app.rmap.com.wgwork.utils.RegexUtils;
import app.rmap.com.wgwork.widget.DateDialog;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.RadioDialogFragment2;
import app.rmap.com.wgwork.widget.TimeDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Visitor QR code form: visitor, phone, sex and the visit's start and end. Saving stores the pass
 * on the server, and the code it answers with is shown as a QR image that can be shared.
 */
public class QRCodeActivity extends BaseActivity implements View.OnClickListener, QRCodeContract.View2,
        RadioDialogFragment2.OnDialogOneSelectListener {
    public static final String TAG = "QRCodeActivity";
    /**
     * Picker type of the sex dialog, returned in onSingleChoiceSelected so other pickers can't be
     * mistaken for it.
     */
    public static final int TYPE_SEX = 1;

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.m_et_username)
    EditText mEtUsername;
    @BindView(R.id.textView3)
    TextView mTextView3;
    @BindView(R.id.m_userinfo_tv_sex)
    TextView mUserinfoTvSex;
    @BindView(R.id.m_img_sex_hint)
    ImageView mImgSexHint;
    @BindView(R.id.m_ll_sex)
    LinearLayout mLlSex;
    @BindView(R.id.m_ll_end_time)
    LinearLayout mLlEndTime;
    @BindView(R.id.m_ll_start_time)
    LinearLayout mLlStartTime;
    @BindView(R.id.m_et_phone)
    EditText mEtPhone;
    @BindView(R.id.textView4)
    TextView mTextView4;
    @BindView(R.id.m_address)
    TextView mAddress;
    @BindView(R.id.m_start_date)
    TextView mStartDate;
    @BindView(R.id.m_start_time)
    TextView mStartTime;
    @BindView(R.id.m_end_date)
    TextView mEndDate;
    @BindView(R.id.m_end_time)
    TextView mEndTime;
    @BindView(R.id.m_content)
    EditText mContent;
    @BindView(R.id.m_save)
    TextView mSave;
    @BindView(R.id.m_ll)
    NestedScrollView mLl;
    @BindView(R.id.m_share_ll)
    LinearLayout mShareLl;
    @BindView(R.id.m_share_qrcode)
    ImageView mShareQrcode;
    @BindView(R.id.m_share_save)
    TextView mShareSave;
    @BindView(R.id.bottom_sheet)
    LinearLayout llBottomSheet;
    @BindView(R.id.m_wx_sheet)
    ImageView mWxSheet;
    @BindView(R.id.m_friends_sheet)
    ImageView mFriendsSheet;
    @BindView(R.id.m_qq_sheet)
    ImageView mQQSheet;
    @BindView(R.id.m_qqspace_sheet)
    ImageView mQQspaceSheet;
    @BindView(R.id.m_cancel_sheet)
    TextView mCancelSheet;

    /**
     * Controls the share sheet; it is toggled by the share button and collapsed by cancel and by
     * every share callback except onStart.
     */
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * The start and end of the visit. They start at now and one day later.
     */
    Calendar start = Calendar.getInstance();
    Calendar end = Calendar.getInstance();
    /**
     * The picked sex text as shown in the dialog; it is null until chosen, which blocks submit.
     */
    String sex;
    /**
     * The code of the last stored pass and its QR image; null until the server has answered.
     */
    Bitmap qrBitmap;
    String qrCode;

    @Override
    public BasePresenter createPresenter() {
        return new QRCodePresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_qrcode);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        bottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet);
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
        mAddress.setText(SessionHelper.getInstance().getProjectName());
        // Adding to DAY_OF_MONTH rolls over month and year, so the 31st becomes the 1st of the
        // next month.
        end.add(Calendar.DAY_OF_MONTH, 1);
        // The labels are filled once here and again after each date or time pick.
        showTimes();
    }

    @Override
    public void initListener() {
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.pjm_qrcode_title));
        mLlSex.setOnClickListener(this);
        mStartDate.setOnClickListener(this);
        mStartTime.setOnClickListener(this);
        mEndDate.setOnClickListener(this);
        mEndTime.setOnClickListener(this);
        mSave.setOnClickListener(this);
        mShareSave.setOnClickListener(this);
        mWxSheet.setOnClickListener(this);
        mFriendsSheet.setOnClickListener(this);
        mQQSheet.setOnClickListener(this);
        mQQspaceSheet.setOnClickListener(this);
        mCancelSheet.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.m_ll_sex: {
                // An older sex dialog under the same tag is removed in the same transaction that
                // shows the new one.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Fragment old = getSupportFragmentManager().findFragmentByTag("radiodialogone");
                if (old != null) {
                    transaction.remove(old);
                }
                RadioDialogFragment2.newInstance(new ArrayList<>(Arrays.asList("男", "女")), TYPE_SEX, "选择性别")
                        .show(transaction, "radiodialogone");
                break;
            }
            case R.id.m_start_date:
                pickDate(start);
                break;
            case R.id.m_start_time:
                pickTime(start);
                break;
            case R.id.m_end_date:
                pickDate(end);
                break;
            case R.id.m_end_time:
                pickTime(end);
                break;
            case R.id.m_save:
                submit();
                break;
            case R.id.m_share_save:
                // The share button opens the sheet when it is not expanded and collapses it when
                // it is.
                bottomSheetBehavior.setState(bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                        ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.m_cancel_sheet:
                // Cancel only collapses the sheet; a pass already stored stays shown.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            // WEIXIN_CIRCLE and QZONE go through the WeChat and QQ apps, so those are checked.
            case R.id.m_wx_sheet:
                share(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN, "未安装微信");
                break;
            case R.id.m_friends_sheet:
                share(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, "未安装微信");
                break;
            case R.id.m_qq_sheet:
                share(SHARE_MEDIA.QQ, SHARE_MEDIA.QQ, "未安装手机QQ");
                break;
            case R.id.m_qqspace_sheet:
                share(SHARE_MEDIA.QZONE, SHARE_MEDIA.QQ, "未安装手机QQ");
                break;
        }
    }

    /**
     * Checks the form in the order name, phone, sex, times; only the first failure is shown.
     */
    private void submit() {
        String name = mEtUsername.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showResult(true, "请输入访客姓名");
        } else if (!RegexUtils.PHONE_PATTERN.matcher(phone).matches()) {
            showResult(true, getString(R.string.phone_notright));
        } else if (TextUtils.isEmpty(sex)) {
            showResult(true, "请选择性别");
        } else if (end.getTimeInMillis() / 60000 <= start.getTimeInMillis() / 60000) {
            showResult(true, "结束时间须晚于开始时间");
        } else {
            // Seconds are written as a literal 00, matching the minute-level comparison above.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:00", Locale.CHINA);
            ((QRCodePresenter) presenter).generateQRCode(name, phone, format.format(start.getTime()),
                    format.format(end.getTime()), sex, mContent.getText().toString().trim());
        }
    }

    private void pickDate(final Calendar target) {
        new DateDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months count from 0 like Calendar.MONTH, so they are passed
                // unchanged; the hour and minute already set are kept.
                target.set(year, month, dayOfMonth);
                showTimes();
            }
        }, target.get(Calendar.YEAR), target.get(Calendar.MONTH), target.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickTime(final Calendar target) {
        new TimeDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Only hour and minute change; seconds and milliseconds stay from when the
                // Calendar was created, which the minute-level check and the formats ignore.
                target.set(Calendar.HOUR_OF_DAY, hourOfDay);
                target.set(Calendar.MINUTE, minute);
                showTimes();
            }
        }, target.get(Calendar.HOUR_OF_DAY), target.get(Calendar.MINUTE), true).show();
    }

    private void showTimes() {
        // Dates and times of both ends are shown in separate labels, each tapped to open its own
        // picker.
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.CHINA);
        mStartDate.setText(date.format(start.getTime()));
        mStartTime.setText(time.format(start.getTime()));
        mEndDate.setText(date.format(end.getTime()));
        mEndTime.setText(time.format(end.getTime()));
    }

    private void share(SHARE_MEDIA platform, SHARE_MEDIA app, String notInstalled) {
        // Nothing can be shared before a pass is stored, or after the server has refused one.
        if (qrBitmap == null) {
            return;
        }
        // The app checked is the one the platform goes through, which the caller passes separately
        // from the share target.
        if (UMShareAPI.get(this).isInstall(this, app)) {
            // The same invitation link as the visitor pass detail, with the QR image as thumbnail.
            UMWeb web = new UMWeb("http://property.example/jsy/opendoor.jsp?pin=" + qrCode);
            web.setTitle(getString(R.string.qrcode_share_invite));
            web.setThumb(new UMImage(this, qrBitmap));
            // The description puts the session's employee name before the invitation text.
            web.setDescription(String.format("%s%s", SessionHelper.getInstance().getEmpName(),
                    getString(R.string.qrcode_share_invite_des)));
            new ShareAction(this).setPlatform(platform).withMedia(web).setCallback(shareListener).share();
        } else {
            // A missing app is reported with the message the caller passed, and the sheet stays
            // open.
            showResult(true, notInstalled);
        }
    }

    /**
     * Whatever the outcome, the share sheet is closed.
     */
    private UMShareListener shareListener = new UMShareListener() {
        // Starting a share changes nothing; the sheet closes only once an outcome is known.
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    };

    @Override
    public void onSingleChoiceSelected(int type, String value) {
        if (type == TYPE_SEX) {
            // The chosen text is stored as it is and sent unchanged with the pass.
            sex = value;
            mUserinfoTvSex.setText(value);
        }
    }

    @Override
    public void showQRCode(QRCodeModelBean bean) {
        // The code kept here goes into the share link; the bitmap drawn from it is both the
        // thumbnail and the on-screen QR.
        qrCode = bean.getQrcard();
        // Drawn at 400 by 400 pixels.
        qrBitmap = CodeUtils.createImage(qrCode, 400, 400, null);
        mShareQrcode.setImageBitmap(qrBitmap);
        mShareLl.setVisibility(View.VISIBLE);
        // Posted so the scroll runs after the share area, just made visible, has been laid out;
        // scrolling at once would measure the old height.
        mLl.post(new Runnable() {
            @Override
            public void run() {
                mLl.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * The server refused the pass: no QR image is offered for sharing.
     */
    @Override
    public void showQRCodeDetail(QRCodeModelBean bean) {
        // Clearing the bitmap makes share return early, so an earlier pass's code can't be shared
        // after a refusal.
        qrBitmap = null;
        mShareLl.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK receives the results of the apps it launched through this call, so shares
        // that come back this way can reach shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
