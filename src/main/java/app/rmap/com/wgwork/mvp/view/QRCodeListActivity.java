/*
 * Shows a pull-to-refresh list of QR code records in one of two modes, chosen by the "action"
 * intent extra: history records shown through QRCodeListAdapter, or the user's own applications
 * shown through QRCodeListApplyAdapter. initLayout resolves the action and its request type,
 * initData creates the adapter for that action, and initListener wires the toolbar, item clicks
 * and refresh callbacks. Those later steps read the action and the adapter, so they depend on
 * initLayout and initData having run first. Requests go to QRCodeListPresenter, and results return
 * through the View2 callbacks, where the history callbacks touch only the history adapter and the
 * apply callbacks only the apply adapter.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.QRCodeListAdapter;
import app.rmap.com.wgwork.adapter.QRCodeListApplyAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.QRCodeListContract;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeListApplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeListModelBean;
import app.rmap.com.wgwork.mvp.presenter.QRCodeListPresenter;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class QRCodeListActivity extends BaseActivity implements View.OnClickListener, QRCodeListContract.View2 {
    public static final String TAG = "QRCodeListActivity";

    /**
     * Intent extra key read in initLayout; its value ACTION_SELF or ACTION_HISTORY selects the
     * mode.
     */
    public static final String EXTRA_ACTION = "action";
    public static final String ACTION_SELF = "self";
    public static final String ACTION_HISTORY = "history";

    /**
     * Type code sent with every presenter request: the history action always sends TYPE_HISTORY
     * and the self action TYPE_SELF.
     */
    public static final String TYPE_HISTORY = "3";
    public static final String TYPE_SELF = "2";
    OkToolBar toolbar;

    RecyclerView recyclerView;

    /**
     * Only the adapter matching the action is created in initData and the other stays null, so
     * each View2 callback must arrive only for its own mode.
     */
    QRCodeListAdapter historyAdapter;

    QRCodeListApplyAdapter applyAdapter;

    LinearLayoutManager layoutManager;

    TwinklingRefreshLayout refreshLayout;

    String action;
    String type;

    @Override
    public BasePresenter getPresenter() {
        // Builds a new presenter on each call rather than returning a stored one.
        return createListPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_qrcodelist);
        action = getIntent().getStringExtra(EXTRA_ACTION);
        // A missing or empty extra falls back to history mode with type "3"; any other
        // unrecognised value keeps that action with type unset, and then no adapter, title or
        // request branch below matches it.
        if (TextUtils.isEmpty(action)) {
            action = ACTION_HISTORY;
            type = TYPE_HISTORY;
        } else if (action.equals(ACTION_SELF)) {
            type = TYPE_SELF;
        } else if (action.equals(ACTION_HISTORY)) {
            type = TYPE_HISTORY;
        }
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void initData() {
        // Setting the toolbar as the support action bar here is what lets initListener hand
        // getSupportActionBar() to applyActionBar.
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        if (action.equals(ACTION_HISTORY)) {
            historyAdapter = new QRCodeListAdapter(this);
            recyclerView.setAdapter(historyAdapter);
        } else if (action.equals(ACTION_SELF)) {
            applyAdapter = new QRCodeListApplyAdapter(this);
            recyclerView.setAdapter(applyAdapter);
        }
        // Adds a gray_cc divider between rows, sized from the com_padding dimension.
        recyclerView.addItemDecoration(new DividerItemDecoration(QRCodeListActivity.this,
                1, getResources().getDimensionPixelSize(R.dimen.com_padding)
                , ContextCompat.getColor(QRCodeListActivity.this, R.color.gray_cc)));



        // The Sina-style header shows an arrow and black text while pulling down; the LoadingView
        // footer shows while loading more at the bottom.
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
    }

    @Override
    public void initListener() {
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this);
        // The toolbar title uses the string that matches the current mode.
        if (action.equals(ACTION_HISTORY)) {
            toolbar.setMiddleText(getString(R.string.pjm_qrcode_title));
        } else if (action.equals(ACTION_SELF)) {
            toolbar.setMiddleText(getString(R.string.pjm_qrcode_apply_title));
        }
        if (action.equals(ACTION_SELF)) {
            // Self-mode rows open QRCodeDetailActivity with the tapped item under "data"; the cast
            // requires the apply adapter to pass a QRCodeListApplyModelBean as data.
            applyAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object data) {
                    Intent intent = new Intent();
                    intent.setClass(QRCodeListActivity.this, QRCodeDetailActivity.class);
                    intent.putExtra("data", (QRCodeListApplyModelBean) data);
                    startActivity(intent);
                }
            });
        } else if (action.equals(ACTION_HISTORY)) {
            // History rows open QRCodeDetail2Activity instead, carrying a
            // QRCodeListModelBean.DataEntity, and this adapter's listener setter is named
            // differently.
            historyAdapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object data) {
                    Intent intent = new Intent();
                    intent.setClass(QRCodeListActivity.this, QRCodeDetail2Activity.class);
                    intent.putExtra("data", (QRCodeListModelBean.DataEntity) data);
                    startActivity(intent);
                }
            });
        }
        // Every request passes the session's project id. onRefresh() sends SECOND_CODE and onLoadMore() sends
        // THIRD_CODE, while loadData sends FIRST_CODE, so the code tells the presenter which
        // request it is.
        refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
            // 下拉刷新
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (action.equals(ACTION_HISTORY)) {
                    ((QRCodeListPresenter) presenter).queryQRCodeList(ApiClient.SECOND_CODE, type, SessionHelper.getInstance().getProjectId());
                } else if (action.equals(ACTION_SELF)) {
                    ((QRCodeListPresenter) presenter).searchQRCodeList(ApiClient.SECOND_CODE, type, SessionHelper.getInstance().getProjectId());
                }
            }

            // 上拉加载更多
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (action.equals(ACTION_HISTORY)) {
                    ((QRCodeListPresenter) presenter).queryQRCodeList(ApiClient.THIRD_CODE, type, SessionHelper.getInstance().getProjectId());
                } else if (action.equals(ACTION_SELF)) {
                    ((QRCodeListPresenter) presenter).searchQRCodeList(ApiClient.THIRD_CODE, type, SessionHelper.getInstance().getProjectId());
                }
            }
        });
    }

    public QRCodeListPresenter createListPresenter() {
        return new QRCodeListPresenter();
    }

    @Override
    public void loadData() {
        // The first load uses FIRST_CODE; history mode calls queryQRCodeList and self mode calls
        // searchQRCodeList, both with the resolved type.
        if (action.equals(ACTION_HISTORY)) {
            ((QRCodeListPresenter) presenter).queryQRCodeList(ApiClient.FIRST_CODE, type, SessionHelper.getInstance().getProjectId());
        } else if (action.equals(ACTION_SELF)) {
            ((QRCodeListPresenter) presenter).searchQRCodeList(ApiClient.FIRST_CODE, type, SessionHelper.getInstance().getProjectId());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's left container is registered with this listener, so it works as the
        // back button.
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    @Override
    public void showQRCodeListItem(QRCodeListModelBean qrCodeListModelBean) {
        // showQRCodeListItem and updateQRCodeListItem both replace the whole history list with the
        // response data.
        historyAdapter.clearItems();
        historyAdapter.addItems(qrCodeListModelBean.getData());
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showQRCodeList(List<QRCodeListApplyModelBean> addresses) {
        // showQRCodeList and appendQRCodeList both replace the whole apply list with the given
        // items.
        applyAdapter.clearItems();
        applyAdapter.addItems(addresses);
        applyAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateQRCodeListItem(QRCodeListModelBean qrCodeListModelBean) {
        historyAdapter.clearItems();
        historyAdapter.addItems(qrCodeListModelBean.getData());
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendQRCodeList(List<QRCodeListApplyModelBean> addresses) {
        applyAdapter.clearItems();
        applyAdapter.addItems(addresses);
        applyAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeQRCodeListItem(QRCodeListModelBean qrCodeListModelBean) {
        // removeQRCodeListItem adds the data after the existing history rows without clearing; for
        // example, 10 rows plus a 10-row response gives 20.
        historyAdapter.addItems(qrCodeListModelBean.getData());
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshQRCodeList(List<QRCodeListApplyModelBean> addresses) {
        // refreshQRCodeList likewise adds to the apply list without clearing it first.
        applyAdapter.addItems(addresses);
        applyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyQRCodeList() {
        // Only ends the pull-down refresh animation; the list contents stay as they are.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void finishRefresh() {
        // Only ends the load-more footer animation.
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getPageIndex() {
        // Returns the current row count of the active adapter, for example 20 after two 10-row
        // appends, and 0 when the action matches neither mode.
        if (action.equals(ACTION_HISTORY)) {
            return historyAdapter.getItemCount();
        } else if (action.equals(ACTION_SELF)) {
            return applyAdapter.getItemCount();
        }
        return 0;
    }
}
