/*
 * Shows the detail of one property promotion entry. It reads an id from the intent, asks
 * ProSpreadInfoPresenter for that entry in loadData, and fills the bound views in handleInfo. The
 * header starts transparent and fades in as the page scrolls, reaching full opacity once the
 * scroll passes half the banner height, which is measured after the first layout. The labels
 * switch between a carport variant and a house variant depending on the entry type. The price line
 * depends on whether the entry is for rent and how the rent is charged.
 */
package app.rmap.com.wgwork.mvp.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.banner.BannerHolder;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProSpreadInfoContract;
import app.rmap.com.wgwork.mvp.model.bean.ProSpreadInfoModelBean;
import app.rmap.com.wgwork.mvp.presenter.ProSpreadInfoPresenter;
import app.rmap.com.wgwork.widget.ObservableScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;

import java.util.List;

public class ProSpreadInfoActivity extends BaseActivity implements View.OnClickListener,
        ProSpreadInfoContract.View2,ObservableScrollView.ScrollViewListener{

    @BindView(R.id.toolbar)
    LinearLayout mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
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
    @BindView(R.id.m_title_one)
    TextView mTitleOne;
    @BindView(R.id.m_title_two)
    TextView mTitleTwo;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_linkman)
    TextView mTvLinkman;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_body)
    TextView mTvBody;
    @BindView(R.id.header_layout_leftview_container)
    RelativeLayout mLeft;
    @BindView(R.id.textview)
    TextView textView;
    @BindView(R.id.scrollview)
    ObservableScrollView mScrollView;
    @BindView(R.id.convenientBanner)
    ConvenientBanner mConvenientBanner;
    private String infoId;
    /**
     * Half the measured banner height in pixels. It stays zero until the first layout pass, and
     * the scroll listener is not attached before then.
     */
    private int bannerHalfHeight;

    @Override
    public BasePresenter getPresenter() {
        // Each call builds a new presenter.
        return createPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_prospreadinfo);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        infoId = getIntent().getStringExtra("id");
    }

    @Override
    public void initListener() {
        mLeft.setOnClickListener(this);
        mConvenientBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the measurement run only once, not on every
                // later layout pass.
                mConvenientBanner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                bannerHalfHeight = mConvenientBanner.getHeight();
                // This is integer division, so a 401-pixel banner gives 200.
                bannerHalfHeight = bannerHalfHeight / 2;
                // The scroll listener is attached only after the half height is known, so
                // scrolling cannot drive the fade before the banner has been measured.
                mScrollView.setScrollViewListener(ProSpreadInfoActivity.this);
            }
        });
    }

    public ProSpreadInfoPresenter createPresenter() {
        return new ProSpreadInfoPresenter();
    }

    @Override
    public void loadData() {
        // Without an "id" extra, no request is made and the views keep their layout defaults.
        if (infoId != null) {
            ((ProSpreadInfoPresenter) presenter).requestInfo(infoId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }

    /**
     * 监听ScrollView滑动
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Alpha ramps linearly with the scroll offset. With bannerHalfHeight 200, y = 50 gives
        // 0.25 and an alpha of 63, and y = 200 gives 255. If bannerHalfHeight is 0, the middle
        // range is empty and any positive offset goes straight to full opacity. The toolbar
        // background and the title text always share the same alpha.
        if (y <= 0) {
            mToolbar.setBackgroundColor(Color.argb(0, 63, 113, 174));
            textView.setTextColor(Color.argb(0, 255, 255, 255));
        } else if (y > 0 && y <= bannerHalfHeight) {
            float alpha = (float) y / bannerHalfHeight;
            mToolbar.setBackgroundColor(Color.argb((int) (alpha * 255), 63, 113, 174));
            textView.setTextColor(Color.argb((int) (alpha * 255), 255, 255, 255));
        } else {
            mToolbar.setBackgroundColor(Color.argb(255, 63, 113, 174));
            textView.setTextColor(Color.argb(255, 255, 255, 255));
        }
    }

    @Override
    public void handleInfo(ProSpreadInfoModelBean result) {
        // A null entry leaves the page exactly as it was.
        if (result.getList() != null) {
            mTvTitle.setText(result.getList().getPmAnnoName());
            mTvTime.setText(result.getList().getPmAnnoTime());
            // Type 1 selects the carport labels. Every other type uses the house labels and also
            // shows the facing line, which otherwise keeps its layout visibility.
            if (result.getList().getPmAnnoType() == 1) {
                textView.setText(getString(R.string.port_detail));
                mTvType.setText(String.format("%s", result.getList().getHouseType()));
                mTvType.setText(String.format("%s%s", getString(R.string.location), result.getList().getHouseType()));
                mTitleOne.setText(getString(R.string.proxy_detail_carport_one));
                mTitleTwo.setText(getString(R.string.proxy_detail_carport_two));
            } else {
                textView.setText(getString(R.string.house_detail));
                mTvType.setText(String.format("%s%s", getString(R.string.proxy_detail_type), result.getList().getHouseType()));
                mTvfacing.setText(String.format("%s%s", getString(R.string.proxy_detail_faceing), result.getList().getHouseFacing()));
                mTvfacing.setVisibility(View.VISIBLE);
                mTitleOne.setText(getString(R.string.proxy_detail_house_one));
                mTitleTwo.setText(getString(R.string.proxy_detail_house_two));
            }

            mTvArea.setText(String.format("%s%s", result.getList().getHouseArea(), getString(R.string.square_meters)));
            // Only the exact string "1" means rent; any other value is shown as a sale.
            mTvRentsell.setText(getString(result.getList().getRentSell().equals("1") ? R.string.rent : R.string.sell));
            if (result.getList().getRentSell().equals("1")) {
                // For rentals, the rent-way code picks the unit: "1" is month, "2" is day and "3"
                // is hour. For example, a price of 1500 with code "2" reads 1500元/ followed by the
                // day string. Any other non-empty code makes the row visible but sets neither its
                // text nor the price.
                if(!TextUtils.isEmpty(result.getList().getRentWay())) {
                    mTvRentway.setVisibility(View.VISIBLE);
                    switch (result.getList().getRentWay()) {
                        case "1":
                            mTvRentway.setText(getString(R.string.month_rent));
                            mTvMoney.setText(String.format("%s元/%s", result.getList().getRentPrice(), getString(R.string.month)));
                            break;
                        case "2":
                            mTvRentway.setText(getString(R.string.day_rent));
                            mTvMoney.setText(String.format("%s元/%s", result.getList().getRentPrice(), getString(R.string.day)));
                            break;
                        case "3":
                            mTvRentway.setText(getString(R.string.hour_rent));
                            mTvMoney.setText(String.format("%s元/%s", result.getList().getRentPrice(), getString(R.string.hour)));
                            break;
                    }
                } else {
                    // An empty rent way leaves the rent-way row as the layout has it and shows the
                    // price per month.
                    mTvMoney.setText(result.getList().getRentPrice() + "元/月");
                }
            } else {
                // Sale prices are shown in units of ten thousand yuan.
                mTvMoney.setText(String.format("%s万元", result.getList().getSellPrice()));
            }

            mTvAddress.setText(result.getList().getParkPlace());
            mTvLinkman.setText(result.getList().getContactName());
            mTvPhone.setText(result.getList().getPhone());
            mTvBody.setText(result.getList().getPmAnnoText());

            // The banner is filled only when the entry says it has images and the image list is
            // present; otherwise it keeps whatever pages it already had.
            if(result.getList().getIsHaveImage().equals("1") && result.getList().getImages() != null) {
                List<String> imageData = result.getList().getImages();
                int imageNumber = imageData.size();
                mConvenientBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return new BannerHolder() ;
                    }
                },imageData);
                // Page indicators and manual paging are enabled only when there are two or more
                // images.
                if(imageNumber > 1) {
                    mConvenientBanner.setPageIndicator(new int[]{R.mipmap.icon_carousel_nor, R.mipmap.icon_carousel_sel})
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                    mConvenientBanner.setManualPageable(true);//可手动翻页
                } else {
                    mConvenientBanner.setManualPageable(false);//只有一张图时不可手动翻页
                }
            }
        }
    }
}
