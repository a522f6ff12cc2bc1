/*
 * Shows the details of one space booking, chosen by the id passed in the launching intent.
 * initLayout sets the layout, binds the annotated views through ButterKnife and reads the id.
 * loadData asks the presenter for that record only when an id is present. showMine fills the views
 * from the returned bean and picks the status label, text color and background from its status
 * code. The toolbar's left button closes the screen.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.SmartSpaceMineContract;
import app.rmap.com.wgwork.mvp.presenter.SmartSpaceMinePresenter;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceMineModelBean;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SmartSpaceMineActivity
        extends BaseActivity
        implements
        View.OnClickListener,
        SmartSpaceMineContract.SmartSpaceMineView
{

    /**
     * Callers must put a String under this key, because getStringExtra returns null for a missing
     * key or a value of another type.
     */
    public static final String EXTRA_ID = "id";

    /**
     * Null when the intent carried no usable id; loadData then requests nothing and the views keep
     * their layout contents.
     */
    String orderId;

    /**
     * Set by ButterKnife.bind in initLayout and null before that call, like every bound field
     * below.
     */
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;

    @BindView(R.id.m_order)
    TextView mOrder;
    @BindView(R.id.m_status)
    TextView mStatus;
    @BindView(R.id.m_space)
    TextView mSpace;
    @BindView(R.id.m_time)
    TextView mTime;
    @BindView(R.id.m_date)
    TextView mDate;
    @BindView(R.id.m_start_time)
    TextView mStartTime;
    @BindView(R.id.m_end_time)
    TextView mEndTime;
    @BindView(R.id.m_people_number)
    TextView mPeopleNumber;
    @BindView(R.id.m_contact)
    TextView mContact;
    @BindView(R.id.m_contact_phone)
    TextView mContactPhone;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initLayout()
    {
        //内容
        setContentView(R.layout.activity_smartspacemine);
        //注射框架，将activity与layout绑定在一起
        ButterKnife.bind(this);
        // loadData depends on this value being read here, next to the binding.
        this.orderId = this.getIntent().getStringExtra(EXTRA_ID);
    }

    @Override
    public void initData()
    {
        // Must come before initListener, whose getSupportActionBar call returns the toolbar
        // registered here.
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initListener()
    {
        //title
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.detail));
    }

    public SmartSpaceMinePresenter newPresenter() {
        return new SmartSpaceMinePresenter();
    }

    @Override
    public void loadData()
    {
        // Without an id no request is made, so showMine never runs and no error is shown.
        if (this.orderId != null)
            ((SmartSpaceMinePresenter) this.presenter).loadMineById(this.orderId);
    }

    @Override
    public void onClick(View v)
    {
        // Only the left toolbar container is handled; it closes the screen.
        switch (v.getId())
        {
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }

    @Override
    public void showMine(SmartSpaceMineModelBean mineModelBean)
    {
        // Joins the label and the order number with one space, for example the order_number text,
        // then a space, then 12345.
        mOrder.setText(String.format("%s %s", getString(R.string.order_number), mineModelBean.getOrderNumber()));
        // Record date and record time are joined with a single space.
        mTime.setText(String.format("%s %s", mineModelBean.getRecordDate(), mineModelBean.getRecordTime()));
        mSpace.setText(mineModelBean.getSpace_name());
        // Status is compared as a string: "1" and "2" each get their own label and colors, and any
        // other value falls into the default branch. A null status throws a NullPointerException
        // in the string switch.
        switch (mineModelBean.getStatus())
        {
            case "1":
                mStatus.setText(getString(R.string.status_apply));
                mStatus.setTextColor(ContextCompat.getColor(SmartSpaceMineActivity.this, R.color.status_green_light));
                mStatus.setBackgroundDrawable(ContextCompat.getDrawable(SmartSpaceMineActivity.this, R.drawable.contour_rect_status_sowhit_stgreenlight));
                break;
            case "2":
                mStatus.setText(getString(R.string.status_pass));
                mStatus.setTextColor(ContextCompat.getColor(SmartSpaceMineActivity.this, R.color.status_green_dark));
                mStatus.setBackgroundDrawable(ContextCompat.getDrawable(SmartSpaceMineActivity.this, R.drawable.contour_rect_status_sowhit_stgreendark));
                break;
            default:
                mStatus.setText(getString(R.string.status_pass_no));
                mStatus.setTextColor(ContextCompat.getColor(SmartSpaceMineActivity.this, R.color.status_red_dark));
                mStatus.setBackgroundDrawable(ContextCompat.getDrawable(SmartSpaceMineActivity.this, R.drawable.contour_rect_status_sowhit_streddark));
                break;
        }
        mDate.setText(mineModelBean.getStartDate());
        mStartTime.setText(mineModelBean.getStartTime());
        mEndTime.setText(mineModelBean.getEndTime());
        mPeopleNumber.setText(mineModelBean.getPeopleNumber());
        mContact.setText(mineModelBean.getUserName());
        mContactPhone.setText(mineModelBean.getUserPhone());
    }

    @Override
    public void showSavedMine(SmartSpaceMineModelBean mineModelBean)
    {
    }

    /**
     * Views are bound through ButterKnife in initLayout, so there is nothing to look up here.
     */
    @Override
    public void initView() {
    }
}
