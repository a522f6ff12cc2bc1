/*
 * Lists space applications in a RecyclerView inside a pull-to-refresh layout and opens an
 * application's detail screen on tap. Every fetch goes through the presenter's submitApply with
 * DEFAULT_STATUS and one of three ApiClient codes: FIRST_CODE for the first load and after a
 * detail screen reports success, SECOND_CODE for pull-down refresh, and THIRD_CODE for load-more.
 * The view callbacks then change the list: showApplies and showMoreApplies replace the items,
 * appendApplies adds to them, and hideProgress and showStart stop the header and footer
 * animations. The setup hooks build on each other's fields: initView finds the views, initData
 * builds the adapter and refresh views on them, and initListener attaches listeners to that
 * adapter.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.SmartSpaceApplyListAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.SmartSpaceApplyListContract;
import app.rmap.com.wgwork.mvp.presenter.SmartSpaceApplyListPresenter;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyListModelBean;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class SmartSpaceApplyListActivity
        extends BaseActivity
        implements
        View.OnClickListener,
        SmartSpaceApplyListContract.SmartSpaceApplyListView
{

    public static final String TAG = "SmartSpaceApplyListActivity";
    /**
     * Passed unchanged as the status argument of every submitApply call in this class.
     */
    public static final String DEFAULT_STATUS = "1,";

    /**
     * onActivityResult reloads only for a result that comes back under this code.
     */
    public static final int REQUEST_CODE_DETAIL = 10;

    OkToolBar toolbar;
    RecyclerView recyclerView;
    TwinklingRefreshLayout refreshLayout;
    /**
     * Its item count doubles as the page index returned by getPageIndex.
     */
    SmartSpaceApplyListAdapter adapter;
    LinearLayoutManager layoutManager;

    @Override
    public BasePresenter createPresenter() {
        // The casts of presenter to SmartSpaceApplyListPresenter elsewhere in this class rely on
        // the type returned here.
        return newPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_smartspaceapplylist);
    }

    @Override
    public void initView() {
        // Each cast assumes the layout set in initLayout has a view of that class under the id;
        // before that layout is set, findViewById returns null.
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void initData() {
        //toolbar
        setSupportActionBar(toolbar);
        //body
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // initListener attaches the click listener to this adapter, so the adapter must exist
        // before that method runs.
        adapter = new SmartSpaceApplyListAdapter(this);
        recyclerView.setAdapter(adapter);
        // The SinaRefreshView is the pull-down header, with the arrow image and black text; the
        // LoadingView below is the load-more footer.
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        refreshLayout.setHeaderView(headerView);
        LoadingView footerView = new LoadingView(this);
        refreshLayout.setBottomView(footerView);
    }

    @Override
    public void initListener()
    {
        // Both toolbar containers send clicks to onClick, which tells them apart by view id.
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.projectmana_space_apply_list1))
                .setLeftClickListener(this)
                .setRightText(getString(R.string.projectmana_space_manage))
                .setRightClickListener(this);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, Object obj)
            {
                Intent intent = new Intent();
                intent.setClass(SmartSpaceApplyListActivity.this, SmartSpaceApplyActivity.class);
                // The cast assumes each item the adapter reports is a
                // SmartSpaceApplyListModelBean.
                intent.putExtra("id", ((SmartSpaceApplyListModelBean) obj).getId());
                // Started for a result so that onActivityResult can reload the list when the
                // detail screen returns success.
                startActivityForResult(intent, REQUEST_CODE_DETAIL);
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter()
        {
            // The pull-down refresh asks for SECOND_CODE, which is kept apart from the first
            // load's FIRST_CODE.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout)
            {
                ((SmartSpaceApplyListPresenter) presenter).submitApply(ApiClient.SECOND_CODE, DEFAULT_STATUS);
            }
            // The load-more request uses THIRD_CODE. The presenter can read getPageIndex to know
            // how many rows are already shown.
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout)
            {
                ((SmartSpaceApplyListPresenter) presenter).submitApply(ApiClient.THIRD_CODE, DEFAULT_STATUS);
            }
        });
    }

    public SmartSpaceApplyListPresenter newPresenter() {
        return new SmartSpaceApplyListPresenter();
    }

    /**
     * Initial fetch; onActivityResult repeats the same call after a successful detail screen.
     */
    @Override
    public void loadData()
    {
        ((SmartSpaceApplyListPresenter) presenter).submitApply(ApiClient.FIRST_CODE, DEFAULT_STATUS);
    }

    @Override
    public void onClick(View v)
    {
        // Only the two toolbar containers are handled; clicks from any other view fall through and
        // do nothing.
        switch (v.getId())
        {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.header_layout_rightview_container:
                startActivity(new Intent(this, SmartSpaceListActivity.class));
                break;
        }
    }

    @Override
    public void showApplies(List<SmartSpaceApplyListModelBean> sitePermitManaModelBeans)
    {
        // Clears before adding so the list holds only the new items; notifyDataSetChanged redraws
        // every row because no single-row changes are reported.
        adapter.clearItems();
        adapter.addItems(sitePermitManaModelBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreApplies(List<SmartSpaceApplyListModelBean> sitePermitManaModelBeans)
    {
        // A null list leaves the current items on screen.
        if (sitePermitManaModelBeans != null) {
            adapter.clearItems();
            adapter.addItems(sitePermitManaModelBeans);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendApplies(List<SmartSpaceApplyListModelBean> sitePermitManaModelBeans)
    {
        if (sitePermitManaModelBeans != null) {
            // Adds to the end, so getPageIndex grows by the list size: 10 rows shown plus 10
            // appended gives 20.
            adapter.addItems(sitePermitManaModelBeans);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideProgress() {
        // Stops the pull-down header's animation.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void showStart() {
        // Stops the footer's load-more animation.
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getPageIndex() {
        // Returns the number of rows shown, not a page number; with 20 rows loaded it returns 20,
        // and with none it returns 0.
        return adapter.getItemCount();
    }

    @Override
    protected void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data)
    {
        // Any other request code or result code, including a cancelled detail screen, leaves the
        // list as it is.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == SmartSpaceApplyActivity.RESULT_CODE_SUCCESS) {
            ((SmartSpaceApplyListPresenter) presenter).submitApply(ApiClient.FIRST_CODE, DEFAULT_STATUS);
        }
    }
}
