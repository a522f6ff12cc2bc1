/*
 * Home-tab fragment with two auto-scrolling image banners, a two-column grid of banner entries and
 * text shortcuts to other screens. Views are bound in onCreateView. setupViews attaches a
 * GridLayoutManager, a BannerAdapter and a pull-to-refresh header, and setListeners wires up grid
 * taps, the refresh gesture and the shortcuts. Content comes back from
 * MainThreeFragmentPresenter.refresh through three callbacks: showBanner fills the grid,
 * showBannerClick fills the top banner and showBannerSave fills the centre banner. The page counts
 * these callbacks store decide whether onResume restarts auto-turning, and onPause stops it.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.BannerAdapter;
import app.rmap.com.wgwork.banner.BannerHolder2;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.MainOneFgmtBannerContract;
import app.rmap.com.wgwork.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wgwork.mvp.presenter.MainThreeFragmentPresenter;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描   述：主页Fragment
 */
public class MainThreeFragment extends BaseFragment implements View.OnClickListener
        ,MainOneFgmtBannerContract.View2{
    private static final String TAG = "MainOneFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    //私有变量
    private String mParam1;
    private String mParam2;
    /**
     * Receives the URIs that onUriResult forwards. onDetach clears it, so the fragment holds no
     * listener after detaching.
     */
    private UriListener mUriListener;
    private View mRootView;
    /**
     * mTopBannerCount and this field hold the page counts last given to each banner. They start at
     * 0, so onResume starts no turning until a callback has set them above 1.
     */
    private int mTopBannerCount;
    private int mCenterBannerCount;
    GridLayoutManager mLayoutManager;
    BannerAdapter mAdapter;

    @BindView(R.id.convenientCenterBanner)
    ConvenientBanner mConvenientCenterBanner;
    @BindView(R.id.convenientTopBanner)
    ConvenientBanner mConvenientTopBanner;
    @BindView(R.id.rv_bottom)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.m_tv_housekeeping)
    TextView mTvHousekeeping;
    @BindView(R.id.m_tv_property_managed)
    TextView mTvPropertyManaged;
    @BindView(R.id.m_tv_shopping_center)
    TextView mTvShoppingCenter;
    @BindView(R.id.m_tv_smart_space)
    TextView mTvSmartSpace;

    public MainThreeFragment() {

    }

    public static MainThreeFragment newInstance(String param1, String param2) {
        MainThreeFragment fragment = new MainThreeFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_main_three, container, false);
        ButterKnife.bind(this,mRootView);
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The session flag is cleared before refresh runs, so the request happens once each time
        // the flag is set, not on every later start.
        if(SessionHelper.getInstance().isThreeRefresh()){
            SessionHelper.getInstance().setIsThreeRefresh(false);
            ((MainThreeFragmentPresenter) presenter).refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turning starts only when the banner is idle and has at least two pages, with 2000 ms
        // between pages. A banner with a single page never auto-turns.
        if(!mConvenientTopBanner.isTurning()&mTopBannerCount>1){
            //开始自动翻页
            mConvenientTopBanner.startTurning(2000L);
        }
        if(!mConvenientCenterBanner.isTurning()&mCenterBannerCount>1){
            //开始自动翻页
            mConvenientCenterBanner.startTurning(2000L);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here and restarting in onResume keeps the banners from turning while the
        // fragment is not in the foreground.
        if (mConvenientTopBanner.isTurning()) {
            //停止翻页
            mConvenientTopBanner.stopTurning();
        }
        if (mConvenientCenterBanner.isTurning()) {
            //停止翻页
            mConvenientCenterBanner.stopTurning();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mUriListener = null;
    }


    /**
     * Uses the bound views, so it can only run after onCreateView. Load-more and overscroll are
     * turned off, which leaves pull-down refresh as the only gesture on mRefreshLayout.
     */
    @Override
    public void setupViews(){
        mLayoutManager = new GridLayoutManager( getContext(),2);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new BannerAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);

        SinaRefreshView sinaRefreshView=new SinaRefreshView(getContext());
        sinaRefreshView.setArrowResource(R.mipmap.refresh_head_arrow);
        sinaRefreshView.setTextColor(ContextCompat.getColor(getContext(),R.color.text_black));
        mRefreshLayout.setHeaderView(sinaRefreshView);
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setEnableOverScroll(false);
    }
    @Override
    public void setListeners() {
        // Grid items are the ListEntity objects that showBanner adds, hence the cast. The tapped
        // entry's url and the aomaijia title are passed to WebActivity.
        mAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                Intent intent = new Intent();
                intent.setClass(getContext(),WebActivity.class);
                intent.putExtra("title",getString(R.string.aomaijia));
                intent.putExtra("url",((MainOneFgmtBannerBean.ListEntity)item).getUrl());
                startActivity(intent);
            }
        });
        // A pull-down triggers the same presenter refresh as loadData; showBanner stops the
        // spinner when results arrive.
        mRefreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
               ((MainThreeFragmentPresenter) presenter).refresh();
            }
        });
        // mTvPropertyManaged is registered too, but onClick has no case for its id, so a tap on it
        // does nothing.
        mTvHousekeeping.setOnClickListener(this);
        mTvSmartSpace.setOnClickListener(this);
        mTvShoppingCenter.setOnClickListener(this);
        mTvPropertyManaged.setOnClickListener(this);

    }



    public MainThreeFragmentPresenter newPresenter() {
        return new MainThreeFragmentPresenter();
    }

    /**
     * The cast matches the type that newPresenter returns.
     */
    @Override
    public void loadData() {
        ((MainThreeFragmentPresenter) presenter).refresh();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Forwards the URI only when a listener is set; otherwise it is dropped.
     */
    public void onUriResult(Uri uri){
        if(mUriListener!=null){
            mUriListener.onUri(uri);
        }
    }


    @Override
    public void showBanner(MainOneFgmtBannerBean data) {
        // A null or empty list leaves the grid's previous entries in place, while a non-empty list
        // replaces them all. finishRefreshing runs in both cases, so the pull-down spinner always
        // stops.
        if(data.getList()!=null&&data.getList().size()>0){
            mAdapter.clearEntities();
            mAdapter.addEntities(data.getList());
            mAdapter.notifyDataSetChanged();
        }
        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void showBannerClick(MainOneFgmtBannerBean results) {
        // The banner is given the result's own list, and its size becomes mTopBannerCount. With
        // one page no indicator is set and manual paging is off. With, say, 4 pages the dot
        // indicator is centred, swiping is allowed, and auto-turning starts at 2000 ms unless it
        // is already running.
        List<MainOneFgmtBannerBean.ListEntity> localImages =new ArrayList<>();
        localImages.clear();
        localImages = results.getList();
        mTopBannerCount = localImages.size();
        mConvenientTopBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator(){

            @Override
            public Object createHolder() {
                return new BannerHolder2();
            }
        }, localImages);
        if(mTopBannerCount>1){
            mConvenientTopBanner.setPageIndicator(new int[]{R.mipmap.icon_carousel_nor, R.mipmap.icon_carousel_sel});
            mConvenientTopBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            mConvenientTopBanner.setManualPageable(true);//允许手动翻页
        }else{
            mConvenientTopBanner.setManualPageable(false);//禁止手动翻页
        }
        if(!mConvenientTopBanner.isTurning()&mTopBannerCount>1){
            //开始自动翻页
            mConvenientTopBanner.startTurning(2000L);
        }
    }

    @Override
    public void showBannerSave(MainOneFgmtBannerBean results) {
        // Works like showBannerClick, but drives the centre banner and mCenterBannerCount, which
        // onResume reads.
        List<MainOneFgmtBannerBean.ListEntity> localImages =new ArrayList<>();
        localImages.clear();
        localImages = results.getList();
        mCenterBannerCount = localImages.size();
        mConvenientCenterBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator(){

            @Override
            public Object createHolder() {
                return new BannerHolder2();
            }
        }, localImages);
        if(mCenterBannerCount>1){
            mConvenientCenterBanner.setPageIndicator(new int[]{R.mipmap.icon_carousel_nor, R.mipmap.icon_carousel_sel});
            mConvenientCenterBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            mConvenientCenterBanner.setManualPageable(true);//允许手动翻页
        }else{
            mConvenientCenterBanner.setManualPageable(false);//禁止手动翻页
        }
        if(!mConvenientCenterBanner.isTurning()&mCenterBannerCount>1){
            //开始自动翻页
            mConvenientCenterBanner.startTurning(2000L);
        }
    }


    public interface UriListener{
        void onUri(Uri uri);
    }

    /**
     * Each case builds an explicit Intent and starts it through getContext(), so the fragment must
     * be attached. The shopping-centre case opens WebActivity with the aomaijia title and a fixed
     * web address.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.m_tv_housekeeping:
                Intent intent1 = new Intent(getContext(),HouseholdActivity.class);
                getContext().startActivity(intent1);
                break;
            case R.id.m_tv_smart_space:
                Intent intent2 = new Intent(getContext(),SmartSpaceListActivity.class);
                getContext().startActivity(intent2);
                break;

            case R.id.m_tv_shopping_center:
                Intent intent3 = new Intent(getContext(),WebActivity.class);
                intent3.putExtra("title",getString(R.string.aomaijia));
                intent3.putExtra("url","https://m.aomygod.com/");
                getContext().startActivity(intent3);
                break;
        }
    }

    private void doNothing() {
    }
}
