/*
 * Shows the About screen: a version line, a URL line and an email line with part of their text
 * colored, plus a toolbar and two rows that lead to other screens or to an app-store page.
 * initLayout sets the layout and binds the fields, so it must run before initView and
 * initListener, which use them. Every click registered in initListener is routed through onClick
 * by view id.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseSmallActivity;
import app.rmap.com.wgwork.utils.VersionUtils;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * @desc: 关于我们
 */
public class AboutOurActivity extends BaseSmallActivity implements View.OnClickListener{

    public static final String TAG = "AboutOurActivity";
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_version)
    TextView mVersion;
    @BindView(R.id.m_company)
    TextView mCompany;
    @BindView(R.id.m_describe)
    TextView mDescribe;
    @BindView(R.id.m_email)
    TextView mEmail;
    @BindView(R.id.m_url)
    TextView mUrl;
    @BindView(R.id.feedback)
    LinearLayout mFeedback;
    @BindView(R.id.star)
    LinearLayout mStar;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_aboutour);
        // ButterKnife.bind fills the @BindView fields from the layout just set, so it must follow
        // setContentView or the lookups find no views.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setSupportActionBar(mToolbar);
        // Joins the label and the name VersionUtils returns with three spaces, e.g. label
        // "Version" and name "1.2.0" give "Version   1.2.0".
        mVersion.setText(String.format("%s   %s", getString(R.string.about_version),
                VersionUtils.getVersionName(this)));
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.about_url));
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.url));
        // Colors the text from index 3 to the end. SPAN_EXCLUSIVE_INCLUSIVE means text later
        // appended at the end also takes the color. The string must be at least 3 characters long,
        // or setSpan throws.
        builder.setSpan(redSpan, 3, getString(R.string.about_url).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mUrl.setText(builder);

        SpannableStringBuilder builder2 = new SpannableStringBuilder(getString(R.string.about_email));
        ForegroundColorSpan redSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.url));
        // Colors the email text from index 6 to its end, so this string must be at least six
        // characters long.
        builder2.setSpan(redSpan, 6, getString(R.string.about_email).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mEmail.setText(builder2);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // applyActionBar uses the support action bar set in initView, so initView must run first.
        // The left and right images both send their clicks to onClick.
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.about_title))
                .setRightImage(R.drawable.btn_agreement)
                .setRightClickListener(this);

        mFeedback.setOnClickListener(this);
        mStar.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Toolbar clicks are matched by these container ids rather than by the image views.
            case R.id.header_layout_leftview_container://返回
                finish();
                break;
            case R.id.header_layout_rightview_container://用户协议
                startActivity(new Intent(this, ProtocolActivity.class));
                break;
            case R.id.feedback://意见反馈
                Intent intent = new Intent();
                intent.setClass(this, FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.star://给个好评
                try{
                    Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK lets the store open in its own task instead of on this activity's
                    // back stack.
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(browserIntent);
                }catch (Exception e){
                    showToast(true, "您的手机没有安装Android应用市场");
                    e.printStackTrace();
                }
                break;
        }
    }
}
