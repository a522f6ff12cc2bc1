/*
 * Shows a grid of nine tappable tiles, each opening a different list screen, with number badges
 * for pending counts. On every onStart, updateBadgeNumbers reads counts from the SessionHelper
 * singleton and shows a badge only when its count is positive; tile six has no badge view. onClick
 * checks a code with SessionHelper.isHaveMethod before starting the matching activity, and shows
 * the notmethod message when the check fails. ButterKnife fills the view fields in onCreateView,
 * so they stay null until then and any method that touches them must run after it.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.MainTwoFragmentContract;
import app.rmap.com.wgwork.mvp.presenter.MainTwoFragmentPresenter;
import app.rmap.com.wgwork.mvp.decoration.DecListActivity;
import app.rmap.com.wgwork.mvp.model.bean.MainTwoFragmentModelBean;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.widget.NumberView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * 主二
 */
public class MainTwoFragment extends BaseFragment implements View.OnClickListener, MainTwoFragmentContract.View2 {
    /**
     * ButterKnife fills these fields from the layout in onCreateView; each m_ll_N tile is also a
     * click target that onClick tells apart by view id.
     */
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
    @BindView(R.id.m_ll_6)
    LinearLayout mLl6;
    @BindView(R.id.m_ll_7)
    LinearLayout mLl7;
    @BindView(R.id.m_ll_8)
    LinearLayout mLl8;
    @BindView(R.id.m_ll_9)
    LinearLayout mLl9;
    /**
     * Badge views exist for tiles 1 to 5 and 7 to 9 only; tile 6 has none, so updateBadgeNumbers
     * computes no count for it.
     */
    @BindView(R.id.m_msg_num1)
    NumberView mNum1;
    @BindView(R.id.m_msg_num2)
    NumberView mNum2;
    @BindView(R.id.m_msg_num3)
    NumberView mNum3;
    @BindView(R.id.m_msg_num4)
    NumberView mNum4;
    @BindView(R.id.m_msg_num5)
    NumberView mNum5;
    @BindView(R.id.m_msg_num7)
    NumberView mNum7;
    @BindView(R.id.m_msg_num8)
    NumberView mNum8;
    @BindView(R.id.m_msg_num9)
    NumberView mNum9;
    /**
     * Row containers whose heights adjustLayoutHeights sets, along with mLl3, mLl7 and mLl9.
     */
    @BindView(R.id.m_ll_1_parent)
    LinearLayout mLl1Parent;
    @BindView(R.id.m_ll_4_parent)
    LinearLayout mLl4Parent;
    @BindView(R.id.m_ll_6_parent)
    LinearLayout mLl6Parent;
    @BindView(R.id.m_parent)
    NestedScrollView mParent;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Both keys must match between newInstance, which writes them into the arguments Bundle, and
     * onCreate, which reads them back.
     */
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private int mUnused;
    /**
     * Set in onAttach only when the host implements OnFragmentInteractionListener, and cleared in
     * onDetach, so it may be null at any time; onFragmentInteraction checks for that.
     */
    private OnFragmentInteractionListener mListener;
    private View mRootView;
    private static final String TAG = "MainTwoFragment";

    /**
     * Returns a new MainTwoFragmentPresenter on every call, so a caller that needs one shared
     * presenter must keep the returned instance.
     */
    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void showList(List<MainTwoFragmentModelBean> list) {

    }

    public void onLoadStart() {

    }

    public void onLoadFinish() {

    }

    public void onLoadError() {

    }

