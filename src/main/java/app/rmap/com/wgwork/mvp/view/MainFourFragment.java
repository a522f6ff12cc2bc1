package app.rmap.com.wgwork.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.MainFourFragmentContract;
import app.rmap.com.wgwork.mvp.presenter.MainFourFragmentPresenter;
import app.rmap.com.wgwork.mvp.eq.EqListActivity;
import app.rmap.com.wgwork.mvp.fee.FeeBuildListActivity;
import app.rmap.com.wgwork.mvp.model.bean.MainFourFragmentModelBean;
import app.rmap.com.wgwork.utils.CacheUtils;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.widget.NumberView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class MainFourFragment extends BaseFragment implements View.OnClickListener,MainFourFragmentContract.View2{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private OnUriSelectedListener mUriListener;
    public static final int REQUEST_CODE_CLEAR_CACHE=118;
    public static final String TAG="MainFourFragment";
    @BindView(R.id.mprocenter_iv_icon)
    ImageView mProcenterIvIcon;
    @BindView(R.id.mprocenter_tv_name)
    TextView mProcenterTvName;
    @BindView(R.id.mprocenter_tv_job)
    TextView mProcenterTvJob;
    @BindView(R.id.mprocenter_tv_company)
    TextView mProcenterTvCompany;
    @BindView(R.id.rb_one)
    RadioButton mRbOne;
    @BindView(R.id.rb_two)
    RadioButton mRbTwo;
    @BindView(R.id.rg_group)
    RadioGroup mRgGroup;
    @BindView(R.id.mprocenter_ll_office)
    LinearLayout mProcenterLlOffice;
    @BindView(R.id.mprocenter_ll_personal_records)
    LinearLayout mProcenterLlPersonalRecords;
    @BindView(R.id.mprocenter_ll_message)
    LinearLayout mProcenterLlMessage;
    @BindView(R.id.m_cache)
    TextView mCache;
    @BindView(R.id.mprocenter_ll_evaluate)
    LinearLayout mProcenterLlEvaluate;
    @BindView(R.id.mprocenter_1)
    LinearLayout mProcenter1;
    @BindView(R.id.mprocenter_ll_help)
    LinearLayout mProcenterLlHelp;
    @BindView(R.id.mprocenter_ll_qr_code)
    LinearLayout mProcenterLlQrCode;
    @BindView(R.id.mprocenter_ll_repair)
    LinearLayout mProcenterLlRepair;
    @BindView(R.id.mprocenter_ll_space)
    LinearLayout mProcenterLlSpace;
    @BindView(R.id.mprocenter_ll_house)
    LinearLayout mProcenterLlHouse;
    @BindView(R.id.mprocenter_ll_proxy)
    LinearLayout mprocenterLlProxy;
    @BindView(R.id.mprocenter_ll_cargoorder)
    LinearLayout mprocenterLlCargoOrder;
    @BindView(R.id.mprocenter_ll_fee)
    LinearLayout mprocenterLlFee;
    @BindView(R.id.mprocenter_2)
    LinearLayout mProcenter2;
    @BindView(R.id.mprocenter_ll_qrcode_apply)
    LinearLayout mprocenterLlQrcodeApply;
    @BindView(R.id.mprocenter_ll_open)
    LinearLayout mprocenterLlOpen;
    @BindView(R.id.mprocenter_ll_eq_apply)
    LinearLayout mprocenterLlEq;
    @BindView(R.id.m_msg_num)
    NumberView mMsgNum;
    @BindView(R.id.mprocenter_ll_about)
    LinearLayout mProcenterLlAbout;
    @BindView(R.id.mprocenter_ll_usinghelp)
    LinearLayout mProcenterLlUsingHelp;
    public MainFourFragment() {
        // Required empty public constructor
    }

    MainFourFragmentModelBean mModelBean;
    public static MainFourFragment newInstance(String param1, String param2) {
        MainFourFragment fragment = new MainFourFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showMessage(boolean s, String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_main_four, container, false);
        ButterKnife.bind(this,view);
        return  view;
    }
    @Override
    public void onStart() {
        super.onStart();
        ((MainFourFragmentPresenter)presenter).refresh();
        if (SessionHelper.getInstance().isLogin()){
            if (!SessionHelper.getInstance().getEmpIcon().isEmpty()){
                Glide.with(this)
                        .asBitmap()
                        .load(SessionHelper.getInstance().getEmpIcon())
                        .apply(new RequestOptions()
                                .centerCrop()
                        ) .into(new BitmapImageViewTarget(mProcenterIvIcon) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        mProcenterIvIcon.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }
            if (!TextUtils.isEmpty(SessionHelper.getInstance().getJob())){
                mProcenterTvJob.setVisibility(View.VISIBLE);
                mProcenterTvJob.setText(SessionHelper.getInstance().getJob());
            }
            mProcenterTvCompany.setText(SessionHelper.getInstance().getProjectName());
            mProcenterTvName.setText(SessionHelper.getInstance().getEmpName());
        }
        try {
            mCache.setText(CacheUtils.getCacheSize(getContext()));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        mUriListener = null;
    }
    public void onUriSelected(Uri selectedUri) {
        if (mUriListener != null) {
            mUriListener.onUriSelected(selectedUri);
        }
    }
    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        if (SessionHelper.getInstance().isLogin()){
            switch (v.getId()){
                //查看用户信息
                case R.id.mprocenter_iv_icon:
                case R.id.mprocenter_tv_name:
                    intent.setClass(getContext(), UserInfoActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.mprocenter_ll_about:
                    //关于我们
                    intent.setClass(getContext(), AboutOurActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.mprocenter_ll_cargoorder:
                    //货副代领
                    intent.setClass(getContext(), ShopHistoryActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.mprocenter_ll_eq_apply:
                    //设备借用
                    if (SessionHelper.getInstance().isHaveMethod("014201")
                            ){
                        EqListActivity.start(getContext());
                    }else {
                        showToast(true,getString(R.string.notmethod));
                    }
                    break;
                case R.id.mprocenter_ll_evaluate:
                    //清理缓存
                    showConfirmDialog(false, getString(R.string.percenter_clear), REQUEST_CODE_CLEAR_CACHE);
                    break;
                case R.id.mprocenter_ll_fee:
                    //费用缴纳
                    intent.setClass(getContext(), FeeBuildListActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.mprocenter_ll_help:
                    //协助维修
                    intent.setClass(getContext(), RepairAssListActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.mprocenter_ll_house:
                    //我的房子
                    intent.setClass(getContext(), HouseHoldMineListActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.mprocenter_ll_message:
                    //通知信息
                    intent.setClass(getContext(), AleartManageActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("data",mModelBean);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                    break;
                case R.id.mprocenter_ll_office:
                    showToast(true,getString(R.string.notmethod));
                    break;
                case R.id.mprocenter_ll_open:
                    //开锁历史
                    intent.setClass(getContext(), OpenHistoryActivity.class);
                    startActivity(intent);
                    break;
                case R.id.mprocenter_ll_personal_records:
                    //维修历史(我的报修）
                    intent.setClass(getContext(), RepairMineListActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.mprocenter_ll_proxy:
                    //代办申请
                    intent.setClass(getContext(), ProxyHistoryActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.mprocenter_ll_qr_code:
                    //二维码管理
                    intent.setClass(getContext(), QRCodeListActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.mprocenter_ll_qrcode_apply:
                    //二维码管理（自己的）
                    intent.setClass(getContext(), QRCodeListActivity.class);
                    intent.putExtra("action","self");
                    startActivity(intent);
                    break;
                case R.id.mprocenter_ll_repair:
                    //维修管理
                    intent.setClass(getContext(), RepairHistoryListActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.mprocenter_ll_space:
                    //场地借用
                    intent.setClass(getContext(), SmartSpaceMineListActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.mprocenter_ll_usinghelp:
                    //使用帮助
                    intent.setClass(getContext(), UserHelpActivity.class);
                    getActivity().startActivity(intent);
                    break;
            }
        }else {
            intent.setClass(getContext(), LoginActivity.class);
            getActivity().startActivity(intent);
        }
    }
    @Override
    public void showData(MainFourFragmentModelBean modelBean) {
        mModelBean=modelBean;
        int total=Integer.parseInt(modelBean.getComplainNum())
                +Integer.parseInt(modelBean.getHelpNum())
                +Integer.parseInt(modelBean.getHouseNum())
                +Integer.parseInt(modelBean.getProxyCarNum())
                +Integer.parseInt(modelBean.getProxyCarApplyNum())
                +Integer.parseInt(modelBean.getProxyHouseNum())
                +Integer.parseInt(modelBean.getProxyHouseApplyNum())
                +Integer.parseInt(modelBean.getProxyShopNum())
                +Integer.parseInt(modelBean.getProxyShopApplyNum())
                +Integer.parseInt(modelBean.getRepairNum())
                +Integer.parseInt(modelBean.getUserNum())
                +Integer.parseInt(modelBean.getSpaceNum());
        ((MainActivity) getActivity()).setUnreadCount(total);
        mMsgNum.setText(total);
    }

    @Override
    public void setupViews() {
        setupRadioGroup();
    }

    private void setupRadioGroup() {
        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_one:
                        mProcenter1.setVisibility(View.VISIBLE);
                        mProcenter2.setVisibility(View.GONE);
                        break;
                    case R.id.rb_two:
                        mProcenter2.setVisibility(View.VISIBLE);
                        mProcenter1.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void setListeners() {
        mProcenterIvIcon.setOnClickListener(this);
        mProcenterTvName.setOnClickListener(this);
        mProcenterLlPersonalRecords.setOnClickListener(this);
        mProcenterLlOffice.setOnClickListener(this);
        mProcenterLlRepair.setOnClickListener(this);
        mProcenterLlHelp.setOnClickListener(this);
        mProcenterLlSpace.setOnClickListener(this);
        mProcenterLlHouse.setOnClickListener(this);
        mprocenterLlProxy.setOnClickListener(this);
        mProcenterLlMessage.setOnClickListener(this);
        mProcenterLlEvaluate.setOnClickListener(this);
        mProcenterLlQrCode.setOnClickListener(this);
        mprocenterLlCargoOrder.setOnClickListener(this);
        mprocenterLlFee.setOnClickListener(this);
        mprocenterLlQrcodeApply.setOnClickListener(this);
        mprocenterLlOpen.setOnClickListener(this);
        mprocenterLlEq.setOnClickListener(this);
        mProcenterLlAbout.setOnClickListener(this);
        mProcenterLlUsingHelp.setOnClickListener(this);
    }

    public MainFourFragmentPresenter newPresenter() {
        return new MainFourFragmentPresenter();
    }
    public interface OnUriSelectedListener {
        void onUriSelected(Uri uri);
    }

    public void onAction(int requestCode) {
        if (requestCode == REQUEST_CODE_CLEAR_CACHE){
            LogUtils.logDebug("====","隐藏前");
            hideProgressDialog();
            LogUtils.logDebug("====","隐藏后");
            CacheUtils.clearCache(getContext());
            try {
                mCache.setText(CacheUtils.getCacheSize(getContext()));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
