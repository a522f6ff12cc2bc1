/*
 * Lists fee payment history for one house, with pull-to-refresh, load-more and a year-month range
 * filter. A header shows the date and total of the topmost fully visible entry. start passes the
 * house id, initView looks up the plain view fields, and initData wires the RecyclerView, adapter,
 * divider, and the refresh header and footer. Requests go through
 * FeeHistoryPresenter.requestHistory with a request code and the optional dateRange. The presenter
 * answers through showHistory or showRefreshHistory, which replace the list, appendHistory, which
 * adds to it, and showContent or showNoMoreData, which end the animations.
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
import app.rmap.com.wgwork.data.fee.FeeHistoryListBean;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.picker.DateFormatUtils;
import app.rmap.com.wgwork.widget.picker.DatePickerHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

/**
 * 房产缴费记录列表
 */
public class FeeHouseDetailHistoryListActivity extends BaseActivity implements View.OnClickListener, FeeHistoryContract.FeeHistoryContractView {

    public static final String TAG = "FeeHouseListActivity";

    OkToolBar toolbar;

    RecyclerView recyclerView;

    FeeHouseDetailHistoryListAdapter adapter;

    LinearLayoutManager layoutManager;

    TwinklingRefreshLayout refreshLayout;

    TextView dateText;

    TextView moneyText;

    LinearLayout topLayout;

    /**
     * Read from the intent in initLayout and sent with every history request.
     */
    String houseId ;

    /**
     * The currently picked range as formatted by DateFormatUtils.formatRange, where null means no
     * filter. The picker sets it, load-more reuses it, and refresh and loadData clear it.
     */
    String dateRange;

    /**
     * ButterKnife binds these two in initLayout. The plain fields above are found by hand in
     * initView instead.
     */
    @BindView(R.id.content_not_data)
    LinearLayout mContentNotData;
    @BindView(R.id.content_not_data_text)
    TextView mContentNotDataText;

