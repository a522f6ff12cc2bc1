/*
 * Shows the detail of one proxy application and lets the user approve or reject it. initData reads
 * the record id and an action from the intent, and loadData passes the id to the presenter.
 * submitProxyApply takes the loaded detail and fills the header, status badge, property fields,
 * price and image strip. The yes and no buttons send status "2" or "5" through the presenter, and
 * submitSmartSpaceApply locks both buttons, sets result 101 and closes the screen two seconds
 * later. When the detail is shown after initData, its status decides again whether the button row
 * is visible.
 */
package app.rmap.com.wgwork.mvp.view;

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
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProxyApplyContract;
import app.rmap.com.wgwork.mvp.model.bean.ProxyApplyInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyModelBean;
import app.rmap.com.wgwork.mvp.presenter.ProxyApplyInfoPresenter;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class ProxyApplyInfoActivity extends BaseActivity implements View.OnClickListener ,ProxyApplyContract.View2 {

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_facing)
    TextView mTvfacing;
    @BindView(R.id.tv_rentsell)
    TextView mTvRentsell;
    @BindView(R.id.tv_rentway)
    TextView mTvRentway;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_linkman)
    TextView mTvLinkman;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_body)
    TextView mTvBody;
    @BindView(R.id.ll_images)
    LinearLayout mLlImages;
    @BindView(R.id.m_ll_button)
    LinearLayout mLlButton;
    @BindView(R.id.m_icon)
    ImageView mIcon;
    @BindView(R.id.m_name)
    TextView mName;
    @BindView(R.id.m_time)
    TextView mTime;
    @BindView(R.id.m_address)
    TextView mAddress;
    @BindView(R.id.m_no)
    TextView mNo;
    @BindView(R.id.m_yes)
    TextView mYes;
    @BindView(R.id.m_apply_icon)
    ImageView mApplyIcon;
    @BindView(R.id.m_apply_name)
    TextView mApplyName;
    @BindView(R.id.m_apply_time)
    TextView mApplyTime;
    @BindView(R.id.m_apply_phone)
    TextView mApplyPhone;
    @BindView(R.id.m_status)
    TextView mApplyStatus;
    @BindView(R.id.m_apply_address)
    TextView mApplyAddress;
    @BindView(R.id.m_phone)
    TextView mPhone;
    @BindView(R.id.m_shopaddress_ll)
    LinearLayout mShopAddressLL;
    @BindView(R.id.tv_shopaddress)
    TextView mShopAddress;
    @BindView(R.id.m_order_number)
    TextView mOrderNumber;
    @BindView(R.id.m_order_number2)
    TextView mOrderNumber2;

    /**
     * Compared with the "action" extra in initData. The match is exact and case-sensitive, so
     * "proxyapply" leaves the button row visible.
     */
    public static final String ACTION_PROXY_APPLY = "ProxyApply";

    /**
     * Taken from the "id" extra. It is null when the extra is missing, in which case loadData
     * requests nothing and both buttons pass null on.
     */
    private String mApplyId;
    private String mAction;

    /**
     * 状态
     */
    public static final String STATUS_APPROVED = "2";// 1待审核 2通过 5未通过

    /**
     * Set by submitSmartSpaceApply before its delayed finish, so a caller that started this screen
     * for a result gets 101 once it closes.
     */
    public static final int RESULT_CODE_SUCCESS = 101;
    public static final String STATUS_REJECTED = "5";

    @Override
    public BasePresenter createPresenter() {
        // loadData and onClick cast presenter to ProxyApplyInfoPresenter, so this must return
        // that type or those casts throw ClassCastException.
        return newPresenter();
    }

    @Override
    public void initLayout() {
        // Must run before initView, because ButterKnife.bind looks every bound view up in this
        // layout and throws for any required id it cannot find.
        setContentView(R.layout.activity_proxyapplyinfo);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The toolbar becomes the support action bar here so that initListener can hand
        // getSupportActionBar() to applyActionBar.
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initData() {
        mApplyId = getIntent().getStringExtra("id");
        mAction = getIntent().getStringExtra("action");
        // Example: action "ProxyApply" hides the button row, while a null or any other action
        // leaves it as laid out. Status "1" in submitProxyApply makes the row visible again.
        if (mAction != null && mAction.equals(ACTION_PROXY_APPLY)) {
            mLlButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        // All three listeners are this activity, so every click is routed by view id in onClick.
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this);
        mYes.setOnClickListener(this);
        mNo.setOnClickListener(this);
    }

    public ProxyApplyInfoPresenter newPresenter() {
        return new ProxyApplyInfoPresenter();
    }

    @Override
    public void loadData() {
        // With no "id" extra nothing is requested, and every field keeps its layout text.
        if (mApplyId != null) {
            ((ProxyApplyInfoPresenter) presenter).loadProxyApplyDetail(mApplyId);
        }
    }

    @Override
    public void showSmartSpaceDetail(SmartSpaceApplyModelBean modelBean) {

    }

    @Override
    public void onClick(View v) {
        // A click is handled only when ClickUtils.isValidClick() returns true; otherwise it is
        // dropped, the back button included.
        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                // This is the toolbar's left container, registered through setLeftClickListener in
                // initListener.
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                // Reject and accept send the same record id, with status "5" or "2".
                case R.id.m_no:
                    ((ProxyApplyInfoPresenter) presenter).updateProxyApplyStatus(mApplyId, STATUS_REJECTED);
                    break;
                case R.id.m_yes:
                    ((ProxyApplyInfoPresenter) presenter).updateProxyApplyStatus(mApplyId, STATUS_APPROVED);
                    break;
            }
        }
    }

    @Override
    public void submitProxyApply(final ProxyApplyInfoModelBean modelBean) {
        if (modelBean != null) {
            // A null or empty order number gives an empty label; otherwise it is prefixed, e.g.
            // "A17" becomes "订单号A17". Both order views get the same text.
            mOrderNumber.setText(TextUtils.isEmpty(modelBean.getOrderNumber()) ? "" : "订单号" + modelBean.getOrderNumber());
            mOrderNumber2.setText(TextUtils.isEmpty(modelBean.getOrderNumber()) ? "" : "订单号" + modelBean.getOrderNumber());
            mApplyPhone.setText(modelBean.getRecordPhone());
            mApplyTime.setText(modelBean.getRecordDate());
            mApplyName.setText(modelBean.getRecordName());
            mApplyAddress.setText(modelBean.getRecordAddress());
            // A non-empty URL is loaded centre-cropped and passed to setResource below, which
            // wraps the bitmap in a circular drawable instead of setting it directly. A null or
            // empty URL loads the default header drawable without the circle.
            if (!TextUtils.isEmpty(modelBean.getRecordIcon())) {
                Glide.with(this).asBitmap().load(modelBean.getRecordIcon()).apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.icon_header))
                        .into(new BitmapImageViewTarget(mApplyIcon) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                mApplyIcon.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            } else {
                Glide.with(this).asBitmap().load(R.drawable.icon_header).apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.icon_header)).into(mApplyIcon);
            }

            // Status must be non-null, since a switch on a String calls hashCode on it. "1" shows
            // its badge and the button row, overriding initData. "2" and any other value, "5"
            // included, show their own badges and hide the row.
            switch (modelBean.getStatus()) {
                case "1":
                    mApplyStatus.setText(getString(R.string.status_apply));
                    mApplyStatus.setTextColor(ContextCompat.getColor(this, R.color.status_apply));
                    mApplyStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatuspink);
                    mLlButton.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    mApplyStatus.setText(getString(R.string.status_pass));
                    mApplyStatus.setTextColor(ContextCompat.getColor(this, R.color.status_over));
                    mApplyStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatusuover);
                    mLlButton.setVisibility(View.GONE);
                    break;
                default:
                    mApplyStatus.setText(getString(R.string.status_pass_no));
                    mApplyStatus.setTextColor(ContextCompat.getColor(this, R.color.status_apply));
                    mApplyStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatuspink);
                    mLlButton.setVisibility(View.GONE);
                    break;
            }

            // getInfo() must be non-null from here on, because every following line dereferences
            // it. The applicant icon is loaded the same circular way, and only in this branch is
            // info's toString stored as mIcon's tag under key R.id.m_icon.
            if (!TextUtils.isEmpty(modelBean.getInfo().getApplyUserIcon())) {
                Glide.with(this).asBitmap().load(modelBean.getInfo().getApplyUserIcon()).apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.icon_header))
                        .into(new BitmapImageViewTarget(mIcon) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                mIcon.setImageDrawable(circularBitmapDrawable);
                            }
                        });
                mIcon.setTag(R.id.m_icon, modelBean.getInfo().toString());
            } else {
                Glide.with(this).asBitmap().load(R.drawable.icon_header).apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.icon_header)).into(mIcon);
            }

            mTvTitle.setText(modelBean.getInfo().getTitle());
            mPhone.setText(modelBean.getInfo().getPhone_number());
            // proxyType must be non-null. "2" fills spot number and location, and "3" fills type,
            // facing, area and the shop address row. Any other value fills type, facing and area
            // without the address row. Each case also sets the toolbar title; e.g. proxyType "2"
            // with location "30" gives "30" followed by the square_meters string.
            if (modelBean.getInfo().getProxyType().equals("2")) {
                mToolbar.setMiddleText(getString(R.string.proxy_history_car) + getString(R.string.proxy_count2));
                mTvType.setText(String.format("%s%s", getString(R.string.proxy_detail_local), modelBean.getInfo().getCarport_number()));
                mTvArea.setText(String.format("%s%s", modelBean.getInfo().getLocation(), getString(R.string.square_meters)));
            } else if (modelBean.getInfo().getProxyType().equals("3")) {
                mToolbar.setMiddleText(getString(R.string.proxy_history_shop) + getString(R.string.proxy_count2));
                mTvType.setText(String.format("%s%s", getString(R.string.proxy_detail_type), modelBean.getInfo().getHousehold()));
                mTvfacing.setText(String.format("%s%s", getString(R.string.proxy_detail_faceing), modelBean.getInfo().getOrientation()));
                mTvfacing.setVisibility(View.VISIBLE);
                mTvArea.setText(String.format("%s%s", modelBean.getInfo().getArea(), getString(R.string.square_meters)));
                mShopAddressLL.setVisibility(View.VISIBLE);
                mShopAddress.setText(modelBean.getInfo().getAddress());
            } else {
                mToolbar.setMiddleText(getString(R.string.proxy_history_house) + getString(R.string.proxy_count2));
                mTvType.setText(String.format("%s%s", getString(R.string.proxy_detail_type), modelBean.getInfo().getHousehold()));
                mTvfacing.setText(String.format("%s%s", getString(R.string.proxy_detail_faceing), modelBean.getInfo().getOrientation()));
                mTvfacing.setVisibility(View.VISIBLE);
                mTvArea.setText(String.format("%s%s", modelBean.getInfo().getArea(), getString(R.string.square_meters)));
            }

            // A type outside "1" to "4" leaves mTvRentsell with its layout text.
            switch (modelBean.getInfo().getType()) {
                case "1":
                    mTvRentsell.setText(getString(R.string.type_1));
                    break;
                case "2":
                    mTvRentsell.setText(getString(R.string.type_2));
                    break;
                case "3":
                    mTvRentsell.setText(getString(R.string.type_3));
                    break;
                case "4":
                    mTvRentsell.setText(getString(R.string.type_4));
                    break;
            }

            // Types "1" and "3" show rent, and every other type shows the sell price, e.g.
            // sell_money "120" gives "120万元". For proxyType "3" the rent way is in years, e.g.
            // yearForRent "3" gives "3年".
            if (modelBean.getInfo().getType().equals("1") || modelBean.getInfo().getType().equals("3")) {//出租
                if (modelBean.getInfo().getProxyType().equals("3")) {//商铺
                    mTvRentway.setVisibility(View.VISIBLE);
                    mTvRentway.setText(modelBean.getInfo().getYearForRent() + "年");
                    mTvMoney.setText(String.format("%s%s", modelBean.getInfo().getRent_money(), getString(R.string.pjm_ex_money_year)));
                } else {
                    // rentType "1", "2" and "3" pick month, day or hour, e.g. rent "80" with "2"
                    // gives "80元/" plus the day string. Any other non-empty rentType makes the row
                    // visible but leaves its text and the money unset. Without a rentType, the row
                    // keeps its layout visibility and the money falls back to per month, e.g.
                    // "80元/月".
                    if (!TextUtils.isEmpty(modelBean.getInfo().getRentType())) {
                        mTvRentway.setVisibility(View.VISIBLE);
                        switch (modelBean.getInfo().getRentType()) {
                            case "1":
                                mTvRentway.setText(getString(R.string.month_rent));
                                mTvMoney.setText(String.format("%s元/%s", modelBean.getInfo().getRent_money(), getString(R.string.month)));
                                break;
                            case "2":
                                mTvRentway.setText(getString(R.string.day_rent));
                                mTvMoney.setText(String.format("%s元/%s", modelBean.getInfo().getRent_money(), getString(R.string.day)));
                                break;
                            case "3":
                                mTvRentway.setText(getString(R.string.hour_rent));
                                mTvMoney.setText(String.format("%s元/%s", modelBean.getInfo().getRent_money(), getString(R.string.hour)));
                                break;
                        }
                    } else {
                        mTvMoney.setText(modelBean.getInfo().getRent_money() + "元/月");
                    }
                }
            } else {
                mTvMoney.setText(String.format("%s万元", modelBean.getInfo().getSell_money()));
            }

            mTvLinkman.setText(modelBean.getInfo().getContacts_id());
            mTvPhone.setText(modelBean.getInfo().getPhone_number());
            mName.setText(modelBean.getInfo().getApplyUserName());
            mAddress.setText(modelBean.getInfo().getApplyUserAddress());
            mTime.setText(modelBean.getInfo().getRecordDate());
            mTvBody.setText(modelBean.getInfo().getDescribe());

            // isHaveImg must be non-null. Each URL inflates one image item into mLlImages, with a
            // loading background behind the Glide image. Nothing is removed first, so calling this
            // again appends another set.
            if (modelBean.getInfo().getIsHaveImg().equals("1")) {
                if (modelBean.getInfo().getImages() != null) {
                    for (String item : modelBean.getInfo().getImages()) {
                        View contentView = getLayoutInflater().inflate(R.layout.item_com_list_image, mLlImages, false);
                        ImageView imageView = contentView.findViewById(R.id.icon);
                        imageView.setBackgroundResource(R.drawable.icon_loading_big_xh);
                        Glide.with(this).load(item).into(imageView);
                        mLlImages.addView(contentView);
                    }
                }
            }

        }
    }

    @Override
    public void submitSmartSpaceApply(SmartSpaceApplyModelBean modelBean) {
        // Both buttons stop taking clicks at once, so neither can send another status update
        // during the wait before finish.
        mYes.setClickable(false);
        mNo.setClickable(false);
        // new Handler() binds to the calling thread's looper, so this must run on a looper thread
        // such as the main thread. finish runs 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
        // The result is set right away, so it is already in place when the delayed finish runs.
        setResult(RESULT_CODE_SUCCESS);
    }
}
