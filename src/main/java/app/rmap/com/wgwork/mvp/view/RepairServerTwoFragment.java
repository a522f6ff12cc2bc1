/*
 * Shows a pull-to-refresh list of repair orders fetched with submitRepair and lets the user open
 * an order or tap its turn button. Row taps open RepairDisposeActivity for a result, and only
 * result codes 100 and 0x906 bring a reload. A turn tap shows a confirm dialog and stores the row
 * id, which onAction then passes to queryRepairs. The list also reloads in onStart whenever
 * RepairServerThreeFragment has set the shared SessionHelper flag.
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
import app.rmap.com.wgwork.adapter.RepairServerTwoFragmentAdapter;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairServerTwoContract;
import app.rmap.com.wgwork.mvp.presenter.RepairServerTwoPresenter;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerTwoFragmentModelBean;
import app.rmap.com.wgwork.widget.BottomTabBar;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class RepairServerTwoFragment extends BaseFragment implements View.OnClickListener, RepairServerTwoContract.RepairServerTwoView, BottomTabBar.Listener {
    private static final String TAG = "RepairServerTwoFragment";
    private static final String KEY_PARAM1 = "param1";
    private static final String KEY_PARAM2 = "param2";

    /**
     * Comma-terminated value sent unchanged with every submitRepair call, followed by "1" and
     * DEFAULT_TYPE.
     */
    private static final String STATUS_FILTER = "2,3,4,5,6,";
    private static final int REQUEST_CODE = 10;
    private static final String DEFAULT_TYPE = "2";

    private String mParam1;
    private String mParam2;
    private View mRootView;
    RecyclerView mRecyclerView;
    RepairServerTwoFragmentAdapter mAdapter;
    TwinklingRefreshLayout mRefreshLayout;
    /**
     * Id from the last turn tap. It is null until then, in which case onAction sends null.
     */
    String mSelectedId;

    LinearLayoutManager mLayoutManager;

    @BindView(R.id.content_not_data_text)
    TextView mContentNotDataText;
    @BindView(R.id.content_not_data)
    LinearLayout mContentNotData;

    @Override
    public BasePresenter createPresenter() {
        // The casts to RepairServerTwoPresenter in this class expect this type.
        return newPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(KEY_PARAM1);
            mParam2 = getArguments().getString(KEY_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_repairserver_two, container, false);
        // Binding fills the empty-state views that setupViews and the list callbacks use.
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void initViews() {
        // Looked up by hand; if fragment_repairserver_two lacks either id the field is null and
        // setupViews fails.
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.rv_body);
        mRefreshLayout = (TwinklingRefreshLayout) mRootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void setupViews() {
        // Creates the adapter that setListeners, getPageIndex and the list callbacks use, so it
        // must run before them.
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new RepairServerTwoFragmentAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        SinaRefreshView h = new SinaRefreshView(getContext());
        h.setArrowResource(R.mipmap.refresh_head_arrow);
        h.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
        mRefreshLayout.setHeaderView(h);
        LoadingView footerView = new LoadingView(getContext());
        mRefreshLayout.setBottomView(footerView);

        mContentNotDataText.setText(String.format(getString(R.string.com_simple_2)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing the flag before loading means each set causes one reload, not one per later
        // start.
        if (SessionHelper.getInstance().isRepairTwoRefresh()) {
            SessionHelper.getInstance().setIsRepairTwoRefresh(false);
            loadData();
        }
    }

    @Override
    public void setListeners() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, Object m) {
                Intent i = new Intent();
                i.setClass(getContext(), RepairDisposeActivity.class);
                RepairServerTwoFragmentModelBean model = (RepairServerTwoFragmentModelBean) m;
                i.putExtra("id", model.getId());
                // isAss carries the row's assist status to the detail screen.
                i.putExtra("isAss", model.getAssistStatus());
                startActivityForResult(i, REQUEST_CODE);
            }
        });
        // The id is stored right after the dialog is shown. onAction sends it, so a
        // turn click must come before it.
        mAdapter.setOnTurnClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View v, int pos, Object m, int type) {
                showConfirmDialog(false, "申请改派后订单将不在您的列表里是否改派？", 0);
                mSelectedId = ((RepairServerTwoFragmentModelBean) m).getId();
            }
        });
        // Both callbacks reuse loadData's arguments but send SECOND_CODE and THIRD_CODE instead
        // of FIRST_CODE.
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((RepairServerTwoPresenter) presenter).submitRepair(ApiClient.SECOND_CODE, STATUS_FILTER, "1", DEFAULT_TYPE);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((RepairServerTwoPresenter) presenter).submitRepair(ApiClient.THIRD_CODE, STATUS_FILTER, "1", DEFAULT_TYPE);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showRepairs(List<RepairServerTwoFragmentModelBean> data) {
        // Null shows the empty panel but keeps the old rows. An empty list shows the panel and
        // clears the rows; otherwise data replaces them. Example: 4 rows, then a null list, still
        // shows 4 rows with the panel visible.
        if (data != null && data.size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        } else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        if (data != null) {
            mAdapter.clearData();
            mAdapter.addData(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendRepairs(List<RepairServerTwoFragmentModelBean> data) {
        // Runs the same steps as showRepairs on its list.
        if (data != null && data.size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        } else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        if (data != null){
            mAdapter.clearData();
            mAdapter.addData(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreRepairs(List<RepairServerTwoFragmentModelBean> data) {
        // Appends without touching the empty panel: with 10 rows held and 5 received, the list
        // holds 15.
        if (data != null) {
            mAdapter.addData(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    public RepairServerTwoPresenter newPresenter() {
        return new RepairServerTwoPresenter();
    }

    @Override
    public void loadData() {
        ((RepairServerTwoPresenter) presenter).submitRepair(ApiClient.FIRST_CODE, STATUS_FILTER, "1", DEFAULT_TYPE);
    }

    @Override
    public void onLoadStart() {
        // Ends the pull-down animation; in this class hideProgress ends the load-more one.
        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void hideProgress() {
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public int getPageIndex() {
        // Row count, not a page number: 15 rows give 15.
        return mAdapter.getItemCount();
    }

    @Override
    public void refreshList() {
        // Reloads through loadData with FIRST_CODE.
        loadData();
    }

    public static RepairServerTwoFragment newInstance(String param1, String param2) {
        RepairServerTwoFragment fragment = new RepairServerTwoFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PARAM1, param1);
        args.putString(KEY_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE){
            // Only codes 100 and 0x906 reload; any other code, a cancelled screen included, leaves
            // the list unchanged.
            switch (resultCode){
                case 100:
                    loadData();
                    break;
                case 0x906:
                    loadData();
                    break;
            }
        }
    }

    /**
     * Sends the stored id with an empty second argument, whichever index arrives.
     */
    @Override
    public void onAction(int index) {
        ((RepairServerTwoPresenter) presenter).queryRepairs(mSelectedId, "");
    }
}
