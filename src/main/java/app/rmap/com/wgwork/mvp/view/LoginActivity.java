/*
 * Runs the login screen: a login tap reads the username and password and checks the network and
 * that both are non-empty, then passes them to LoginPresenter. When the presenter reports success
 * through showLogin, the screen asks it to unbind the session's project id and connects to Rong IM
 * with the session token. It also sets the user id as the JPush alias through the handler and
 * stores the entered credentials, then opens MainActivity. Two checkboxes keep "remember" flags in
 * preferences under keys "11" and "12", with the saved values under "13" and "14", and initData
 * restores the fields from them.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.AccountManageContract;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.presenter.LoginPresenter;
import app.rmap.com.wgwork.mvp.model.bean.AccountManageBean;
import app.rmap.com.wgwork.mvp.model.bean.AccountManageBindBean;
import app.rmap.com.wgwork.mvp.model.bean.LoginModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.utils.PreferenceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.List;
import java.util.Set;

public class LoginActivity extends BaseActivity implements View.OnClickListener, AccountManageContract.View2 {

    public static final String TAG = "LoginActivity";

    @BindView(R.id.m_et_username)
    EditText mEtUsername;
    // UI references.
    @BindView(R.id.m_et_password)
    EditText mEtPassword;
    @BindView(R.id.m_tv_login)
    TextView mTvLogin;
    @BindView(R.id.m_tv_forgetpassword)
    TextView mTvForgetpassword;
    @BindView(R.id.m_switch_password)
    ImageView mSwitchPassword;
    @BindView(R.id.m_switch_password_ll)
    LinearLayout mSwitchPasswordLl;

    /**
     * Message code the handler treats as a request to set the JPush alias; the alias string
     * travels in the message's obj.
     */
    private static final int MSG_SET_ALIAS = 1001;
    @BindView(R.id.m_user)
    CheckBox mUser;
    @BindView(R.id.m_pwd)
    CheckBox mPwd;

    /**
     * When the launching intent's "action" extra equals "clear", initData shows the ex_other_phone
     * message as soon as the screen opens.
     */
    public static final String EXTRA_ACTION = "action";
    public static final String VALUE_CLEAR = "clear";
    /**
     * True while the password field shows plain text; it starts false, to match the masked field,
     * and only the eye toggle changes it.
     */
    boolean passwordVisible = false;




    /**
     * JPush reports the alias result here: 0 is success and 6002 is a timeout. A timeout reposts
     * the same alias through the handler after 1000 * 60 = 60000 ms, so it retries for as long as
     * timeouts continue. Any other code is only logged.
     */
    private final TagAliasCallback tagAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    LogUtils.logInfo(TAG, "Set tag and alias success");
                    break;
                case 6002:
                    LogUtils.logInfo(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    handler.sendMessageDelayed(handler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    LogUtils.logError(TAG, "Failed with errorCode = " + code);
            }
        }
    };

    /**
     * Made with no Looper argument, so it posts to the looper of the thread that builds the
     * activity; both the first alias request and the timeout retries go through it.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    LogUtils.logDebug(TAG, "Set alias in handler.");
                    // The obj must be the alias String set by showLogin or the retry; tags are
                    // passed as null.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, tagAliasCallback);
                    break;
                default:
                    LogUtils.logInfo(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * Hold the last values read when login was tapped.
     */
    String username;
    String password;

    @Override
    public BasePresenter createPresenter() {
        // The presenter is always a LoginPresenter; onClick and the other callbacks cast presenter
        // to that type, so returning another type here would make those casts fail.
        return createPresenter2();
    }

    @Override
    public void initLayout() {
        // 隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        setupUI(findViewById(R.id.parent));
        // Binding has to follow setContentView, because the lookups search the view tree it
        // creates; initData and initListener depend on these fields.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        String action = getIntent().getStringExtra(EXTRA_ACTION);
        if ((action != null) && action.equals(VALUE_CLEAR)) {
            showProgress(true, getString(R.string.ex_other_phone));
        }

        // Key "11" is the remember-user flag and "13" the saved username; both checkboxes start
        // unchecked unless their flag is set.
        if (PreferenceUtils.getInstance().getPreferences().getBoolean("11")) {
            mUser.setChecked(true);
            mEtUsername.setText(PreferenceUtils.getInstance().getPreferences().getString("13"));
        }

        // Key "12" is the remember-password flag and "14" the saved password.
        if (PreferenceUtils.getInstance().getPreferences().getBoolean("12")) {
            mPwd.setChecked(true);
            mEtPassword.setText(PreferenceUtils.getInstance().getPreferences().getString("14"));
        }
    }

    @Override
    public void initListener() {
        mTvLogin.setOnClickListener(this);
        mTvForgetpassword.setOnClickListener(this);
        mSwitchPasswordLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (passwordVisible) {
                    // Hiding puts back the masking transformation; showing swaps in one that
                    // leaves the characters readable, and the icon is changed to match each state.
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisible = false;
                    mSwitchPassword.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.btn_password_hide));
                } else {
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisible = true;
                    mSwitchPassword.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.btn_password_display));
                }
            }
        });

        // Checking only sets the flag, and showLogin writes the username later. Unchecking also
        // blanks "13", so the next initData has nothing to restore.
        mUser.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    PreferenceUtils.getInstance().getPreferences().put("11",true);

                }else{
                    PreferenceUtils.getInstance().getPreferences().put("11",false);
                    PreferenceUtils.getInstance().getPreferences().put("13","");
                }
            }
        });

        // Same rule for the password: unchecking clears the flag and erases the stored password
        // under "14".
        mPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    PreferenceUtils.getInstance().getPreferences().put("12",true);

                }else{
                    PreferenceUtils.getInstance().getPreferences().put("12",false);
                    PreferenceUtils.getInstance().getPreferences().put("14","");

                }
            }
        });

    }

    public LoginPresenter createPresenter2() {
        return new LoginPresenter();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils.isValidClick rejects are dropped before any handling.
        if (!ClickUtils.isValidClick()){
            return;
        }
        switch (v.getId()) {
            case R.id.m_tv_login:
                username = mEtUsername.getText().toString();
                password = mEtPassword.getText().toString();
                // Checks run in order and only the first failure is shown; for example, an empty
                // username with no network shows only the network message. The presenter is called
                // only when all three pass.
                if (!isNetworkAvailable()){
                    showProgress(true,"无法连接网络");
                }else if (username==null||username.isEmpty()){
                    showProgress(true,"请输入账号");
                }else if (password==null||password.isEmpty()){
                    showProgress(true,"请输入密码");
                }else{
                    ((LoginPresenter) presenter).requestLogin(username,password);
                }
                break;
            case R.id.m_tv_forgetpassword:
                Intent intent = new Intent();
                intent.setClass(this, ForgetPwdActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showLogin(LoginModelBean loginModelBean) {
        // The login view stops taking taps from here while the screen moves on.
        mTvLogin.setClickable(false);
        // Result code 10 goes to whichever activity started this one for a result.
        setResult(10);

        ((LoginPresenter) presenter).requestUnbind(SessionHelper.getInstance().getProjectId());
        connectRongIM(SessionHelper.getInstance().getRongToken());

        // The first alias request goes out at once; timeouts are retried by tagAliasCallback.
        handler.sendMessage(handler.obtainMessage(MSG_SET_ALIAS,SessionHelper.getInstance().getUserId()));

        // The username is saved under "13" whether or not "remember user" is checked, but initData
        // fills it in only when flag "11" is set. The password is saved only while its box is
        // checked.
        PreferenceUtils.getInstance().getPreferences().put("13", mEtUsername.getText().toString().trim());
        if (mPwd.isChecked()) {
            PreferenceUtils.getInstance().getPreferences().put("14", mEtPassword.getText().toString().trim());
        }

        Intent intent = new Intent();
        // 登录成功
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        // Finishing takes the login screen off the back stack once MainActivity is started.
        finish();
    }

    @Override
    public void showAccounts(List<AccountManageBean> accountManageBeens) {}

    @Override
    public void showBind(AccountManageBindBean accountManageBindBean) {

    }

    @Override
    public void showResponse(ResponeBean responeBean) {}

    @Override
    public void showError(boolean mShowProgress, String errorContent) {
        // After showing the message, the password field is emptied, so the user retypes it after
        // each error.
        showProgress(mShowProgress, errorContent);
        mEtPassword.setText(new String());
    }

    @Override
    public void showLogout() {
        handleLogout();
    }

    @Override
    public void onLogout() {

    }

    @Override
    public void showRefresh() {
        // Reconnects with the token SessionHelper holds when the presenter reports a refresh.
        connectRongIM(SessionHelper.getInstance().getRongToken());
    }

    /**
     * A rejected token makes the presenter request a refresh, and showRefresh then calls here
     * again. Success ends in an empty handler and errors are ignored.
     */
    private void connectRongIM(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                handleConnected(userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }

            @Override
            public void onTokenIncorrect() {
                ((LoginPresenter) presenter).requestRefresh();
            }

            public void handleConnected(String userId) {
            }
        });
    }

    /**
     * True only when the connectivity service exists and the active network reports connected; it
     * is false with no service, no active network, or a network that is not connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivity = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                // 当前网络是连接的
                return true;
            }
        }
        return false;
    }
}
