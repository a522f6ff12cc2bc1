/*
 * Shows one service record, chosen by the "id" extra, as a five-step timeline, and lets the user
 * move it forward with three buttons. initLayout binds the views and reads the record id and the
 * applicant icon from the intent. loadData asks the presenter for the detail, and showDetail fills
 * the texts, reveals timeline nodes by status "1" to "5", and enables at most one button. A button
 * tap sends requestStatus with 3, 4 or 5 and disables that button. showUpdate then reloads the
 * detail; after the status-5 request it also sets a session flag and closes the screen. A detail
 * with status "5" sets RESULT_CODE as the activity result.
 */
package app.rmap.com.wgwork.mvp.view;

import android.graphics.Bitmap;
import android.support.design.widget.CoordinatorLayout;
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
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HouseHoldDetContract;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldDetModelBean;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldDetUpDateModelBean;
import app.rmap.com.wgwork.mvp.presenter.HouseHoldDetPresenter;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.TimeLineCoreView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * 服务管家详情
 */
public class HouseHoldDetActivity extends BaseActivity implements View.OnClickListener,HouseHoldDetContract.View2 {
    /**
     * Intent key for the record id; when it is missing, loadData sends no request.
     */
    public static final String EXTRA_ID = "id";
    /**
     * Intent key for the applicant icon, which Glide loads; when it is empty or missing, mIcon is
     * left as it is.
     */
    public static final String EXTRA_APPLY_ICON = "apply_icon";
    /**
     * Activity result set once a loaded detail reports status "5".
     */
    public static final int RESULT_CODE = 100;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.m_start_time)
    TextView mStartTime;
    @BindView(R.id.m_type)
    TextView mType;
    @BindView(R.id.m_save1)
    TextView mSave1;
    @BindView(R.id.m_save2)
    TextView mSave2;
    @BindView(R.id.m_save3)
    TextView mSave3;
    @BindView(R.id.house_2_1)
    TextView house21;
    @BindView(R.id.m_end_time)
    TextView mEndTime;
    @BindView(R.id.m_time)
    TextView mTime;
    @BindView(R.id.m_order)
    TextView mOrder;
    @BindView(R.id.m_content)
    TextView mContent;
    @BindView(R.id.m_icon)
    ImageView mIcon;
    @BindView(R.id.m_apply_name)
    TextView mApplyName;
    @BindView(R.id.m_apply_address)
    TextView mApplyAddress;
    @BindView(R.id.m_1_date)
    TextView m1Date;
    @BindView(R.id.m_2_date)
    TextView m2Date;
    @BindView(R.id.m_2_time)
    TextView m2Time;
    @BindView(R.id.m_3_date)
    TextView m3Date;
    @BindView(R.id.m_3_time)
    TextView m3Time;
    @BindView(R.id.m_4_date)
    TextView m4Date;
    @BindView(R.id.m_4_time)
    TextView m4Time;
    @BindView(R.id.m_5_date)
    TextView m5Date;
    @BindView(R.id.m_5_time)
    TextView m5Time;
    @BindView(R.id.m_icon_1)
    TimeLineCoreView mIcon1;
    @BindView(R.id.m_icon_2)
    TimeLineCoreView mIcon2;
    @BindView(R.id.m_icon_3)
    TimeLineCoreView mIcon3;
    @BindView(R.id.m_icon_4)
    TimeLineCoreView mIcon4;
    @BindView(R.id.m_icon_5)
    TimeLineCoreView mIcon5;
    @BindView(R.id.m_ll_2)
    LinearLayout mLl2;
    @BindView(R.id.m_ll_3)
    LinearLayout mLl3;
    @BindView(R.id.m_ll_4)
    LinearLayout mLl4;
    @BindView(R.id.m_ll_5)
    LinearLayout mLl5;
    @BindView(R.id.m_ll_1)
    LinearLayout mLl1;
    @BindView(R.id.m_ll_save)
    LinearLayout mLlSave;
    /**
     * Record id from the intent; it stays null if the extra was not supplied.
     */
    String recordId;
    String applyIcon;
    /**
     * Starts at 0, becomes 1 after the first button and 3 after the third; only the value 3 makes
     * showUpdate close the screen.
     */
    int saveStep;
    /**
     * Display date for the record: a 16-character value keeps its first 10 characters, and any
     * other length is used unchanged.
     */
    String recordDate;
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_householddet);
        // Binding must follow setContentView, because the ids are looked up in the content view it
        // sets.
        ButterKnife.bind(this);
        setupUI(mParent);

        // The extras are read here so that loadData and showManageNode have them when they run.
        recordId=getIntent().getStringExtra(EXTRA_ID);
        applyIcon=getIntent().getStringExtra(EXTRA_APPLY_ICON);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Must run before initListener, which gets this toolbar back through getSupportActionBar.
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initListener() {
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.detail));

        // setOnClickListener makes a view clickable, so setClickable(false) has to come after it.
        // Each button stays inactive until showDetail enables the one that matches the status.
        mSave1.setOnClickListener(this);
        mSave1.setClickable(false);
        mSave2.setOnClickListener(this);
        mSave2.setClickable(false);
        mSave3.setOnClickListener(this);
        mSave3.setClickable(false);

    }

    public HouseHoldDetPresenter newPresenter() {
        return new HouseHoldDetPresenter();
    }

    @Override
    public void loadData() {
        // Without an id no request is sent, and the timeline stays empty.
        if(null!=recordId){
            ((HouseHoldDetPresenter) presenter).requestDetail(recordId);
        }
    }

    @Override
    public void onClick(View v) {
        // The whole switch, including the back button, runs only when ClickUtils.isValidClick()
        // returns true.
        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                case R.id.m_save1:
                    ((HouseHoldDetPresenter) presenter).requestStatus(recordId,3);
                    saveStep=1;
                    // Disabled at once so repeated taps do not send the request again; the reload
                    // in showUpdate sets clickability afresh.
                    mSave1.setClickable(false);
                    break;
                case R.id.m_save2:
                    ((HouseHoldDetPresenter) presenter).requestStatus(recordId,4);
                    mSave2.setClickable(false);
                    break;
                case R.id.m_save3:
                    // Set before the request, so showUpdate sees 3 even if the presenter answers
                    // before this method returns.
                    saveStep=3;
                    ((HouseHoldDetPresenter) presenter).requestStatus(recordId,5);
                    mSave3.setClickable(false);
                    break;
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void showDetail(HouseHoldDetModelBean data) {
        mStartTime.setText(data.getStartTime());
        mEndTime.setText(data.getEndTime());
        // The result is set on every load that shows status "5", not only after this screen's own
        // update.
        if(data.getStatus().equals("5")){
            setResult(RESULT_CODE);
        }
        // For example, a 16-character date-and-time value is cut to its first 10 characters, so
        // only the date part is shown. Any other length is shown in full.
        if(data.getRecordDate().length()==16){
             recordDate=data.getRecordDate().substring(0,10);
        }else{
             recordDate=data.getRecordDate();
        }
        mOrder.setText(String.format("%s %s", getString(R.string.order_number),data.getOrderNumber()));
        mTime.setText(recordDate);
        mContent.setText(data.getContent());
        // A null classify shows as an empty string instead of the text "null".
        mType.setText(data.getClassify()==null?"":data.getClassify());

        // Status n reveals nodes 1 to n, and the newest node gets lineTop false. For example, "3"
        // shows nodes 1 to 3 with node 3's top line off, and makes only mSave2 pink and clickable.
        // At "1" the buttons keep their state from initListener. Any unknown status shows all five
        // nodes and leaves the buttons untouched.
        switch (data.getStatus()){
            case "1":
                showFirstNode(data,false);
                break;
            case "2":
                showFirstNode(data,true);
                showManageNode(data,false);
                mSave1.setClickable(true);
                mSave1.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_roundrect_pink_pinkdark));
                mSave2.setClickable(false);
                mSave2.setBackground(ContextCompat.getDrawable(this, R.drawable.contour_rect_gray));
                mSave3.setClickable(false);
                mSave3.setBackground(ContextCompat.getDrawable(this, R.drawable.contour_rect_gray));
                break;
            case "3":
                showFirstNode(data,true);
                showManageNode(data,true);
                showCallNode(data,false);
                mSave1.setClickable(false);
                mSave1.setBackground(ContextCompat.getDrawable(this, R.drawable.contour_rect_gray));
                mSave2.setClickable(true);
                mSave2.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_roundrect_pink_pinkdark));
                mSave3.setClickable(false);
                mSave3.setBackground(ContextCompat.getDrawable(this, R.drawable.contour_rect_gray));
                break;
            case "4":
                showFirstNode(data,true);
                showManageNode(data,true);
                showCallNode(data,true);
                showWorkNode(data,false);
                mSave1.setClickable(false);
                mSave1.setBackground(ContextCompat.getDrawable(this, R.drawable.contour_rect_gray));
                mSave2.setClickable(false);
                mSave2.setBackground(ContextCompat.getDrawable(this, R.drawable.contour_rect_gray));
                mSave3.setClickable(true);
                mSave3.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_roundrect_pink_pinkdark));
                break;
            case "5":
                showFirstNode(data,true);
                showManageNode(data,true);
                showCallNode(data,true);
                showWorkNode(data,true);
                showOverNode(data);
                mSave1.setClickable(false);
                mSave1.setBackground(ContextCompat.getDrawable(this, R.drawable.contour_rect_gray));
                mSave2.setClickable(false);
                mSave2.setBackground(ContextCompat.getDrawable(this, R.drawable.contour_rect_gray));
                mSave3.setClickable(false);
                mSave3.setBackground(ContextCompat.getDrawable(this, R.drawable.contour_rect_gray));
                break;
            default:
                showFirstNode(data,true);
                showManageNode(data,true);
                showCallNode(data,true);
                showWorkNode(data,true);
                showOverNode(data);
                break;
        }
    }
    /**
     * The data argument is unused; the node shows the recordDate field, so showDetail must compute
     * recordDate before calling this, which it does.
     */
    private void showFirstNode(HouseHoldDetModelBean data,boolean lineTop){
        m1Date.setText(recordDate);
        mIcon1.setLineTop(lineTop);
    }
    private void showManageNode(HouseHoldDetModelBean data,boolean lineTop){
        // Nodes 2 to 5 are only ever made visible here, never hidden again, so a reload keeps
        // every node already shown.
        mLl2.setVisibility(View.VISIBLE);
        m2Date.setText(data.getManageDate());
        m2Time.setText(data.getManageTime());
        mIcon2.setLineTop(lineTop);
        mIcon2.setLineBottom(true);
        if(!TextUtils.isEmpty(applyIcon)){
            // The icon is loaded as a center-cropped bitmap, and setResource wraps it in a
            // circular drawable so it appears round. The load repeats on each reload with status
            // "2" or higher.
            Glide.with(this).asBitmap().load(applyIcon).apply(new RequestOptions().centerCrop())
                    .into(new BitmapImageViewTarget(mIcon){
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    mIcon.setImageDrawable(circularBitmapDrawable);
                }
            });
        }
        mApplyName.setText(data.getUserName());
        mApplyAddress.setText(data.getHouse_address());
        // Joins two labels, the handler's name and a suffix with no separators between them.
        house21.setText(String.format("%s%s%s%s",getString(R.string.houose_server_2),getString(R.string.houose_2_1),data.getDisposeUserName(),getString(R.string.houose_server_2_2)));
    }
    private void showCallNode(HouseHoldDetModelBean data,boolean lineTop){
        mLl3.setVisibility(View.VISIBLE);
        m3Date.setText(data.getCallDate());
        m3Time.setText(data.getCallTime());
        mIcon3.setLineTop(lineTop);
        mIcon3.setLineBottom(true);
    }
    private void showWorkNode(HouseHoldDetModelBean data,boolean lineTop){
        mLl4.setVisibility(View.VISIBLE);
        m4Date.setText(data.getWorkDate());
        m4Time.setText(data.getWorkTime());
        mIcon4.setLineTop(lineTop);
        mIcon4.setLineBottom(true);
    }
    private void showOverNode(HouseHoldDetModelBean data){
        mLl5.setVisibility(View.VISIBLE);
        m5Date.setText(data.getOverDate());
        m5Time.setText(data.getOverTime());
        // Only the bottom line is set here; the last node's top line stays as the view had it.
        mIcon5.setLineBottom(true);
    }

    @Override
    public void showDetailError(HouseHoldDetModelBean data) {

    }

    @Override
    public void showUpdate(HouseHoldDetUpDateModelBean data) {
        // Reloads so the timeline and buttons match the new status. After the status-5 request the
        // screen closes at once, so that reload's answer may arrive after finish.
        loadData();
        if(saveStep==3){
            // Raises the session flag before closing the screen.
            SessionHelper.getInstance().setIsHouseHoldTwoRefresh(true);
            finish();
        }


    }

    @Override
    public void showUpdateError(HouseHoldDetUpDateModelBean data) {

    }

}
