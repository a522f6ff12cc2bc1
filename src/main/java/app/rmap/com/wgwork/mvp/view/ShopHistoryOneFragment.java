/*
 * Shows a pull-to-refresh, load-more list of reported matters, queried by project id, a fixed
 * status filter and optionally the current user's id. The boolean constructor fills those query
 * fields from the session, and onSaveInstanceState and onCreate carry them across the system
 * recreating the fragment. The first load and the onStart reload send FIRST_CODE, a pull-down
 * sends SECOND_CODE and a pull-up THIRD_CODE, all with the same three query values. The presenter
 * answers through the ShopListView callbacks, which replace or extend the adapter's rows and stop
 * the header or footer animation.
 */
package app.rmap.com.wgwork.mvp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.ShopHistoryOneFragmentAdapter;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ShopListContract;
import app.rmap.com.wgwork.mvp.model.bean.ShopListModelBean;
import app.rmap.com.wgwork.mvp.presenter.ShopHistoryOneFragmentPresenter;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

/**
 * 报事记录列表页面（下拉刷新、上拉加载）
 */
public class ShopHistoryOneFragment extends BaseFragment implements View.OnClickListener, ShopListContract.ShopListView {

    private static final String TAG = "ShopHistoryOneFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Bundle keys under which onSaveInstanceState stores the four query fields and onCreate reads
     * them back; the two sides must use the same keys.
     */
    private static final String STATE_USER_ID = "state_user_id";
    private static final String STATE_PROJECT_ID = "state_project_id";
    private static final String STATE_STATUS_FILTER = "state_status_filter";
    private static final String STATE_SHOW_ALL = "state_show_all";
    RecyclerView recyclerView;
    ShopHistoryOneFragmentAdapter adapter;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;
    private String param1;
    private String param2;
    private View rootView;
    /**
     * These query values are set by the boolean constructor and restored from the saved state,
     * not from the arguments Bundle. Through the no-arg constructor alone they stay null and showAll stays false.
     */
    String userId;
    String projectId;
    String statusFilter;
    boolean showAll;
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ShopHistoryOneFragment.
     */
    public static ShopHistoryOneFragment newInstance(String param1, String param2) {
        // Goes through the no-arg constructor, so a fragment built here has null query fields and
        // showAll false unless saved state restores them.
        ShopHistoryOneFragment fragment = new ShopHistoryOneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter getPresenter() {
        // Each call creates a new ShopHistoryOneFragmentPresenter; every submitShop call casts the
        // inherited presenter to this type.
        return createPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public ShopHistoryOneFragment() {
        // Required empty public constructor
    }

    /**
     * The system recreates fragments only through the empty constructor, so values set here
     * survive recreation only because onSaveInstanceState saves them.
     */
    @SuppressLint("ValidFragment")
    public ShopHistoryOneFragment(boolean showAllShow) {
        //初始化查询参数，为true时按当前用户id查询
        if(showAllShow){
            // userId is filled only when showAllShow is true; with false, every query sends a null
            // userId.
            userId = SessionHelper.getInstance().getUserId();
        }
        projectId = SessionHelper.getInstance().getProjectId();
        // Every query from this fragment uses the status list "2,3,4,".
        statusFilter = "2,3,4,";
        showAll = showAllShow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fields are restored before super.onCreate runs, so they are already back in place
        // during anything the superclass does in onCreate.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getString(STATE_USER_ID);
            projectId = savedInstanceState.getString(STATE_PROJECT_ID);
            statusFilter = savedInstanceState.getString(STATE_STATUS_FILTER);
            // A missing key falls back to false, which matches the default of a fragment built
            // with the empty constructor.
            showAll = savedInstanceState.getBoolean(STATE_SHOW_ALL, false);
        }
        super.onCreate(savedInstanceState);
        // Arguments exist only when newInstance was used; otherwise param1 and param2 stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the view; initViews
        // searches rootView.
        rootView = inflater.inflate(R.layout.fragment_shophistory_one, container, false);
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // All four query fields are written on every save, null strings included, so onCreate
        // restores exactly the values in use.
        super.onSaveInstanceState(outState);
        outState.putString(STATE_USER_ID, userId);
        outState.putString(STATE_PROJECT_ID, projectId);
        outState.putString(STATE_STATUS_FILTER, statusFilter);
        outState.putBoolean(STATE_SHOW_ALL, showAll);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The session flag is cleared before the reload is issued, so a later onStart does not
        // reload again unless something sets the flag once more.
        if (SessionHelper.getInstance().isComplainRefresh()) {
            //刷新当前fragment
            SessionHelper.getInstance().setIsComplainRefresh(false);
            ((ShopHistoryOneFragmentPresenter) presenter).submitShop(ApiClient.FIRST_CODE, projectId,statusFilter,userId);
        }
    }

    @Override
    public void initViews() {
        // Found through rootView, which onCreateView must have set; setupViews and setListeners
        // use both fields unchecked.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void setupViews() {
        layoutManager = new LinearLayoutManager(getContext());// 传入上下文
        recyclerView.setLayoutManager(layoutManager);// 设置RecyclerView 布局
        // showAll is passed once at construction, so this adapter keeps the value held when
        // setupViews runs. No divider decoration is added here, unlike the repair lists.
        adapter =  new ShopHistoryOneFragmentAdapter(getContext(),showAll);
        recyclerView.setAdapter(adapter);

        // 顶部刷新控件
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        // Arrow header for pull-down, LoadingView footer for load-more.
        headerView.setArrowResource(app.rmap.com.wgwork.R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(getContext(),app.rmap.com.wgwork.R.color.text_black));
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getContext());
        refreshLayout.setBottomView(loadingView);
    }

