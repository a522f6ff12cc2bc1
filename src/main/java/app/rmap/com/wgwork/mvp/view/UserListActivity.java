/*
 * Shows the current project's users in a list that can be pulled down to refresh or up to load
 * more, and lets a row tap submit a review for that user. The first load, a refresh and a
 * load-more each call presenter.submitUsers with the project id from SessionHelper. They differ
 * only in the ApiClient FIRST_CODE, SECOND_CODE or THIRD_CODE passed. The presenter answers
 * through the view methods: showUsers, showMoreUsers and appendUsers fill the adapter, and
 * hideProgress and showStart stop the refresh animations. A row tap calls presenter.queryUsers,
 * and showUserReview then reloads the list from the start. initView, initData and initListener
 * depend on each other's fields, so they must run in that order.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.UserListAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.UserListContract;
import app.rmap.com.wgwork.mvp.model.bean.UserListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.UserListReviewModelBean;
import app.rmap.com.wgwork.mvp.presenter.UserListPresenter;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class UserListActivity extends BaseActivity<UserListPresenter> implements View.OnClickListener, UserListContract.UserListView {

    public static final String TAG = "UserListActivity";
    OkToolBar toolbar;
    RecyclerView recyclerView;
    /**
     * Created in initData; initListener, the list callbacks and getPageIndex all dereference it,
     * so they rely on initData having run.
     */
    UserListAdapter adapter;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;

    /**
     * Builds a new UserListPresenter on each call through createPresenter, rather than returning
     * the instance held in presenter.
     */
    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_userlist);
    }

    /**
     * Looks the views up in the layout that initLayout set, so initLayout must run first or these
     * fields end up null.
     */
    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void initData() {
        // Must come before initListener, which hands getSupportActionBar() to the toolbar.
        setSupportActionBar(toolbar);
        // 每行1个数据
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new UserListAdapter(this);
        recyclerView.setAdapter(adapter);
        SinaRefreshView headerView = new SinaRefreshView(this);
        //改变默认箭头图片
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        //设置下拉刷新的view
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        //设置加载更多的view
        refreshLayout.setBottomView(loadingView);
    }

    @Override
    public void initListener() {
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.projectmana_user_review))
                .setLeftClickListener(this);

        adapter.setListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position, Object object, int parentPosition) {
                // The review is submitted only when ClickUtils.isValidClick() returns true.
                // Otherwise the tap is dropped.
                if (ClickUtils.isValidClick()) {
                    UserListModelBean userListModelBean = (UserListModelBean) object;
                    // parentPosition 1 sends "4" and any other value sends "5"; for example,
                    // parentPosition 0 or 2 both send "5" with the tapped row's id.
                    presenter.queryUsers(userListModelBean.getId(), parentPosition == 1 ? "4" : "5");
                }
            }
        });

        // Reads the project id at the moment of each gesture, so a project change in SessionHelper
        // is used by the next refresh or load-more.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                presenter.submitUsers(ApiClient.SECOND_CODE, SessionHelper.getInstance().getProjectId());
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.submitUsers(ApiClient.THIRD_CODE, SessionHelper.getInstance().getProjectId());
            }
        });
    }

    public UserListPresenter createPresenter() {
        return new UserListPresenter();
    }

    /**
     * Starts the first load with FIRST_CODE; refresh and load-more send SECOND_CODE and THIRD_CODE
     * for the same project.
     */
    @Override
    public void loadData() {
        presenter.submitUsers(ApiClient.FIRST_CODE, SessionHelper.getInstance().getProjectId());
    }

    /* 点击事件集合 */
    @Override
    public void onClick(View view) {
        // Only the toolbar's left container is handled; clicks from any other view are ignored.
        int id = view.getId();
        if (id == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    /**
     * Replaces every row with the given list, whatever it holds.
     */
    @Override
    public void showUsers(List<UserListModelBean> users) {
        adapter.clear();
        adapter.addItems(users);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreUsers(List<UserListModelBean> users) {
        // A null list leaves the current rows as they are; otherwise they are replaced, not
        // extended.
        if (users != null) {
            adapter.clear();
            adapter.addItems(users);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendUsers(List<UserListModelBean> users) {
        // Adds the new rows after the existing ones; a null list changes nothing.
        if (users != null) {
            adapter.addItems(users);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideProgress() {
        // Ends the pull-down refresh animation started by onRefresh.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void showStart() {
        // Ends the load-more animation started by onLoadMore.
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getPageIndex() {
        // Returns the number of rows held, not a page number; with 20 rows loaded it returns 20.
        return adapter.getItemCount();
    }

    @Override
    public void showUserReview(UserListReviewModelBean resultBean) {
        // The result bean is not read; a successful review only triggers a reload from FIRST_CODE,
        // so the list shows the new state.
        presenter.submitUsers(ApiClient.FIRST_CODE, SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void showReviewSaved(UserListReviewModelBean resultBean) {
    }
}
