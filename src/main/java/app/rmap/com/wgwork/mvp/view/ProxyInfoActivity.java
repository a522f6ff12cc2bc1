/*
 * Shows one proxy record in detail, fetched by the id passed in the Intent, and lets the user
 * approve or reject it. initData reads the id and action from the Intent, loadData asks
 * ProxyInfoPresenter for the record, and submitProxyInfo fills the views. It chooses labels by
 * proxyType and the price layout by type and rentType. The approve and reject buttons send the
 * same id with TYPE_AGREE or TYPE_REJECT, and submitSmartSpaceInfo locks the buttons, sets a
 * result and closes the screen. The toolbar fades in while scrolling, over half the banner height
 * measured at first layout.
 */
package app.rmap.com.wgwork.mvp.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.banner.BannerHolder;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProxyInfoContract;
import app.rmap.com.wgwork.mvp.presenter.ProxyInfoPresenter;
import app.rmap.com.wgwork.mvp.model.bean.ProxyInfoModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyModelBean;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.widget.ObservableScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

/**
 * 代理详情
 */
public class ProxyInfoActivity extends BaseActivity implements View.OnClickListener, ProxyInfoContract.View2, ObservableScrollView.ScrollViewListener {

    /**
     * Compared with the Intent's action extra in initData. On a match, the approve and reject row
     * is hidden.
     */
    public static final String ACTION_PROXY = "proxy";
    /**
     * Same value that submitSmartSpaceInfo passes to setResult as a literal.
     */
    public static final int REQUEST_CODE = 101;

