/*
 * Shows one review record taken from the "data" serializable extra as a QRCodeReviewModelBean: a
 * circular icon, record name, address, guest name, phone, and formatted start and end times.
 * initLayout binds the views, initData sets the toolbar as the action bar and fills the fields,
 * and initListener configures the toolbar, whose left button finishes the activity. The extra is
 * read without a null check, so callers must always supply it.
 */
package app.rmap.com.wgwork.mvp.view;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseSmallActivity;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeReviewModelBean;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

public class QRCodeReviewDetailActivity extends BaseSmallActivity implements View.OnClickListener {
    public static final String TAG = "QRCodeReviewDetailActivity";

    /**
     * Same key as the "data" literal initData reads.
     */
    public static final String EXTRA_DATA = "data";

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_icon)
    ImageView mIcon;
    @BindView(R.id.m_name)
    TextView mName;
    @BindView(R.id.m_address)
    TextView mAddress;
    @BindView(R.id.m_guest_name)
    TextView mGuestName;
    @BindView(R.id.m_guest_phone)
    TextView mGuestPhone;
    @BindView(R.id.m_start_time)
    TextView mStartTime;
    @BindView(R.id.m_end_time)
    TextView mEndTime;

    QRCodeReviewModelBean data;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_qrcodereviewdetail);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
        data = (QRCodeReviewModelBean) getIntent().getSerializableExtra("data");
        // The icon loads only when its URL string is non-empty; the text fields below are filled
        // either way.
        if (!data.getIcon().isEmpty()) {
            // Glide decodes the image as a centre-cropped Bitmap, and the overridden setResource
            // wraps it before display, so the ImageView shows a round icon instead of the raw
            // square bitmap.
            Glide.with(this)
                    .asBitmap()
                    .load(data.getIcon()).apply(new com.bumptech.glide.request.RequestOptions().centerCrop())
                    .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(mIcon) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            //Create a new RoundedBitmapDrawable
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                            //Set the corner radius to half of the width or height of your image
                            circularBitmapDrawable.setCircular(true);
                            mIcon.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
        mName.setText(data.getRecordName());
        mAddress.setText(data.getAddress());
        mGuestName.setText(data.getUserName());
        mGuestPhone.setText(data.getPhone());
        // Start and end times go through separate DateUtils formatters rather than being shown
        // raw.
        mStartTime.setText(DateUtils.formatStartTime(data.getStartTime()));
        mEndTime.setText(DateUtils.formatEndTime(data.getEndTime()));
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // This relies on initData having called setSupportActionBar with this toolbar, so that
        // getSupportActionBar() returns a bar to apply.
        mToolbar.applyActionBar(getSupportActionBar()).
                setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.projectmana_qrcode_guest_info));
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's left container is registered with this listener, so it acts as the
        // back button.
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }
}
