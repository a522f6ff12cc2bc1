/*
 * Shows the fee items of one house, named by intent extras, in a pull-to-refresh list and routes
 * user actions to FeeListPresenter. initLayout must run before initView and initData, because it
 * sets the content view and reads the extras those methods use. loadFees is called with FIRST_CODE
 * from loadData, SECOND_CODE on pull-to-refresh and THIRD_CODE on load-more, always with houseId.
 * Results come back through showFees, showRefreshFees or appendFees, which replace or extend the
 * adapter's rows and toggle the empty-state panel. A status-button tap on an unpaid item asks the
 * presenter to confirm the fee, and showConfirmResult then reloads the whole list.
 */
package app.rmap.com.wgwork.mvp.fee;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.data.BaseBean;
import app.rmap.com.wgwork.data.fee.FeeInfoBean;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class FeeHouseDetailListActivity extends BaseActivity implements FeeInfoListContract.FeeInfoListContractView, View.OnClickListener {

    public static final String TAG = "FeeHouseListActivity";

    /**
     * These views are found with findViewById in initView; only the two empty-state views below
     * are bound by ButterKnife.
     */
    OkToolBar toolbar;
    RecyclerView recyclerView;
    FeeHouseDetailListAdapter adapter;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;
    TextView houseCodeText;
    TextView ownerText;
    String houseCode;
    String owner;
    @BindView(R.id.content_not_data_text)
    TextView mContentNotDataText;
    @BindView(R.id.content_not_data)
    LinearLayout mContentNotData;

    /**
     * houseId is passed to every loadFees call and to the history screen.
     */
    String houseId;


    @Override
    public FeeListPresenter createPresenter() {

        // Calls below cast presenter to FeeListPresenter to reach loadFees and confirmFee.
        return new FeeListPresenter();
    }

    /**
     * The extra keys here must match the ones read back in initLayout.
     */
    public static void start(Context context, String code, String owner,String houseId) {
        Intent intent = new Intent(context, FeeHouseDetailListActivity.class);
        intent.putExtra("houseCode", code);
        intent.putExtra("owner", owner);
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.feehousedetaillist_activity);
        // bind must follow setContentView, or the required lookups for the empty-state views fail.
        ButterKnife.bind(this);
        houseCode = getIntent().getStringExtra("houseCode");
        owner = getIntent().getStringExtra("owner");
        houseId = getIntent().getStringExtra("houseId");
    }

    @Override
    public void initView() {
        // These lookups need the layout set in initLayout; any id missing from it leaves the field
        // null.
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
        houseCodeText = (TextView) findViewById(R.id.house_code);
        ownerText = (TextView) findViewById(R.id.name);
    }

    @Override
    public void initData() {
        // Relies on initView having found the toolbar, list and refresh layout.
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FeeHouseDetailListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL, 2, ContextCompat.getColor(this, R.color.gray_cc)));
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        refreshLayout.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
        // houseCode and owner come from initLayout. A missing extra shows as "null" after the label.
        houseCodeText.setText("房间号: " + houseCode);
        ownerText.setText("业主: " + owner);

        // Shown in the empty panel whenever a full load returns no items.
        mContentNotDataText.setText("没有找到待缴费项目");

    }

    @Override
    public void initListener() {
        // The toolbar sends both the left and right taps to this activity; onClick tells them
        // apart by container id.
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.fee_title_housedetaillist))
                .setLeftClickListener(this)
                .setRightText(getString(R.string.fee_title_housedetailhistorylist))
                .setRightClickListener(this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int itemPosition, Object item) {
                // Casts the item to FeeInfoBean, so the adapter must hand back FeeInfoBean items.
                FeeDetailActivity.start(FeeHouseDetailListActivity.this, ((FeeInfoBean)item).getId());
            }
        });
        adapter.setOnStatusButtonClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View itemView, int itemPosition, Object item, int childType) {
                FeeInfoBean info = (FeeInfoBean)item;
                // Uses the same status rules as the adapter's labels. Only an unpaid item (pay
                // status "1" outside the paid-with-invoice case) sends confirmFee; taps in any
                // other state do nothing.
                if (info.getConfirmPayStatus().equals("2") && info.getIsInvoice().equals("2")) {
                    if (info.getInvoiceStatus().equals("1")) {
                        //待收取发票
                    }
                } else {
                    if (info.getConfirmPayStatus().equals("1")) {
                        ((FeeListPresenter)presenter).confirmFee(info.getId());
                    }
                }
            }
        });
        // onRefresh reloads with SECOND_CODE and onLoadMore fetches the next page with THIRD_CODE.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                ((FeeListPresenter)presenter)
                        .loadFees(ApiClient.SECOND_CODE, houseId);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                ((FeeListPresenter)presenter)
                        .loadFees(ApiClient.THIRD_CODE, houseId);
            }
        });
    }

    @Override
    public void loadData() {
        ((FeeListPresenter)presenter)
                .loadFees(ApiClient.FIRST_CODE, houseId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                //返回键
                finish();
                break;
            case R.id.header_layout_rightview_container:
                //历史款项记录
                FeeHouseDetailHistoryListActivity.start(this, houseId);
                break;

            default:
                break;

        }
    }

    @Override
    public void showRefreshFees(List<FeeInfoBean> datas) {
        // The empty panel shows for both null and empty results, but only a non-null list replaces
        // the rows, so a null result leaves the old rows under the panel.
        if (datas != null && datas.size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        } else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        if (datas != null) {
            adapter.clearItems();
            adapter.addItems(datas);
            // A full reload replaces every row, so the whole data set is notified rather than
            // single positions.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendFees(List<FeeInfoBean> datas) {
        // Appends below the current rows without touching the empty panel; a null list changes
        // nothing.
        if (datas != null) {
            adapter.addItems(datas);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFees(List<FeeInfoBean> result) {
        if (result != null && result.size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        } else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        // Same replace rule as showRefreshFees: an empty list clears the rows, while null keeps
        // them.
        if (result != null) {
            adapter.clearItems();
            adapter.addItems(result);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showConfirmResult(BaseBean bean) {
        // The response content is not inspected; any confirmation result triggers a fresh
        // FIRST_CODE load, which replaces every row.
        loadData();
    }

    @Override
    public void showNoMoreData() {
        // Stops the load-more indicator that onLoadMore started.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void showContent() {
        // Stops the pull-to-refresh indicator that onRefresh started.
        refreshLayout.finishRefreshing();
    }

    @Override
    public int getItemCount() {
        // Reports the adapter's current row count through the view contract.
        return adapter.getItemCount();
    }
}
