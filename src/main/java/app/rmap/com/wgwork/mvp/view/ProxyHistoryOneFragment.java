/*
 * Shows a pull-to-refresh list of proxy history records fetched through
 * ProxyHistoryOneFragmentPresenter. Each query uses the fixed filter "2,5," and sub type "1", plus
 * a selectedFilter that two radio buttons switch between null and "1". The first load and each
 * radio change go through loadData with FIRST_CODE, while a pull-down sends SECOND_CODE and a
 * load-more sends THIRD_CODE, both with the same filters. The View2 callbacks replace or extend
 * the adapter rows, separate callbacks stop the header or footer animation, and getPageIndex
 * reports the row count. Tapping a row opens ProxyInfoActivity with the row id and action "proxy".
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.ProxyHistoryOneAdapter;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProxyHistoryOneContract;
import app.rmap.com.wgwork.mvp.model.bean.ProxyHistoryOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.ProxyHistoryOneFragmentPresenter;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class ProxyHistoryOneFragment extends BaseFragment implements
        View.OnClickListener,
        ProxyHistoryOneContract.View2 {
    private static final String TAG = "ProxyHistoryOneFragment";
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Sent unchanged with every query; SUB_TYPE is the value that differs in
     * ProxyHistoryThreeFragment, which uses "3".
     */
    private static final String FILTER_TYPES = "2,5,";
    private static final String SUB_TYPE = "1";
    /**
     * The selectedFilter value set when rb_two is checked.
     */
    private static final String DEFAULT_SUB_TYPE = "1";

    RecyclerView recyclerView;
    TwinklingRefreshLayout refreshLayout;

    ProxyHistoryOneAdapter adapter;
    LinearLayoutManager layoutManager;

    @BindView(R.id.rb_one)
    RadioButton mRbOne;
    @BindView(R.id.rb_two)
    RadioButton mRbTwo;
    @BindView(R.id.rg_group)
    RadioGroup mRgGroup;

    private String firstArg;
    private String secondArg;
    /**
     * Kept from onCreateView so that initViews can find the list and refresh layout inside it.
     */
    private View rootView;
    /**
     * Null is the value for rb_one. It is read by loadData and by both refresh callbacks, so
     * pull-down and load-more keep the current radio choice.
     */
    private String selectedFilter = null;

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
        // Arguments are null when the fragment is built with its constructor instead of
        // newInstance; both fields then stay null.
        if (getArguments() != null) {
            firstArg = getArguments().getString(ARG_PARAM1);
            secondArg = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_proxyhistory_one, container, false);
        // Fills the @BindView radio fields. The radio group listener in setListeners depends on
        // them.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void initViews() {
        // Depends on rootView, so it only works after onCreateView has inflated the layout.
        recyclerView = (RecyclerView)rootView.findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout)rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void setupViews() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // The adapter must exist before setListeners attaches the item click listener to it.
        adapter = new ProxyHistoryOneAdapter(getContext());
        recyclerView.setAdapter(adapter);

        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
        refreshLayout.setHeaderView(headerView);

        LoadingView footerView = new LoadingView(getContext());
        refreshLayout.setBottomView(footerView);
    }

    @Override
    public void setListeners() {
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ProxyInfoActivity.class);
                // The id is sent as a string through String.valueOf; the cast assumes the adapter
                // passes ProxyHistoryOneFragmentModelBean rows.
                intent.putExtra("id", String.valueOf(((ProxyHistoryOneFragmentModelBean) object).getId()));
                intent.putExtra("action", "proxy");
                startActivity(intent);
            }
        });

        // Pull-down sends SECOND_CODE and load-more sends THIRD_CODE; both pass the current
        // selectedFilter.
        refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((ProxyHistoryOneFragmentPresenter) presenter).loadProxyHistoryOneQuery(ApiClient.SECOND_CODE, FILTER_TYPES, SUB_TYPE, selectedFilter);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((ProxyHistoryOneFragmentPresenter) presenter).loadProxyHistoryOneQuery(ApiClient.THIRD_CODE, FILTER_TYPES, SUB_TYPE, selectedFilter);
            }
        });

        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Example: checking rb_two sets selectedFilter to "1" and reloads with FIRST_CODE,
                // "2,5,", "1", "1"; checking rb_one reloads with a null filter. Other ids do
                // nothing.
                switch (checkedId) {
                    case R.id.rb_one:
                        selectedFilter = null;
                        loadData();
                        break;
                    case R.id.rb_two:
                        selectedFilter = DEFAULT_SUB_TYPE;
                        loadData();
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
    }

    public ProxyHistoryOneFragmentPresenter newPresenter() {
        return new ProxyHistoryOneFragmentPresenter();
    }

    /**
     * Used for the first load and after every radio change, always with FIRST_CODE.
     */
    @Override
    public void loadData() {
        ((ProxyHistoryOneFragmentPresenter) presenter).loadProxyHistoryOneQuery(ApiClient.FIRST_CODE, FILTER_TYPES, SUB_TYPE, selectedFilter);
    }

    /**
     * Puts both strings in the arguments bundle so that onCreate can read them back.
     */
    public static ProxyHistoryOneFragment newInstance(String param1, String param2) {
        ProxyHistoryOneFragment fragment = new ProxyHistoryOneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showProxyHistoryOne(List<ProxyHistoryOneFragmentModelBean> list) {
        // Clears before adding, so only this batch is shown; no animation is stopped here.
        adapter.clearItems();
        adapter.addItems(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendProxyHistoryOne(List<ProxyHistoryOneFragmentModelBean> list) {
        if (list != null) {
            // A null list keeps the current rows; otherwise the rows are replaced, not added to.
            adapter.clearItems();
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshProxyHistoryOne(List<ProxyHistoryOneFragmentModelBean> list) {
        // Adds after the existing rows, e.g. 10 rows plus a batch of 10 gives 20.
        if (list != null) {
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only stops the pull-down header; the rows are untouched.
     */
    @Override
    public void loadProxyHistoryOne() {
        refreshLayout.finishRefreshing();
    }

    /**
     * Only stops the load-more footer; the rows are untouched.
     */
    @Override
    public void showEmptyProxyHistoryOne() {
        refreshLayout.finishLoadmore();
    }

    /**
     * The row count, not a page number: with 20 rows shown it returns 20.
     */
    @Override
    public int getPageIndex() {
        return adapter.getItemCount();
    }
}
