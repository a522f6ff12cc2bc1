/*
 * Lists decoration records in a RecyclerView with pull-to-refresh and load-more, and opens
 * DecDetailActivity for a tapped row. Views are looked up in initView and wired in initData and
 * initListener. loadData, refresh and load-more each call DecListPresenter.loadPage, with
 * FIRST_CODE, SECOND_CODE or THIRD_CODE and the session's project id. The presenter answers
 * through showData or showNewData, which replace the rows, or showMoreData, which appends them,
 * and it stops the spinners through finishRefresh and finishLoadMore. Returning from any started
 * activity reloads the first page.
 */
package app.rmap.com.wgwork.mvp.decoration;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.data.decoration.DecInfoBean;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class DecListActivity extends BaseActivity implements View.OnClickListener, DecListContract.DetailView {
    public static final String TAG = "FeeHouseListActivity";
    /**
     * The view fields stay null until initView assigns them.
     */
    OkToolBar toolbar;
    RecyclerView recyclerView;
    DecListAdapter adapter;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;


    String houseId;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }


    /**
     * The id travels under the "houseId" key, which initLayout reads back into houseId.
     */
    public static void start(Context context, String houseId) {
        Intent intent = new Intent(context, DecListActivity.class);
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
    }


    @Override
    public void initLayout() {
        setContentView(R.layout.declist_activity);
        houseId = getIntent().getStringExtra("houseId");
    }

    @Override
    public void initView() {
        // These lookups need the layout that initLayout sets; before setContentView they return
        // null.
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);

    }

    @Override
    public void initData() {
        // Depends on initView having run, since toolbar, recyclerView and refreshLayout are
        // dereferenced here.
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DecListAdapter(this);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new DividerItemDecoration(this
                , 1, 2,
                ContextCompat.getColor(this, R.color.gray_cc)));

        // These header and footer views replace the refresh layout's own pull and load-more
        // indicators.
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        sinaRefreshView.setArrowResource(R.mipmap.refresh_head_arrow);
        sinaRefreshView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        refreshLayout.setHeaderView(sinaRefreshView);

        LoadingView loadinView = new LoadingView(this);
        refreshLayout.setBottomView(loadinView);

    }


    @Override
    public void initListener() {
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText("装修列表")

                .setLeftClickListener(this);

        // The cast assumes the adapter hands back DecInfoBean rows. Passing DecListActivity.this
        // as the Activity makes the detail open for result, so onActivityResult runs when it
        // closes.
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position, Object o) {
                DecDetailActivity.start(DecListActivity.this, ((DecInfoBean) o).getId());
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            // A pull-down asks for SECOND_CODE, which the presenter answers through showNewData,
            // replacing the rows, and then finishRefresh.
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                /**刷新*/
                ((DecListPresenter) presenter).loadPage(ApiClient.SECOND_CODE, SessionHelper.getInstance().getProjectId());
            }

            // Scrolling past the end asks for THIRD_CODE; showMoreData appends the rows and
            // finishLoadMore stops the footer.
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                ((DecListPresenter) presenter).loadPage(ApiClient.THIRD_CODE, SessionHelper.getInstance().getProjectId());

            }
        });
    }

    public DecListPresenter newPresenter() {
        return new DecListPresenter();
    }

    /**
     * Also reached from onActivityResult, so the list resets to its first page after the detail
     * closes.
     */
    @Override
    public void loadData() {
        ((DecListPresenter) presenter).loadPage(ApiClient.FIRST_CODE, SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }

    @Override
    public void showData(List<DecInfoBean> t) {
        // A null list leaves the current rows untouched.
        if (t != null) {
            adapter.clearData();
            adapter.addData(t);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showNewData(List<DecInfoBean> t) {
        if (t != null) {
            adapter.clearData();
            adapter.addData(t);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreData(List<DecInfoBean> t) {
        // Appends, unlike showData and showNewData, so earlier pages stay in place.
        if (t != null) {
            adapter.addData(t);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefreshing();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadmore();
    }

    /**
     * Reports the adapter's current row count through the view contract.
     */
    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    /**
     * Request and result codes are both ignored, so the list reloads after any started activity
     * returns, whether or not the detail was changed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadData();
    }
}