    /**
     * The house id goes under the extra key "houseId", which initLayout reads back. It is passed
     * unchecked into every history request.
     */
    public static void start(Context context,String houseId){
        Intent intent = new Intent(context,FeeHouseDetailHistoryListActivity.class);
        intent.putExtra("houseId",houseId);
        context.startActivity(intent);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.feehousedetailhistorylist_activity);
        ButterKnife.bind(this);
        houseId = getIntent().getStringExtra("houseId");
    }

    @Override
    public void initView() {
        // initData and initListener use these fields without null checks, so they depend on
        // this lookup running first.
        toolbar= (OkToolBar) findViewById(R.id.toolbar);
        recyclerView= (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout= (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
        dateText = (TextView) findViewById(R.id.date);
        moneyText = (TextView) findViewById(R.id.money);
        topLayout = (LinearLayout) findViewById(R.id.top_ll);
    }

    @Override
    public void initData() {
        setSupportActionBar(toolbar);
        layoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter=new FeeHouseDetailHistoryListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this,1,2,ContextCompat.getColor(this,R.color.gray_cc)));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This local manager comes from the RecyclerView passed in and is the same
                // LinearLayoutManager set on it above.
                LinearLayoutManager layoutManager= (LinearLayoutManager) recyclerView.getLayoutManager();
                if(newState==RecyclerView.SCROLL_STATE_IDLE){

                    // The header is checked only when scrolling stops, so it updates once per
                    // scroll rather than on every frame. findFirstCompletelyVisibleItemPosition
                    // returns -1 when no item is fully visible.
                    int visibItem1=layoutManager.findFirstCompletelyVisibleItemPosition();

                    // 滚动停止后，顶部显示第一个完整可见条目的日期和金额
                    FeeHistoryListBean historyBean = adapter.getItem(visibItem1);
                    if(historyBean!=null){
                        dateText.setText(historyBean.getDate());
                        moneyText.setText(String.format("总支出  ￥%s", historyBean.getTotal()));
                    }
                }
            }

            // Only forwards to the superclass. Header updates happen in onScrollStateChanged.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // SinaRefreshView, with the app's arrow and text colour, is the pull-down header.
        // LoadingView is the load-more footer.
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this,R.color.text_black));
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
    }

    @Override
    public void initListener() {
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.fee_title_housedetailhistorylist))
                .setLeftClickListener(this);
        // Opens FeeDetailActivity for the tapped entry's id. The adapter hands the bean over as an
        // Object, so the cast assumes it holds FeeHistoryListBean items.
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                FeeHistoryListBean feeHistoryListBean = (FeeHistoryListBean) object;
                FeeDetailActivity.start(FeeHouseDetailHistoryListActivity.this,feeHistoryListBean.getId());
            }
        });
        // Only a paid, invoiced entry whose invoice status is "1" sends a request, the same case
        // where FeeDetailActivity offers 确认送达. Every other status does nothing here.
        adapter.setStatusButtonClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int id, final Object object, int index) {
                FeeHistoryListBean feeHistoryListBean = (FeeHistoryListBean) object;

                if (feeHistoryListBean.getConfirmPayStatus().equals("2") && feeHistoryListBean.getIsInvoice().equals("2")) {
                    if (feeHistoryListBean.getInvoiceStatus().equals("1")) {
                        ((FeeHistoryPresenter) presenter).confirmInvoice(feeHistoryListBean.getId());
                    }
                } else {
                    // 未支付状态在列表中不做处理
                    feeHistoryListBean.getConfirmPayStatus().equals("1");
                }

            }
        });
        // The two callbacks request with SECOND_CODE and THIRD_CODE. Both keep the house id;
        // refresh clears the chosen date range and load more reuses it.
        refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                dateRange = null;
                ((FeeHistoryPresenter) presenter).requestHistory(ApiClient.SECOND_CODE,houseId,null,null,null);
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((FeeHistoryPresenter) presenter).requestHistory(ApiClient.THIRD_CODE,houseId,null,null,dateRange);
            }
        });
        // The picked range is formatted and stored in dateRange so load-more keeps using it. It is
        // then sent as a fresh SECOND_CODE request.
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerHelper.showDatePicker(FeeHouseDetailHistoryListActivity.this, new cn.qqtheme.framework.picker.DatePicker.OnYearMonthPickListener() {
                    @Override
                    public void onDatePicked(String startDate, String endDate) {
                        String value = DateFormatUtils.formatRange(startDate, endDate);
                        dateRange = value;
                        ((FeeHistoryPresenter) presenter).requestHistory(ApiClient.SECOND_CODE,houseId,null,null,value);
                    }
                }).show();
            }
        });
    }

    /**
     * Returns the concrete type so the listeners and loadData can cast presenter to
     * FeeHistoryPresenter. createPresenter delegates here.
     */
    public FeeHistoryPresenter newPresenter() {
        return new FeeHistoryPresenter();
    }

    @Override
    public void loadData() {
        // Clearing the filter keeps later load-more requests consistent with this unfiltered list,
        // including the reload that follows a confirm.
        dateRange = null;
        ((FeeHistoryPresenter) presenter).requestHistory(ApiClient.FIRST_CODE, houseId, null, null, null);
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }

    @Override
    public void showHistory(List<FeeHistoryListBean> list) {
        // A null or empty list shows the no-data placeholder and hides the header. A null list
        // leaves the adapter's old rows in place, while an empty list clears them.
        if(list!=null && list.size()>0){
            mContentNotData.setVisibility(View.GONE);
            topLayout.setVisibility(View.VISIBLE);
        }else{
            mContentNotData.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.GONE);
        }
        if(list!=null){
            if (list.size() > 0) {
                // The header starts from the first entry, so a total of 350 shows as "总支出  ￥350",
                // until a scroll settles on another row.
                dateText.setText(list.get(0).getDate());
                moneyText.setText(String.format("总支出  ￥%s", list.get(0).getTotal()));
            }
            adapter.clear();
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showConfirmResult(BaseBean result) {
        loadData();
    }

    @Override
    public void showInvoiceResult(BaseBean result) {
        loadData();
    }

    /**
     * Renders exactly as showHistory does. The presenter chooses which of the two to call.
     */
    @Override
    public void showRefreshHistory(List<FeeHistoryListBean> list) {
        if(list!=null && list.size()>0){
            mContentNotData.setVisibility(View.GONE);
            topLayout.setVisibility(View.VISIBLE);
        }else{
            mContentNotData.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.GONE);
        }
        if(list!=null){
            if (list.size() > 0) {
                dateText.setText(list.get(0).getDate());
                moneyText.setText(String.format("总支出  ￥%s", list.get(0).getTotal()));
            }
            adapter.clear();
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendHistory(List<FeeHistoryListBean> list) {
        // Adds rows without clearing, so rows from earlier pages stay. A null list changes
        // nothing.
        if(list!=null){
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showContent() {
        // Ends only the pull-to-refresh animation. The list itself is not touched.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void showNoMoreData() {
        // Ends only the load-more animation.
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }
}
