/*
 * Shows a refreshable list of repair records for a fixed status list, and opens the dispose screen
 * for a tapped record. initViews sets statusFilter and finds the views that setupViews and
 * setListeners then use, so it has to run before them. Every query goes through
 * RepairHistoryOneFragmentPresenter: FIRST_CODE from loadData, SECOND_CODE on pull-down and
 * THIRD_CODE on load-more. The presenter answers through the View2 callbacks, which fill the
 * adapter and close the refresh header or footer. getPageIndex returns the number of rows already
 * loaded, for the presenter to read.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.RepairServerFiveFragmentAdapter;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairHistoryOneContract;
import app.rmap.com.wgwork.mvp.presenter.RepairHistoryOneFragmentPresenter;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryOneFragmentModelBean;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class RepairServerFiveFragment extends BaseFragment implements View.OnClickListener,RepairHistoryOneContract.View2 {

    private static final String TAG = "RepairServerFiveFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String param1;
    private String param2;
    private View rootView;
    RecyclerView recyclerView;
    RepairServerFiveFragmentAdapter adapter;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;

    /**
     * Comma-separated status ids, with a trailing comma, copied into statusFilter by initViews and
     * sent unchanged with every query.
     */
    private static final String STATUS_IDS="2,3,4,";
    private static final String STATUS_ONE="1";
    /**
     * Null until initViews runs; every query sends statusFilter and keyword as they stand at that
     * moment.
     */
    private String statusFilter=null;
    /**
     * Sent as the keyword of every query; this class leaves it null.
     */
    private String keyword=null;

    /**
     * Filled by RepairServerFiveFragment_ViewBinding when ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.content_not_data_text)
    TextView mContentNotDataText;

    /**
     * Placeholder container shown whenever a load returns a null or empty list.
     */
    @BindView(R.id.content_not_data)
    LinearLayout mContentNotData;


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
        // Arguments exist only when the fragment was made through newInstance; otherwise both
        // params stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container. rootView is kept because initViews looks up
        // views on it, so onCreateView has to have run first.
        rootView = inflater.inflate(R.layout.fragment_repairserver_five, container, false);

        // Binding right after inflation makes the @BindView fields ready before setupViews sets
        // the placeholder text.
        ButterKnife.bind(this,rootView);

        return rootView;
    }


    @Override
    public void initViews() {
        statusFilter=STATUS_IDS;
        recyclerView = rootView.findViewById(R.id.rv_body);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);

    }

    @Override
    public void setupViews() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new RepairServerFiveFragmentAdapter(getContext());
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                1,getResources().getDimensionPixelSize(R.dimen.com_padding),
                ContextCompat.getColor(getContext(),R.color.gray_cc)));

        //刷新与加载初始化
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(getContext(),R.color.text_black));
        // The header handles pull-to-refresh and the loading view below handles load-more; each is
        // closed by a presenter callback.
        refreshLayout.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(getContext());
        refreshLayout.setBottomView(loadingView);

        mContentNotDataText.setText(String.format(getString(R.string.com_simple_2)));

    }

    @Override
    public void setListeners() {
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {


                // The tapped item is cast to RepairHistoryOneFragmentModelBean, so the adapter has
                // to pass those beans as data. The dispose screen gets the id, the type "unclosed"
                // and the assist status.
                Intent intent=new Intent();
                intent.setClass(getContext(),RepairDisposeActivity.class);
                RepairHistoryOneFragmentModelBean bean= (RepairHistoryOneFragmentModelBean) data;
                intent.putExtra("id",bean.getId());
                intent.putExtra("type","unclosed");
                intent.putExtra("isAss",bean.getAssistStatus());
                startActivity(intent);

            }
        });

        // Pull-down sends SECOND_CODE and load-more sends THIRD_CODE, both with the same filter
        // and keyword as loadData.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter(){
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((RepairHistoryOneFragmentPresenter)presenter).loadRepairHistoryOneQuery(ApiClient.SECOND_CODE,statusFilter,keyword);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((RepairHistoryOneFragmentPresenter)presenter).loadRepairHistoryOneQuery(ApiClient.THIRD_CODE,statusFilter,keyword);
            }
        });

    }

    @Override
    public void onClick(View view) {



    }




    public RepairHistoryOneFragmentPresenter newPresenter() {
        return new RepairHistoryOneFragmentPresenter();
    }




    /**
     * Android recreates fragments through this empty public constructor, and arguments then come
     * back from the saved Bundle.
     */
    public RepairServerFiveFragment() {
    }

    /**
     * The params go into the arguments Bundle, not fields, so they survive recreation and are read
     * back in onCreate.
     */
    public static RepairServerFiveFragment newInstance(String param1, String param2) {
        RepairServerFiveFragment fragment = new RepairServerFiveFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void loadData() {
        ((RepairHistoryOneFragmentPresenter)presenter).loadRepairHistoryOneQuery(ApiClient.FIRST_CODE,statusFilter,keyword);

    }

    @Override
    public void showRepairHistoryOne(List<RepairHistoryOneFragmentModelBean> beans) {


        // An empty list shows the placeholder and clears the rows. A null list shows the
        // placeholder but keeps the old rows, because the adapter is touched only for a non-null
        // list.
        if(beans!=null&&beans.size()>0){
            mContentNotData.setVisibility(View.GONE);
        }else{
            mContentNotData.setVisibility(View.VISIBLE);
        }

        if(beans!=null){
            adapter.clearItems();
            adapter.addItems(beans);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Replaces the rows just as showRepairHistoryOne does: the adapter is cleared before adding,
     * so it holds only this batch.
     */
    @Override
    public void appendRepairHistoryOne(List<RepairHistoryOneFragmentModelBean> beans) {


        if(beans!=null&&beans.size()>0){
            mContentNotData.setVisibility(View.GONE);
        }else{
            mContentNotData.setVisibility(View.VISIBLE);
        }


        if(beans!=null){

            adapter.clearItems();
            adapter.addItems(beans);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Adds to the existing rows without clearing and leaves the placeholder alone. For example, 10
     * rows plus a batch of 5 gives 15.
     */
    @Override
    public void refreshRepairHistoryOne(List<RepairHistoryOneFragmentModelBean> beans) {

        if(beans!=null){
            adapter.addItems(beans);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void loadRepairHistoryOne() {
        // Closes the pull-down header started by onRefresh.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void showEmptyRepairHistoryOne() {
        // Closes the load-more footer started by onLoadMore.
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getPageIndex() {
        // This is the count of rows held, not a page number. For example, after two batches of 10
        // it returns 20.
        return adapter.getItemCount();
    }
}
