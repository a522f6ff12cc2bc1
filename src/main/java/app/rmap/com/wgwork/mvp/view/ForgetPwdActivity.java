/*
 * Resets a forgotten password through callbacks from an SMSSDK event handler that is registered in
 * initListener. The send-code button asks the SDK to text a code. The save button checks the form
 * and submits the code. A successful submit passes phone and password to
 * ForgetPwdPresenter.resetPassword. Countdown ticks and SDK errors reach the views as messages on
 * the activity's Handler: what 1 updates the countdown label and what 2 shows an error detail.
 * onDestroy unregisters the SDK handler, stops the countdown thread and drops pending messages.
 */
package app.rmap.com.wgwork.mvp.view;

import android.os.Handler;
import android.os.Message;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.bean.MobBean;
import app.rmap.com.wgwork.mvp.contract.ForgetPwdContract;
import app.rmap.com.wgwork.mvp.presenter.ForgetPwdPresenter;
import app.rmap.com.wgwork.mvp.model.bean.ForgetPwdModelBean;
import app.rmap.com.wgwork.utils.ClickUtils;
import app.rmap.com.wgwork.utils.RegexUtils;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.google.gson.Gson;

/**
 * 短信验证找回密码流程
 *
 *    1.调用 SMSSDK.getVerificationCode("86", phone) 获取验证码
 *    2.调用 SMSSDK.submitVerificationCode("86", phone, code) 提交验证
 *    3.验证返回成功后 提交服务器修改密码的请求
 *
 */
