/*
 * Adds another account. The user types a username and password, and confirm sends them to
 * LoginPresenter. The presenter answers through the AccountManageContract.View2 callbacks.
 * showBind follows up with a login using the returned credentials. showLogin then saves the
 * credentials, connects Rong IM, sets the JPush alias for the session user, opens MainActivity and
 * finishes every activity AppActivityManager tracks. aliasCallback and aliasHandler share
 * MSG_SET_ALIAS so that a timed-out alias call is posted again.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import app.rmap.com.wgwork.R;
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
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.utils.PreferenceUtils;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.List;
import java.util.Set;

public class AccountAddActivity extends BaseActivity implements View.OnClickListener, AccountManageContract.View2 {
    /**
     * When the intent's "action" extra equals "clear", initData shows the ex_other_phone message
     * on arrival.
     */
    public static final String EXTRA_ACTION = "action";
    public static final String VALUE_CLEAR = "clear";
    public static final String TAG = "LoginActivity";
    @BindView(R.id.toolbar)
    OkToolBar toolbar;
    @BindView(R.id.m_et_username)
    EditText mEtUsername;
    @BindView(R.id.m_et_password)
    EditText mEtPassword;
    String username;
    String password;

    /**
     * JPush 别名设置回调
     */
    private final TagAliasCallback aliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // Code 0 only logs. 6002 posts the same alias back to aliasHandler after 1000*60 = 60
            // 000 ms, which calls setAliasAndTags again, so each timeout schedules one more try a
            // minute later. Any other code is only logged.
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
    /**
     * This is the only message code the handler acts on, and msg.obj must hold the alias as a
     * String.
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * A Handler built without a Looper uses the creating thread's looper, here the main thread
     * that builds the activity.
     */
    private final Handler aliasHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    LogUtils.logDebug(TAG, "Set alias in handler.");
                    // Tags are passed as null, and aliasCallback is passed so that a timeout loops
                    // back into this handler.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, aliasCallback);
                    break;

                default:
                    LogUtils.logInfo(TAG, "Unhandled msg - " + msg.what);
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
    public void initLayout() {
        setContentView(R.layout.activity_accountadd);
        setupUI(findViewById(R.id.parent));
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setSupportActionBar(toolbar);
        String action = getIntent().getStringExtra(EXTRA_ACTION);
        // The null check comes first, so a missing extra is skipped instead of throwing.
        if(action != null && action.equals(VALUE_CLEAR)) {
            showProgress(true, getString(R.string.ex_other_phone));
        }
    }

    @Override
    public void initListener() {
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.account_add))
                .setLeftClickListener(this)
                .setRightText(getString(R.string.confirm))
                .setRightClickListener(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        // When ClickUtils.isValidClick returns false, the click is ignored entirely.
        if (ClickUtils.isValidClick()){
            switch (v.getId()) {
                case R.id.header_layout_rightview_container://确认

                    // Kept in fields because showLogin later saves these exact values.
                    username = mEtUsername.getText().toString();
                    password = mEtPassword.getText().toString();
                    // An empty field shows a message and stops here without sending any request.
                    if (username == null || username.isEmpty()){
                        showProgress(true, "用户名不能为空");
                        break;
                    }

                    if (password == null || password.isEmpty()){
                        showProgress(true, "密码不能为空");
                        break;
                    }

                    ((LoginPresenter)presenter).requestPassword(username, password);
                    break;
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
            }
        }
    }

    /**
     * 显示登录响应
     * @param loginModelBean
     */
    @Override
    public void showLogin(LoginModelBean loginModelBean) {
        // Saves the username and password from the last confirm click under keys "2" and "3", so
        // onClick must have set these fields first.
        PreferenceUtils.getInstance().getPreferences().putString("2", username);
        PreferenceUtils.getInstance().getPreferences().putString("3", password);
        // Disabling the confirm container stops a further request from being sent after the login
        // succeeds.
        toolbar.getRightContainer().setClickable(false);
        setResult(10);
        ((LoginPresenter)presenter).requestUnbind(SessionHelper.getInstance().getProjectId());
        connectRongIM(SessionHelper.getInstance().getRongToken());
        // Posts the alias right away; if the call times out, aliasCallback posts it again.
        aliasHandler.sendMessage(aliasHandler.obtainMessage(MSG_SET_ALIAS, SessionHelper.getInstance().getUserId()));
        setResult(100);
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        // MainActivity is started before finishAll closes the tracked activities.
        AppActivityManager.getInstance().finishAll();
    }

    @Override
    public void showBind(AccountManageBindBean accountManageBindBean) {
        ((LoginPresenter)presenter).requestLogin(accountManageBindBean.getUsername(),
                accountManageBindBean.getPassword());
    }

    @Override
    public void showAccounts(List<AccountManageBean> list) {

    }

    @Override
    public void showResponse(ResponeBean responeBean) {

    }

    @Override
    public void showError(boolean show, String message) {
        // Shows the message and empties both inputs, so the user must type them again.
        showProgress(show, message);
        mEtUsername.setText(new String());
        mEtPassword.setText(new String());
    }

    @Override
    public void showLogout() {
        handleLogout();
    }

    @Override
    public void showRefresh() {
        // Reconnects using the token SessionHelper holds at that moment.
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
            public void onError(RongIMClient.ErrorCode errorCode) {}
        });
    }
}
