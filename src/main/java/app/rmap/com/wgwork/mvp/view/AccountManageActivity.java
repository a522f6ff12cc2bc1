/*
 * Lists the user's accounts in a swipe-menu RecyclerView, with an extra null entry at the end
 * whose click opens AccountAddActivity. Tapping an account that is not logged in asks for
 * confirmation, and onAction(1000) then logs into it. Swiping offers delete, which is refused for
 * the logged-in account. The list arrives in showAccounts, and both showResponse and
 * onActivityResult call loadData again. After a login it connects Rong IM, sets the JPush alias,
 * opens MainActivity and finishes all tracked activities.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.AccountManageAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.AccountManageContract;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.model.bean.AccountManageBean;
import app.rmap.com.wgwork.mvp.model.bean.AccountManageBindBean;
import app.rmap.com.wgwork.mvp.model.bean.LoginModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.presenter.LoginPresenter;
import app.rmap.com.wgwork.utils.AppActivityManager;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.widget.BottomTabBar;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.List;
import java.util.Set;

public class AccountManageActivity extends BaseActivity implements View.OnClickListener, AccountManageContract.View2, BottomTabBar.Listener{
    public static final String TAG = "AccountManageActivity";
    OkToolBar toolbar;
    SwipeMenuRecyclerView recyclerView;
    AccountManageAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Holds the list last passed to showAccounts, including the trailing null, so swipe positions
     * index straight into it.
     */
    List<AccountManageBean> accounts;
    /**
     * Set on item click and read by onAction once the dialog is confirmed.
     */
    AccountManageBean selectedAccount;

    /**
     * JPush 别名设置回调
     */
    private final TagAliasCallback aliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // Code 0 logs success. 6002 reposts the alias after 60 000 ms. Any other code is only
            // logged.
            switch (code) {
                case 0://success
                    LogUtils.logInfo(TAG, "Set tag and alias success");
                    break;

                case 6002://failed
                    LogUtils.logInfo(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    // 延迟 60 秒来调用 Handler 设置别名
                    aliasHandler.sendMessageDelayed(aliasHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    LogUtils.logError(TAG, "Failed with errorCode = " + code);
            }
        }
    };
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * The handler uses the main looper, and msg.obj must hold the alias String.
     */
    private final Handler aliasHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    LogUtils.logDebug(TAG, "Set alias in handler.");
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, aliasCallback);
                    break;

                default:
                    LogUtils.logInfo(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };
    /**
     * 设置RecyclerItem 的 Item详情
     */
    private com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator swipeMenuCreator = new com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator() {
        @Override
        public void onCreateMenu(com.yanzhenjie.recyclerview.swipe.SwipeMenu leftMenu, com.yanzhenjie.recyclerview.swipe.SwipeMenu rightMenu, int viewType) {
            // 删除菜单。
            if (viewType == 1) {
                // Only view type 1 reaches here, so rows of any other type get no swipe menu; the
                // adapter supplies the type.
                int width = getResources().getDimensionPixelSize(R.dimen.account_delete);
                // A height of -1 is MATCH_PARENT, so the delete button fills the row's height.
                com.yanzhenjie.recyclerview.swipe.SwipeMenuItem deleteItem = new com.yanzhenjie.recyclerview.swipe.SwipeMenuItem(AccountManageActivity.this)
                        .setBackground(R.color.theme)
                        .setText("删除")
                        .setTextColor(-3338)
                        .setWidth(width)
                        .setHeight(-1);
                rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
            }
        }
    };
    /**
     * RecyclerView 的Item的Menu点击监听。
     */
    private com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener swipeMenuItemClickListener = new com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge closeable) {
            // A direction of -1 is the library's right side, where the only menu item, delete, was
            // added.
            int adapterPosition = closeable.getAdapterPosition(), direction = closeable.getDirection();
            closeable.closeMenu(); // 关闭被点击的菜单。
            if(direction == -1) {
                // The logged-in account cannot be deleted; any other account is deleted by its id.
                if (accounts.get(adapterPosition).isIsLogin()){
                    showProgress(true, "您不能删除当前登录账户");
                }else {
                    ((LoginPresenter)presenter).requestAccount(accounts.get(adapterPosition).getId());
                }
            }
        }
    };

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_accountmanage);
    }

    @Override
    public void initView() {
        // Views here are looked up by id, without ButterKnife.
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (SwipeMenuRecyclerView) findViewById(R.id.rv_body);
    }

    @Override
    public void initData() {
        // The action bar is set here so that applyActionBar in initListener can use it.
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AccountManageAdapter(this);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.account_select))
                .setLeftClickListener(this);
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Null data is the entry showAccounts appends; its click opens AccountAddActivity
                // with request code 10.
                if (data == null){
                    Intent intent = new Intent();
                    intent.setClass(AccountManageActivity.this, AccountAddActivity.class);
                    startActivityForResult(intent, 10);
                }else {
                    AccountManageBean accountBean = (AccountManageBean) data;
                    // Tapping the logged-in account does nothing. Any other tap opens a dialog
                    // with code 1000, which onAction matches.
                    if (!accountBean.isIsLogin()){
                        selectedAccount = accountBean;
                        showConfirmDialog(false, "是否切换到账户：" + selectedAccount.getUsername(), 1000);
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {
        ((LoginPresenter) presenter).logout();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return reloads the list, whatever the request code, result code or data.
        loadData();
    }

    /**
     * 显示登录响应
     * @param loginModelBean
     */
    @Override
    public void showLogin(LoginModelBean loginModelBean) {
        ((LoginPresenter)presenter).requestUnbind(SessionHelper.getInstance().getProjectId());
        // Connects Rong IM with the session token and posts the JPush alias for the session user
        // before moving to MainActivity.
        connectRongIM(SessionHelper.getInstance().getRongToken());
        aliasHandler.sendMessage(aliasHandler.obtainMessage(MSG_SET_ALIAS, SessionHelper.getInstance().getUserId()));
        Intent intent = new Intent();
        intent.setClass(AccountManageActivity.this, MainActivity.class);
        startActivity(intent);
        // MainActivity is started before finishAll closes every tracked activity.
        AppActivityManager.getInstance().finishAll();
    }

    @Override
    public void showBind(AccountManageBindBean accountManageBindBean) {

    }

    /**
     * 显示账户列表响应
     * @param list
     */
    @Override
    public void showAccounts(List<AccountManageBean> list) {
        // Appends null to the received list itself, adding the extra last row; accounts keeps the
        // same list so positions line up with the adapter.
        list.add(null);
        accounts = list;
        // Clearing before adding keeps earlier entries from piling up when the list is reloaded.
        adapter.clearItems();
        adapter.addItems(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showResponse(ResponeBean responeBean) {
        // Any response reloads the account list.
        loadData();
    }

    @Override
    public void showError(boolean show, String message) {
        showProgress(show, message);
    }

    @Override
    public void showLogout() {
        handleLogout();
    }

    @Override
    public void showRefresh() {
        connectRongIM(SessionHelper.getInstance().getRongToken());
    }


    /**
     * 初始化RongIM
     * @param token
     */
    private void connectRongIM(String token){
        // On onTokenIncorrect the presenter is asked for a refresh, and showRefresh connects again
        // with SessionHelper's token.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                ((LoginPresenter)presenter).requestRefresh();
            }

            @Override
            public void onSuccess(String userid) {
                handleSuccess(userid);
            }

            public void handleSuccess(String userid){

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    @Override
    public void onAction(int action) {
        // 1000 is the code the item click passes to showConfirmDialog. selectedAccount is set just
        // before that dialog opens, so it is filled here.
        if(action == 1000) {
            ((LoginPresenter)presenter).requestLogin(selectedAccount.getUsername(), selectedAccount.getPassword());
        }
    }
}
