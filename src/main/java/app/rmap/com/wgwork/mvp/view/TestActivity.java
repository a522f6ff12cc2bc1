package app.rmap.com.wgwork.mvp.view;

import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.widget.OkToolBar;

/**
 * Test page that StartActivity and ForumECActivity open from their left toolbar button. Nothing is
 * passed in; its own left button closes it.
 */
public class TestActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "TestActivity";
    OkToolBar mToolbar;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_test);
    }

    @Override
    public void initView() {
        mToolbar = (OkToolBar) findViewById(R.id.toolbar);
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initListener() {
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText("测试");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }
}
