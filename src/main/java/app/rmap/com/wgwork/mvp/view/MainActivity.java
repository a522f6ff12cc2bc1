/*
 * Hosts the app's main three-page screen, where a ViewPager and a RadioGroup of tabs are kept in
 * step and the toolbar's title, buttons and the open button change with the selected page. Every
 * onStart asks the presenter to refresh, and showMain then fills the badge counts and refreshes
 * the pager adapter. Two one-shot layout listeners measure the toolbar and the tab bar, so the
 * second page can size itself from getContentHeight. The activity also logs out when the IM
 * connection status value is 3, sets the push alias through a handler that retries, checks for
 * updates, needs two back presses to exit, and drives a wave animation from a Timer that posts
 * ticks to a main-thread Handler.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.MainPagerAdapter2;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.bean.GanChengController;
import app.rmap.com.wgwork.bean.UpdateBean;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.MainContract;
import app.rmap.com.wgwork.mvp.presenter.MainPresenter;
import app.rmap.com.wgwork.mvp.model.bean.MainModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.utils.AppActivityManager;
import app.rmap.com.wgwork.utils.AppUpdater;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.utils.PreferenceUtils;
import app.rmap.com.wgwork.utils.VersionUtils;
import app.rmap.com.wgwork.widget.BottomTabBar;
import app.rmap.com.wgwork.widget.NumberView;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OpenWaveView;
import app.rmap.com.wgwork.widget.UpdateDialog;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import io.rong.imkit.RongIM;
import io.rong.imkit.RongIMClientWrapper;
import io.rong.imlib.RongIMClient;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the presenter's view, as the click listener for the toolbar's left and right
 * containers and the open button, and as the receiver of dialog actions through onAction.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener,
        MainContract.View2,BottomTabBar.Listener,UpdateDialog.Listener{

    public static final String TAG = "MainActivity";

    //------------------view---------------------

    OkToolBar toolBar;

    ViewPager viewPager;

    MainPagerAdapter2 pagerAdapter;

    RadioGroup tabGroup;

    RadioButton tabOne;

    RadioButton tabTwo;

    RadioButton tabFour;

    NumberView msgNumOne;

    NumberView msgNumTwo;

    NumberView msgNumThree;

    /**
     * Set only in onPageSelected and read by onClick to decide what the right toolbar button does;
     * its default of 0 matches the first page before any page has been selected.
     */
    int currentPage;

    OpenWaveView waveView;

    ImageView openButton;

    //--------------------data---------------------
    private static final int SET_ALIAS_MSG = 1001;

    /**
     * Runs in onPause when it is non-null; while it stays null, pausing does nothing extra.
     */
    Runnable pauseCallback;

    PackageManager packageManager;

    /**
     * Each of these two flags turns true once in its own layout listener; whichever listener sees
     * the other flag already set triggers the row sizing.
     */
    private boolean toolBarLaidOut;
    private boolean headerLaidOut;
    Map<String, GanChengController> controllerMap;

    /**
     * Pixel heights that stay 0 until initView reads the screen and the layout listeners fire, so
     * values read earlier understate the bars.
     */
    private int screenHeight=0;
    private int topHeight=0;
    private int bottomHeight=0;
    public int getScreenHeight(){
        LogUtils.logError(TAG,"allHeight="+screenHeight);
        return screenHeight;
    }
    public int getTopHeight(){
        LogUtils.logError(TAG,"topHeight="+topHeight);
        return topHeight;
    }
    public int getBottomHeight(){
        LogUtils.logError(TAG,"bottomHeight="+bottomHeight);
        return bottomHeight;
    }
    /**
     * Looks up the platform dimen by name and falls back to 0 when the resource id is not found
     * (id 0).
     */
    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        Resources res = getResources();
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = res.getDimensionPixelSize(resourceId);
        }
        LogUtils.logError(TAG,"getStatusBarHeight="+statusBarHeight);

        return statusBarHeight;
    }

    /**
     * Available height between the bars, for example 1920 screen - 144 toolbar - 150 tab bar - 72
     * status bar = 1554 px; before both listeners have fired, the two bar heights count as 0.
     */
    public int getContentHeight(){

        return getScreenHeight()-getTopHeight()-getBottomHeight()-getStatusBarHeight();
    }

    /**
     * Tick counter shown by the wave view, going 0 to 100; stopProgressTimer puts it back to 0.
     */
    int progressValue = 0;
    private static final int PROGRESS_MSG = 100;



    /**
     * Cancels the timer so ticks stop reaching progressHandler while the screen is not visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopProgressTimer();
    }

    @Override
    protected void onDestroy() {
        // Drops the connection listener set in initListener, whose anonymous class refers to this
        // activity, before the activity is torn down.
        RongIMClientWrapper.setConnectionStatusListener(null);
        super.onDestroy();
    }

    /**
     * Result of a push alias request: code 0 is only logged, code 6002 re-posts the same alias
     * 60000 ms later, and any other code is logged as an error without a retry.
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
                    aliasHandler.sendMessageDelayed(aliasHandler.obtainMessage(SET_ALIAS_MSG, alias), 1000*60);
                    break;
                default:
                    LogUtils.logError(TAG, "Failed with errorCode = " + code);
            }
        }
    };


    /**
     * Performs the alias request on the main thread; msg.obj must be the String alias and tags are
     * passed as null. Each 6002 result schedules another message, so retries go on until some
     * other code comes back.
     */
    private final Handler aliasHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SET_ALIAS_MSG:
                    LogUtils.logDebug(TAG, "Set alias in handler.");
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, tagAliasCallback);
                    break;

                default:
                    LogUtils.logInfo(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * Created during activity construction, so it runs on the main thread, where waveView may be
     * touched. Trace: at 100 it shows 100 and increments to 101; on the next tick
     * stopProgressTimer resets the value to 0 and the increment leaves it at 1.
     */
    private Handler progressHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == PROGRESS_MSG){

                if (100 >= progressValue) {
                    LogUtils.logDebug("demo", progressValue + "");
                    waveView.setProgress(progressValue);
                }else {
                    stopProgressTimer();
                }

                progressValue++;
            }
        }
    };
    /**
     * The initial task and timer are placeholders; startProgressTimer replaces both, because a
     * cancelled java.util.Timer or an already-scheduled TimerTask cannot be scheduled again.
     */
    private TimerTask progressTask = new TimerTask() {
        @Override
        public void run() {
            progressHandler.sendEmptyMessage(PROGRESS_MSG);
        }
    };
    private Timer progressTimer = new Timer();
    /**
     * Opened by removeUpdateDialog and consumed by showUpdateDialog, so the removal of an old
     * dialog and the addition of the new one commit together.
     */
    FragmentTransaction fragmentTransaction;
    /**
     * Builds a fresh MainPresenter on each call rather than returning a stored one.
     */
    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_main);
    }

    /**
     * Binds views and wires the pager and tabs before configuring the wave view. The wave max of
     * 100 matches the cap in progressHandler, and the initial progress is the current counter, 0
     * at first.
     */
    @Override
    public void initView() {
        toolBar = (OkToolBar)findViewById(R.id.toolbar);
        viewPager = (ViewPager)findViewById(R.id.viewPager);
        tabGroup = (RadioGroup)findViewById(R.id.rg_group);
        tabOne = (RadioButton)findViewById(R.id.rb_one);
        tabTwo = (RadioButton)findViewById(R.id.rb_two);
        tabFour = (RadioButton)findViewById(R.id.rb_four);
        msgNumOne = (NumberView) findViewById(R.id.m_msg_num1);
        msgNumTwo = (NumberView) findViewById(R.id.m_msg_num2);
        msgNumThree = (NumberView) findViewById(R.id.m_msg_num3);
        openButton = (ImageView)findViewById(R.id.m_open);
        waveView = (OpenWaveView)findViewById(R.id.m_wave);
        initViewPager();
        initTabGroup();
        waveView.setMode("drawable");
        waveView.setWaveColor(ContextCompat.getColor(this, R.color.login_blue));
        // 设置速度与进度
        waveView.setSpeed(OpenWaveView.SPEED);
        waveView.setMax(100L);
        waveView.setProgress(progressValue);
        // When the wave reports completion, the timer is stopped, which resets the counter to 0,
        // and then started again, so the animation loops.
        waveView.setProgressListener(new OpenWaveView.ProgressListener() {
            @Override
            public void onProgress(boolean isComplete,long prgress,long max) {
                LogUtils.logInfo("yuan","max "+max+"prgress "+prgress);
                if (isComplete) {
                    stopProgressTimer();
                    startProgressTimer();
                }

            }
        });

        controllerMap = new HashMap<>();

        // Each of the two layout listeners records one height and removes itself after its first
        // pass. Whichever finishes second sizes the second page's rows, so it runs once, after both
        // heights are known.
        ViewTreeObserver vto = toolBar.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Records the toolbar's measured height as the top height for getContentHeight.
                MainActivity.this.topHeight = toolBar.getMeasuredHeight();
                toolBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                toolBarLaidOut = true;

                if (headerLaidOut) {
                    pagerAdapter.getTwoFragment().adjustLayoutHeights();

                }
            }
        });

        ViewTreeObserver vto2 = tabGroup.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Records the tab bar's measured height as the bottom height for getContentHeight.
                MainActivity.this.bottomHeight = tabGroup.getMeasuredHeight();
                tabGroup.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                headerLaidOut = true;

                if (toolBarLaidOut) {
                    pagerAdapter.getTwoFragment().adjustLayoutHeights();
                }

            }
        });
        // Read at once from the default display in pixels, unlike the two bar heights, which wait
        // for layout.
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();

    }

    @Override
    public void initData() {
        // Installs the toolbar as the support action bar; applyActionBar in initListener reads
        // getSupportActionBar, which returns this toolbar only once this call has run.
        setSupportActionBar(toolBar);
    }

    @Override
    public void initListener() {
        // Both toolbar side buttons route to onClick, which tells them apart by their container
        // ids.
        toolBar.applyActionBar(getSupportActionBar())
                .setMiddleText(getString(R.string.main_act_title_one))
                .setRightImage(R.drawable.btn_repair_ask_nor)
                .setRightClickListener(this)
                .setLeftImage(R.drawable.btn_code)
                .setLeftClickListener(this);

        RongIM.getInstance().getRongIMClient();
        // On status value 3 the session is cleared, preference "1" is set to false, IM logs out,
        // the push alias is reset to the string "null", every tracked activity is finished and
        // login opens with action "clear".
        RongIMClientWrapper.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                if (connectionStatus.getValue() == 3) {
                    SessionHelper.getInstance().clear();
                    PreferenceUtils.getInstance().getPreferences().put("1",
                            Boolean.valueOf(false));
                    RongIMClient.getInstance().logout();
                    aliasHandler.sendMessage(aliasHandler.obtainMessage(SET_ALIAS_MSG, "null"));
                    AppActivityManager.getInstance().finishAll();
                    Intent intent = new Intent();
                    intent.setClass(MainActivity.this, LoginActivity.class);
                    intent.putExtra("action", "clear");
                    startActivity(intent);

                }

            }
        });




        // Compares version codes as longs, for example server "12" against installed "11" shows
        // the dialog. An empty code or a null bean is skipped, and a non-numeric code makes
        // parseLong throw NumberFormatException.
        AppUpdater.getInstance().checkUpdate(new AppUpdater.UpdateCallback() {
            @Override
            public void onUpdateReceived(UpdateBean updateBean) {
                if (null != updateBean && !TextUtils.isEmpty(updateBean.getVersionCode())) {
                    if (Long.parseLong(updateBean.getVersionCode()) > Long.parseLong(VersionUtils.getVersionCode(MainActivity.this))) {
                        showUpdateDialog(updateBean);
                    }
                }
            }
        });

        openButton.setOnClickListener(this);
    }
    /**
     * Must call removeUpdateDialog first, because that call creates the transaction;
     * DialogFragment.show adds the new dialog to it and commits.
     */
    public void showUpdateDialog(UpdateBean updateBean) {
        removeUpdateDialog();
        UpdateDialog.newInstance(updateBean, 1).show(fragmentTransaction, "updatedialog");
    }

    public void removeUpdateDialog() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment updateDialog = getSupportFragmentManager().findFragmentByTag("updatedialog");

        if (updateDialog != null) {
            fragmentTransaction.remove(updateDialog);
        }
    }

    /**
     * Opens this package's store page and closes the activity; the type argument is ignored.
     */
    @Override
    public void exitApp(int type) {
        AppUpdater.openMarket(getPackageName(), MainActivity.this);
        finish();

    }

    /**
     * An offscreen limit of 3 covers all three pages, so the pager keeps every page's fragment
     * alive instead of recreating it on swipe.
     */
    private void initViewPager(){
        pagerAdapter = new MainPagerAdapter2(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                switch (position) {
                    case 0:
                        tabOne.setChecked(true);
                        toolBar.setMiddleText(getString(R.string.main_act_title_one));
                        toolBar.setRightImage(R.drawable.btn_repair_ask_nor);
                        toolBar.setLeftImage(R.drawable.btn_code);
                        toolBar.getLeftContainer().setVisibility(View.VISIBLE);
                        openButton.setVisibility(View.VISIBLE);
                        waveView.setVisibility(View.GONE);
                        break;
                    case 1:
                        tabTwo.setChecked(true);
                        toolBar.setMiddleText(getString(R.string.main_act_title_two));
                        toolBar.setRightText(new String());
                        toolBar.getLeftContainer().setVisibility(View.GONE);
                        openButton.setVisibility(View.GONE);
                        waveView.setVisibility(View.GONE);
                        break;
                    case 2:
                        tabFour.setChecked(true);
                        toolBar.setMiddleText(getString(R.string.main_act_title_four));
                        toolBar.setRightText(getString(R.string.percenter_exit));
                        toolBar.getLeftContainer().setVisibility(View.GONE);
                        openButton.setVisibility(View.GONE);
                        waveView.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }
    /**
     * Maps tab ids to page indexes, with rb_four going to index 2; an id not listed leaves the
     * page unchanged.
     */
    private void initTabGroup(){

        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_one:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.rb_four:
                        viewPager.setCurrentItem(2);
                        break;

                }
            }
        });
    }

    /**
     * Refreshes through the presenter every time the activity becomes visible, assuming the base
     * class's presenter field holds a MainPresenter.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ((MainPresenter) presenter).refresh();
    }

    /**
     * Only the third badge is set here; the first two are filled in showMain.
     */
    public void setUnreadCount(int count){
        msgNumThree.setText(count);

    }


    public MainPresenter createPresenter(){
        return new MainPresenter();
    }

    /**
     * The right button starts a repair screen on page 0, asks for exit confirmation on page 2 and
     * does nothing on page 1. The open button sends a logged-out user to login and back to the
     * first tab, and otherwise requests main data for the session's project.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container: {
                Intent intent = new Intent();
                intent.setClass(this, QRCodeActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.header_layout_rightview_container:
                switch (currentPage){
                    case 0: {
                        Intent intent = new Intent();
                        intent.setClass(this, RepairActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case 2:
                        showConfirmDialog(false, getString(R.string.percenter_exitask), 1);
                        break;
                }
                break;
            case R.id.m_open:
                if (!SessionHelper.getInstance().isLogin()) {
                    gotoLogin();
                    viewPager.setCurrentItem(0);
                    tabOne.setChecked(true);
                } else {
                    ((MainPresenter) presenter).requestMain(SessionHelper.getInstance().getProjectId());


                }


                break;
        }
    }


    /**
     * Badge values come from SessionHelper rather than from the bean parameter; the adapter
     * refresh then updates the pages.
     */
    @Override
    public void showMain(MainModelBean mainModelBean) {

        msgNumOne.setText(SessionHelper.getInstance().getOneAll());
        msgNumTwo.setText(SessionHelper.getInstance().getTwoAll());
        pagerAdapter.refresh();
    }



    @Override
    public void showQRCode(QRCodeModelBean mQRCodeModelBean) {

        showQRCodeDialog(SessionHelper.getInstance().getEmpIcon(),
                SessionHelper.getInstance().getEmpName(),
                String.format("%s%s", SessionHelper.getInstance().getProjectName(), ""),
                mQRCodeModelBean.getQrcard());

    }


    @Override
    public void showResponse(ResponeBean r) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }



    public void onStatusChanged(int status) {




    }

    /**
     * Action 1 runs the same logout steps as the connection listener but finishes only this
     * activity and sends no "clear" extra. The cache-clear code is passed on to the fourth page
     * only if the adapter has that fragment.
     */
    @Override
    public void onAction(int action) {

     switch (action){

         case 1:
             SessionHelper.getInstance().clear();
             PreferenceUtils.getInstance().getPreferences().put("1",
                     Boolean.valueOf(false));
             RongIMClient.getInstance().logout();
             aliasHandler.sendMessage(aliasHandler.obtainMessage(SET_ALIAS_MSG, "null"));
             Intent intent = new Intent();
             intent.setClass(MainActivity.this, LoginActivity.class);
             startActivity(intent);
             finish();
                break;

         case MainFourFragment.REQUEST_CODE_CLEAR_CACHE:

             if (pagerAdapter.getFourFragment() != null) {
                 pagerAdapter.getFourFragment().onAction(action);
             }

             break;

     }

    }

    //----------------Action--------------


    public void gotoLogin(){
        // Opens login without finishing this activity, so the main screen stays on the back stack.
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);

    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != pauseCallback) {
            pauseCallback.run();
        }
    }

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and shows the
     * toast.
     */
    private long lastBackPressTime = 0L;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back press 2000 ms or more after the last shown toast shows the toast again, restarts
        // the window and consumes the event. A second press within 1999 ms finishes the activity
        // and still passes the event to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                long now = System.currentTimeMillis();
                long duration = now - lastBackPressTime;
                if (duration >= 2000) {
                    Toast.makeText(getApplicationContext(), "再按一次退出应用", Toast.LENGTH_SHORT).show();

                    lastBackPressTime = now;
                    return true;
                } else {
                    finish();
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }
    /**
     * 开始进度显示定时器
     */
    public void startProgressTimer() {
        // Builds a new task and timer on every call, ticking after 40 ms and then every 40 ms, so
        // counting 0 to 100 takes 101 ticks, about 4 s. Callers stop the old timer first, as the
        // progress listener does.
        progressTask = new TimerTask() {
            @Override
            public void run() {
                progressHandler.sendEmptyMessage(PROGRESS_MSG);
            }
        };

        progressTimer = new Timer();
        progressTimer.schedule(progressTask, 40, 40);
    }
    /**
     * 停止进度显示定时器
     */
    private void stopProgressTimer() {
        // Resets the counter before cancelling. The null checks let it run again after an earlier
        // stop, for example from onStop once the wave has finished.
        progressValue = 0;
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        progressTimer = null;

        if (progressTask != null) {
            progressTask.cancel();
        }
        progressTask = null;
    }


}
