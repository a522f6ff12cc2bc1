/*
 * Lists help entries supplied by a presenter, with pull-to-refresh and load-more, and opens a
 * tapped entry in WebActivity. Data is requested through the presenter's loadHelpById with one of
 * three ApiClient codes: FIRST_CODE from loadData, SECOND_CODE on refresh and THIRD_CODE on load
 * more. The presenter answers through the view callbacks. showHelp and showSavedHelp replace the
 * rows, appendHelp adds to them, and hideProgress and showStart stop the refresh and load-more
 * indicators. The views from initView and the adapter from initData are shared by the later setup
 * and the callbacks.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.UserHelpAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.UserHelpContract;
import app.rmap.com.wgwork.mvp.presenter.UserHelpPresenter;
import app.rmap.com.wgwork.mvp.model.bean.UserHelpModelBean;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.OkToolBar;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * 用户帮助界面
 */
public class UserHelpActivity extends BaseActivity implements View.OnClickListener, UserHelpContract.UserHelpView
{
    public static final String TAG = "UserHelpActivity";
    OkToolBar        toolbar;
    RecyclerView         recyclerView;
    TwinklingRefreshLayout refreshLayout;
    LinearLayoutManager layoutManager;
    UserHelpAdapter adapter;

    /**
     * Supplies the presenter for this screen; the casts to UserHelpPresenter in the refresh
     * listener and loadData need newPresenter to keep returning that type.
     */
    @Override
    public app.rmap.com.wgwork.mvp.contract.BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void initLayout()
    {
        setContentView(R.layout.activity_userhelp);
    }

    @Override
    public void initView()
    {
        // initData and initListener dereference these three views, so they depend on these lookups
        // having run first.
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void initData()
    {
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created here, and initListener registers its click listener on it, so
        // initData must run before initListener.
        adapter = new UserHelpAdapter(this);
        recyclerView.setAdapter(adapter);
        //设置分割线
        recyclerView.addItemDecoration(new DividerItemDecoration(this,
                1, 2, ContextCompat.getColor(this, R.color.gray_cc)));
        // The pull-down header uses the arrow image and black text, and the LoadingView below is
        // the footer shown while loading more.
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        refreshLayout.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(this);
        refreshLayout.setBottomView(bottomView);
    }

    @Override
    public void initListener()
    {
        // The toolbar's left click goes to this activity's onClick, which finishes the screen when
        // the id is header_layout_leftview_container.
        toolbar.applyActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.ushelp_title))
                .setLeftClickListener(this);
        adapter.setClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The adapter hands back the tapped item as Object, and it must be a
                // UserHelpModelBean.DataEntity or this cast throws ClassCastException. Its url and
                // title travel to WebActivity as the extras named url and title.
                UserHelpModelBean.DataEntity readBean = (UserHelpModelBean.DataEntity) item;
                Intent intent = new Intent();
                intent.setClass(UserHelpActivity.this, WebActivity.class);
                intent.putExtra("url",readBean.getUrl());
                intent.putExtra("title",readBean.getTitle());
                startActivity(intent);
            }
        });
        // Both gestures only ask the presenter for data. The indicators they start are stopped
        // later, by hideProgress for a refresh and by showStart for load more.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                ((UserHelpPresenter) presenter).loadHelpById(ApiClient.SECOND_CODE);
            }
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                ((UserHelpPresenter) presenter).loadHelpById(ApiClient.THIRD_CODE);
            }
        });
    }

    public UserHelpPresenter newPresenter()
    {
        return new UserHelpPresenter();
    }

    @Override
    public void loadData()
    {
        ((UserHelpPresenter) presenter).loadHelpById(ApiClient.FIRST_CODE);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showHelp(UserHelpModelBean bean)
    {
        //首次刷新数据
        adapter.clearItems();
        // bean must not be null here, since nothing guards it, and the old rows are replaced
        // rather than kept.
        adapter.addItems(bean.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideProgress()
    {
        refreshLayout.finishRefreshing();
    }

    @Override
    public void showSavedHelp(UserHelpModelBean bean)
    {
        if(bean != null)
        {
            // Same replacement as showHelp, but skipped when bean is null, so the current rows
            // stay on screen.
            adapter.clearItems();
            adapter.addItems(bean.getData());
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void appendHelp(UserHelpModelBean bean)
    {
        if(bean != null)
        {
            // Adds after the existing rows without clearing, so each call grows the list; a null
            // bean is ignored.
            adapter.addItems(bean.getData());
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showStart()
    {
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getPageIndex()
    {
        // Returns the number of rows now in the adapter, not a page number: after two batches of
        // 10 items it returns 20.
        return adapter.getItemCount();
    }

}