public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener, ForgetPwdContract.View2 {
    public static final String TAG = "ForgetPwdActivity";

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_et_phone)
    EditText mEtPhone;
    @BindView(R.id.m_et_code)
    EditText mEtCode;
    @BindView(R.id.m_send_code)
    TextView mSendCode;
    @BindView(R.id.m_et_password)
    EditText mEtPassword;
    @BindView(R.id.m_ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.m_tv_save)
    TextView mTvSave;
    @BindView(R.id.m_tv_save_parent)
    LinearLayout mTvSaveParent;
    @BindView(R.id.parent)
    CoordinatorLayout parent;
    EventHandler smsEventHandler;
    /**
     * Written on button clicks and read later by the SMS callback, so the callback sees the values
     * from the most recent click rather than the current field text.
     */
    String phone;
    String code;
    String password;


    /** 定时发送短信倒计时线程 */
    private CountDownTask countDownTask;

    /**
     * 倒计时线程
     */
    class CountDownTask implements Runnable {

        /**
         * volatile because the UI thread sets it (in startCountDown and onDestroy) while the
         * worker thread reads it between sleeps.
         */
        volatile boolean cancelled;

        int secondsLeft;

        public CountDownTask(int seconds) {
            secondsLeft = seconds;
        }

        @Override
        public void run() {

            // Example starting from 60: after each second the count drops and is sent (59, 58, ...
            // 0). On the tick after 0 the task cancels itself, sends 0 again and leaves the loop,
            // about 61 seconds in.
            while (!cancelled) {
                try {
                    Thread.sleep(1000);

                    // Checking again after the sleep means a task cancelled during its sleep sends
                    // no further tick. Otherwise it could overwrite the label of a newer
                    // countdown.
                    if (cancelled) {
                        break;
                    }

                    if (secondsLeft <= 0) {
                        cancelled = true;
                    }

                    if (secondsLeft > 0) {
                        secondsLeft--;
                    }

                    // The worker thread does not touch views. Each tick goes to the Handler, which
                    // runs on the thread that created the activity.
                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = secondsLeft;
                    handler.sendMessage(message);
                } catch (Exception ex) {

                }
            }

        }
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_forgetpwd);
        ButterKnife.bind(this);  // bindView
        setupUI(parent);
    }
    @Override
    public void loadData() {
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.forget_title));
        mTvSaveParent.setOnClickListener(this);
        mSendCode.setOnClickListener(this);

        smsEventHandler = new EventHandler() {
            /**
             * 在操作之后被触发
             * @param event 表示当前的事件类型
             * @param result  表示操作的结果状态
             * @param data 表示返回的数据
             */
            @Override
            public void afterEvent(int event, int result, Object data) {
                Log.d(TAG,"event:"+event+",result:"+result+",data:"+data);
                // Any result other than RESULT_COMPLETE is treated as a Throwable. Its message
                // text is handed to the Handler, which parses it as JSON into MobBean.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    //回调完成
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        Log.d(TAG,"提交验证码成功");
                        //验证通过后 提交重置密码请求
                        ((ForgetPwdPresenter)presenter).resetPassword(phone,password);
                    } else  if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        Log.d(TAG,"获取验证码成功");
                        //验证码发送成功 启动倒计时
                        startCountDown();

                    }
                } else {
                    ((Throwable) data).printStackTrace();
                    Message message = new Message();
                    message.what = 2;
                    message.obj = ((Throwable) data).getMessage();
                    handler.sendMessage(message);
                }
            }
        };
        // Registered once per activity. onDestroy unregisters the same instance.
        SMSSDK.registerEventHandler(smsEventHandler);

    }

    @Override
    protected void onDestroy() {
        if (smsEventHandler!=null) {
            SMSSDK.unregisterEventHandler(smsEventHandler);
        }
        if (null != countDownTask) {
            // The worker notices the flag after its current sleep and exits without sending.
            countDownTask.cancelled = true;
        }
        // A null token removes every pending message and runnable, so no queued tick or error
        // reaches views after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public ForgetPwdPresenter createPresenter() {
        return new ForgetPwdPresenter();
    }

    @Override
    public void onClick(View v) {
        // A click rejected by ClickUtils.isValidClick is dropped before any branch, including
        // back.
        if (!ClickUtils.isValidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.m_tv_save_parent:
                phone = mEtPhone.getText().toString().trim();
                code = mEtCode.getText().toString().trim();
                password = mEtPassword.getText().toString().trim();
                // Checks run in order and only the first failure is shown. Password length counts
                // after trimming: "  abc12 " becomes "abc12", which has 5 characters and is
                // rejected.
                if (TextUtils.isEmpty(phone)) {
                    showResult(true, getString(R.string.contact_phone_notnull));
                } else if (!RegexUtils.PHONE_PATTERN.matcher(phone).matches()) {
                    showResult(true, getString(R.string.contact_phone_notright));
                } else if (TextUtils.isEmpty(code)) {
                    showResult(true, getString(R.string.contact_code));
                } else if (null==password||password.isEmpty()) {
                    showResult(true, getString(R.string.password_notnull));
                } else if (password.length()<6) {
                    showResult(true, getString(R.string.password_passshort));
                } else {
                    // The loading indicator shown here is dismissed in the Handler's failure
                    // branch (what 2).
                    showMessage(true,""); // 验证验证码逻辑执行显示loading
                    // 提交验证
                    SMSSDK.submitVerificationCode("86",phone,code);
                }
                break;
            case R.id.m_send_code:
                phone = mEtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showResult(true, getString(R.string.contact_phone_notnull));
                } else if (!RegexUtils.PHONE_PATTERN.matcher(phone).matches()) {
                    showResult(true, getString(R.string.contact_phone_notright));
                } else {
                    SMSSDK.getVerificationCode("86", phone);
                    // The toast appears as soon as the request is made, before the SDK reports
                    // whether sending worked.
                    showToast(true, "验证码已发送");// 发送验证码悬浮提示
                }
                break;
        }
    }

    @Override
    public void showForgetPwd(ForgetPwdModelBean bean) {
        // Runs after the presenter reports a reset. The screen closes 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, 2000);
    }
    public void startCountDown() {
        // An older countdown is cancelled first, so two threads never update the label at once.
        // The old thread exits after its current sleep.
        if (null != countDownTask) {
            countDownTask.cancelled = true;
        }
        // The button is disabled only when the first tick (59) arrives, about one second after
        // this thread starts.
        countDownTask = new CountDownTask(60);
        new Thread(countDownTask).start();
    }
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // arg1 is the seconds left, shown for example as "59s". A value of 0 restores the
                // button. A value of 59 or more occurs only on the first tick, because the count
                // starts at 60 and is decremented before sending.
                case 1:
                    mSendCode.setText(msg.arg1 + "s");
                    if (msg.arg1 <= 0) {
                        resetSendCodeButton();
                    }
                    if (msg.arg1 >= 59) {
                        disableSendCodeButton();
                    }

                    break;

                case 2:
                    String info = (String) msg.obj;
                    Log.d(TAG,info);
                    // The SDK's failure message is read as JSON, and its detail field is shown to
                    // the user.
                    MobBean bean = new Gson().fromJson(info, MobBean.class);
                    dismissLoading(); // 请求失败关闭loading
                    showResult(true,bean.getDetail());
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /** 复原短信发送按钮 */
    public void resetSendCodeButton() {
        // Makes the button clickable again, switches its text to the resend label and restores the
        // theme color.
        mSendCode.setClickable(true);
        mSendCode.setText(getString(R.string.register_send_code_resend));
        mSendCode.setTextColor(
                ContextCompat.getColor(this, R.color.theme));
    }
    /** 禁用短信发送按钮 */
    public void disableSendCodeButton() {
        mSendCode.setClickable(false);
        mSendCode.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
    }
}
