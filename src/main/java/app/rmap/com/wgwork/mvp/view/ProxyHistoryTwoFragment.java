/*
 * Shows a pull-to-refresh list of proxy history records and opens a record's detail screen when an
 * item is tapped. Each refresh, load-more, radio change or loadData call sends a query through the
 * presenter, and the View2 callbacks below are where results are applied to ProxyHistoryTwoAdapter
 * or where the refresh animations are stopped. The fields queryType and adapter are shared between
 * those paths. onCreateView must run before initViews, and initViews before setupViews and
 * setListeners, because each step dereferences what the step before it created.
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
import app.rmap.com.wgwork.adapter.ProxyHistoryTwoAdapter;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ProxyHistoryTwoContract;
import app.rmap.com.wgwork.mvp.presenter.ProxyHistoryTwoFragmentPresenter;
import app.rmap.com.wgwork.mvp.model.bean.ProxyHistoryOneFragmentModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

/**
 * Lists proxy history entries. Every query sends FILTER_TYPES and TYPE_TWO unchanged, plus the
 * queryType chosen with the radio group. The radio views are bound by ButterKnife, while the list
 * and refresh layout are looked up in initViews.
 */
public class ProxyHistoryTwoFragment extends BaseFragment implements View.OnClickListener, ProxyHistoryTwoContract.View2 {

    private static final String TAG = "ProxyHistoryTwoFragment";
    RecyclerView recyclerView;
    ProxyHistoryTwoAdapter adapter;
    TwinklingRefreshLayout refreshLayout;
    LinearLayoutManager layoutManager;
    /**
     * Filled by ProxyHistoryTwoFragment_ViewBinding when onCreateView binds the inflated layout,
     * and null until then.
     */
    @BindView(R.id.rb_one)
    RadioButton mRbOne;
    @BindView(R.id.rb_two)
    RadioButton mRbTwo;
    @BindView(R.id.rg_group)
    RadioGroup mRgGroup;

    // 审核状态
    private static final String FILTER_TYPES = "2,5,";
    /**
     * TYPE_TWO goes into every query as the same argument, while TYPE_ONE is only ever used as the
     * queryType for the second radio button.
     */
    private static final String TYPE_TWO = "2";
    private static final String TYPE_ONE = "1";
    /**
     * Null means the extra filter is off. The first radio button also sets null, so a fresh
     * fragment and an rb_one selection send the same query.
     */
    private String queryType = null;



    /**
     * Keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String param1Value;
    private String param2Value;
    /**
     * This is kept from onCreateView because initViews searches it. initViews must run after
     * onCreateView, or this is still null.
     */
    private View rootView;

    @Override
    public BasePresenter getPresenter() {
        // Each call returns a new ProxyHistoryTwoFragmentPresenter from createPresenter.
        return createPresenter();
    }

    /**
     * The values go into the arguments bundle because the framework restores a recreated
     * fragment's arguments but not any constructor parameters.
     */
    public static ProxyHistoryTwoFragment newInstance(String param1, String param2) {
        ProxyHistoryTwoFragment fragment = new ProxyHistoryTwoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance has no bundle, and the two values then stay null.
        if (getArguments() != null) {
            param1Value = getArguments().getString(ARG_PARAM1);
            param2Value = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_proxyhistory_two, container, false);
        // Binding right after inflation fills the three radio fields that setListeners later uses.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initViews() {
        recyclerView = rootView.findViewById(R.id.rv_body);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void setupViews() {
        // The adapter created here is dereferenced in setListeners and in every list callback, so
        // setupViews must run before them.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ProxyHistoryTwoAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // The Sina-style header shows while the user pulls down, and the LoadingView footer shows
        // while they pull up to load more.
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getContext());
        sinaRefreshView.setArrowResource(R.mipmap.refresh_head_arrow);
        sinaRefreshView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
        refreshLayout.setHeaderView(sinaRefreshView);
        // 加载更多的底部视图
        LoadingView loadingView = new LoadingView(getContext());
        refreshLayout.setBottomView(loadingView);
    }

    @Override
    public void setListeners() {
        // The bean must be a ProxyHistoryOneFragmentModelBean. The id is sent as a String because
        // ProxyInfoActivity reads it with getStringExtra. ACTION_PROXY makes that screen hide its
        // approve and reject buttons.
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object bean) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ProxyInfoActivity.class);
                intent.putExtra("id", String.valueOf(((ProxyHistoryOneFragmentModelBean) bean).getId()));
                intent.putExtra("action", ProxyInfoActivity.ACTION_PROXY);
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            // The three loads differ only in the first code: SECOND_CODE for pull-down refresh
            // here, THIRD_CODE for load-more, and FIRST_CODE in loadData. The filter arguments are
            // the same in all three.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // 刷新
                ((ProxyHistoryTwoFragmentPresenter) presenter).loadProxyHistoryTwoQuery(ApiClient.SECOND_CODE, FILTER_TYPES, TYPE_TWO, queryType);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // 加载更多
                ((ProxyHistoryTwoFragmentPresenter) presenter).loadProxyHistoryTwoQuery(ApiClient.THIRD_CODE, FILTER_TYPES, TYPE_TWO, queryType);
            }
        });
        // A change sets queryType and then reloads through loadData, so the new filter goes out
        // with FIRST_CODE. Checked ids other than the two buttons do nothing.
        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_one:
                        queryType = null;
                        loadData();
                        break;
                    case R.id.rb_two:
                        queryType = TYPE_ONE;
                        loadData();
                        break;
                }
            }
        });
    }

    public ProxyHistoryTwoFragmentPresenter createPresenter() {
        return new ProxyHistoryTwoFragmentPresenter();
    }

    /**
     * The radio listener also calls this after it changes queryType, so the query always carries
     * the current filter.
     */
    @Override
    public void loadData() {
        ((ProxyHistoryTwoFragmentPresenter) presenter).loadProxyHistoryTwoQuery(ApiClient.FIRST_CODE, FILTER_TYPES, TYPE_TWO, queryType);
    }

    /**
     * Replaces the whole list with the result, and notifyDataSetChanged redraws every row.
     */
    @Override
    public void showProxyHistoryTwo(List<ProxyHistoryOneFragmentModelBean> list) {
        adapter.clearItems();
        adapter.addItems(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears and refills the adapter, the same as showProxyHistoryTwo, except that a null list is
     * skipped and the current rows stay.
     */
    @Override
    public void appendProxyHistoryTwo(List<ProxyHistoryOneFragmentModelBean> list) {
        if (list != null) {
            adapter.clearItems();
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds the rows after the existing ones without clearing, so this is the path that grows the
     * list. A null list is ignored.
     */
    @Override
    public void refreshProxyHistoryTwo(List<ProxyHistoryOneFragmentModelBean> list) {
        if (list != null) {
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops the pull-down header animation started by onRefresh.
     */
    @Override
    public void loadProxyHistoryTwo() {
        refreshLayout.finishRefreshing();
    }

    /**
     * Stops the load-more footer animation started by onLoadMore.
     */
    @Override
    public void showEmptyProxyHistoryTwo() {
        refreshLayout.finishLoadmore();
    }

    /**
     * Reports how many rows the adapter holds now. For example, it is 20 after one 20-row load, 40
     * after one more addition of 20 rows, and 0 after an empty list replaces the rows.
     */
    @Override
    public int getPageIndex() {
        return adapter.getItemCount();
    }
}
