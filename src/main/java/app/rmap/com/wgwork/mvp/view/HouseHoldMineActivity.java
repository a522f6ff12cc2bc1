/*
 * Shows one household request, picked by the "id" intent extra, as a header plus a five-step
 * timeline, and lets the user rate it. initLayout() sets the layout, binds the views and reads the
 * id. loadData() asks HouseHoldMinePresenter for the record, and the presenter answers through
 * showMine(), which fills the header and reveals timeline rows up to the record's status. Tapping
 * save sends the star count and the comment to the presenter's submitMine(), and showStar() then
 * locks the rating. initListener() and loadData() depend on the views and the id set in
 * initLayout().
 */
package app.rmap.com.wgwork.mvp.view;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HouseHoldMineContract;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldMineModelBean;
import app.rmap.com.wgwork.mvp.model.bean.StarModleBean;
import app.rmap.com.wgwork.mvp.presenter.HouseHoldMinePresenter;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.TimeLineCoreView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * The activity acts as its own click listener for both the toolbar's left button and the save
 * button; onClick() tells them apart by view id.
 */
public class HouseHoldMineActivity extends BaseActivity implements View.OnClickListener, HouseHoldMineContract.View2 {
    /**
     * If the launching intent lacks this extra, houseId stays null and loadData() requests
     * nothing.
     */
    public static final String ID_KEY = "id";

