/*
 * Lists the current project's spaces in a paged, pull-to-refresh RecyclerView. A long press
 * deletes a space after confirmation, and the toolbar's right button opens SmartSpaceActivity to
 * add one. Loading calls the presenter's handleFailure with the project id from SessionHelper and
 * FIRST_CODE, SECOND_CODE or THIRD_CODE for the first load, pull-down refresh and load-more.
 * Deletion takes two steps that share selectedId: the long press shows a confirm dialog tagged
 * DIALOG_DELETE and stores the item's id, then onAction passes that id to handleError. A reported
 * delete (showDeleted) or a successful add screen reloads the list through loadData.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.SmartSpaceListAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.SmartSpaceListContract;
import app.rmap.com.wgwork.mvp.presenter.SmartSpaceListPresenter;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceListDeleteModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceListModelBean;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.BottomTabBar;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.OnItemLongClickListener;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class SmartSpaceListActivity
        extends BaseActivity
        implements
        View.OnClickListener,
        SmartSpaceListContract.SmartSpaceListView,
        BottomTabBar.Listener
{
    public static final String TAG = "SmartSpaceListActivity";

    /**
     * onActivityResult reloads only when this code returns with SmartSpaceActivity's success
     * result.
     */
    public static final int REQUEST_CODE_ADD = 10;

    /**
     * Identifies the delete confirmation in onAction.
     */
    public static final int DIALOG_DELETE = 1;

    OkToolBar toolbar;
    RecyclerView recyclerView;
    TwinklingRefreshLayout refreshLayout;
    /**
     * Its item count doubles as the page index returned by getPageIndex.
     */
    SmartSpaceListAdapter adapter;
    LinearLayoutManager layoutManager;

    /**
     * Holds the id of the last long-pressed item, which onAction passes to handleError. It
     * stays null until a long press, and each later long press overwrites it.
     */
    String selectedId;

    @Override
    public BasePresenter createPresenter() {
        // The casts of presenter to SmartSpaceListPresenter elsewhere in this class rely on the
        // type returned here.
        return newPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_smartspacelist);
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
        // Built here because initListener attaches its click and long-click listeners to this
        // instance.
        adapter = new SmartSpaceListAdapter(this);
        recyclerView.setAdapter(adapter);
        //分隔线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                this,
                1,
                2,
                //分割线的颜色
                ContextCompat.getColor(this, R.color.gray_cc));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The SinaRefreshView is the pull-down header; the LoadingView below is the load-more
        // footer.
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
                .setMiddleText(getString(R.string.projectmana_space_manage_list))
                .setLeftClickListener(this)
                .setRightText(getString(R.string.projectmana_space_add))
                .setRightClickListener(this);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, Object obj)
            {
            }
        });
        adapter.setItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int pos, Object obj)
            {
                // DIALOG_DELETE tags the dialog, so onAction can tell this confirmation apart from
                // other actions.
                showConfirmDialog(false, getString(R.string.projectmana_space_delete), DIALOG_DELETE);
                // The cast assumes each item the adapter reports is a SmartSpaceListModelBean.
                selectedId = ((SmartSpaceListModelBean) obj).getId();
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter()
        {
            // The project id is read from SessionHelper on each gesture, so a refresh uses the
            // session's id at that moment.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout)
            {
                ((SmartSpaceListPresenter) presenter).handleFailure(
                        ApiClient.SECOND_CODE,
                        SessionHelper.getInstance().getProjectId());
            }
            // The load-more request uses THIRD_CODE. The presenter can read getPageIndex to know
            // how many rows are already shown.
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout)
            {
                ((SmartSpaceListPresenter) presenter).handleFailure(
                        ApiClient.THIRD_CODE,
                        SessionHelper.getInstance().getProjectId());
            }
        });
    }

    public SmartSpaceListPresenter newPresenter() {
        return new SmartSpaceListPresenter();
    }

    /**
     * Fetches with FIRST_CODE. showDeleted and onActivityResult call this too, so a delete or an
     * add is followed by a fresh first load.
     */
    @Override
    public void loadData()
    {
        ((SmartSpaceListPresenter) presenter).handleFailure(
                ApiClient.FIRST_CODE,
                SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void onClick(View v)
    {
        // Only the two toolbar containers are handled; the right one opens the add screen and
        // other views do nothing.
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.header_layout_rightview_container:
                Intent intent = new Intent();
                intent.setClass(this, SmartSpaceActivity.class);
                // Started for a result so that onActivityResult can reload the list after a space
                // is added.
                startActivityForResult(intent, REQUEST_CODE_ADD);
                break;
        }
    }

    @Override
    public void showSpaces(List<SmartSpaceListModelBean> sitePermitManaModelBeans)
    {
        // Clears before adding so the list holds only the new items; notifyDataSetChanged redraws
        // every row.
        adapter.clearItems();
        adapter.addItems(sitePermitManaModelBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreSpaces(List<SmartSpaceListModelBean> sitePermitManaModelBeans)
    {
        // A null list leaves the current items on screen.
        if (sitePermitManaModelBeans != null) {
            adapter.clearItems();
            adapter.addItems(sitePermitManaModelBeans);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendSpaces(List<SmartSpaceListModelBean> sitePermitManaModelBeans)
    {
        if (sitePermitManaModelBeans != null) {
            // Adds to the end, so getPageIndex grows by the list size: 10 rows plus 10 appended
            // gives 20.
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
        // Returns the number of rows shown, not a page number; 20 loaded rows give 20, and an
        // empty list gives 0.
        return adapter.getItemCount();
    }

    @Override
    public void showDeleted(SmartSpaceListDeleteModelBean deleteModelBean)
    {
        // After the fixed success text, loadData asks the presenter for the first page again so
        // the list reflects the delete.
        showMessage(true, getString(R.string.projectmana_space_delete_succ));
        loadData();
    }

    @Override
    public void showDeleteResult(SmartSpaceListDeleteModelBean deleteModelBean) {
        // Shows the message carried by the bean rather than a fixed string, so deleteModelBean
        // must not be null here.
        showMessage(true, deleteModelBean.getMessage());
    }

    @Override
    public void onAction(int which) {
        switch (which)
        {
            // Passes whatever selectedId holds at this moment: the id from the most recent long
            // press, or null if none has happened.
            case DIALOG_DELETE:
                ((SmartSpaceListPresenter) presenter).handleError(selectedId);
                break;
        }
    }

    @Override
    protected void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data)
    {
        // Any other request code or result code, such as a cancelled add screen, leaves the list
        // as it is.
        if (requestCode == REQUEST_CODE_ADD && resultCode == SmartSpaceActivity.RESULT_CODE_SUCCESS) {
            loadData();
        }
    }
}