    @Override
    public void setListeners() {
        // The listener body is empty, so a tapped row starts nothing.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {

            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            // A pull-down sends SECOND_CODE with the same three query values; the header spins
            // until showStart calls finishRefreshing.
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                ((ShopHistoryOneFragmentPresenter) presenter).submitShop(ApiClient.SECOND_CODE, projectId,statusFilter,userId);
            }

            // A pull-up sends THIRD_CODE; the footer stays until hideProgress calls
            // finishLoadmore.
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                ((ShopHistoryOneFragmentPresenter) presenter).submitShop(ApiClient.THIRD_CODE, projectId,statusFilter,userId);
            }
        });
    }

    public ShopHistoryOneFragmentPresenter createPresenter() {
        return  new ShopHistoryOneFragmentPresenter() ;
    }

    /**
     * The first load uses FIRST_CODE, the same code as the onStart reload, unlike a pull-down,
     * which uses SECOND_CODE.
     */
    @Override
    public void loadData() {
        ((ShopHistoryOneFragmentPresenter) presenter).submitShop(ApiClient.FIRST_CODE, projectId,statusFilter,userId);
    }


    /**
      * 报事初始化显示
     * @param shopList
     */
    @Override
    public void showShops(List<ShopListModelBean> shopList) {
        // Replaces all rows, and shopList goes to addItems without a null check.
        adapter.clearItems();
        adapter.addItems(shopList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 清空并重新显示报事信息
     */
    @Override
    public void showMoreShops(List<ShopListModelBean> shopList) {
        // For a non-null list this replaces the rows, clearing first; null keeps what is shown.
        if (shopList != null) {
            adapter.clearItems();
            adapter.addItems(shopList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendShops(List<ShopListModelBean> shopListModels) {
        // Adds to the existing rows without clearing, so a page of 10 after 10 rows gives 20; null
        // is ignored.
        if (shopListModels != null) {
            adapter.addItems(shopListModels);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showStart() {
        // Only stops the pull-down header; the rows are untouched.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void hideProgress() {
        // Only stops the load-more footer; the rows are untouched.
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getPageIndex() {
        // Returns the adapter's count, which grows after appendShops and resets to the new size
        // after either clearing callback.
        return adapter.getItemCount();
    }
}
