/*
 * Lists orders for the session's current project in a refreshable RecyclerView and lets the user
 * close or approve one. Each list request goes to the presenter's submitShopList with a load code,
 * the project id and statusFilter; replies arrive in the show, append and progress methods. An
 * item action stores the chosen shopId and an action code. The request is then sent with a reason
 * from the single-edit dialog (close path, action 3), or without one through onAction (approve
 * path, action 2). showResponse reloads the first page after any reply delivered there.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.ShopListAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ShopListResultContract;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.ShopListModelBean;
import app.rmap.com.wgwork.mvp.presenter.ShopListPresenter;
import app.rmap.com.wgwork.utils.OnItemActionListener;
import app.rmap.com.wgwork.widget.BottomTabBar;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.SingleEditDialog;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class ShopListActivity extends BaseActivity implements View.OnClickListener, ShopListResultContract.ShopListResultView, BottomTabBar.Listener, SingleEditDialog.Callback2 {

    OkToolBar toolBar;
    RecyclerView recyclerView;
    ShopListAdapter adapter;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;

    /**
     * Begun by removeDialog and passed to the next showDialog, where DialogFragment.show commits
     * it.
     */
    FragmentTransaction transaction;

    public static final String TAG = "ShopListActivity";
    String reason;
    /**
     * Id of the item picked by the last item action. It stays null until then, and onAction checks
     * for that.
     */
    String shopId;
    /**
     * "3" on the close path and "2" on the approve path, sent with shopId by queryShops.
     */
    String action;

    /**
     * Passed unchanged as the status argument of every list request.
     */
    String statusFilter = "1,";

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initLayout() {
        // Must run before initView, which looks up views in this layout.
        setContentView(R.layout.activity_shoplist);
    }

    @Override
    public void initView() {
        toolBar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void initData() {
        // The action bar must be set here because initListener configures the toolbar through
        // getSupportActionBar().
        setSupportActionBar(toolBar);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Created here and dereferenced in initListener, so initData must run first.
        adapter = new ShopListAdapter(this);
        recyclerView.setAdapter(adapter);

        SinaRefreshView headView = new SinaRefreshView(this);
        headView.setArrowResource(R.mipmap.refresh_head_arrow);
        headView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        refreshLayout.setHeaderView(headView);
        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
    }

    @Override
    public void initListener() {
        toolBar.applyActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setMiddleText(getString(R.string.projectmana_cargo)).setLeftClickListener(this);

        adapter.setItemClickListener(new OnItemActionListener() {
            @Override
            public void onItemAction(View view, int position, Object o, int pos) {
                // 1: close the order with a reason; otherwise ask to approve it
                if (pos == 1) {
                    showDialog(false, "关闭理由");
                    // shopId and action are kept in fields because onSingleEditConfirm and
                    // onAction run later and send them with the request.
                    shopId = ((ShopListModelBean) o).getId();
                    action = "3";
                } else {
                    showConfirmDialog(false, "是否通过订单？", 0);
                    // Approve path: no reason is collected here; onAction sends shopId with action
                    // "2" and a null reason.
                    shopId = ((ShopListModelBean) o).getId();
                    action = "2";
                }
            }
        });

        // onRefresh() requests with SECOND_CODE and onLoadMore() with THIRD_CODE, both for the current project and
        // statusFilter.
        refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((ShopListPresenter) presenter).submitShopList(ApiClient.SECOND_CODE, SessionHelper.getInstance().getProjectId(), statusFilter);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((ShopListPresenter) presenter).submitShopList(ApiClient.THIRD_CODE, SessionHelper.getInstance().getProjectId(), statusFilter);
            }
        });
    }

    public ShopListPresenter newPresenter() {
        ShopListPresenter presenter = new ShopListPresenter();
        return presenter;
    }

    /**
     * First-page request for the session's current project. showResponse calls this again, so each
     * response delivered there reloads page one.
     */
    @Override
    public void loadData() {
        ((ShopListPresenter) presenter).submitShopList(ApiClient.FIRST_CODE, SessionHelper.getInstance().getProjectId(), statusFilter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    @Override
    public void showShops(List<ShopListModelBean> lt) {
        // Replaces all rows with lt.
        adapter.clearItems();
        adapter.addItems(lt);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showResponse(ResponeBean bean) {
        // The response bean is not read; any response simply triggers a fresh first-page load.
        loadData();
    }

    @Override
    public void showMoreShops(List<ShopListModelBean> lt) {
        // Replaces the rows only when lt is non-null; null leaves the current list in place.
        if (lt != null) {
            adapter.clearItems();
            adapter.addItems(lt);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendShops(List<ShopListModelBean> lt) {
        // Adds to the existing rows without clearing them.
        if (lt != null) {
            adapter.addItems(lt);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideProgress() {
        // Here hideProgress ends the pull-down refresh and showStart ends load-more, the reverse
        // pairing of the two Server fragments.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void showStart() {
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getPageIndex() {
        // Returns the adapter's reported item count for its current rows.
        return adapter.getItemCount();
    }

    @Override
    public void onAction(int itemId) {
        // Does nothing until an item action has stored a shopId; otherwise it sends the stored
        // action with a null reason.
        if (shopId != null) {
            ((ShopListPresenter) presenter).queryShops(shopId, action, null);
        }
    }

    public void removeDialog() {
        // Starts a new transaction and queues removal of any dialog with the "SingleEditDialog"
        // tag. The transaction is kept in a field so showDialog can add the new dialog to it.
        transaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("SingleEditDialog");
        if (prev != null) {
            transaction.remove(prev);
        }
    }

    public void showDialog(boolean deliver, String tips) {
        removeDialog();
        // DialogFragment.show adds the dialog to the transaction from removeDialog and commits it,
        // so removing an old copy and adding the new one go in one commit under the same tag.
        SingleEditDialog.newInstance(tips, 0).show(transaction, "SingleEditDialog");
    }

    @Override
    protected void onStop() {
        super.onStop();
        dismissLoading();
        removeDialog();
    }

    @Override
    public void onSingleEditConfirm(int requestCode, String reason) {
        // Sends the typed reason with the shopId and action stored by the last item action, which
        // is "3" on the close path.
        this.reason = reason;
        ((ShopListPresenter) presenter).queryShops(shopId, action, this.reason);
    }
}
