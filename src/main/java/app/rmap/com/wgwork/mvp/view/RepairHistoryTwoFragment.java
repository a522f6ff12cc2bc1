/*
 * Shows a second pull-to-refresh, load-more repair history list whose row taps do nothing.
 * initViews sets the status filter and looks up the views, setupViews builds the adapter, divider,
 * header and footer, and setListeners attaches the gesture handlers; each step depends on fields
 * set by the previous one. The first load and a pull-down send the presenter SECOND_CODE and a
 * pull-up sends THIRD_CODE, each with the same fixed status strings plus statusFilter. The
 * presenter's callbacks replace or extend the adapter's rows and stop the header or footer
 * animation.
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
import app.rmap.com.wgwork.adapter.RepairHistoryTwoFragmentAdapter;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairHistoryTwoContract;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryTwoFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.RepairHistoryTwoPresenter;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

/**
 * 维修历史列表页面（下拉刷新、上拉加载）
 */
public class RepairHistoryTwoFragment extends BaseFragment implements View.OnClickListener,RepairHistoryTwoContract.View2 {

    private static final String TAG = "RepairHistoryTwoFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Fixed arguments sent with every query; STATUS_ONE and STATUS_DEFAULT both hold "1".
     */
    private static final String STATUS_TYPES = "2,3,4,5,6,";
    private static final String STATUS_ONE = "1";
    private static final String STATUS_TWO = "2";
    private static final String STATUS_DEFAULT = "1";
    RecyclerView recyclerView;
    RepairHistoryTwoFragmentAdapter adapter;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;
    private String param1;
    private String param2;
    private View rootView;
    /**
     * Last query argument: it stays null when the session has method "010103", and initViews sets
     * it to "1" when the session lacks it.
     */
    private String statusFilter = null;
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RepairHistoryTwoFragment.
     */
    public static RepairHistoryTwoFragment newInstance(String param1, String param2) {
        // Values stored in the arguments Bundle survive the system recreating the fragment, and
        // onCreate reads them back.
        RepairHistoryTwoFragment fragment = new RepairHistoryTwoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter getPresenter() {
        // Returns a new RepairHistoryTwoPresenter on every call; the query calls cast the
        // inherited presenter to this type, so the two must match or those casts throw.
        return createPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without newInstance there are no arguments, and param1 and param2 stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager adds the returned view;
        // rootView is what initViews searches.
        rootView = inflater.inflate(R.layout.fragment_repairhistory_two, container, false);
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initViews() {
        // The session check must run before any query, because statusFilter is read, not
        // recomputed, in loadData and both gesture handlers.
        if(!SessionHelper.getInstance().isHaveMethod("010103")){
            statusFilter = STATUS_DEFAULT;
        }
        // Found through rootView, so onCreateView must have run first; setupViews and setListeners
        // use both fields unchecked.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void setupViews() {
        layoutManager = new LinearLayoutManager(getContext());// 传入上下文
        recyclerView.setLayoutManager(layoutManager);// 设置RecyclerView 布局
        // setListeners uses this adapter, so setupViews must run before it.
        adapter =  new RepairHistoryTwoFragmentAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // Adds a gray_cc divider sized by com_padding; a second setupViews call would add a second
        // decoration.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1,
                getResources().getDimensionPixelSize(R.dimen.com_padding), ContextCompat.getColor(getContext(), R.color.gray_cc)));
        // 顶部刷新控件
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        // The arrow header is shown on pull-down and the LoadingView footer during load-more.
        headerView.setArrowResource(app.rmap.com.wgwork.R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(getContext(),app.rmap.com.wgwork.R.color.text_black));
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getContext());
        refreshLayout.setBottomView(loadingView);
    }

    @Override
    public void setListeners() {
        // The listener body is empty, so tapping a row in this list does nothing.
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            // A pull-down reloads with SECOND_CODE; the header spins until loadRepairHistoryTwo
            // calls finishRefreshing.
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                ((RepairHistoryTwoPresenter) presenter).loadRepairHistoryTwoQuery(ApiClient.SECOND_CODE, STATUS_TYPES,STATUS_TWO,STATUS_ONE,statusFilter);
            }

            // A pull-up asks with THIRD_CODE; the footer stays until showEmptyRepairHistoryTwo
            // calls finishLoadmore.
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                ((RepairHistoryTwoPresenter) presenter).loadRepairHistoryTwoQuery(ApiClient.THIRD_CODE, STATUS_TYPES,STATUS_TWO,STATUS_ONE,statusFilter);
            }
        });
    }

    public RepairHistoryTwoPresenter createPresenter() {
        return  new RepairHistoryTwoPresenter();
    }

    /**
     * The first load matches a pull-down exactly: SECOND_CODE with the same four filter arguments.
     */
    @Override
    public void loadData() {
        ((RepairHistoryTwoPresenter) presenter).loadRepairHistoryTwoQuery(ApiClient.SECOND_CODE, STATUS_TYPES,STATUS_TWO,STATUS_ONE,statusFilter);
    }

    /**
     * 清空并展示数据
     * @param datas
     */
    @Override
    public void showRepairHistoryTwo(List<RepairHistoryTwoFragmentModelBean> datas){
        // Replaces the rows, clearing first; unlike the next two methods it passes datas on
        // without a null check.
        adapter.clear();
        adapter.addData(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendRepairHistoryTwo(List<RepairHistoryTwoFragmentModelBean> datas) {
        // For a non-null list this also replaces the rows, clearing before adding; null keeps the
        // current rows.
        if (datas != null) {
            adapter.clear();
            adapter.addData(datas);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshRepairHistoryTwo(List<RepairHistoryTwoFragmentModelBean> datas) {
        // Adds without clearing, so a page of 10 after 10 rows gives 20; null is ignored.
        if (datas != null) {
            adapter.addData(datas);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void loadRepairHistoryTwo() {
        // Only ends the pull-down animation; the rows are untouched.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void showEmptyRepairHistoryTwo() {
        // Only ends the load-more animation; the rows are untouched.
        refreshLayout.finishLoadmore();
    }


    @Override
    public int getPageIndex() {
        // Returns the adapter's count, which grows after refreshRepairHistoryTwo and resets to the
        // new size after either clearing callback.
        return adapter.getItemCount();
    }
}
