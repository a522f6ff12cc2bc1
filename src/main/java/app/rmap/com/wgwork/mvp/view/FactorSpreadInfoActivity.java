/*
 * Shows one promotion's details. The "id" extra is read in initLayout, loadData asks
 * FactorSpreadInfoPresenter for that record, and showSpreadInfo fills the text views and the image
 * banner. The top toolbar starts transparent and fades in as the page scrolls, reaching full
 * opacity at half the banner's height. That height is measured once after the first layout, and
 * only then is the scroll listener attached.
 */
package app.rmap.com.wgwork.mvp.view;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.banner.BannerHolder;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.FactorSpreadInfoContract;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoModelBean;
import app.rmap.com.wgwork.mvp.presenter.FactorSpreadInfoPresenter;
import app.rmap.com.wgwork.widget.ObservableScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;

import java.util.List;

public class FactorSpreadInfoActivity extends BaseActivity implements View.OnClickListener, FactorSpreadInfoContract.View2, ObservableScrollView.ScrollViewListener {
    @BindView(R.id.scrollview)
    ObservableScrollView mScrollView;
    @BindView(R.id.convenientBanner)
    ConvenientBanner mConvenientBanner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_linkman)
    TextView tvLinkman;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_body)
    TextView tvBody;
    @BindView(R.id.header_layout_leftview_container)
    RelativeLayout headerLayoutLeftviewContainer;
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.toolbar)
    LinearLayout mToolbar;

    /**
     * Half of the banner's laid-out height in pixels, the scroll distance over which the toolbar
     * goes from transparent to opaque; it stays zero until the first layout pass.
     */
    private int bannerHalfHeight;
    private String factorId;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_factorspreadinfo);
        // Read right after setContentView; it is null when the screen starts without the extra,
        // and then loadData sends no request.
        factorId = getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
        headerLayoutLeftviewContainer.setOnClickListener(this);
        textview.setText(getString(R.string.pjm_ex_merchant_detail));
        // Height is 0 before layout, so it is read in a global-layout callback that removes itself
        // first and so runs once. The scroll listener is attached only afterwards, so
        // onScrollChanged never sees an unset bannerHalfHeight. Example: a 400 px banner gives
        // 200.
        mConvenientBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mConvenientBanner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                bannerHalfHeight = FactorSpreadInfoActivity.this.mConvenientBanner.getHeight();
                bannerHalfHeight = bannerHalfHeight / 2;
                mScrollView.setScrollViewListener(FactorSpreadInfoActivity.this);
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public FactorSpreadInfoPresenter newPresenter() {
        return new FactorSpreadInfoPresenter();
    }

    @Override
    public void loadData() {
        if (factorId != null) {
            ((FactorSpreadInfoPresenter) presenter).queryById(factorId);
        }

    }


    /**
     * Only the header's left container closes the screen; other clicks are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }


    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // With bannerHalfHeight 200, y 50 gives scale 0.25 and alpha 63 after truncation, and y
        // 200 gives 255. y 300 falls to the last branch and is fully opaque. The colour channels
        // stay fixed and only alpha changes, for both the background and the title text.
        if (y <= 0) {
            mToolbar.setBackgroundColor(Color.argb(0, 63, 113, 174));
            textview.setTextColor(Color.argb(0, 255, 255, 255));
        } else if (y > 0 && y <= bannerHalfHeight) {
            float scale = (float) y / bannerHalfHeight;
            float alpha = (255 * scale);
            mToolbar.setBackgroundColor(Color.argb((int) alpha, 63, 113, 174));
            textview.setTextColor(Color.argb((int) alpha, 255, 255, 255));
        } else {
            mToolbar.setBackgroundColor(Color.argb(255, 63, 113, 174));
            textview.setTextColor(Color.argb(255, 255, 255, 255));
        }

    }

    @Override
    public void showSpreadInfo(FactorSpreadInfoModelBean bean) {

        // A null record leaves the page blank. Images show only when the flag string equals "1"
        // and the image list is non-null. With more than one image, dot indicators are added and
        // swiping is enabled; a single image disables manual paging.
        if (bean.getList() != null) {
            tvTitle.setText(bean.getList().getMallAnnoName());
            tvTime.setText(bean.getList().getMallAnnoTime());
            tvBody.setText(bean.getList().getMallAnnoText());
            tvLinkman.setText(bean.getList().getContactName());
            tvPhone.setText(bean.getList().getPhone());
            if (bean.getList().getIsHaveImage().equals("1") && bean.getList().getImages() != null) {
                List<String> networkImages = bean.getList().getImages();
                int list_size = networkImages.size();
                mConvenientBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
                    @Override
                    public BannerHolder createHolder() {
                        return new BannerHolder();
                    }
                }, networkImages);

                if (list_size > 1) {
                    mConvenientBanner.setPageIndicator(new int[]{R.mipmap.icon_carousel_nor, R.mipmap.icon_carousel_sel})
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                    mConvenientBanner.setManualPageable(true);
                } else {
                    mConvenientBanner.setManualPageable(false);
                }
            }
        }
    }
}
