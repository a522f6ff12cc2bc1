/*
 * Shows a repair history list in a pull-to-refresh RecyclerView with dividers between rows,
 * filtered by values chosen from the user's permissions. initViews fills the four filter fields
 * and looks up the views in rootView; setupViews then builds the adapter, and setListeners
 * attaches to it, so the order matters. Every request calls the presenter's
 * loadRepairHistoryFourQuery with an ApiClient code and all four filters: loadData sends
 * SECOND_CODE, pull-down sends FIRST_CODE and pull-up sends THIRD_CODE. The presenter replies
 * through the View2 methods, which fill or extend the adapter and stop the refresh animations.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.RepairHistoryFourFragmentAdapter;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairHistoryFourContract;
import app.rmap.com.wgwork.mvp.presenter.RepairHistoryFourFragmentPresenter;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryFourFragmentModelBean;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class RepairHistoryFourFragment extends BaseFragment implements View.OnClickListener, RepairHistoryFourContract.View2 {

    private static final String TAG = "RepairHistoryFourFragment";

    RecyclerView recyclerView;
    RepairHistoryFourFragmentAdapter adapter;
    LinearLayoutManager layoutManager;

    ////*** NOTE: 上拉/下拉刷新 组件
    TwinklingRefreshLayout refreshLayout;
    ////*** /NOTE

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private View rootView;

    //**************** 系统方法
    @Override
    public BasePresenter createPresenter() {
        // The RepairHistoryFourFragmentPresenter casts in the listeners and loadData rely on the
        // object returned by newPresenter.
        return this.newPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments Bundle, both params keep their null default.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is stored because initViews looks up the list and refresh layout in it.
        rootView = inflater.inflate(R.layout.fragment_repairhistory_four, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initViews() {
        // 根据权限设定查询条件
        if (SessionHelper.getInstance().isHaveMethod("010103")) {
            // With method "010103" the query sets typeFilter, statusFilter and stateFilter and
            // leaves sourceFilter null.
            this.typeFilter = "2,3,4,5,6,";
            this.statusFilter = "3";
            this.stateFilter = "3";
        } else {
            // Without that method only sourceFilter and stateFilter are set; typeFilter and
            // statusFilter stay null and are still passed to the presenter as null.
            this.sourceFilter = "1";
            this.stateFilter = "3";
        }
        // Needs rootView from onCreateView; run earlier, findViewById would be called on null.
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_body);
        this.refreshLayout = (TwinklingRefreshLayout) rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void setupViews() {
        this.layoutManager = new LinearLayoutManager(this.getContext());
        this.recyclerView.setLayoutManager(this.layoutManager);

        this.adapter = new RepairHistoryFourFragmentAdapter(this.getContext());
        this.recyclerView.setAdapter(adapter);
        // Adds a divider between rows, sized by com_padding in pixels and colored gray_cc.
        recyclerView.addItemDecoration(new DividerItemDecoration(this.getContext(), 1, this.getResources().getDimensionPixelSize(R.dimen.com_padding), ContextCompat.getColor(this.getContext(), R.color.gray_cc)));

        ////*** NOTE: 上拉/下拉刷新 组件
        ////*** NOTE: 设定 头布局
        SinaRefreshView headerView = new SinaRefreshView(this.getContext());
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.text_black));
        this.refreshLayout.setHeaderView(headerView);
        ////*** /NOTE
        ////*** NOTE: 设定 脚布局
        LoadingView footerView = new LoadingView(this.getContext());
        this.refreshLayout.setBottomView(footerView);
        ////*** /NOTE
        ////*** /NOTE

    }

    @Override
    public void setListeners() {
        // Row taps are received but ignored, so tapping a row opens nothing.
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int itemPosition, Object item) {
            }
        });

        ////*** NOTE: 上拉/下拉刷新 组件
        /** 刷新/加载 多设定的监听器 */
        this.refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {

            // The listeners read the filter fields at the moment of the gesture, so any value set
            // in initViews before the user pulls is what gets sent.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((RepairHistoryFourFragmentPresenter) RepairHistoryFourFragment.this.presenter).loadRepairHistoryFourQuery(ApiClient.FIRST_CODE, typeFilter, statusFilter, stateFilter, sourceFilter);
            }

            // Pull-up asks for THIRD_CODE with the same four filters as pull-down and loadData.
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((RepairHistoryFourFragmentPresenter) RepairHistoryFourFragment.this.presenter).loadRepairHistoryFourQuery(ApiClient.THIRD_CODE, typeFilter, statusFilter, stateFilter, sourceFilter);

            }

        });
    }

    //**************** NOTE: 功能方法
    private static final String STATUS_CODES = "2,3,4,5,6,";
    private static final String DEFAULT_STATUS = "3";
    private static final String DEFAULT_STATE = "3";
    private static final String DEFAULT_SOURCE = "1";
    /**
     * All four filters start null; initViews then sets some of them, and those left null go to the
     * presenter as null.
     */
    String typeFilter = null;
    String statusFilter = null;
    String stateFilter = null;
    String sourceFilter = null;

    /**
     * Puts both strings into the arguments Bundle so onCreate can read them back, even after the
     * fragment is recreated.
     */
    public static RepairHistoryFourFragment newInstance(String param1, String param2) {
        RepairHistoryFourFragment fragment = new RepairHistoryFourFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {

    }
    //**************** /NOTE

    //**************** NOTE: MVP方法
    public RepairHistoryFourFragmentPresenter newPresenter() {
        return new RepairHistoryFourFragmentPresenter();
    }

    //**************** NOTE: View端接口
    @Override
    public void loadData() {
        ((RepairHistoryFourFragmentPresenter) this.presenter).loadRepairHistoryFourQuery(ApiClient.SECOND_CODE, typeFilter, statusFilter, stateFilter, sourceFilter);
    }

    @Override
    public void showRepairHistoryFour(List<RepairHistoryFourFragmentModelBean> dataSet) {
        // Clears first, so the adapter ends up with exactly dataSet.
        this.adapter.clearItems();
        this.adapter.addItems(dataSet);

        this.adapter.notifyDataSetChanged();
    }

    /** 刷新多/下拉 */
    @Override
    public void appendRepairHistoryFour(List<RepairHistoryFourFragmentModelBean> dataSet) {
        // Null leaves the rows shown; a non-null list replaces them, the same as
        // showRepairHistoryFour.
        if(dataSet != null) {
            this.adapter.clearItems();
            this.adapter.addItems(dataSet);
            this.adapter.notifyDataSetChanged();
        }
    }

    /** 刷新多/上拉 */
    @Override
    public void refreshRepairHistoryFour(List<RepairHistoryFourFragmentModelBean> dataSet) {
        // Adds after the existing rows; for example 10 rows plus 10 gives 20, while null adds
        // nothing.
        if(dataSet != null) {
            this.adapter.addItems(dataSet);
            this.adapter.notifyDataSetChanged();
        }
    }

    /*** NOTE: 上拉/下拉刷新 组件 */
    @Override
    public void loadRepairHistoryFour() {
        // Only ends the pull-down header animation via finishRefreshing.
        this.refreshLayout.finishRefreshing();
    }

    /*** NOTE: 上拉/下拉刷新 组件 */
    @Override
    public void showEmptyRepairHistoryFour() {
        // Only ends the pull-up footer animation via finishLoadmore.
        this.refreshLayout.finishLoadmore();
    }

    /*** NOTE: 上拉/下拉刷新 组件 数据Count */
    @Override
    public int getPageIndex() {
        // Returns how many rows the adapter holds, not a page number; for example 20 once two
        // pages of 10 are shown.
        return this.adapter.getItemCount();
    }
    /** /NOTE */

}
