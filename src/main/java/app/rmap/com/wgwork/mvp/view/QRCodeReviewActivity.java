/*
 * Hosts a zxing capture fragment and routes each decoded QR result according to mode. In mode 1 it
 * parses an unlock code and sends sn and rt to the presenter; in mode 2 it asks the presenter for
 * record details when the session has method "010201"; in mode 3 it opens EqAddActivity with the
 * raw text. The mode comes from the intent extra keyed by TAG and defaults to 2, and the radio
 * group switches between 1 and 2 unless mode 3 hides it. Presenter results arrive through the
 * View2 callbacks: showQRCodeReview opens QRCodeDetail2Activity, and the other callbacks close the
 * screen after two seconds.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.QRCodeReviewContract;
import app.rmap.com.wgwork.mvp.eq.EqAddActivity;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeReview2ModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeReviewModelBean;
import app.rmap.com.wgwork.mvp.presenter.QRCodeReviewPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

public class QRCodeReviewActivity extends BaseActivity implements View.OnClickListener, QRCodeReviewContract.View2 {
    public static final String TAG = "QRCodeReviewActivity";
    @BindView(R.id.toolbar)
    LinearLayout mToolbar;

    @BindView(R.id.header_layout_leftview_container)
    RelativeLayout mLeft;

    @BindView(R.id.rg_group)
    RadioGroup mRgGroup;
    @BindView(R.id.rb_one)
    RadioButton mRbOne;
    @BindView(R.id.rb_two)
    RadioButton mRbTwo;

    /**
     * analyzeCallback reads this on every decode, so a radio change applies to the very next scan.
     */
    int mode;


    @Override
    public BasePresenter getPresenter() {
        return createReviewPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_qrcodereview);
        ButterKnife.bind(this);
        mode = 2;  //默认跳到二维码扫描
        String action = getIntent().getStringExtra(TAG);
        if (!TextUtils.isEmpty(action)) {
            // Integer.parseInt throws NumberFormatException if the extra is not a plain integer,
            // and any integer other than 1, 2 or 3 makes every decoded result do nothing.
            mode = Integer.parseInt(action);
        }
        // Hiding the group in mode 3 means the mode cannot be switched to 1 or 2 on this screen.
        if (mode == 3) {  //添加设备时不需要切换
            mRgGroup.setVisibility(View.GONE);
        } else {
            mRgGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        //二维码
        com.uuzuche.lib_zxing.activity.CaptureFragment captureFragment = new com.uuzuche.lib_zxing.activity.CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        com.uuzuche.lib_zxing.activity.CodeUtils.setFragmentArgs(captureFragment, R.layout.qrcode_camera);

        // analyzeCallback is a field initializer, so it already exists when initView runs.
        captureFragment.setAnalyzeCallback(analyzeCallback);

        // replace() swaps out whatever is in fl_my_container, and commit() schedules the
        // transaction on the main thread instead of running it at once.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_my_container, captureFragment)
                .commit();
    }

    @Override
    public void initListener() {
        // 切换扫描模式
        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_one: //开锁记录
                        mode = 1;
                        break;
                    case R.id.rb_two: //二维码条码
                        mode = 2;
                        break;
                    default:
                        break;
                }
            }
        });
        mLeft.setOnClickListener(this);
    }

    /**
     * 二维码解析回调函数
     */
    com.uuzuche.lib_zxing.activity.CodeUtils.AnalyzeCallback analyzeCallback = new com.uuzuche.lib_zxing.activity.CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
            if (mode == 1) {
                // indexOf finds the first "sn=" and the first "&rt="; for "x?sn=AB12&rt=99", sn is
                // the text between the markers, "AB12", and rt is everything after "&rt=", "99".
                // The index check rejects "&rt=" that comes before "sn=".
                if (result.contains("sn=") && result.contains("&rt=")
                        && result.indexOf("sn=") + 3 <= result.indexOf("&rt=")) {
                    String sn = result.substring(result.indexOf("sn=") + 3, result.indexOf("&rt="));
                    String rt = result.substring(result.indexOf("&rt=") + 4, result.length());
                    if (!TextUtils.isEmpty(sn) && !TextUtils.isEmpty(rt)) {
                        ((QRCodeReviewPresenter) presenter).queryQRCodeReview(sn, "unlock", rt);
                        return;
                    }
                }
                // Reached when a marker is missing, out of order, or when sn or rt is empty.
                showResult(true, getString(R.string.projectmana_qrcode_con));
            } else if (mode == 2) {
                // Detail lookup requires the session to hold method code "010201"; without it, a
                // not-permitted message is shown and no request is sent.
                if (SessionHelper.getInstance().isHaveMethod("010201")) {
                    ((QRCodeReviewPresenter) presenter).loadQRCodeReviewDetail(result);
                } else {
                    showResult(true, getString(R.string.notmethod));
                }
            } else if (mode == 3) {
                //添加设备
                EqAddActivity.start(QRCodeReviewActivity.this, result);
                finish();
            }
        }

        @Override
        public void onAnalyzeFailed() {
            // After a failed decode, a message shows and the screen closes 2000 ms later; the
            // Handler posts to the thread creating it, here the main thread.
            showResult(true, getString(R.string.projectmana_qrcode_analyze_failed));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000);
        }
    };

    public QRCodeReviewPresenter createReviewPresenter() {
        return new QRCodeReviewPresenter();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    @Override
    public void showQRCodeReview(QRCodeReviewModelBean qrCodeReviewModelBean) {
        // A review result opens QRCodeDetail2Activity with type "REVIEW" and finishes this screen,
        // so pressing back does not return to the camera.
        Intent intent = new Intent();
        intent.setClass(this, QRCodeDetail2Activity.class);
        intent.putExtra("data", qrCodeReviewModelBean);
        intent.putExtra("type", "REVIEW");
        startActivity(intent);
        finish();
    }

    @Override
    public void showQRCodeReview2(QRCodeReview2ModelBean qrCodeReviewModelBean) {
        // This callback and the two detail callbacks below ignore their bean and only close the
        // screen 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void showQRCodeReviewDetail(QRCodeReviewModelBean qrCodeReviewModelBean) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void showQRCodeReview2Detail(QRCodeReview2ModelBean qrCodeReviewModelBean) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }
}
