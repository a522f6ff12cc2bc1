/*
 * Shows a second household service list, limited to the status codes in STATUS_LIST, in a
 * pull-to-refresh RecyclerView and opens a detail screen when a row is tapped. As in the sibling
 * fragment, onCreateView, initViews, setupViews and setListeners must run in that order because
 * each uses fields the previous one set. Requests go through the presenter's requestStatus with an
 * ApiClient code, STATUS_LIST and FETCH_TYPE. The list reloads from the start when a SessionHelper
 * flag is set at onStart and when the detail screen returns HouseHoldDetActivity.RESULT_CODE.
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
import app.rmap.com.wgwork.adapter.HouseHoldServerTwoFragmentAdapter;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HouseHoldServerTwoFragmentContract;
import app.rmap.com.wgwork.mvp.presenter.HouseHoldServerTwoFragmentPresenter;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerOneFragmentModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class HouseHoldServerTwoFragment extends BaseFragment implements View.OnClickListener, HouseHoldServerTwoFragmentContract.View2 {
    private static final String TAG = "HouseHoldServerTwoFragment";

    RecyclerView recyclerView;
    HouseHoldServerTwoFragmentAdapter adapter;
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
        // The presenter built by newPresenter is the one the HouseHoldServerTwoFragmentPresenter
        // casts below expect.
        return this.newPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the fragment is built directly instead of through
        // newInstance, both params remain null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment manager places the view in container;
        // rootView is kept for initViews.
        rootView = inflater.inflate(R.layout.fragment_householdserver_two, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * 在onStart()方法中调用刷新页面
     */
    @Override
    public void onStart() {
        super.onStart();
        /** 进入 刷新页面 */
        if (SessionHelper.getInstance().isHouseHoldTwoRefresh()) {
            // The flag is cleared before loadData so later onStart calls, such as after returning
            // from another screen, do not reload again until the flag is set back to true through
            // SessionHelper.
            SessionHelper.getInstance().setIsHouseHoldTwoRefresh(false); /*** 还原会话 */
            this.loadData();
        }
    }

    @Override
    public void initViews() {
        // Needs rootView from onCreateView, or findViewById is called on null.
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_body);
        this.refreshLayout = (TwinklingRefreshLayout) rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void setupViews() {
        this.layoutManager = new LinearLayoutManager(this.getContext());
        this.recyclerView.setLayoutManager(this.layoutManager);

        // The adapter is created here and used in setListeners, so setupViews must come first.
        this.adapter = new HouseHoldServerTwoFragmentAdapter(this.getContext());
        this.recyclerView.setAdapter(this.adapter);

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

    private static final int REQUEST_CODE_DETAIL = 10;
    @Override
    public void setListeners() {
        // Only row taps are handled here; this adapter gets no child-view listener.
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int itemPosition, Object item) {
                Intent intent = new Intent();
                intent.setClass(HouseHoldServerTwoFragment.this.getContext(), HouseHoldDetActivity.class);
                // The item must be a HouseHoldServerOneFragmentModelBean or the cast fails. id and
                // apply_icon are both passed to the detail screen.
                final HouseHoldServerOneFragmentModelBean dataItem = (HouseHoldServerOneFragmentModelBean) item;
                intent.putExtra("id", dataItem.getId());
                intent.putExtra("apply_icon", dataItem.getApplyIcon());
                // The detail screen is opened for a result, and REQUEST_CODE_DETAIL lets
                // onActivityResult tell its answer apart.
                startActivityForResult(intent, REQUEST_CODE_DETAIL);
            }
        });

        ////*** NOTE: 上拉/下拉刷新 组件
        /** 刷新/加载 多设定的监听器 */
        this.refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {

            // Pull-down sends SECOND_CODE and pull-up sends THIRD_CODE, both with the same
            // STATUS_LIST filter as loadData, so a refresh never widens the set of statuses shown.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((HouseHoldServerTwoFragmentPresenter) HouseHoldServerTwoFragment.this.presenter).requestStatus(ApiClient.SECOND_CODE, STATUS_LIST, FETCH_TYPE);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((HouseHoldServerTwoFragmentPresenter) HouseHoldServerTwoFragment.this.presenter).requestStatus(ApiClient.THIRD_CODE, STATUS_LIST, FETCH_TYPE);

            }

        });
    }

    //**************** NOTE: 功能方法
    private static final String STATUS_LIST = "2,3,4,";
    /**
     * FETCH_TYPE and STATUS_LIST are passed unchanged on every requestStatus call from this
     * fragment.
     */
    private static final String FETCH_TYPE = "1";

    /**
     * Puts both strings into the arguments Bundle, which onCreate reads back, including after the
     * fragment is recreated.
     */
    public static HouseHoldServerTwoFragment newInstance(String param1, String param2) {
        HouseHoldServerTwoFragment fragment = new HouseHoldServerTwoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 结果码为100时重新加载列表
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == HouseHoldDetActivity.RESULT_CODE) {
            // Reloads with FIRST_CODE only when the request code is REQUEST_CODE_DETAIL and the
            // result code equals HouseHoldDetActivity.RESULT_CODE; anything else, such as the user
            // backing out, keeps the current rows.
            this.loadData();
        }
    }
    //**************** /NOTE

    //**************** NOTE: MVP方法
    public HouseHoldServerTwoFragmentPresenter newPresenter() {
        return new HouseHoldServerTwoFragmentPresenter();
    }


    //**************** NOTE: View端接口
    @Override
    public void loadData() {
        ((HouseHoldServerTwoFragmentPresenter) this.presenter).requestStatus(ApiClient.FIRST_CODE, STATUS_LIST, FETCH_TYPE);
    }

    @Override
    public void showList(List<HouseHoldServerOneFragmentModelBean> dataSet) {
        // Empties the adapter with clear before adding, so only dataSet remains afterwards.
        this.adapter.clear();
        this.adapter.addItems(dataSet);

        this.adapter.notifyDataSetChanged();
    }

    /** 刷新多/下拉 */
    @Override
    public void appendList(List<HouseHoldServerOneFragmentModelBean> dataSet) {
        // Null keeps the rows already shown; a non-null list replaces them, just as showList does.
        if(dataSet != null) {
            this.adapter.clear();
            this.adapter.addItems(dataSet);
            this.adapter.notifyDataSetChanged();
        }
    }

    /** 刷新多/上拉 */
    @Override
    public void refreshList(List<HouseHoldServerOneFragmentModelBean> dataSet) {
        // Adds the new rows after the existing ones; for example 15 rows plus 5 gives 15 + 5 = 20,
        // while null adds nothing.
        if(dataSet != null) {
            this.adapter.addItems(dataSet);
            this.adapter.notifyDataSetChanged();
        }
    }

    /*** NOTE: 上拉/下拉刷新 组件 */
    @Override
    public void showLoading() {
        // Stops the pull-down animation only; the rows themselves are changed by showList,
        // appendList or refreshList.
        this.refreshLayout.finishRefreshing();
    }

    /*** NOTE: 上拉/下拉刷新 组件 */
    @Override
    public void showEmpty() {
        // Stops the pull-up animation only.
        this.refreshLayout.finishLoadmore();
    }

    /*** NOTE: 上拉/下拉刷新 组件 数据Count */
    @Override
    public int getPage() {
        // Reports the adapter's current row count rather than a page index, for example 20 after
        // 15 + 5 rows.
        return this.adapter.getItemCount();
    }
    /** /NOTE */

}