    @BindView(R.id.m_icon)
    ImageView mIcon;
    @BindView(R.id.m_name)
    TextView mName;
    @BindView(R.id.m_address)
    TextView mAddress;
    @BindView(R.id.m_time)
    TextView mTime;
    @BindView(R.id.m_status)
    TextView mStatus;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.m_title_one)
    TextView mTitleOne;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_facing)
    TextView mTvfacing;
    @BindView(R.id.ll_address)
    LinearLayout mTvAddressll;
    @BindView(R.id.ll_addressshop)
    LinearLayout mShopAddressLL;
    @BindView(R.id.tv_addressshop)
    TextView mShopAddress;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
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
    @BindView(R.id.m_title_two)
    TextView mTitleTwo;
    @BindView(R.id.tv_body)
    TextView mTvBody;
    @BindView(R.id.convenientBanner)
    ConvenientBanner mConvenientBanner;
    @BindView(R.id.m_yes)
    TextView mYes;
    @BindView(R.id.m_no)
    TextView mNo;
    @BindView(R.id.scrollview)
    ObservableScrollView mScrollView;
    // 审核通过
    public static final String TYPE_AGREE = "2";
    // 退回
    public static final String TYPE_REJECT = "5";
    /**
     * A null id skips loadData, but the approve and reject clicks still pass it on.
     */
    private String proxyId;
    /**
     * Null when the Intent has no action extra. Only an exact ACTION_PROXY value changes the
     * screen.
     */
    private String action;
    @BindView(R.id.m_ll_button)
    LinearLayout mLlButton;
    @BindView(R.id.m_order_number)
    TextView mOrderNumber;
    @BindView(R.id.toolbar)
    LinearLayout mToolbar;
    @BindView(R.id.textview)
    TextView textView;
    @BindView(R.id.header_layout_leftview_container)
    RelativeLayout mLeft;

    // 标题栏渐变的滚动距离（轮播图高度的一半）
    private int bannerHeight;

    @Override
    public void onClick(View view) {
        // A click is handled only when ClickUtils.isValidClick returns true; otherwise it is
        // dropped.
        if (ClickUtils.isValidClick()) {
            switch (view.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                // Approve and reject both send proxyId as it is, and differ only in the status
                // string.
                case R.id.m_yes:
                    ((ProxyInfoPresenter) presenter).updateProxyInfoStatus(proxyId, TYPE_AGREE);
                    break;
                case R.id.m_no:
                    ((ProxyInfoPresenter) presenter).updateProxyInfoStatus(proxyId, TYPE_REJECT);
                    break;
            }
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void initLayout() {
        // Must run before initView, because ButterKnife.bind looks up the annotated fields in this
        // content view.
        setContentView(R.layout.activity_proxyinfo);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // ProxyHistoryTwoFragment sends the id as a String and the action as ACTION_PROXY.
        // getStringExtra returns null for a missing extra.
        proxyId = getIntent().getStringExtra("id");
        action = getIntent().getStringExtra("action");
        // The null check keeps a missing action from throwing, and in that case the buttons stay
        // visible.
        if (action != null && action.equals(ACTION_PROXY)) {
            mLlButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        mLeft.setOnClickListener(this);
        mYes.setOnClickListener(this);
        mNo.setOnClickListener(this);

        // The banner's height is not known until layout, so it is read in the first global layout
        // callback.
        ViewTreeObserver vto = mConvenientBanner.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the block runs once. Otherwise later
                // layouts would re-read the height and register the scroll listener again.
                mConvenientBanner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                bannerHeight = mConvenientBanner.getHeight();
                // Only half the banner height is used as the fade distance. For example, a 600 px
                // banner gives 300.
                bannerHeight = bannerHeight / 2;
                // The scroll listener is attached only here, so onScrollChanged never runs before
                // bannerHeight has been measured.
                mScrollView.setScrollViewListener(ProxyInfoActivity.this);
            }
        });

    }

    public ProxyInfoPresenter createPresenter() {
        return new ProxyInfoPresenter();
    }

    @Override
    public void loadData() {
        if (proxyId != null) {
            ((ProxyInfoPresenter) presenter).loadProxyInfoDetail(proxyId);
        }
    }

    @Override
    public void submitProxyInfo(ProxyInfoModelBean bean) {
        // A null bean leaves every view unchanged.
        if (bean != null) {
            if (TextUtils.isEmpty(bean.getApplyUserIcon())) {
            }
            mTime.setText(DateUtils.formatDate(bean.getRecordDate()));
            // The proxyType branches below set the header text, the two section titles and the
            // area and type rows. "2" shows a parking space with its location and number, "3" a
            // shop with its facing and its own address row, and any other value a house.
            // getProxyType, getType, getIsHaveImg and getStatus are dereferenced directly, so the
            // bean must carry non-null values for them.
            mTvTitle.setText(bean.getTitle());
            // 车位
            if (bean.getProxyType().equals("2")) {
                textView.setText(getString(R.string.port_detail));
                // For a parking space the area row shows getLocation followed by the square-meter
                // unit.
                mTvArea.setText(String.format("%s%s", bean.getLocation(), getString(R.string.square_meters)));
                mTvType.setText(String.format("%s%s", getString(R.string.location), bean.getCarport_number()));
                mTitleOne.setText(getString(R.string.proxy_detail_carport_one));
                mTitleTwo.setText(getString(R.string.proxy_detail_carport_two));
                // 商铺
            } else if (bean.getProxyType().equals("3")) {
                textView.setText(getString(R.string.shop_detail));
                mTvType.setText(String.format("%s%s", getString(R.string.proxy_detail_type), bean.getHousehold()));
                mTvfacing.setText(String.format("%s%s", getString(R.string.proxy_detail_faceing), bean.getOrientation()));
                mTvfacing.setVisibility(View.VISIBLE);
                mTvArea.setText(String.format("%s%s", bean.getArea(), getString(R.string.square_meters)));
                // Only the shop branch makes the separate shop address row visible.
                mShopAddressLL.setVisibility(View.VISIBLE);
                mShopAddress.setText(bean.getAddress());
                mTitleOne.setText(getString(R.string.proxy_detail_shop_one));
                mTitleTwo.setText(getString(R.string.proxy_detail_shop_two));
                // 房源
            } else {
                textView.setText(getString(R.string.house_detail));
                mTvType.setText(String.format("%s%s", getString(R.string.proxy_detail_type), bean.getHousehold()));
                mTvfacing.setText(String.format("%s%s", getString(R.string.proxy_detail_faceing), bean.getOrientation()));
                mTvfacing.setVisibility(View.VISIBLE);
                mTvArea.setText(String.format("%s%s", bean.getArea(), getString(R.string.square_meters)));
                mTitleOne.setText(getString(R.string.proxy_detail_house_one));
                mTitleTwo.setText(getString(R.string.proxy_detail_house_two));
            }
            // Values "1" to "4" pick a label. Any other type leaves mTvRentsell with its layout
            // text.
            switch (bean.getType()) {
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
            // Types "1" and "3" are priced as rent and every other type as a sale. For example,
            // type "2" with sell money 120 shows "120万元".
            if (bean.getType().equals("1") || bean.getType().equals("3")) {
                // 商铺
                if (bean.getProxyType().equals("3")) {
                    mTvRentway.setVisibility(View.VISIBLE);
                    // A shop's rent row shows the lease length in years, so 3 gives "3年", and the
                    // money gets the per-year suffix.
                    mTvRentway.setText(bean.getYearForRent() + "年");
                    mTvMoney.setText(String.format("%s%s", bean.getRent_money(), getString(R.string.pjm_ex_money_year)));
                    // 房源
                } else {
                    // For a house, an empty rentType skips the rent-way row and shows the money
                    // per month. A non-empty rentType other than "1" to "3" makes the row visible
                    // but sets neither text.
                    if (!TextUtils.isEmpty(bean.getRentType())) {
                        mTvRentway.setVisibility(View.VISIBLE);
                        switch (bean.getRentType()) {
                            case "1":
                                mTvRentway.setText(getString(R.string.month_rent));
                                // A rent of 3000 gives "3000元/" followed by the month string.
                                mTvMoney.setText(String.format("%s元/%s",bean.getRent_money(), getString(R.string.month)));
                                break;
                            case "2":
                                mTvRentway.setText(getString(R.string.day_rent));
                                mTvMoney.setText(String.format("%s元/%s",bean.getRent_money(), getString(R.string.day)));
                                break;
                            case "3":
                                mTvRentway.setText(getString(R.string.hour_rent));
                                mTvMoney.setText(String.format("%s元/%s",bean.getRent_money(), getString(R.string.hour)));
                                break;
                        }
                    } else {
                        mTvMoney.setText(String.format("%s元/月",bean.getRent_money()));

                    }
                }
            } else {
                mTvMoney.setText(String.format("%s万元",bean.getSell_money()));

            }
            mTvLinkman.setText(bean.getContacts_id());
            mTvPhone.setText(bean.getPhone_number());
            mTvBody.setText(bean.getDescribe());

            // The banner is filled only when isHaveImg is "1" and the image list is non-null;
            // otherwise it keeps its earlier state.
            if (bean.getIsHaveImg().equals("1")) {
                if (bean.getImages() != null) {

                    List<String> imgUrl = bean.getImages();
                    mConvenientBanner.setPages(
                            new CBViewHolderCreator() {
                                @Override
                                public Object createHolder() {
                                    return new BannerHolder();
                                }
                            }, imgUrl);
                    // Indicators and swiping are turned on only for two or more images. With one
                    // image, or an empty list, manual paging is off.
                    if (imgUrl.size() > 1) {
                        mConvenientBanner.setPageIndicator(new int[]{R.mipmap.icon_carousel_nor,
                                R.mipmap.icon_carousel_sel}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                        mConvenientBanner.setManualPageable(true);
                    } else {
                        // 左右滑动禁止
                        mConvenientBanner.setManualPageable(false);
                    }
                }

            }
            String status = bean.getStatus();
            // "1" shows the apply style, "5" refused, and every other value is shown as passed.
            switch (status) {
                case "1":
                    mStatus.setText(getString(R.string.status_apply));
                    mStatus.setTextColor(ContextCompat.getColor(this, R.color.proxy_status_1));
                    mStatus.setBackgroundResource(R.drawable.proxy_status1);
                    break;
                case "5":
                    mStatus.setText(getString(R.string.status_pass_no));
                    mStatus.setTextColor(ContextCompat.getColor(this, R.color.proxy_status_1));
                    mStatus.setBackgroundResource(R.drawable.proxy_status1);
                    break;
                default:
                    // 审核通过
                    mStatus.setText(getString(R.string.status_pass));
                    mStatus.setTextColor(ContextCompat.getColor(this, R.color.proxy_status_2));
                    mStatus.setBackgroundResource(R.drawable.proxy_status2);
                    break;

            }
            // An empty or null order number clears the text instead of showing the prefix alone.
            mOrderNumber.setText(TextUtils.isEmpty(bean.getOrderNumber()) ? "" : "订单号" + bean.getOrderNumber());
            mName.setText(bean.getApplyUserName());
            mAddress.setText(bean.getApplyUserAddress());
            // A non-empty icon URL is loaded as a bitmap, center-cropped, and drawn as a circle
            // through RoundedBitmapDrawable. Otherwise the default header drawable is loaded into
            // the same view.
            if (!TextUtils.isEmpty(bean.getApplyUserIcon())) {
                Glide.with(this)
                        // 头像
                        .asBitmap()
                        .load(bean.getApplyUserIcon())
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.icon_header))
                        .into(new BitmapImageViewTarget(mIcon) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        // 圆形头像
                                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                mIcon.setImageDrawable(circularBitmapDrawable);
                            }
                        });
                mIcon.setTag(R.id.m_icon, bean.toString());
            } else {
                Glide.with(this)
                        // 头像
                        .load(Integer.valueOf(R.drawable.icon_header))
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.icon_header))
                        .into(mIcon);
            }
        }
    }

    // 智慧空间
    @Override
    public void showSmartSpaceDetail(SmartSpaceApplyModelBean bean) {
    }

    @Override
    public void submitSmartSpaceInfo(SmartSpaceApplyModelBean bean) {
        // Both buttons stop responding, so the same action cannot be sent twice while the screen
        // waits to close.
        mYes.setClickable(false);
        mNo.setClickable(false);
        // new Handler() posts to the calling thread's Looper, so this callback must run on a
        // thread that has one, such as the main thread.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
        // The result is set right away, so the caller receives 101 when finish runs 2000 ms later.
        setResult(101);
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // At or above the top, the toolbar and title are fully transparent.
        if (y <= 0) {
            // 刚开始滑动时
            mToolbar.setBackgroundColor(Color.argb(0, 63, 113, 174));
            textView.setTextColor(Color.argb(0, 255, 255, 255));
        } else if (y > 0 && y <= bannerHeight) {
            //滑动过程中
            float scale = (float) y / bannerHeight;
            //渐变色变化
            float alpha = (255 * scale);
            // Alpha grows linearly with y. For example, bannerHeight 300 and y 150 give scale 0.5
            // and alpha 127.5, cast to 127. The division is reached only when y is between 1 and
            // bannerHeight, so bannerHeight is at least 1 there.
            mToolbar.setBackgroundColor(Color.argb((int) alpha, 63, 113, 174));
            textView.setTextColor(Color.argb((int) alpha, 255, 255, 255));
        } else {
            // Past bannerHeight both colors are fully opaque. This branch also covers a
            // bannerHeight of 0, where every positive y lands here.
            mToolbar.setBackgroundColor(Color.argb(255, 63, 113, 174));
            textView.setTextColor(Color.argb(255, 255, 255, 255));
        }
    }
}
