/*
 * Shows the household service list in a pull-to-refresh RecyclerView and opens other screens when
 * a row or a row's child view is tapped. rootView is set in onCreateView, initViews looks up the
 * list and refresh layout in it, setupViews builds the adapter and refresh header and footer, and
 * setListeners attaches handlers to that adapter, so each step needs the fields the previous one
 * set. Every fetch goes through the presenter's requestStatus with FETCH_TYPE and an ApiClient
 * code: FIRST_CODE from loadData, SECOND_CODE on pull-down, THIRD_CODE on pull-up. The presenter
 * answers through the View2 methods, which replace or extend the adapter's items and stop the
 * matching refresh animation.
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
import app.rmap.com.wgwork.adapter.HouseHoldServerOneFragmentAdapter;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HouseHoldServerOneFragmentContract;
import app.rmap.com.wgwork.mvp.presenter.HouseHoldServerOneFragmentPresenter;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerOneFragmentModelBean;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

/**
 * 住户服务 页面
 */
public class HouseHoldServerOneFragment extends BaseFragment implements View.OnClickListener, HouseHoldServerOneFragmentContract.View2 {

    private static final String TAG = "HouseHoldServerOneFragment";

    RecyclerView recyclerView;
    HouseHoldServerOneFragmentAdapter adapter;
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
        // The casts of presenter elsewhere in this class assume the object built by newPresenter,
        // so its return type and those casts must change together.
        return this.newPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are present only when a Bundle was attached, as newInstance does; otherwise
        // both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; rootView is kept for the lookups in initViews.
        rootView = inflater.inflate(R.layout.fragment_householdserver_one, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initViews() {
        // Depends on rootView from onCreateView; if this ran first, findViewById would be called
        // on null and throw a NullPointerException.
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_body);
        this.refreshLayout = (TwinklingRefreshLayout) rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void setupViews() {
        this.layoutManager = new LinearLayoutManager(this.getContext());
        this.recyclerView.setLayoutManager(this.layoutManager);

        // The adapter only exists after this line, so setListeners must run after setupViews or
        // its setItemClickListener call throws.
        this.adapter = new HouseHoldServerOneFragmentAdapter(this.getContext());
        this.recyclerView.setAdapter(this.adapter);

        ////*** NOTE: 上拉/下拉刷新 组件
        ////*** NOTE: 设定 头布局
        SinaRefreshView headerView = new SinaRefreshView(this.getContext());
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.text_black));
        // The header shows the refresh arrow image with black text during pull-down; the footer
        // set below shows progress during pull-up.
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
        this.adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int itemPosition, Object item) {
                Intent intent = new Intent();
                // Opens HouseHoldMineActivity for the tapped row and passes its id under "id"; the
                // cast assumes the adapter hands over a HouseHoldServerOneFragmentModelBean,
                // otherwise it throws ClassCastException.
                intent.setClass(HouseHoldServerOneFragment.this.getContext(), HouseHoldMineActivity.class);
                intent.putExtra("id", ((HouseHoldServerOneFragmentModelBean)item).getId());
                HouseHoldServerOneFragment.this.startActivity(intent);
            }
        });
        adapter.setItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View v, int childIdx, Object objData, int itemPosition) {
                Intent intent = new Intent();
                intent.setClass(HouseHoldServerOneFragment.this.getContext(), WorkerListActivity.class);
                intent.putExtra("id", ((HouseHoldServerOneFragmentModelBean)objData).getId());
                intent.putExtra("type", "household");
                // Opens WorkerListActivity for the row's id with type "household" and waits for a
                // result, so onActivityResult can reload the list once the worker screen reports
                // success.
                startActivityForResult(intent, REQUEST_CODE_WORKER);
            }
        });


        ////*** NOTE: 上拉/下拉刷新 组件
        /** 刷新/加载 多设定的监听器 */
        this.refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {

            // Pull-down asks for SECOND_CODE and pull-up for THIRD_CODE; the presenter then calls
            // appendList or refreshList and showLoading or showEmpty to end the gesture.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((HouseHoldServerOneFragmentPresenter) HouseHoldServerOneFragment.this.presenter).requestStatus(ApiClient.SECOND_CODE, FETCH_TYPE);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((HouseHoldServerOneFragmentPresenter) HouseHoldServerOneFragment.this.presenter).requestStatus(ApiClient.THIRD_CODE, FETCH_TYPE);

            }

        });

        ////*** /NOTE
    }

    //**************** NOTE: 功能方法
    private static final String FETCH_TYPE = "1";

    /**
     * Stores both strings in the arguments Bundle so they survive the fragment being recreated;
     * onCreate reads them back.
     */
    public static HouseHoldServerOneFragment newInstance(String param1, String param2) {
        HouseHoldServerOneFragment fragment = new HouseHoldServerOneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Ties the startActivityForResult call above to the check below; any other request code, or
     * any result code other than WorkerListActivity.RESULT_CODE_SUCCESS, leaves the list as it is.
     */
    private static final int REQUEST_CODE_WORKER = 10;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 结果码为100时重新加载列表
        if (requestCode == REQUEST_CODE_WORKER && resultCode == WorkerListActivity.RESULT_CODE_SUCCESS) {
            // Reloads from the start with FIRST_CODE rather than adding to the rows already shown.
            this.loadData();
        }
    }
    //**************** /NOTE

    //**************** NOTE: MVP方法
    public HouseHoldServerOneFragmentPresenter newPresenter() {
        return new HouseHoldServerOneFragmentPresenter();
    }

    //**************** NOTE: View端接口
    @Override
    public void loadData() {
        ((HouseHoldServerOneFragmentPresenter) this.presenter).requestStatus(ApiClient.FIRST_CODE, FETCH_TYPE);
    }

    /**
     * Clears before adding, so the adapter ends up holding exactly dataSet.
     */
    @Override
    public void showList(List<HouseHoldServerOneFragmentModelBean> dataSet) {
        this.adapter.clearItems();
        this.adapter.addItems(dataSet);

        this.adapter.notifyDataSetChanged();
    }

    /** 刷新多/下拉 */
    @Override
    public void appendList(List<HouseHoldServerOneFragmentModelBean> dataSet) {
        // A null dataSet leaves the current rows on screen; any other list replaces them
        // completely, the same way showList does.
        if(dataSet != null) {
            this.adapter.clearItems();
            this.adapter.addItems(dataSet);
            this.adapter.notifyDataSetChanged();
        }
    }

    /** 刷新多/上拉 */
    @Override
    public void refreshList(List<HouseHoldServerOneFragmentModelBean> dataSet) {
        // Adds dataSet after the rows already held, so the list grows; for example 10 rows plus a
        // page of 10 gives 20, and a null page changes nothing.
        if(dataSet != null) {
            this.adapter.addItems(dataSet);
            this.adapter.notifyDataSetChanged();
        }
    }

    /*** NOTE: 上拉/下拉刷新 组件 */
    @Override
    public void showLoading() {
        // Only stops the pull-down header animation with finishRefreshing; it does not show any
        // loading view.
        this.refreshLayout.finishRefreshing();
    }

    /*** NOTE: 上拉/下拉刷新 组件 */
    @Override
    public void showEmpty() {
        // Only stops the pull-up footer animation with finishLoadmore; it does not show an empty
        // view.
        this.refreshLayout.finishLoadmore();
    }

    /*** NOTE: 上拉/下拉刷新 组件 数据Count */
    @Override
    public int getPage() {
        // Returns the number of rows the adapter holds, not a page number; after 20 rows are shown
        // it returns 20.
        return this.adapter.getItemCount();
    }
    /** /NOTE */


    //**************** /NOTE

}
