/*
 * Shows a repair history list that can be narrowed by permission and by a keyword, in a
 * pull-to-refresh RecyclerView with row dividers; tapping a row opens the repair handling screen.
 * initViews picks the filters and looks up the views, setupViews creates the adapter, and
 * setListeners attaches to it, so they must run in that order. Every request calls the presenter's
 * loadRepairHistoryOneFiltered with an ApiClient code, typeFilter, statusFilter and keyword:
 * FIRST_CODE from loadData and setKeyword, SECOND_CODE on pull-down, THIRD_CODE on pull-up. The
 * presenter answers through the View2 methods, which fill or extend the adapter and stop the
 * refresh animations.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.RepairHistoryOneFragmentAdapter;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairHistoryOneContract;
import app.rmap.com.wgwork.mvp.presenter.RepairHistoryOneFragmentPresenter;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryOneFragmentModelBean;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class RepairHistoryOneFragment extends BaseFragment implements View.OnClickListener, RepairHistoryOneContract.View2 {

    private static final String TAG = "RepairHistoryOneFragment";

    RecyclerView recyclerView;
    RepairHistoryOneFragmentAdapter adapter;
    LinearLayoutManager layoutManager;

    ////*** NOTE: 上拉/下拉刷新 组件
    TwinklingRefreshLayout refreshLayout;
    ////*** /NOTE

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private View rootView;
    /**
     * typeFilter and statusFilter are set once in initViews; keyword stays null until setKeyword
     * is called, and all three are sent with every request.
     */
    private String typeFilter = null;
    private String statusFilter = null;
    private String keyword = null;

    //**************** 系统方法
    @Override
    public BasePresenter createPresenter() {
        // The RepairHistoryOneFragmentPresenter casts in loadData and the refresh listener expect
        // the object built by newPresenter.
        return this.newPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments Bundle, for example when the fragment is built without newInstance,
        // both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept so initViews can look up the list and refresh layout.
        rootView = inflater.inflate(R.layout.fragment_repairhistory_one, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initViews() {
        // 根据权限设定查询条件
        if (SessionHelper.getInstance().isHaveMethod("010103")) {
            // Methods "010103" and "010106" lead to the same type filter with no status filter;
            // the first match wins, so having both changes nothing.
            this.typeFilter = "2,3,4,5,6,";
        }  else if (SessionHelper.getInstance().isHaveMethod("010106")) {
            this.typeFilter = "2,3,4,5,6,";
        } else {
            // Without either method only statusFilter is set, and typeFilter stays null.
            this.statusFilter = "1";
        }

        // Needs rootView from onCreateView, or findViewById is called on null.
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_body);
        this.refreshLayout = (TwinklingRefreshLayout) rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void setupViews() {
        this.layoutManager = new LinearLayoutManager(this.getContext());
        this.recyclerView.setLayoutManager(this.layoutManager);

        this.adapter = new RepairHistoryOneFragmentAdapter(this.getContext());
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

    //**************** NOTE: 功能方法
    private static final String STATUS_CODES = "2,3,4,5,6,";
    private static final String FETCH_TYPE = "1";

    /**
     * Stores both strings in the arguments Bundle, which onCreate reads back, including after the
     * fragment is recreated.
     */
    public static RepairHistoryOneFragment newInstance(String param1, String param2) {
        RepairHistoryOneFragment fragment = new RepairHistoryOneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public void setKeyword(String key) {
        this.keyword = key;
        // Reloads at once from the start with the new keyword; this needs the presenter to exist,
        // and passing null clears the keyword.
        loadData();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListeners() {
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int itemPosition, Object item) {
                // Opens RepairDisposeActivity without waiting for a result, so returning from it
                // does not reload this list.
                Intent intent = new Intent();
                intent.setClass(RepairHistoryOneFragment.this.getContext(), RepairDisposeActivity.class);
                final RepairHistoryOneFragmentModelBean dataItem = (RepairHistoryOneFragmentModelBean) item;
                intent.putExtra("id", dataItem.getId());
                intent.putExtra("type", "history");
                // Besides the id, passes type "history" and the row's assist status under "isAss";
                // the cast above assumes the adapter hands over a
                // RepairHistoryOneFragmentModelBean, otherwise it throws ClassCastException.
                intent.putExtra("isAss", dataItem.getAssistStatus());
                RepairHistoryOneFragment.this.startActivity(intent);
            }
        });

        ////*** NOTE: 上拉/下拉刷新 组件
        /** 刷新/加载 多设定的监听器 */
        this.refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {

            // The listener reads typeFilter, statusFilter and keyword when the gesture happens, so
            // a keyword set earlier through setKeyword is kept on pull-down.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((RepairHistoryOneFragmentPresenter) RepairHistoryOneFragment.this.presenter).loadRepairHistoryOneFiltered(ApiClient.SECOND_CODE, typeFilter, statusFilter, keyword);
            }

            // Pull-up sends THIRD_CODE with the same filters and keyword as pull-down.
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((RepairHistoryOneFragmentPresenter) RepairHistoryOneFragment.this.presenter).loadRepairHistoryOneFiltered(ApiClient.THIRD_CODE, typeFilter, statusFilter, keyword);

            }

        });
    }

    //**************** NOTE: MVP方法
    public RepairHistoryOneFragmentPresenter newPresenter() {
        // Returns a new presenter on each call, so only the one stored through createPresenter is
        // the one the casts use.
        return new RepairHistoryOneFragmentPresenter();
    }

    //**************** NOTE: View端接口
    @Override
    public void loadData() {
        ((RepairHistoryOneFragmentPresenter) this.presenter).loadRepairHistoryOneFiltered(ApiClient.FIRST_CODE, typeFilter, statusFilter, keyword);
    }

    @Override
    public void showRepairHistoryOne(List<RepairHistoryOneFragmentModelBean> dataSet) {
        // Empties the adapter with clear before addData, so only dataSet remains.
        this.adapter.clear();
        this.adapter.addData(dataSet);

        this.adapter.notifyDataSetChanged();
    }

    /** 刷新多/下拉 */
    @Override
    public void appendRepairHistoryOne(List<RepairHistoryOneFragmentModelBean> dataSet) {
        // Null leaves the rows shown; a non-null list replaces them, the same as
        // showRepairHistoryOne.
        if(dataSet != null) {
            this.adapter.clear();
            this.adapter.addData(dataSet);
            this.adapter.notifyDataSetChanged();
        }
    }

    /** 刷新多/上拉 */
    @Override
    public void refreshRepairHistoryOne(List<RepairHistoryOneFragmentModelBean> dataSet) {
        // Adds after the existing rows; for example 10 rows plus 10 gives 20, while null adds
        // nothing.
        if(dataSet != null) {
            this.adapter.addData(dataSet);
            this.adapter.notifyDataSetChanged();
        }
    }

    /*** NOTE: 上拉/下拉刷新 组件 */
    @Override
    public void loadRepairHistoryOne() {
        // Only stops the pull-down header animation.
        this.refreshLayout.finishRefreshing();
    }

    /*** NOTE: 上拉/下拉刷新 组件 */
    @Override
    public void showEmptyRepairHistoryOne() {
        // Only stops the pull-up footer animation.
        this.refreshLayout.finishLoadmore();
    }

    /*** NOTE: 上拉/下拉刷新 组件 数据Count */
    @Override
    public int getPageIndex() {
        // Returns the adapter's row count rather than a page index, for example 20 after two pages
        // of 10.
        return this.adapter.getItemCount();
    }
    /** /NOTE */

}