    @BindView(R.id.m_order)
    TextView mOrder;

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_time)
    TextView mTime;
    @BindView(R.id.m_icon)
    ImageView mIcon;
    @BindView(R.id.m_apply_name)
    TextView mApplyName;
    @BindView(R.id.m_apply_address)
    TextView mApplyAddress;
    @BindView(R.id.m_content)
    TextView mContent;
    @BindView(R.id.m_start_time)
    TextView mStartTime;
    @BindView(R.id.m_end_time)
    TextView mEndTime;
    @BindView(R.id.m_5_time)
    TextView m5Time;
    @BindView(R.id.m_ll_5)
    LinearLayout mLl5;
    @BindView(R.id.m_4_time)
    TextView m4Time;
    @BindView(R.id.m_ll_4)
    LinearLayout mLl4;
    @BindView(R.id.m_3_time)
    TextView m3Time;
    @BindView(R.id.m_ll_3)
    LinearLayout mLl3;
    @BindView(R.id.m_2_time)
    TextView m2Time;
    @BindView(R.id.house_2_1)
    TextView house21;
    @BindView(R.id.m_ll_2)
    LinearLayout mLl2;
    @BindView(R.id.m_1_date)
    TextView m1Date;
    @BindView(R.id.m_ll_1)
    LinearLayout mLl1;
    @BindView(R.id.m_5_date)
    TextView m5Date;
    @BindView(R.id.m_4_date)
    TextView m4Date;
    @BindView(R.id.m_3_date)
    TextView m3Date;
    @BindView(R.id.m_2_date)
    TextView m2Date;
    /**
     * The five TimeLineCoreView nodes draw each step's connectors; the show*Step methods switch
     * their top and bottom lines on or off.
     */
    @BindView(R.id.m_icon_5)
    TimeLineCoreView mIcon5;
    @BindView(R.id.m_icon_4)
    TimeLineCoreView mIcon4;
    @BindView(R.id.m_icon_3)
    TimeLineCoreView mIcon3;
    @BindView(R.id.m_icon_2)
    TimeLineCoreView mIcon2;
    @BindView(R.id.m_icon_1)
    TimeLineCoreView mIcon1;
    @BindView(R.id.m_apply_username)
    TextView mApplyUsername;
    @BindView(R.id.m_apply_userphone)
    TextView mApplyUserphone;
    @BindView(R.id.m_type)
    TextView mType;
    /**
     * Shows the handler's avatar, which showSecondStep() loads and draws as a circle.
     */
    @BindView(R.id.dispose_icon)
    ImageView mdisposeIcon;

    /**
     * The rating is read as a float but submitted as an int, so half stars are truncated.
     */
    @BindView(R.id.ratingBar)
    RatingBar mStar;
    @BindView(R.id.m_save)
    TextView mSave;
    @BindView(R.id.m_star_content)
    EditText mStarContent;
    @BindView(R.id.m_ll_save)
    LinearLayout mLLSave;
    @BindView(R.id.m_star_score)
    LinearLayout mStarScore;
    @BindView(R.id.m_star_hint_score)
    LinearLayout mStarHintScore;

    /**
     * Made visible only in the default branch of showMine(), that is, for records that already
     * carry a rating.
     */
    @BindView(R.id.m_ll_score)
    LinearLayout mLLScore;

    /**
     * Holds the request id from the intent, or null if the extra is missing; it is passed to
     * submitMine() unchecked.
     */
    String houseId;
    @Override
    public BasePresenter createPresenter() {
        // loadData() and onClick() cast the presenter to HouseHoldMinePresenter, so they rely on
        // newPresenter() returning that type.
        return newPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_householdmine);
        // Binding has to follow setContentView(), because it looks up the views in the layout that
        // was just set.
        ButterKnife.bind(this);
        houseId = getIntent().getStringExtra(ID_KEY);
    }

    @Override
    public void initData() {
        // The toolbar becomes the support action bar here; initListener() then passes
        // getSupportActionBar() to applyActionBar().
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initListener() {
        // Depends on mToolbar, which is set only by the bind call in initLayout().
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.detail));
        mSave.setOnClickListener(this);
    }

    public HouseHoldMinePresenter newPresenter() {
        return new HouseHoldMinePresenter();
    }

    @Override
    public void loadData() {
        // With no id, nothing is requested and the screen keeps its layout defaults.
        if (houseId != null) {
            ((HouseHoldMinePresenter) presenter).requestMine(houseId);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Matches the id of the toolbar's left container, which receives this listener through
            // setLeftClickListener().
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.m_save:
                ((HouseHoldMinePresenter) presenter).submitMine(houseId, String.valueOf((int) mStar.getRating()), mStarContent.getText().toString().trim());
                break;
        }
    }

    @Override
    public void showMine(HouseHoldMineModelBean mine) {
        mOrder.setText(String.format("%s %s", getString(R.string.order_number), mine.getOrderNumber()));
        mTime.setText(mine.getRecordDate());
        mContent.setText(mine.getContent());
        mApplyName.setText(mine.getUserName());
        mApplyAddress.setText(mine.getHouse_address());
        mStartTime.setText(mine.getStartTime());
        mEndTime.setText(mine.getEndTime());
        mApplyUsername.setText(mine.getUserName());
        mApplyUserphone.setText(mine.getPhone());
        mType.setText(mine.getClassify());
        // Status "n" (1 to 5) reveals steps 1 through n; every step except the newest gets its top
        // line, so for "3" steps 1 and 2 get a top line and step 3 does not. Steps 1 through 5 are
        // shown for "5" and for any other status. A null status throws in the string switch.
        switch (mine.getStatus()) {
            case "1":
                showFirstStep(mine, false);
                break;
            case "2":
                showFirstStep(mine, true);
                showSecondStep(mine, false);
                break;
            case "3":
                showFirstStep(mine, true);
                showSecondStep(mine, true);
                showThirdStep(mine, false);
                break;
            case "4":
                showFirstStep(mine, true);
                showSecondStep(mine, true);
                showThirdStep(mine, true);
                showFourthStep(mine, false);
                break;
            case "5":
                showFirstStep(mine, true);
                showSecondStep(mine, true);
                showThirdStep(mine, true);
                showFourthStep(mine, true);
                showFifthStep(mine);
                break;
            default:
                // any other status: finished and already rated
                showFirstStep(mine, true);
                showSecondStep(mine, true);
                showThirdStep(mine, true);
                showFourthStep(mine, true);
                showFifthStep(mine);
                mLLSave.setVisibility(View.GONE);
                mLLScore.setVisibility(View.VISIBLE);
                mStarContent.setEnabled(false);
                mStarContent.setText(mine.getStarContent());
                mStar.setIsIndicator(true);
                // getStarNumber() must be numeric text, or parseFloat throws; for example "4"
                // shows four stars.
                mStar.setRating(Float.parseFloat(mine.getStarNumber()));
                break;
        }
    }

    /**
     * Only sets the date and the top line; unlike the other steps, row 1's container is never made
     * visible here, so it relies on the layout's own visibility.
     */
    private void showFirstStep(HouseHoldMineModelBean mine ,boolean showTop) {
        m1Date.setText(mine.getRecordDate());
        mIcon1.setLineTop(showTop);
    }


    private void showSecondStep(HouseHoldMineModelBean mine ,boolean showTop) {
        mLl2.setVisibility(View.VISIBLE);
        m2Date.setText(mine.getManageDate());
        m2Time.setText(mine.getManageTime());
        mIcon2.setLineTop(showTop);
        mIcon2.setLineBottom(true);

        // An empty avatar URL skips the load and leaves the view as the layout draws it; a null
        // URL throws on isEmpty().
        if(!mine.getDisposeUserIcon().isEmpty()){
            Glide.with(this)
                    .asBitmap()
                    .load(mine.getDisposeUserIcon())
                    .apply(new RequestOptions().centerCrop())
                    .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(mdisposeIcon) {

                        @Override
                        protected void setResource(Bitmap bitmap) {
                            // Replaces the default bitmap display with a circular drawable, so the
                            // avatar is drawn as a circle.
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                            circularBitmapDrawable.setCircular(true);
                            mdisposeIcon.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
        // The label, the handler's name and the phone are joined with no separator.
        house21.setText(String.format("%s%s%s", getString(R.string.houose_2_1), mine.getDisposeUserName(), mine.getDisposeUserPhone()));
    }
    private void showThirdStep(HouseHoldMineModelBean mine ,boolean showTop) {
        mLl3.setVisibility(View.VISIBLE);
        m3Date.setText(mine.getCallDate());
        m3Time.setText(mine.getCallTime());
        mIcon3.setLineTop(showTop);
        mIcon3.setLineBottom(true);
    }
    private void showFourthStep(HouseHoldMineModelBean mine ,boolean showTop) {
        mLl4.setVisibility(View.VISIBLE);
        m4Date.setText(mine.getWorkDate());
        m4Time.setText(mine.getWorkTime());
        mIcon4.setLineTop(showTop);
        mIcon4.setLineBottom(true);
    }
    /**
     * The last step takes no showTop argument, so its top line is never changed from what the
     * layout gives it.
     */
    private void showFifthStep(HouseHoldMineModelBean mine) {
        mLl5.setVisibility(View.VISIBLE);
        m5Date.setText(mine.getOverDate());
        m5Time.setText(mine.getOverTime());
        mIcon5.setLineBottom(true);
    }

    public void onSaveDone() {

    }

    @Override
    public void showStar(StarModleBean bean) {
        // Hiding the save row and disabling the text field keep a second rating from being entered
        // once one is shown.
        mLLSave.setVisibility(View.GONE);
        mStarContent.setEnabled(false);
        mStarContent.setText(bean.getStarContent());
        // getStar() must be numeric text, or Float.parseFloat throws. The rating bar is set to
        // indicator here, so it can no longer be changed.
        mStar.setIsIndicator(true);
        mStar.setRating(Float.parseFloat(bean.getStar()));
    }

    /**
     * Both error callbacks are empty, so a failed load or save leaves the screen as it was.
     */
    @Override
    public void showMineError(HouseHoldMineModelBean mine) {

    }

    @Override
    public void showStarError(StarModleBean bean) {

    }
}
