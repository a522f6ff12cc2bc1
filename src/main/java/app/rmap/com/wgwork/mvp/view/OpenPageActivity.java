/*
 * Acts as the start screen. Once the base activity calls loadData, it makes sure camera, audio and
 * storage permissions have been asked for, then has OpenPagePresenter refresh and starts
 * StartupHelper. Its refresh callback routes a logged-in user to MainActivity after requesting
 * login, connecting the Rong IM client and registering the user id as a JPush alias. Anyone else
 * goes to LoginActivity, and either route is diverted to FirstStartActivity on a first launch or
 * after a version upgrade. The alias is set through a Handler, so a JPush timeout can be retried a
 * minute later.
 */
package app.rmap.com.wgwork.mvp.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.OpenPageContract;
import app.rmap.com.wgwork.mvp.model.bean.OpenPageModelBean;
import app.rmap.com.wgwork.mvp.presenter.OpenPagePresenter;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.utils.PreferenceUtils;
import app.rmap.com.wgwork.utils.StartupHelper;
import app.rmap.com.wgwork.utils.VersionUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.Set;

public class OpenPageActivity extends BaseActivity implements View.OnClickListener, OpenPageContract.View2
{
    public static final String TAG = "OpenPageActivity";

    /**
     * Message code the handler uses for setting the JPush alias; the user id travels in msg.obj.
     */
    private static final int MSG_SET_ALIAS= 1001;


    @Override
    public BasePresenter getPresenter() {
        return newPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_openpage);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * On API 23 and higher, any of the four PERMISSIONS not yet granted triggers one request with
     * pageType as the request code, and startup continues in onRequestPermissionsResult.
     * Otherwise, and on older versions where permissions are granted at install, startup continues
     * at once.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            boolean granted = true;
            for (String perm : PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (!granted) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, this.pageType);
            } else {
                ((OpenPagePresenter)presenter).refresh();
                StartupHelper.getInstance().start(this);
            }
        }
        else{
            ((OpenPagePresenter) presenter).refresh();
            StartupHelper.getInstance().start(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Continues startup whenever the request code is pageType, whatever the user granted or
        // denied in grantResults.
        if(requestCode == pageType)
        {
            ((OpenPagePresenter)presenter).refresh();
            StartupHelper.getInstance().start(this);
        }
    }

    public OpenPagePresenter newPresenter(){
        return new OpenPagePresenter();
    }

    @Override
    public void loadData() {
        checkPermissions();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {

        }
    }

    @Override
    public void showProgress(boolean show, String progressMsg) {
        showProgressDialog(show, progressMsg);
    }

    @Override
    public void refresh() {
        // Each branch starts the next screen and then finishes this one, so this activity does not
        // stay on the back stack.
        if (SessionHelper.getInstance().isLogin()){
            ((OpenPagePresenter)presenter).requestLogin(SessionHelper.getInstance().getProjectId());
            connectRongIm(SessionHelper.getInstance().getRongToken());
            handler.sendMessage(handler.obtainMessage(MSG_SET_ALIAS, SessionHelper.getInstance().getUserId()));
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent = prepareIntent(intent,"3");
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            intent = prepareIntent(intent,"2");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void handlePage(OpenPageModelBean bean) {

    }

    /**
     * Returns the given intent, redirected to FirstStartActivity when the stored flag under "5" is
     * false or the installed version code is greater than the one stored under "6". Both values
     * are then updated, so the redirect happens once per version. Example: installed 12 and stored
     * "11" give 12 > 11, so the intent goes to FirstStartActivity carrying type under the key "1",
     * taken from pageType. An empty stored version counts as 0. A version code that is not a plain
     * number makes Long.parseLong throw NumberFormatException.
     */
    public Intent prepareIntent(Intent intent,String type){
        String appVersion = VersionUtils.getVersionCode(this);
        long appVerNumber = Long.parseLong(appVersion);
        boolean ifFirstIn = PreferenceUtils.getInstance().getPreferences().getBoolean("5");
        String preVersion = PreferenceUtils.getInstance().getPreferences().getString("6");
        long preVerNumber = 0;
        if(!TextUtils.isEmpty(preVersion))
            preVerNumber = Long.parseLong(preVersion);

        if(!ifFirstIn || (appVerNumber > preVerNumber))
        {
            PreferenceUtils.getInstance().getPreferences().put("5",true);
            PreferenceUtils.getInstance().getPreferences().put("6", VersionUtils.getVersionCode(this));
            intent.setClass(this, FirstStartActivity.class);
            intent.putExtra(String.valueOf(pageType),type);
        }
        return intent;
    }

    /**
     * Created while the activity is constructed, so it runs on the main thread's looper; any
     * message other than MSG_SET_ALIAS is only logged.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    String alias = (String) msg.obj;
                    LogUtils.logDebug(TAG,"Set alias in handler.");
                    JPushInterface.setAliasAndTags(getApplicationContext(), alias, null, aliasCallback);
                    break;
                default:
                    LogUtils.logInfo(TAG,"Unhandled msg - " + msg.what);
            }
        }
    };

    private void connectRongIm(String rongToken){
        // If the token is rejected, the presenter is asked for a new one; success and other errors
        // are not acted on here.
        RongIM.connect(rongToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                ((OpenPagePresenter)presenter).requestToken();
            }
            @Override
            public void onSuccess(String userId) {

            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private final TagAliasCallback aliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // JPush result codes: 0 is logged as success and 6002 (timeout) re-posts the same
            // alias after 60 000 ms. Any other code is only logged, so only timeouts are retried.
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
     * Consumes every key event without passing it on, so Back and all other keys do nothing on
     * this screen.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return true;
    }

    /**
     * Serves both as the permission request code and, as the string "1", as the intent extra key
     * that carries the route type.
     */
    private final int pageType = 1;

    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
