/*
 * Shows a paged record list with pull-to-refresh, load-more and a status filter, and opens a
 * record's detail screen on tap. Every load goes through EqListPresenter.loadList with the
 * session's project id and the current status filter. The type code picks the path: FIRST_CODE for
 * the initial load and reloads, SECOND_CODE for pull-to-refresh, THIRD_CODE for load-more. The
 * presenter answers through the View2 methods here, which replace or extend the adapter's items
 * and end the refresh or load-more gesture. The status chosen in the filter dialog stays in effect
 * for all later loads until it is changed.
 */
package app.rmap.com.wgwork.mvp.eq;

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
import app.rmap.com.wgwork.data.qe.EqInfoBean;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.RadioDialogFragment;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备
 */

public class EqListActivity extends BaseActivity implements View.OnClickListener, EqListContract.View2, RadioDialogFragment.RadioDialogListener {
    public static final String TAG = "FeeHouseListActivity";
    /**
     * Request code for the status filter dialog. onRadioSelected ignores results carrying any
     * other code.
     */
    public static final int REQUEST_SELECT_STATUS = 1;

    OkToolBar toolbar;
    RecyclerView recyclerView;
    EqListAdapter adapter;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;

    /**
     * The filter sent with every loadList call. It is null, meaning no filter, until the dialog
     * returns a choice.
     */
    String status;

    /**
     * Returns an EqListPresenter, which the casts in the refresh listener and in loadData rely on.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Starts the screen with no extras; the list always begins unfiltered.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EqListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.eqlist_activity);
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void initData() {
        // getSupportActionBar() returns the toolbar-backed bar only after this call, and
        // initListener hands it to applyActionBar.
        setSupportActionBar(toolbar);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // initListener sets the item click listener on this adapter, so the adapter must exist
        // before that runs.
        adapter = new EqListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(this, R.color.gray_cc)));

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        refreshLayout.setHeaderView(headerView);
        LoadingView footerView = new LoadingView(this);
        refreshLayout.setBottomView(footerView);
    }

    @Override
    public void initListener() {
        toolbar
                .applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText("巡检记录")
                .setLeftClickListener(this)
                .setRightText("筛选")
                .setRightClickListener(this);

        // dataObject is the EqInfoBean at the clicked position, and its id selects the record the
        // detail screen opens.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object dataObject) {
                EqInfoBean item = (EqInfoBean) dataObject;
                EqDetailActivity.start(EqListActivity.this, item.getId());
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh restarts paging from the first page with the current filter.
                String projectId = SessionHelper.getInstance().getProjectId();
                ((EqListPresenter)presenter).loadList(ApiClient.SECOND_CODE, projectId,status);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Asks for the next 20 records after those already shown. The presenter skips the
                // request when the previous page came back short.
                String projectId = SessionHelper.getInstance().getProjectId();
                ((EqListPresenter)presenter).loadList(ApiClient.THIRD_CODE, projectId,status);
            }
        });
    }

    public EqListPresenter newPresenter() {
        return new EqListPresenter();
    }

    @Override
    public void loadData() {
        // The initial load, and also the reload after a filter change or an activity result; the
        // presenter resets paging to offset 0.
        String projectId = SessionHelper.getInstance().getProjectId();
        ((EqListPresenter)presenter).loadList(ApiClient.FIRST_CODE,projectId,status);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container: {
                finish();
                break;
            }
            case R.id.header_layout_rightview_container: {
                ArrayList<String> strings = new ArrayList<>();
                strings.add("全部");
                strings.add("正常");
                strings.add("异常");
                // values lines up with strings by index: the first label maps to null (no filter),
                // the second to "1" and the third to "2". These are the same codes EqListAdapter
                // styles.
                ArrayList<String> values = new ArrayList<>();
                values.add(null);
                values.add("1");
                values.add("2");
                showRadioDialog(strings, REQUEST_SELECT_STATUS, values, "请选择状态", true, getString(R.string.save), null);
                break;
            }
        }
    }

    /**
     * A null list leaves the current items in place; otherwise the whole list is replaced.
     */
    @Override
    public void showRefreshedList(List<EqInfoBean> data) {
        if (data != null) {
            adapter.clearData();
            adapter.addData(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the items the same way as showRefreshedList. The presenter calls this one for
     * pull-to-refresh results.
     */
    @Override
    public void showReloadedList(List<EqInfoBean> data) {
        if (data != null) {
            adapter.clearData();
            adapter.addData(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends instead of replacing, so the next page lands after the current one. getListSize then
     * grows, which lets the presenter decide whether another page can exist.
     */
    @Override
    public void showMoreList(List<EqInfoBean> data) {
        if (data != null) {
            adapter.addData(data);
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
     * The presenter compares this count with its paging offset to stop load-more once a page came
     * back short.
     */
    @Override
    public int getListSize() {
        return adapter.getItemCount();
    }


    /**
     * Reloads from the first page with the current filter for every request code and result code,
     * cancellations included.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadData();
    }

    @Override
    public void onRadioSelected(int requestCode,String status) {
        if (requestCode == REQUEST_SELECT_STATUS) {
            this.status = status;
            loadData();
        }
    }
}
