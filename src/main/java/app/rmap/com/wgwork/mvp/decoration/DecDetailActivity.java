/*
 * Shows one decoration record and lets the user approve or reject it while it is pending. The
 * record id arrives as an intent extra and is read in initLayout. loadData asks DecDetailPresenter
 * for the detail only when that id is present, and the presenter answers through showDetail, which
 * fills the views and shows the button row only for status "1". Tapping a button sends status "2"
 * or "3" for the same id. onSubmitSuccess then reloads the detail, sets result 888 and closes the
 * screen two seconds later.
 */
package app.rmap.com.wgwork.mvp.decoration;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.data.BaseBean;
import app.rmap.com.wgwork.data.decoration.DecInfoBean;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

public class DecDetailActivity extends BaseActivity implements View.OnClickListener, DecDetailContract.DecDetailView {
    /**
     * Key shared by start and initLayout, so the id written by start is the one read back here.
     */
    public static final String EXTRA_ID = "id";
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_order_number)
    TextView mOrderNumber;
    @BindView(R.id.m_app_icon)
    ImageView mAppIcon;
    @BindView(R.id.m_app_name)
    TextView mAppName;
    @BindView(R.id.m_app_time)
    TextView mAppTime;
    @BindView(R.id.m_status)
    TextView mStatus;
    @BindView(R.id.m_app_address)
    TextView mAppAddress;
    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.textView2)
    TextView mTextView2;
    @BindView(R.id.m_content)
    TextView mContent;
    @BindView(R.id.m_content_ll)
    LinearLayout mContentLl;
    @BindView(R.id.m_ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.m_button_parent)
    LinearLayout mButtonParent;

    @BindView(R.id.m_yes)
    TextView mYes;
    @BindView(R.id.m_no)
    TextView mNo;
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.end_time)
    TextView mEndTime;
    @BindView(R.id.record_name)
    TextView mRecordName;
    @BindView(R.id.record_phone)
    TextView mRecordPhone;
    /**
     * Stays null when the activity was started without EXTRA_ID; loadData then requests nothing.
     */
    String decorationId;


    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }


    /**
     * Uses startActivityForResult with request code 999, which is why it needs an Activity rather
     * than a Context: the caller's onActivityResult runs when this screen closes.
     */
    public static void start(Activity context, String id) {
        Intent starter = new Intent(context, DecDetailActivity.class);
        starter.putExtra(EXTRA_ID, id);
        context.startActivityForResult(starter, 999);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.decdetail_activity);
        // Bind after setContentView, since the ids are looked up in the content view just set;
        // before this every view field is null.
        ButterKnife.bind(this);
        decorationId = getIntent().getStringExtra(EXTRA_ID);
    }


    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initListener() {
        // The toolbar's left click comes back to onClick, where it is matched by
        // header_layout_leftview_container.
        mToolbar.applyActionBar(getSupportActionBar())
                        .setLeftImage(R.drawable.btn_return_nor).setLeftClickListener(this)
                        .setMiddleText("装修详情");
        mYes.setOnClickListener(this);
        mNo.setOnClickListener(this);
    }



    @Override
    public void initView() {

    }

    public DecDetailPresenter newPresenter() {
        return new DecDetailPresenter();
    }

    @Override
    public void loadData() {
        // Without an id there is nothing to ask for, so the screen keeps its layout defaults.
        if (decorationId != null) {
            ((DecDetailPresenter) presenter).requestDetail(decorationId);
        }

    }

    @Override
    public void onClick(View v) {
        // Every tap, back included, is ignored unless ClickUtils.isValidClick() returns true.
        if (ClickUtils.isValidClick()) {
            // m_yes sends "2" and m_no sends "3", the same status values that showDetail maps to
            // its second and default styles.
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.m_yes:
                    ((DecDetailPresenter) presenter).requestStatus(decorationId, "2");
                    break;
                case R.id.m_no:
                    ((DecDetailPresenter) presenter).requestStatus(decorationId, "3");
                    break;
            }
        }

    }

    @Override
    public void showDetail(final DecInfoBean bean) {
        // A null or empty order number leaves the field blank instead of showing the prefix alone.
        mOrderNumber.setText(TextUtils.isEmpty(bean.getOrderNumber()) ? "" : "订单号"+bean.getOrderNumber());
        mTitle.setText(bean.getTitle());
        mContent.setText(bean.getContent());
        mAppTime.setText(bean.getRecordDate());
        // The address line is the phs_address_hint string followed directly by the house name.
        mAppAddress.setText(getString(R.string.phs_address_hint) + bean.getHouseName());
        mAppName.setText(bean.getRecordName());
        mStartTime.setText("开始时间: " + bean.getStarTime());
        mEndTime.setText("结束时间: " + bean.getEndTime());
        mRecordName.setText("联系人: " + bean.getRecordName());
        mRecordPhone.setText("电话: " + bean.getRecordPhone());
        // Status "1" gets the apply style and "2" gets style 5; every other value, "3" included,
        // falls to style 6. The status must be non-null, because both this switch and the check
        // below dereference it.
        switch (bean.getStatus()) {
            case "1":
                mStatus.setText(getString(R.string.status_apply));
                mStatus.setTextColor(ContextCompat.getColor(this, R.color.status_1));
                mStatus.setBackgroundResource(R.drawable.status_1);
                break;
            case "2":
                mStatus.setText(getString(R.string.status_pass2));
                mStatus.setTextColor(ContextCompat.getColor(this, R.color.status_5));

                mStatus.setBackgroundResource(R.drawable.status_5);
                break;
            default:
                mStatus.setText(getString(R.string.status_pass_no2));
                mStatus.setTextColor(ContextCompat.getColor(this, R.color.status_6));
                mStatus.setBackgroundResource(R.drawable.status_6);
                break;
        }

        // When the icon URL is null or empty, no request is made and mAppIcon keeps the image it
        // already shows.
        if (!TextUtils.isEmpty(bean.getRecordIcon())) {
            // load the avatar as a circular bitmap
            Glide.with(this)
                            .asBitmap()
                            .load(bean.getRecordIcon())
                            .apply(new com.bumptech.glide.request.RequestOptions()
                                                    .centerCrop())
                            .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(mAppIcon) {
                                // Overriding setResource wraps the decoded bitmap in a circular
                                // RoundedBitmapDrawable instead of setting it on the ImageView
                                // as-is.
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(DecDetailActivity.this.getResources(), resource);
                                    roundedBitmapDrawable.setCircular(true);
                                    mAppIcon.setImageDrawable(roundedBitmapDrawable);
                                }
                            });
        }

        // The button row shows only for status "1", so a record that is already decided cannot be
        // resubmitted from this screen.
        if (bean.getStatus().equals("1")) {
            mButtonParent.setVisibility(View.VISIBLE);
        }else{
            mButtonParent.setVisibility(View.GONE);

        }
    }

    @Override
    public void onSubmitSuccess(BaseBean bean) {
        // Re-requesting the detail refreshes the status and hides the buttons. Result 888 reaches
        // the caller's onActivityResult, and the updated detail stays on screen for 2000 ms before
        // finish.
        loadData();
        setResult(888);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },2000);
    }


}
