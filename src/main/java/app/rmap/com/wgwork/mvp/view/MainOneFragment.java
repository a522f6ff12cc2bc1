/*
 * Home-screen fragment that shows seven tappable LinearLayout tiles and two count badges, and
 * sends each tile tap to another screen. After onCreateView inflates the layout and binds the
 * views with ButterKnife, onStart reads both counts from the SessionHelper singleton and shows or
 * hides the badges. setListeners makes this fragment the one click handler for all seven tiles,
 * and onClick picks the target activity by view id. Most tiles first ask SessionHelper whether the
 * user holds one of a set of method codes; when none match, the notmethod message is shown instead
 * of navigating.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.MainOneFragmentContract;
import app.rmap.com.wgwork.mvp.fee.FeeAddActivity;
import app.rmap.com.wgwork.mvp.model.bean.MainOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.MainOneFragmentPresenter;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.widget.NumberView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * <p>
 * 描   述：主页Fragment
 */
public class MainOneFragment extends BaseFragment implements View.OnClickListener
        ,MainOneFragmentContract.View2{
    private static final String TAG = "MainOneFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * The view fields below are filled by MainOneFragment_ViewBinding when ButterKnife.bind runs
     * in onCreateView, and unbind sets them back to null.
     */
    @BindView(R.id.m_ll_1)
    LinearLayout mLl1;
    @BindView(R.id.m_ll_1_parent)
    LinearLayout mLl1Parent;
    @BindView(R.id.m_ll_2)
    LinearLayout mLl2;
    @BindView(R.id.m_ll_3)
    LinearLayout mLl3;
    @BindView(R.id.m_ll_4)
    LinearLayout mLl4;
    @BindView(R.id.m_ll_4_parent)
    LinearLayout mLl4Parent;
    @BindView(R.id.m_ll_5)
    LinearLayout mLl5;
    @BindView(R.id.m_ll_6)
    LinearLayout mLl6;
    @BindView(R.id.m_ll_7)
    LinearLayout mLl7;
    @BindView(R.id.m_ll_7_parent)
    LinearLayout mLl7Parent;
    @BindView(R.id.m_msg_num1)
    NumberView mNum1;
    @BindView(R.id.m_msg_num2)
    NumberView mNum2;

    //私有变量
    private String mParam1;
    /**
     * mParam1 and this field are copied from the arguments bundle in onCreate. They stay null when
     * the fragment was not built through newInstance.
     */
    private String mParam2;
    private View mRootView;
    private int mHeight;


    public MainOneFragment() {
    }

    /**
     * Both strings go into the arguments Bundle rather than into fields, so they survive the
     * system recreating the fragment through the empty constructor. onCreate reads them back.
     */
    public static MainOneFragment newInstance(String param1, String param2) {
        MainOneFragment fragment = new MainOneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Delegates to newPresenter, so the presenter for this screen is a MainOneFragmentPresenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the bare constructor was used; the params then keep their null
        // default.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_main_one, container, false);
        // The tile and badge fields are null until this call, so refreshNumbers, setListeners and
        // adjustItemHeight need it to have run first.
        ButterKnife.bind(this,mRootView);
        return mRootView;
    }



    @Override
    public void onStart() {
        super.onStart();
        // Reading the counts on every start means each return to this screen shows the session's
        // current numbers.
        refreshNumbers();
    }

    /**
     * Each badge is shown only when its count is positive; zero or a negative count hides it with
     * GONE, which also frees its layout space. For example, getOne1() returning 3 shows mNum1 with
     * 3, while returning 0 hides it.
     */
    public void refreshNumbers() {
        int m1 = SessionHelper.getInstance().getOne1();
        int m2 = SessionHelper.getInstance().getOne2();
        if(m1>0){
            mNum1.setVisibility(View.VISIBLE);
            mNum1.setText(m1);
        }else{
            mNum1.setVisibility(View.GONE);
        }
        if(m2>0){
            mNum2.setVisibility(View.VISIBLE);
            mNum2.setText(m2);
        }else{
            mNum2.setVisibility(View.GONE);
        }
    }


    /**
     * Takes the host's content height, subtracts three com_padding gaps, and gives a quarter of
     * the rest to each of the three row parents and to tiles 3 and 6. Integer division drops any
     * remainder: with 1000 px content and 20 px padding, 1000 - 60 = 940, so each gets 235 px. The
     * cast requires the host activity to be MainActivity.
     */
    public void adjustItemHeight(){
        int height = ((MainActivity)getActivity()).getContentHeight()-3*getResources().getDimensionPixelSize(R.dimen.com_padding);
        LogUtils.logError(TAG,"Height="+height);
        mLl1Parent.getLayoutParams().height=height/4;
        mLl4Parent.getLayoutParams().height =height/4;
        mLl7Parent.getLayoutParams().height =height/4;
        mLl3.getLayoutParams().height =height/4;
        mLl6.getLayoutParams().height =height/4;
    }

    /**
     * All seven tiles share this fragment as their listener, so onClick needs a case for every id
     * registered here.
     */
    @Override
    public void setListeners() {
        mLl1.setOnClickListener(this);
        mLl2.setOnClickListener(this);
        mLl3.setOnClickListener(this);
        mLl4.setOnClickListener(this);
        mLl5.setOnClickListener(this);
        mLl6.setOnClickListener(this);
        mLl7.setOnClickListener(this);
    }

    public MainOneFragmentPresenter newPresenter() {
        return new MainOneFragmentPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void loadData() {

    }

    /**
     * Data handed over by the presenter is ignored; the only changing content on this screen is
     * the badge counts from SessionHelper.
     */
    @Override
    public void showData(MainOneFragmentModelBean data) {

    }

    /**
     * Each case fills the fresh Intent. Every case except m_ll_1 checks its method codes against
     * the session before calling startActivity; m_ll_1 opens QRCodeReviewActivity with no check.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.m_ll_1:
                intent.setClass(getContext(),QRCodeReviewActivity.class);
                startActivity(intent);
                break;
            case R.id.m_ll_2:
                //公告管理
                if(SessionHelper.getInstance().isHaveMethod("011301")){
                    intent.setClass(getContext(),AnnInfoListActivity.class);
                    startActivity(intent);
                }else{
                    // A denied tap stays on this screen and only shows the notmethod string
                    // through showMessage.
                    showMessage(true,getString(R.string.notmethod));
                }
                break;
            case R.id.m_ll_3:
                if(SessionHelper.getInstance().isHaveMethod("011401")){
                    intent.setClass(getContext(),ExpandActivity.class);
                    startActivity(intent);
                }else{
                    showMessage(true,getString(R.string.notmethod));
                }
                break;
            case R.id.m_ll_4:
                //物业费
                if(SessionHelper.getInstance().isHaveMethod("013801")){
                    intent.setClass(getContext(),FeeAddActivity.class);
                    startActivity(intent);
                }else{
                    showMessage(true,getString(R.string.notmethod));
                }
                break;
            // Holding any one of the four codes is enough. The || chain stops at the first code
            // that isHaveMethod accepts.
            case R.id.m_ll_5:
                //报事报修
                if(SessionHelper.getInstance().isHaveMethod("010101")||
                        SessionHelper.getInstance().isHaveMethod("010103")||
                        SessionHelper.getInstance().isHaveMethod("013103")||
                        SessionHelper.getInstance().isHaveMethod("013101")){
                    intent.setClass(getContext(),RepairServerActivity.class);
                    startActivity(intent);
                }else{
                    showMessage(true,getString(R.string.notmethod));
                }
                break;
            case R.id.m_ll_6:
                //服务工单
                if(SessionHelper.getInstance().isHaveMethod("010301")||
                        SessionHelper.getInstance().isHaveMethod("010401")){
                    intent.setClass(getContext(),ServerActivity.class);
                    startActivity(intent);
                }else{
                    showMessage(true,getString(R.string.notmethod));
                }
                break;
            case R.id.m_ll_7:
                // Opens the same activity as tile m_ll_1, but only after a method check. It also
                // adds an extra set to "3", keyed by the activity's simple class name.
                if(SessionHelper.getInstance().isHaveMethod("014201")){
                    intent.setClass(getContext(),QRCodeReviewActivity.class);
                    intent.putExtra(QRCodeReviewActivity.class.getSimpleName(), "3");
                    startActivity(intent);
                }else{
                    showMessage(true,getString(R.string.notmethod));
                }
                break;
        }

    }
}
