/*
 * Shows one space application, whose id comes from the launching Intent, and lets the user agree
 * to it or reject it. loadData asks SmartSpaceApplyPresenter to load the record, and the presenter
 * answers through showMine, which fills the text fields and loads the applicant's icon as a
 * circle. The agree and reject buttons send the same id to querySpaces with status 2 or 3. The
 * presenter then calls showApply, which locks both buttons, sets the result and closes the screen
 * after two seconds.
 */
package app.rmap.com.wgwork.mvp.view;

import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.SmartSpaceContract;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceMineModelBean;
import app.rmap.com.wgwork.mvp.presenter.SmartSpaceApplyPresenter;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

public class SmartSpaceApplyActivity extends BaseActivity implements View.OnClickListener, SmartSpaceContract.SmartSpaceView {

    public static final String EXTRA_ID = "id";

    public static final int RESULT_CODE_SUCCESS = 100;
    /**
     * Status values sent to querySpaces: 2 from the agree button and 3 from the reject button.
     */
    public static final String STATUS_AGREE = "2";
    public static final String STATUS_REJECT = "3";

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_order)
    TextView mOrder;
    @BindView(R.id.m_space)
    TextView mSpace;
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
    @BindView(R.id.m_yes)
    TextView mYes;
    @BindView(R.id.m_no)
    TextView mNo;
    @BindView(R.id.m_icon)
    ImageView mIcon;
    @BindView(R.id.m_name)
    TextView mName;

    /**
     * Read once in initLayout and used by both the load and the decision requests.
     */
    String applyId;

    @Override
    public BasePresenter createPresenter() {

        // Delegates to getPresenter, which builds a new presenter on each call.
        return getPresenter();
    }

    @Override
    public void initLayout() {

        setContentView(R.layout.activity_smartspaceapply);
        ButterKnife.bind(this);
        // applyId is null when the extra is absent. loadData then skips loading.
        applyId = getIntent().getStringExtra(EXTRA_ID);
    }

    @Override
    public void initData() {

        setSupportActionBar(mToolbar);
    }

    @Override
    public void initListener() {

        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.projectmana_space));
        mYes.setOnClickListener(this);
        mNo.setOnClickListener(this);
    }

    public SmartSpaceApplyPresenter getPresenter() {

        return new SmartSpaceApplyPresenter();
    }

    @Override
    public void loadData() {

        // Without an id no request is made, and the form keeps its layout defaults.
        if (applyId != null) {
            ((SmartSpaceApplyPresenter) presenter).loadSpace(applyId);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onClick(View v) {

        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.m_yes:
                    ((SmartSpaceApplyPresenter) presenter).querySpaces(applyId, STATUS_AGREE);
                    break;
                case R.id.m_no:
                    ((SmartSpaceApplyPresenter) presenter).querySpaces(applyId, STATUS_REJECT);
                    break;
            }
        }
    }

    @Override
    public void showMine(SmartSpaceMineModelBean bean) {

        // Prefixes the order number with its label and a space, for example the label followed by
        // 1024.
        mOrder.setText(String.format("%s %s", getString(R.string.order_number), bean.getOrderNumber()));
        mSpace.setText(bean.getSpace_name());
        mDate.setText(bean.getStartDate());
        mStartTime.setText(bean.getStartTime());
        mEndTime.setText(bean.getEndTime());
        mPeopleNumber.setText(bean.getPeopleNumber());
        mContact.setText(bean.getUserName());
        mContactPhone.setText(bean.getUserPhone());
        mName.setText(bean.getApplyName());

        // TextUtils.isEmpty is true for both null and "", so a missing icon leaves mIcon as the
        // layout set it.
        if (!TextUtils.isEmpty(bean.getApplyIcon())) {
            Glide.with(this)
                    .asBitmap()
                    .load(bean.getApplyIcon())
                    .apply(new com.bumptech.glide.request.RequestOptions().centerCrop())
                    .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(mIcon) {
                        @Override
                        protected void setResource(Bitmap resource) {

                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            mIcon.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    @Override
    public void showSavedMine(SmartSpaceMineModelBean bean) {

    }

    @Override
    public void showApply(SmartSpaceApplyModelBean bean) {

        // Locking both buttons stops a second decision during the two seconds before finish.
        mYes.setClickable(false);
        mNo.setClickable(false);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                finish();
            }
        }, 2000);

        // Runs at once, before the delayed finish, so the caller receives 100 when the screen
        // closes.
        setResult(RESULT_CODE_SUCCESS);
    }

    @Override
    public void showSavedApply(SmartSpaceApplyModelBean bean) {

    }
}
