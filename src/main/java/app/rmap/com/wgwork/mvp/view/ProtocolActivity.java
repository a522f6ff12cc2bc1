/*
 * Shows the user agreement page from its layout, under a toolbar whose left image closes the
 * screen.
 */
package app.rmap.com.wgwork.mvp.view;

import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.widget.OkToolBar;

/**
 * The user agreement, opened from the about screen.
 */
public class ProtocolActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "ProtocolActivity";
    OkToolBar mToolbar;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_protocol);
    }

    @Override
    public void initView() {
        // Found by hand rather than bound, so initView must run before initData and initListener
        // use mToolbar.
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
                .setMiddleText("用户协议");
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's left container is handled; the listener is registered for nothing
        // else here.
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }
}
