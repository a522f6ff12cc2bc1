/*
 * Shows a pull-to-refresh, load-more list of repair history records and opens
 * RepairDisposeActivity for a tapped row. initViews looks up the RecyclerView and
 * TwinklingRefreshLayout and sets the permission flag. setupViews builds the adapter, divider,
 * header and footer on those views, and setListeners wires row taps and the two refresh gestures,
 * so each step relies on fields set by the one before. The initial load, pull-down and pull-up all
 * send the presenter the same fixed filter strings, differing only in the ApiClient code. The
 * presenter answers through the View2 callbacks, which replace or extend the adapter's rows and
 * stop the header or footer animation.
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
import app.rmap.com.wgwork.adapter.RepairHistoryThreeFragmentAdapter;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairHistoryThreeContract;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryThreeFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.RepairHistoryThreePresenter;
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
public class RepairHistoryThreeFragment extends BaseFragment implements View.OnClickListener, RepairHistoryThreeContract.View2 {

    private static final String TAG = "RepairHistoryThreeFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Fixed filter strings sent unchanged with every query from this fragment; STATUS_DEFAULT and
     * STATUS_NONE both hold "1".
     */
    private static final String STATUS_TYPES = "2,3,4,5,6,";
    private static final String STATUS_ONE = "2";
    private static final String TYPE_FILTER = "1,3,";
    private static final String STATUS_DEFAULT = "1";
    private static final String STATUS_NONE = "1";
    RecyclerView recyclerView;
    RepairHistoryThreeFragmentAdapter adapter;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;
    private String param1;
    private String param2;
    /**
     * Last argument of every query: it stays null when the session has method "010103", and
     * initViews sets it to STATUS_DEFAULT ("1") when the session lacks it.
     */
    private String permissionFlag = null;
    private View rootView;
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RepairHistoryThreeFragment.
     */
    public static RepairHistoryThreeFragment newInstance(String param1, String param2) {
        // The values go into the arguments Bundle rather than into fields, so onCreate can still
        // read them after the system recreates the fragment through the empty constructor.
        RepairHistoryThreeFragment fragment = new RepairHistoryThreeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter getPresenter() {
        // Each call builds a fresh RepairHistoryThreePresenter; the query calls below cast the
        // inherited presenter field to this type, so the two must stay matched.
        return createPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public RepairHistoryThreeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the plain constructor instead of
        // newInstance, which leaves param1 and param2 null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; rootView is kept for the id lookups in initViews.
        rootView = inflater.inflate(R.layout.fragment_repairhistory_three, container, false);
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initViews() {
        if(!SessionHelper.getInstance().isHaveMethod("010103")){
            permissionFlag = STATUS_DEFAULT;
        }
        // Both views are found through rootView, so onCreateView must already have run; setupViews
        // and setListeners dereference both fields without null checks.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void setupViews() {
        layoutManager = new LinearLayoutManager(getContext());// 传入上下文
        recyclerView.setLayoutManager(layoutManager);// 设置RecyclerView 布局
        // The adapter is created here and first used in setListeners, so setupViews must run
        // first.
        adapter =  new RepairHistoryThreeFragmentAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // Every call adds another decoration to the same RecyclerView, sized by com_padding and
        // coloured gray_cc, so running setupViews twice would stack dividers.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1,
                getResources().getDimensionPixelSize(R.dimen.com_padding), ContextCompat.getColor(getContext(), R.color.gray_cc)));

        // 顶部刷新控件
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        // The header shows the refresh arrow with black text, and the LoadingView footer is the
        // indicator shown while more rows load.
        headerView.setArrowResource(app.rmap.com.wgwork.R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(getContext(),app.rmap.com.wgwork.R.color.text_black));
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getContext());
        refreshLayout.setBottomView(loadingView);
    }

    @Override
    public void setListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                Intent intent = new Intent();
                intent.setClass(getContext(), RepairDisposeActivity.class);
                // obj is cast without a check, so the adapter must pass a
                // RepairHistoryThreeFragmentModelBean as the click payload, or this throws
                // ClassCastException.
                RepairHistoryThreeFragmentModelBean bean = (RepairHistoryThreeFragmentModelBean) obj;
                // The extras travel under the plain keys "id", "type" and "isAss", with type
                // always "history" from this list, so renaming a key changes what the activity
                // receives under it.
                intent.putExtra("id",bean.getId());
                intent.putExtra("type","history");
                intent.putExtra("isAss",bean.getAssistStatus());
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            // A pull-down reruns the initial query with SECOND_CODE; the header keeps spinning
            // until finishRefreshing is called, which here happens only in loadRepairHistoryThree.
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                ((RepairHistoryThreePresenter) presenter).loadRepairHistoryThreeQuery(ApiClient.SECOND_CODE, STATUS_TYPES,TYPE_FILTER,STATUS_DEFAULT,STATUS_ONE,permissionFlag);
            }

            // A pull-up sends the same filters with THIRD_CODE; the footer stays up until
            // finishLoadmore, called only in showEmptyRepairHistoryThree.
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                ((RepairHistoryThreePresenter) presenter).loadRepairHistoryThreeQuery(ApiClient.THIRD_CODE, STATUS_TYPES,TYPE_FILTER,STATUS_DEFAULT,STATUS_ONE,permissionFlag);
            }
        });
    }

    public RepairHistoryThreePresenter createPresenter() {
        return  new RepairHistoryThreePresenter();
    }

    /**
     * The first load uses SECOND_CODE, the same code as a pull-down, together with permissionFlag
     * as settled in initViews.
     */
    @Override
    public void loadData() {
        ((RepairHistoryThreePresenter) presenter).loadRepairHistoryThreeQuery(ApiClient.SECOND_CODE, STATUS_TYPES,TYPE_FILTER,STATUS_DEFAULT,STATUS_ONE,permissionFlag);
    }

    /**
     * 清空并展示数据
     * @param datas
     */
    @Override
    public void showRepairHistoryThree(List<RepairHistoryThreeFragmentModelBean> datas){
        // Replaces the rows by clearing and then adding. datas goes to addData without the null
        // check that the next two methods make.
        adapter.clear();
        adapter.addData(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendRepairHistoryThree(List<RepairHistoryThreeFragmentModelBean> datas) {
        // For a non-null list this replaces the rows just as showRepairHistoryThree does, clearing
        // before adding; null leaves the current rows as they are.
        if (datas != null) {
            adapter.clear();
            adapter.addData(datas);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshRepairHistoryThree(List<RepairHistoryThreeFragmentModelBean> datas) {
        // This is the only callback here that adds without clearing, so the list grows: a page of
        // 10 on top of 10 rows gives 20. Null is ignored.
        if (datas != null) {
            adapter.addData(datas);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void loadRepairHistoryThree() {
        // Only stops the pull-down header; the rows are left unchanged.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void showEmptyRepairHistoryThree() {
        // Only stops the load-more footer; the rows are left unchanged.
        refreshLayout.finishLoadmore();
    }


    @Override
    public int getPageIndex() {
        // Reports whatever the adapter counts, so the value grows after refreshRepairHistoryThree
        // appends and drops back to the new list size after either clearing callback.
        return adapter.getItemCount();
    }
}
