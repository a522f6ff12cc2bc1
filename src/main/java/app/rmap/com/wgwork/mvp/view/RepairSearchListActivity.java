/*
 * Searches repair records by keyword and lists the results in a RecyclerView with pull-to-refresh
 * and load-more. The search IME action and the search button both store the trimmed input in
 * keyword and start a search. Refresh and load-more reuse that stored keyword, each passing the
 * presenter a different ApiClient code. The presenter answers through showRepairSearchList,
 * appendRepairSearchList, refreshRepairSearchList or showEmptyRepairList. Tapping a result opens
 * RepairDisposeActivity for that record.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.RepairSearchListAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairMineListContract;
import app.rmap.com.wgwork.mvp.presenter.RepairMineListPresenter;
import app.rmap.com.wgwork.mvp.model.bean.RepairMineListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairSearchListModelBean;
import app.rmap.com.wgwork.widget.OkSearchToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class RepairSearchListActivity extends BaseActivity implements View.OnClickListener, RepairMineListContract.View2 {

    public static final String TAG = "RepairMineListActivity";

    /**
     * Looked up in initView. initData and initListener dereference them, so they need initView to
     * have run first.
     */
    RecyclerView recyclerView;
    TwinklingRefreshLayout refreshLayout;

    OkSearchToolBar toolbar;
    LinearLayout searchButton;
    EditText searchInput;

    RepairSearchListAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Holds the last submitted search term, not the live input. Editing the box without searching
     * leaves refresh and load-more on the old term.
     */
    String keyword;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public RepairMineListPresenter newPresenter() {
        return new RepairMineListPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_repairsearchlist);
    }

    @Override
    public void initView() {
        toolbar = (OkSearchToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
        searchButton = (LinearLayout) findViewById(R.id.search_button);
        searchInput = (EditText) findViewById(R.id.search_content);
    }

    @Override
    public void initData() {

        setSupportActionBar(toolbar);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new RepairSearchListAdapter(this);
        recyclerView.setAdapter(adapter);

        // The refresh header uses an arrow drawable and black text, and LoadingView serves as the
        // load-more footer.
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        refreshLayout.setHeaderView(headerView);

        LoadingView footerView = new LoadingView(this);
        refreshLayout.setBottomView(footerView);

    }

    @Override
    public void initListener() {
        // Only the right toolbar click is routed here; onClick treats it as close.
        toolbar.applyActionBar(getSupportActionBar())
                .setRightClickListener(this);

        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int index, Object data) {
                // The record's primary key is sent as a String under "id". The "type" extra is
                // fixed to "history", and the assist flag is passed through unchanged.
                Intent intent = new Intent();
                intent.setClass(RepairSearchListActivity.this, RepairDisposeActivity.class);
                RepairSearchListModelBean bean = (RepairSearchListModelBean) data;
                intent.putExtra("id", String.valueOf(bean.getPrimaryKey()));
                intent.putExtra("type", "history");
                intent.putExtra("isAss", bean.getIsAssist());
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // With no stored keyword there is nothing to query, so only the refresh indicator
                // is stopped.
                if (!TextUtils.isEmpty(keyword)) {
                    ((RepairMineListPresenter) presenter).loadRepairSearchListError(ApiClient.SECOND_CODE, keyword);
                } else {
                    showEmptyRepairList();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // An empty keyword just closes the load-more footer via finishRefresh.
                if (!TextUtils.isEmpty(keyword)) {
                    ((RepairMineListPresenter) presenter).loadRepairSearchListError(ApiClient.THIRD_CODE, keyword);
                } else {
                    finishRefresh();
                }
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Other editor actions are ignored. Returning false leaves the event unconsumed,
                // so the default IME handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = searchInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        ((RepairMineListPresenter) presenter).loadRepairSearchListError(ApiClient.FIRST_CODE, keyword);
                    } else {
                        showEmptyRepairList();
                    }
                }
                return false;
            }
        });

        searchButton.setOnClickListener(this);

    }

    @Override
    public void finishRefresh() {
        // Ends only the load-more state; showEmptyRepairList ends the pull-to-refresh state.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void showRepairSearchList(List<RepairSearchListModelBean> bean) {
        // Replaces the whole list with the given items.
        adapter.clearItems();
        adapter.addItems(bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendRepairSearchList(List<RepairSearchListModelBean> bean) {
        // Replaces the list only when a non-null list arrives; null keeps the current rows.
        if (bean != null) {
            adapter.clearItems();
            adapter.addItems(bean);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshRepairSearchList(List<RepairSearchListModelBean> bean) {
        // Adds the items after the existing rows, e.g. 20 shown plus 10 received gives 30.
        if (bean != null) {
            adapter.addItems(bean);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * These three mine-list callbacks have empty bodies; this screen only shows search results.
     */
    @Override
    public void showRepairMineList(List<RepairMineListModelBean> bean) {

    }

    @Override
    public void appendRepairMineList(List<RepairMineListModelBean> bean) {

    }

    @Override
    public void refreshRepairMineList(List<RepairMineListModelBean> bean) {

    }

    @Override
    public void onClick(View v) {
        // The search button repeats the IME search path, so both routes store keyword the same
        // way.
        switch (v.getId()) {
            case R.id.header_layout_rightview_container:
                finish();
                break;
            case R.id.search_button:
                keyword = searchInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    ((RepairMineListPresenter) presenter).loadRepairSearchListError(ApiClient.FIRST_CODE, keyword);
                } else {
                    showEmptyRepairList();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showEmptyRepairList() {
        // The rows already shown are left as they are.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getPageIndex() {
        // Reports the number of rows the adapter currently holds, e.g. 30 after the 20 + 10 case
        // above.
        return adapter.getItemCount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On return from any started activity, loadData is called; its body is empty.
        super.onActivityResult(requestCode, resultCode, data);
        loadData();
    }

}