    public MainTwoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast happens only when the host implements the interface; otherwise mListener stays
        // null and interactions are dropped.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance; with the bare
        // constructor both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_main_two, container, false);
        // Binding must happen before the badges or listeners are touched, because every @BindView
        // field is null until this call.
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Counts are re-read on every start, so coming back from a detail screen shows whatever
        // SessionHelper holds at that moment.
        updateBadgeNumbers();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference after detach makes onFragmentInteraction do nothing.
        mListener = null;
    }

    /**
     * Tiles 4, 5 and 7 show the sum of a current count and an apply count; for example 2 proxy
     * houses plus 3 house applications give a badge of 5.
     */
    public void updateBadgeNumbers() {
        int nm1 = SessionHelper.getInstance().getUserUnDisposeNum();
        int nm2 = SessionHelper.getInstance().getHouseNum();
        int nm3 = SessionHelper.getInstance().getSpaceNum();
        int nm4 = SessionHelper.getInstance().getProxyHouseNum()+
                SessionHelper.getInstance().getProxyHouseApplyNum();
        int nm5 = SessionHelper.getInstance().getProxyCarNum()+
                SessionHelper.getInstance().getProxyCarApplyNum();
        int nm7 = SessionHelper.getInstance().getProxyShopNum()+
                SessionHelper.getInstance().getProxyShopApplyNum();
        int nm8 = SessionHelper.getInstance().getCargoOrderNum();
        int nm9 = SessionHelper.getInstance().getDecNum();

        // A count of zero or below hides the badge with GONE, so it takes no space; a positive
        // count shows it with that number, e.g. nm1 = 0 hides mNum1 and nm1 = 4 shows 4.
        if (nm1 > 0) {
            mNum1.setVisibility(View.VISIBLE);
            mNum1.setText(nm1);
        }else
            mNum1.setVisibility(View.GONE);
        if (nm2 > 0) {
            mNum2.setVisibility(View.VISIBLE);
            mNum2.setText(nm2);
        }
        else
            mNum2.setVisibility(View.GONE);
        if (nm3 > 0) {
            mNum3.setVisibility(View.VISIBLE);
            mNum3.setText(nm3);
        }
        else
            mNum3.setVisibility(View.GONE);
        if (nm4 > 0) {
            mNum4.setVisibility(View.VISIBLE);
            mNum4.setText(nm4);
        }
        else
            mNum4.setVisibility(View.GONE);
        if (nm5 > 0) {
            mNum5.setVisibility(View.VISIBLE);
            mNum5.setText(nm5);
        }
        else
            mNum5.setVisibility(View.GONE);
        if (nm7 > 0) {
            mNum7.setVisibility(View.VISIBLE);
            mNum7.setText(nm7);
        }
        else
            mNum7.setVisibility(View.GONE);
        if (nm8 > 0) {
            mNum8.setVisibility(View.VISIBLE);
            mNum8.setText(nm8);
        }
        else
            mNum8.setVisibility(View.GONE);
        if (nm9 > 0) {
            mNum9.setVisibility(View.VISIBLE);
            mNum9.setText(nm9);
        }
        else
            mNum9.setVisibility(View.GONE);
    }

    /**
     * Splits the activity's content height, less three padding units, into quarters for each row.
     * For example a content height of 1600 px with 20 px padding gives 1540, so each row is 385
     * px. The host activity must be a MainActivity, or the cast throws ClassCastException.
     */
    public void adjustLayoutHeights(){
        int height = ((MainActivity) getActivity()).getContentHeight() - getResources().getDimensionPixelSize(R.dimen.com_padding)*3;
        LogUtils.logError(TAG,"Height="+height);
        mLl1Parent.getLayoutParams().height = height/4;
        mLl4Parent.getLayoutParams().height = height/4;
        mLl6Parent.getLayoutParams().height = height/4;
        mLl3.getLayoutParams().height = height/4;
        mLl7.getLayoutParams().height = height/4;
        mLl9.getLayoutParams().height = height/4;
    }

    @Override
    public void setListeners() {
        // All nine tiles share this fragment as their listener; onClick separates them by view id.
        mLl1.setOnClickListener(this);
        mLl2.setOnClickListener(this);
        mLl3.setOnClickListener(this);
        mLl4.setOnClickListener(this);
        mLl5.setOnClickListener(this);
        mLl6.setOnClickListener(this);
        mLl7.setOnClickListener(this);
        mLl8.setOnClickListener(this);
        mLl9.setOnClickListener(this);
    }

    public MainTwoFragmentPresenter createPresenter() {
        return new MainTwoFragmentPresenter();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MainTwoFragment.
     */
    public static MainTwoFragment newInstance(String param1, String param2) {
        // Keeping the strings in arguments lets them survive when the system recreates the
        // fragment through the empty constructor.
        MainTwoFragment fragment = new MainTwoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public void onFragmentInteraction(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onClick(View v) {
        // Each case checks one or more codes with SessionHelper.isHaveMethod and starts the
        // matching activity; when the check fails, the notmethod string is shown instead.
        switch (v.getId()) {
            case R.id.m_ll_1:// 人员动态
                if (SessionHelper.getInstance().isHaveMethod("010801")) {
                    Intent intent7 = new Intent();
                    intent7.setClass(getContext(), UserListActivity.class);
                    startActivity(intent7);
                } else
                    showMessage(true, getString(R.string.notmethod));
                break;
            case R.id.m_ll_2: // 家政管理
                // Either of the two codes is enough to open this screen.
                if (SessionHelper.getInstance().isHaveMethod("011003") || SessionHelper.getInstance().isHaveMethod("011001")) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), HouseHoldServerActivity.class);
                    startActivity(intent);
                } else
                    showMessage(true, getString(R.string.notmethod));
                break;
            case R.id.m_ll_3:// 通行审批
                if (SessionHelper.getInstance().isHaveMethod("010501")) {
                    Intent intent1 = new Intent();
                    intent1.setClass(getContext(), SmartSpaceApplyListActivity.class);
                    startActivity(intent1);
                } else
                    showMessage(true, getString(R.string.notmethod));
                break;
            case R.id.m_ll_4: // 房屋出租
                // Tiles 4, 5 and 7 share the same code check and the same ProxyInfoListActivity;
                // only the type extra, 1, 2 or 3, tells them apart.
                if (SessionHelper.getInstance().isHaveMethod("010901")) {  // 物业代办
                    Intent intent2 = new Intent();
                    intent2.setClass(getContext(), ProxyInfoListActivity.class);
                    intent2.putExtra("type", "1");
                    startActivity(intent2);
                } else
                    showMessage(true, getString(R.string.notmethod));
                break;
            case R.id.m_ll_5: // 车辆业务
                if (SessionHelper.getInstance().isHaveMethod("010901")) {  // 物业代办
                    Intent intent3 = new Intent();
                    intent3.setClass(getContext(), ProxyInfoListActivity.class);
                    intent3.putExtra("type", "2");
                    startActivity(intent3);
                } else
                    showMessage(true, getString(R.string.notmethod));
                break;
            case R.id.m_ll_6: // 消息通知
                // Uses the same code as tile 1, so both tiles open or are refused together.
                if (SessionHelper.getInstance().isHaveMethod("010801")) {
                    Intent intent4 = new Intent();
                    intent4.setClass(getContext(), MessageListActivity.class);
                    startActivity(intent4);
                } else
                    showMessage(true, getString(R.string.notmethod));
                break;
            case R.id.m_ll_7: // 商圈管理
                if (SessionHelper.getInstance().isHaveMethod("010901")) {  // 物业代办
                    Intent intent5 = new Intent();
                    intent5.setClass(getContext(), ProxyInfoListActivity.class);
                    intent5.putExtra("type","3");
                    startActivity(intent5);
                } else
                    showMessage(true, getString(R.string.notmethod));
                break;
            case R.id.m_ll_8: // 快递管理
                if (SessionHelper.getInstance().isHaveMethod("012401")) {  // 快递管理
                    Intent intent6 = new Intent();
                    intent6.setClass(getContext(), ShopListActivity.class);
                    startActivity(intent6);
                } else
                    showMessage(true, getString(R.string.notmethod));
                break;
            case R.id.m_ll_9:
                if (SessionHelper.getInstance().isHaveMethod("013901")) {
                    Intent intent8 = new Intent();
                    intent8.setClass(getContext(), DecListActivity.class);
                    startActivity(intent8);
                } else
                    showMessage(true, getString(R.string.notmethod));
                break;
            // Any other view id is ignored.
            default:
                break;
        }
    }

}
