/*
 * Renders the progress timeline of one repair order from a RepairDisposeModelBean and routes its
 * button taps back to the host RepairDisposeActivity. onCreateView binds the views, and initView
 * must create the three list adapters before setDisposeModel or setRecallList runs, because both
 * fill those adapters. setDisposeModel reveals the timeline steps up to the order's status and
 * fills in the plan, payment, assist, extras, photos and ratings. It also picks the main button's
 * label and whether it can be tapped. onClick turns the tapped view and the stored model's status
 * into an action code for the activity's handleAction. toggleRecallList switches the recall
 * history between its first entry and the full list.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.PhotoAdapter;
import app.rmap.com.wgwork.adapter.RepairExtrasAdapter;
import app.rmap.com.wgwork.adapter.RepairRecallAdapter;
import app.rmap.com.wgwork.base.BaseFragment2;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.SingleEditDialog;
import app.rmap.com.wgwork.widget.StarDialog;
import app.rmap.com.wgwork.widget.TimeLineCore2View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：处理状态界面
 */
public class RepairDisposeStatusFragment extends BaseFragment2 implements View.OnClickListener, SingleEditDialog.Callback2, StarDialog.Callback2 {

    private static final String TAG = "RepairDisposeStatusFragment";
    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * mIcon1 to mIcon5 are the five timeline node drawings, and mLl1 to mLl5 are the matching step
     * rows; the show*Step methods make the rows visible and style the nodes.
     */
    @BindView(R.id.m_icon_1)
    TimeLineCore2View mIcon1;
    @BindView(R.id.m_1_date)
    TextView m1Date;
    @BindView(R.id.m_1_time)
    TextView m1Time;
    @BindView(R.id.m_ll_1)
    LinearLayout mLl1;
    @BindView(R.id.m_ll_2)
    LinearLayout mLl2;
    @BindView(R.id.m_ll_3)
    LinearLayout mLl3;
    @BindView(R.id.m_ll_4)
    LinearLayout mLl4;
    @BindView(R.id.m_ll_5)
    LinearLayout mLl5;
    @BindView(R.id.m_2_date)
    TextView m2Date;
    @BindView(R.id.m_2_time)
    TextView m2Time;
    @BindView(R.id.m_2_hint)
    TextView m2Hint;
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
    @BindView(R.id.m_icon_2)
    TimeLineCore2View mIcon2;
    @BindView(R.id.m_icon_3)
    TimeLineCore2View mIcon3;
    @BindView(R.id.m_icon_4)
    TimeLineCore2View mIcon4;
    @BindView(R.id.m_icon_5)
    TimeLineCore2View mIcon5;
    @BindView(R.id.m_help_date)
    TextView mHelpDate;
    @BindView(R.id.m_help_time)
    TextView mHelpTime;
    /**
     * Three-column grid of third-party photo file names, filled only when the model flags that
     * such images exist.
     */
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.m_save1)
    TextView mSave1;
    /**
     * Hint and text for recall content; showManageStep hides both when the model has no recall
     * content.
     */
    @BindView(R.id.m_recall_hint)
    TextView mRecallHint;
    @BindView(R.id.m_recall_content)
    TextView mRecallContent;
    @BindView(R.id.m_rv_recall)
    RecyclerView mRvRecall;
    /**
     * Toggle under the recall history; toggleRecallList changes its label and hides it when there
     * is only one entry.
     */
    @BindView(R.id.m_o2c)
    TextView mO2c;
    @BindView(R.id.m_content)
    TextView mContent;
    @BindView(R.id.m_start_time)
    TextView mStartTime;
    @BindView(R.id.m_end_time)
    TextView mEndTime;
    @BindView(R.id.m_money)
    TextView mMoney;
    @BindView(R.id.m_plan_date)
    TextView mPlanDate;
    @BindView(R.id.m_plan_des)
    TextView mPlanDes;
    @BindView(R.id.m_plan_hint_paren)
    LinearLayout mPlanHintParen;
    @BindView(R.id.m_plan_parent)
    LinearLayout mPlanParent;
    @BindView(R.id.parent)
    FrameLayout mParent;
    @BindView(R.id.m_third_parent)
    LinearLayout mThirdParent;
    @BindView(R.id.m_recall_parent)
    LinearLayout mRecallParent;
    @BindView(R.id.m_recall_space)
    View mRecallSpace;
    @BindView(R.id.m_ll_save)
    LinearLayout mLlSave;
    @BindView(R.id.dispose_icon)
    ImageView disposeIcon;
    @BindView(R.id.house_2_1)
    TextView house21;
    @BindView(R.id.pay_channel)
    TextView mPayChannel;
    @BindView(R.id.pay_status)
    TextView mPayStatus;
    @BindView(R.id.m_ass)
    TextView mAss;
    /**
     * Five checkboxes for the first rating; setStars checks the first N of them for a rating of N.
     */
    @BindView(R.id.m_star1)
    CheckBox mStar1;
    @BindView(R.id.m_star2)
    CheckBox mStar2;
    @BindView(R.id.m_star3)
    CheckBox mStar3;
    @BindView(R.id.m_star4)
    CheckBox mStar4;
    @BindView(R.id.m_star5)
    CheckBox mStar5;
    @BindView(R.id.m_star_score)
    LinearLayout mStarScore;
    @BindView(R.id.m_star_content)
    TextView mStarContent;
    @BindView(R.id.m_ll_score)
    LinearLayout mLlScore;
    /**
     * Second set of five rating checkboxes, filled by setRepairStars from the service rating
     * fields.
     */
    @BindView(R.id.m_star1_repair)
    CheckBox mStar1Repair;
    @BindView(R.id.m_star2_repair)
    CheckBox mStar2Repair;
    @BindView(R.id.m_star3_repair)
    CheckBox mStar3Repair;
    @BindView(R.id.m_star4_repair)
    CheckBox mStar4Repair;
    @BindView(R.id.m_star5_repair)
    CheckBox mStar5Repair;
    @BindView(R.id.m_star_score_repair)
    LinearLayout mStarScoreRepair;
    @BindView(R.id.m_star_content_repair)
    TextView mStarContentRepair;
    @BindView(R.id.m_ll_score_repair)
    LinearLayout mLlScoreRepair;
    @BindView(R.id.m_ass_layout)
    LinearLayout mAssLayout;
    /**
     * Vertical list of the model's extras, fed by RepairExtrasAdapter.
     */
    @BindView(R.id.m_rv_schedule)
    RecyclerView mRvSchedule;

    private String param1Value;
    private String param2Value;
    private View rootView;

    String repairId;
    String repairCode;
    /**
     * Copied from the model in setDisposeModel and used right away to decide whether the assist
     * section is shown.
     */
    String assistsFlag;
    /**
     * Set only by setRecallList; toggleRecallList does nothing while it is null or empty.
     */
    List<RepairRecallBean> recallList;
    private RepairExtrasAdapter scheduleAdapter;
    /**
     * Size of the last non-empty extras list received; a model without extras leaves the earlier
     * value, 0 at first.
     */
    int extrasCount=0;
    private RepairRecallAdapter recallAdapter;


    public RepairDisposeStatusFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RepairDisposeStatusFragment.
     */
    public static RepairDisposeStatusFragment newInstance(String param1, String param2) {
        // Parameters go into the arguments Bundle because the framework keeps that Bundle and
        // restores it when it recreates the fragment, while plain fields would be lost.
        RepairDisposeStatusFragment fragment = new RepairDisposeStatusFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the bare constructor and not
        // newInstance; the two values then stay null.
        if (getArguments() != null) {
            param1Value = getArguments().getString(ARG_PARAM1);
            param2Value = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_repairdispose_status, container, false);
        // Binding must come before setupUI, which receives the bound mParent.
        ButterKnife.bind(this, rootView);
        setupUI(mParent);
        return rootView;
    }


    @Override
    public void initData() {

    }

    @Override

    public void initView() {
        // Photos are laid out three per row, top to bottom, with a white spacer whose size comes
        // from the small_padding_big dimension.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRvImage.setLayoutManager(manager);
        mRvImage.addItemDecoration(new DividerItemDecoration(getActivity(),
                1,
                (int) getResources().getDimension(R.dimen.small_padding_big),
                ContextCompat.getColor(getActivity(), R.color.white)));
        // photoAdapter must exist before initListener attaches its click listener and before
        // setDisposeModel adds photos to it.
        photoAdapter = new PhotoAdapter(getActivity());
        mRvImage.setAdapter(photoAdapter);


        // Extras list; setDisposeModel clears and refills this adapter whenever the model has
        // extras.
        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        mRvSchedule.setLayoutManager(manager2);
        scheduleAdapter = new RepairExtrasAdapter(getActivity());
        mRvSchedule.setAdapter(scheduleAdapter);

        // Recall history list; toggleRecallList replaces its contents on every call.
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRecall.setLayoutManager(manager1);
        recallAdapter = new RepairRecallAdapter(getActivity());
        mRvRecall.setAdapter(recallAdapter);
    }

    @Override
    public void initListener() {
        mSave1.setOnClickListener(this);
        // Kept unclickable until setDisposeModel enables it, so a tap cannot reach onClick's
        // status switch while disposeModel is still null.
        mSave1.setClickable(false);
        mO2c.setOnClickListener(this);
        // The host must be a RepairDisposeActivity or this cast throws, and its type must be
        // non-null, because equals is called on it.
        final RepairDisposeActivity activity = (RepairDisposeActivity) getActivity();
        String type = activity.type;
        // Orders opened as history or unclosed get no action bar; setDisposeModel repeats this
        // check because it re-enables the button.
        if (type.equals("history")) {
            mLlSave.setVisibility(View.GONE);
            mSave1.setClickable(false);
        }

        if (type.equals("unclosed")) {
            mLlSave.setVisibility(View.GONE);
            mSave1.setClickable(false);
        }
        mPlanDes.setOnClickListener(this);

        // 图片可点击
        photoAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // photoPaths is read when the tap happens, so the viewer gets the list
                // setDisposeModel filled most recently.
                Intent intent = new Intent(getActivity(), PlayPhotoActivity.class);
                intent.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), photoPaths);
                intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), position);
                intent.putExtra(String.valueOf("type"), 1);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Rejected clicks, as judged by ClickUtils, return before any action is sent to the
        // activity.
        if (!ClickUtils.isValidClick()) {
            return;
        }
        RepairDisposeActivity activity1 = (RepairDisposeActivity) getActivity();
        switch (v.getId()) {
            case R.id.m_save1:
                // Maps the order status to the action code sent to the host: "2" sends "2", "3" or
                // "4" sends "3", "5" or "6" sends "5". Any other status, "1" included, sends
                // nothing; for example status "4" calls handleAction("3").
                switch (disposeModel.getStatus()) {
                    case "2":
                        activity1.handleAction("2");
                        break;
                    case "3":
                    case "4":
                        activity1.handleAction("3");
                        break;
                    case "5":
                    case "6":
                        activity1.handleAction("5");
                        break;
                    default:
                        break;
                }
                break;
            case R.id.m_o2c:
                // Switches the recall history between its collapsed and full views.
                toggleRecallList();
                break;
            case R.id.m_plan_des:// 维修方案说明
                // Tapping the plan description sends action code "102" to the host activity.
                activity1.handleAction("102");
                break;
        }
    }

    /**
     * 查看历史数据
     */
    public void toggleRecallList() {
        // 查看历史记录
        if (recallList != null && recallList.size() > 0) {
            // With exactly one entry there is nothing to expand, so that entry is shown and the
            // toggle is hidden.
            if (recallList.size() == 1) {
                recallAdapter.clear();
                recallAdapter.addData(recallList);
                recallAdapter.notifyDataSetChanged();
                mO2c.setVisibility(View.GONE);
            } else {
                mO2c.setVisibility(View.VISIBLE);
                // Trace with three entries: the flag starts false, so the first call shows only
                // entry 0 and sets it true; the next call shows all three and sets it false, and
                // the one after shows one entry again.
                if (!recallExpanded) {
                    mO2c.setText(getString(R.string.repair_open));
                    recallAdapter.clear();
                    // The first entry is wrapped in a new list so that recallList itself keeps all
                    // entries for the next expand.
                    List<RepairRecallBean> bb = new ArrayList<>();
                    bb.add(recallList.get(0));
                    recallAdapter.addData(bb);
                    recallAdapter.notifyDataSetChanged();
                    recallExpanded = true;
                } else {
                    mO2c.setText(getString(R.string.repair_close));
                    recallAdapter.clear();
                    recallAdapter.addData(recallList);
                    recallAdapter.notifyDataSetChanged();
                    recallExpanded = false;
                }
            }
        }
    }

    /**
     * True after the collapsed one-entry view has been shown, so the next toggle shows the full
     * list; setRecallList's own call leaves it true.
     */
    boolean recallExpanded = false;

    /**
     * Needs bound views and adapters from initView. The model's status, isAssists and
     * disposeUserIcon must be non-null, since they are switched on, compared or tested directly.
     * When isHavePlan is "1", getRepairPlan must also be non-null.
     */
    public void setDisposeModel(final RepairDisposeModelBean model) {
        // 设置进度节点
        if (!TextUtils.isEmpty(model.getIsHavePlan())) {
            // Plan section appears only for isHavePlan "1"; its date is shown whether or not the
            // plan is accepted.
            if (model.getIsHavePlan().equals("1")) {
                mPlanHintParen.setVisibility(View.VISIBLE);
                mPlanDes.setVisibility(View.VISIBLE);
                // An editable plan gets the repair_plan_dec2 label on its description link; any
                // other plan gets repair_plan_dec.
                if (model.getIsHavePlan().equals("1") && model.getRepairPlan().getIsEditable().equals("1")) {
                    mPlanDes.setText(getString(R.string.repair_plan_dec2));
                } else {
                    mPlanDes.setText(getString(R.string.repair_plan_dec));
                }
                mPlanDate.setText(DateUtils.getInstance().formatDate(model.getRepairPlan().getRecordDateX()));
                // Once the whole plan is agreed, the description link is hidden again and the full
                // plan details are shown in its place.
                if (model.getRepairPlan().getIsAgreeAll().equals("1")) {
                    mPlanDes.setVisibility(View.GONE);
                    mPlanParent.setVisibility(View.VISIBLE);
                    mContent.setText(model.getRepairPlan().getContentX());
                    mStartTime.setText(model.getRepairPlan().getStartTimeX());
                    mEndTime.setText(model.getRepairPlan().getEndTimeX());
                    mMoney.setText(model.getRepairPlan().getMoneyX());

                    String payChannel = model.getRepairPlan().getPayChannel();
                    String payStatus = model.getRepairPlan().getPayStatus();
                    // Only "1" counts as online payment or as paid; null and every other value
                    // fall to offline and unpaid.
                    if (payChannel != null && payChannel.equals("1")) {
                        payChannel = "在线缴费";
                    } else {
                        payChannel = "线下缴费";
                    }
                    if (payStatus != null && payStatus.equals("1")) {
                        payStatus = "已付款";
                    } else {
                        payStatus = "未付款";
                    }
                    mPayChannel.setText(payChannel);
                    mPayStatus.setText(payStatus);
                }
            }
        }

        // Enabled here first; the status branches below and the type checks further down can
        // disable it again.
        mSave1.setClickable(true);
        // Status "1" or "2" gives the go-to-door label, and "3" or "4" gives the update label.
        // Every other status gives the rating label, or the already-rated label with the button
        // disabled once starTimeService is set.
        switch (model.getStatus()) {
            case "1":
            case "2":
                mSave1.setText(getString(R.string.repairdis_godoor));
                break;
            case "3":
            case "4":
                mSave1.setText(getString(R.string.repairdis_update));
                // With 5 or more extras the update button is greyed out and disabled; with 4 it
                // stays active.
                if(model.getExtras()!=null && model.getExtras().size()>=5 ){
                    mSave1.setBackgroundResource(R.color.gray_cc);
                    mSave1.setClickable(false);
                }
                break;
            default:
                mSave1.setText(getString(R.string.repairdis_star));
                if (!TextUtils.isEmpty(model.getStarTimeService())) {
                    mSave1.setText(R.string.repairdis_star_yes);
                    mSave1.setBackgroundResource(R.color.gray_cc);
                    mSave1.setClickable(false);
                }
                break;
        }
        // Stored for onClick, which switches on this model's status when the button is tapped.
        disposeModel = model;
        assistsFlag = model.getIsAssists();
        // The assist section shows unless the flag is "2" and the content is empty; flag "2" with
        // content still shows it. Nothing hides it again here, so a later model cannot turn it
        // off.
        if (!assistsFlag.equals("2") || !TextUtils.isEmpty(model.getAssistsContent())) {
            mAssLayout.setVisibility(View.VISIBLE);
            mAss.setText(String.format("%s", model.getAssistsContent()));
            mHelpDate.setText(model.getHelpDate());
            mHelpTime.setText(model.getHelpTime());
        }

        // An empty or null extras list leaves both the count and the list from the earlier model
        // in place.
        if(model.getExtras()!=null && model.getExtras().size()>0){
            extrasCount = model.getExtras().size();
        }

        if(model.getExtras()!=null && model.getExtras().size()>0){
            scheduleAdapter.clearItems();
            scheduleAdapter.addItems(model.getExtras());
            scheduleAdapter.notifyDataSetChanged();
        }

        // Status N reveals steps 1 to N, capped at five steps. Earlier steps get isA true, which
        // draws a coloured line down to the next node, and the current step gets false. For
        // example, status "3" shows record and manage as done and the call step as current. Status
        // "5" and any other value show all five steps plus ratings.
        switch (model.getStatus()) {
            case "1":
                showRecordStep(model, false);
                break;
            case "2":
                showRecordStep(model, true);
                showManageStep(model, false);
                break;
            case "3":
                showRecordStep(model, true);
                showManageStep(model, true);
                showCallStep(model, false);
                break;
            case "4":
                showRecordStep(model, true);
                showManageStep(model, true);
                showCallStep(model, true);
                showWorkStep(model, false);
                break;
            case "5":
                showRecordStep(model, true);
                showManageStep(model, true);
                showCallStep(model, true);
                showWorkStep(model, true);
                showOverStep(model, false);
                showScores(model);
                break;
            default:
                showRecordStep(model, true);
                showManageStep(model, true);
                showCallStep(model, true);
                showWorkStep(model, true);
                showOverStep(model, false);
                showScores(model);
                break;
        }
        final RepairDisposeActivity activity1 = (RepairDisposeActivity) getActivity();
        String type = activity1.type;
        if (type.equals("history")) {
            mLlSave.setVisibility(View.GONE);
            mSave1.setClickable(false);
        }

        if (type.equals("unclosed")) {
            mLlSave.setVisibility(View.GONE);
            mSave1.setClickable(false);
        }

        // Photos are shown only when the flag is "1" and at least one image is present; otherwise
        // the grid section keeps its current visibility.
        if (!TextUtils.isEmpty(model.getIsHaveThirdpartyImg())) {
            if (model.getIsHaveThirdpartyImg().equals("1")) {
                // 图片
                if (model.getThirdpartyImg() != null
                        && model.getThirdpartyImg().size() > 0) {
                    mThirdParent.setVisibility(View.VISIBLE);
                    if (photoPaths == null) {
                        photoPaths = new ArrayList<>();
                    }
                    // The same list is cleared and refilled in place with each image's file name,
                    // then handed to the adapter.
                    photoPaths.clear();
                    for (RepairDisposeModelBean.ThirdpartyImgEntity entity :
                            model.getThirdpartyImg()) {
                        photoPaths.add(entity.getFilename());
                    }
                    photoAdapter.clear();
                    photoAdapter.addItems(photoPaths);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Each rating block appears only when its date is set, and its stars are filled only when its
     * number is also non-empty.
     */
    private void showScores(RepairDisposeModelBean model) {
        if (!TextUtils.isEmpty(model.getStarDate())) {
            mLlScore.setVisibility(View.VISIBLE);
            mStarContent.setText(model.getStarContent());
            if (!TextUtils.isEmpty(model.getStarNumber())) {
                setStars(model.getStarNumber());
            }
        }

        if (!TextUtils.isEmpty(model.getStarDateService())) {
            mLlScoreRepair.setVisibility(View.VISIBLE);
            mStarContentRepair.setText(model.getStarContentService());
            if (!TextUtils.isEmpty(model.getStarNumberService())) {
                setRepairStars(model.getStarNumberService());
            }
        }
    }

    /**
     * For "1" to "5", exactly that many leading boxes end up checked. Any other value, such as "0"
     * or "4.5", changes no box.
     */
    private void setStars(String starNumber) {
        switch (starNumber) {
            case "5":
                mStar1.setChecked(true);
                mStar2.setChecked(true);
                mStar3.setChecked(true);
                mStar4.setChecked(true);
                mStar5.setChecked(true);
                break;
            case "4":
                mStar1.setChecked(true);
                mStar2.setChecked(true);
                mStar3.setChecked(true);
                mStar4.setChecked(true);
                mStar5.setChecked(false);
                break;
            case "3":
                mStar1.setChecked(true);
                mStar2.setChecked(true);
                mStar3.setChecked(true);
                mStar4.setChecked(false);
                mStar5.setChecked(false);
                break;
            case "2":
                mStar1.setChecked(true);
                mStar2.setChecked(true);
                mStar3.setChecked(false);
                mStar4.setChecked(false);
                mStar5.setChecked(false);
                break;
            case "1":
                mStar1.setChecked(true);
                mStar2.setChecked(false);
                mStar3.setChecked(false);
                mStar4.setChecked(false);
                mStar5.setChecked(false);
                break;
        }
    }

    /**
     * Same rule as setStars, applied to the second row of rating boxes.
     */
    private void setRepairStars(String starNumberService) {
        switch (starNumberService) {
            case "5":
                mStar1Repair.setChecked(true);
                mStar2Repair.setChecked(true);
                mStar3Repair.setChecked(true);
                mStar4Repair.setChecked(true);
                mStar5Repair.setChecked(true);
                break;
            case "4":
                mStar1Repair.setChecked(true);
                mStar2Repair.setChecked(true);
                mStar3Repair.setChecked(true);
                mStar4Repair.setChecked(true);
                mStar5Repair.setChecked(false);
                break;
            case "3":
                mStar1Repair.setChecked(true);
                mStar2Repair.setChecked(true);
                mStar3Repair.setChecked(true);
                mStar4Repair.setChecked(false);
                mStar5Repair.setChecked(false);
                break;
            case "2":
                mStar1Repair.setChecked(true);
                mStar2Repair.setChecked(true);
                mStar3Repair.setChecked(false);
                mStar4Repair.setChecked(false);
                mStar5Repair.setChecked(false);
                break;
            case "1":
                mStar1Repair.setChecked(true);
                mStar2Repair.setChecked(false);
                mStar3Repair.setChecked(false);
                mStar4Repair.setChecked(false);
                mStar5Repair.setChecked(false);
                break;
        }
    }

    /**
     * First timeline node: it gets no top line, and isA turns on a coloured bottom line that joins
     * it to the next node.
     */
    private void showRecordStep(RepairDisposeModelBean model, boolean isA) {
        mLl1.setVisibility(View.VISIBLE);
        m1Date.setText(model.getRecordDate());
        // The node centre is placed at the sum of two dimensions; nodes 1 to 4 use the same offset
        // so their circles line up with the rows.
        mIcon1.setCenterY(getResources().getDimension(R.dimen.repair_dispose_status_4top) + getResources().getDimension(R.dimen.repair_dispose_text_dp));
        mIcon1.setMiddleFrontRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_small_new));
        mIcon1.setTopLineColor(ContextCompat.getColor(getActivity(), R.color.repair_com));
        mIcon1.setMidRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_middle_new));
        mIcon1.setSmallRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_small_new));
        if (isA) {
            mIcon1.setBottomLineColor(ContextCompat.getColor(getActivity(), R.color.repair_com));
        }
        mIcon1.setLineBottom(isA);
    }

    /**
     * Besides the manage timeline node, fills the recall content and the disposer's avatar and
     * contact line.
     */
    private void showManageStep(RepairDisposeModelBean model, boolean isA) {
        if (TextUtils.isEmpty(model.getRecallContent())) {
            mRecallHint.setVisibility(View.GONE);
            mRecallContent.setVisibility(View.GONE);
        } else {
            mRecallHint.setVisibility(View.VISIBLE);
            mRecallContent.setVisibility(View.VISIBLE);
            mRecallContent.setText(model.getRecallContent());
        }
        mLl2.setVisibility(View.VISIBLE);
        m2Date.setText(model.getManageDate());
        m2Time.setText(model.getManageTime());
        mIcon2.setLineTop(true);
        mIcon2.setLineBottom(isA);
        mIcon2.setCenterY(getResources().getDimension(R.dimen.repair_dispose_status_4top) + getResources().getDimension(R.dimen.repair_dispose_text_dp));
        mIcon2.setMiddleFrontRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_small_new));
        mIcon2.setTopLineColor(ContextCompat.getColor(getActivity(), R.color.repair_com));
        mIcon2.setMidRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_middle_new));
        mIcon2.setSmallRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_small_new));
        if (isA) {
            mIcon2.setBottomLineColor(ContextCompat.getColor(getActivity(), R.color.repair_com));
        }

        // The icon URL must be non-null; an empty one skips loading and leaves the image view as
        // it was.
        if(!model.getDisposeUserIcon().isEmpty()){
            // 加载圆形头像
            Glide.with(this).asBitmap().load(model.getDisposeUserIcon())
                    .apply(new com.bumptech.glide.request.RequestOptions().centerCrop())
                    .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(disposeIcon) {
                        // Overriding setResource wraps the loaded bitmap in a circular
                        // RoundedBitmapDrawable, so the avatar appears as a circle.
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(RepairDisposeStatusFragment.this.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            disposeIcon.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
        // Label, name and phone are joined directly, with no separators between them.
        String mine = getString(R.string.pjm_repair_mine);
        String s = String.format("%s%s%s", mine, model.getDisposeUserName(), model.getDisposePhone());
        house21.setText(s);
    }

    /**
     * Third node; like the second, it draws a top line to the node above and a bottom line only
     * when isA is true.
     */
    private void showCallStep(RepairDisposeModelBean model, boolean isA) {
        mLl3.setVisibility(View.VISIBLE);
        m3Date.setText(model.getCallDate());
        m3Time.setText(model.getCallTime());
        mIcon3.setLineTop(true);
        mIcon3.setLineBottom(isA);
        mIcon3.setCenterY(getResources().getDimension(R.dimen.repair_dispose_status_4top) + getResources().getDimension(R.dimen.repair_dispose_text_dp));
        mIcon3.setMiddleFrontRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_small_new));
        mIcon3.setTopLineColor(ContextCompat.getColor(getActivity(), R.color.repair_com));
        mIcon3.setMidRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_middle_new));
        mIcon3.setSmallRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_small_new));
        if (isA) {
            mIcon3.setBottomLineColor(ContextCompat.getColor(getActivity(), R.color.repair_com));
        }
    }

    /**
     * Fourth node, styled the same way as the call step.
     */
    private void showWorkStep(RepairDisposeModelBean model, boolean isA) {
        mLl4.setVisibility(View.VISIBLE);
        m4Date.setText(model.getWorkDate());
        m4Time.setText(model.getWorkTime());
        mIcon4.setLineTop(true);
        mIcon4.setLineBottom(isA);
        mIcon4.setCenterY(getResources().getDimension(R.dimen.repair_dispose_status_4top) + getResources().getDimension(R.dimen.repair_dispose_text_dp));
        mIcon4.setMiddleFrontRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_small_new));
        mIcon4.setTopLineColor(ContextCompat.getColor(getActivity(), R.color.repair_com));
        mIcon4.setMidRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_middle_new));
        mIcon4.setSmallRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_small_new));
        if (isA) {
            mIcon4.setBottomLineColor(ContextCompat.getColor(getActivity(), R.color.repair_com));
        }
    }

    /**
     * Last node: it draws only a top line and sets no centre offset; both callers pass false for
     * isA.
     */
    private void showOverStep(RepairDisposeModelBean model, boolean isA) {
        mLl5.setVisibility(View.VISIBLE);
        m5Date.setText(model.getOverDate());
        m5Time.setText(model.getOverTime());
        mIcon5.setLineTop(true);
        mIcon5.setMiddleFrontRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_small_new));
        mIcon5.setTopLineColor(ContextCompat.getColor(getActivity(), R.color.repair_com));
        mIcon5.setMidRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_middle_new));
        mIcon5.setSmallRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_small_new));
        if (isA) {
            mIcon5.setTopLineColor(ContextCompat.getColor(getActivity(), R.color.repair_com));
        }
    }

    /**
     * Shared between setDisposeModel, which fills it, and the photo click listener, which passes
     * it to the viewer.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    /**
     * Null until setDisposeModel runs; onClick reads its status.
     */
    RepairDisposeModelBean disposeModel;

    /**
     * Shows the recall section and calls toggleRecallList once, so several entries first appear
     * collapsed to one. Each further call toggles again, so a second call with several entries
     * shows the full list. A null or empty list changes nothing on screen.
     */
    public void setRecallList(List<RepairRecallBean> recallList) {
        this.recallList = recallList;

        // 查看历史记录
        if (recallList != null && recallList.size() > 0) {
            mRecallParent.setVisibility(View.VISIBLE);
            mRecallSpace.setVisibility(View.VISIBLE);
            toggleRecallList();
        }

    }


    /**
     * Formats a millisecond count as minutes and seconds; for example, 75000 gives "01:15" in a
     * time zone whose offset is whole hours.
     */
    private String formatTime(long l) {
        SimpleDateFormat      sdf = new SimpleDateFormat("mm:ss");
        return sdf.format(l);
    }

    /**
     * StarDialog callback implemented with an empty body, so a confirmed rating changes nothing in
     * this fragment.
     */
    @Override
    public void onStarConfirmed(int type, String data, int data2) {
    }

    /**
     * SingleEditDialog callback, likewise empty.
     */
    @Override
    public void onSingleEditConfirm(int tag ,String data) {
    }


}
