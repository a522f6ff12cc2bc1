/*
 * Hosts a tabbed order screen: a TabLayout is linked to a ViewPager whose pages come from
 * OrderPagerAdapter, under a toolbar whose back image closes the activity. initLayout sets the
 * content view first, initView builds the pager and tabs, initData installs the toolbar as the
 * action bar, and initListener then configures that action bar.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.OrderPagerAdapter;
import app.rmap.com.wgwork.base.BaseSmallActivity;
import app.rmap.com.wgwork.widget.BottomTabBar;
import app.rmap.com.wgwork.widget.OkToolBar;

public class ShopHistoryActivity extends BaseSmallActivity implements View.OnClickListener, BottomTabBar.Listener {

    public static final String EXTRA_CHECK = "check";
    public static final String TAG = "ShopHistoryActivity";

    OkToolBar toolBar;
    ViewPager viewPager;
    OrderPagerAdapter pagerAdapter;
    String check;
    private TabLayout tabLayout;

    @Override
    public void initLayout() {
        // The layout is set here, so initLayout must run before initView's findViewById calls.
        setContentView(R.layout.activity_shophistory);
        check = getIntent().getStringExtra(EXTRA_CHECK);
    }

    @Override
    public void initView() {
        toolBar = (OkToolBar) findViewById(R.id.toolbar);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The adapter must be set before setupWithViewPager, which builds the tabs from the
        // pager's adapter.
        setupViewPager();
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initData() {
        // Must run before initListener, which reads getSupportActionBar().
        setSupportActionBar(toolBar);
    }

    @Override
    public void initListener() {
        toolBar.applyActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setLeftClickListener(this)
                .setMiddleText(getString(R.string.minecenter_cargoorder));
    }

    private void setupViewPager() {
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps pages up to two positions away from the current one alive, instead of the default
        // of one.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's left container closes the screen; other clicks are ignored.
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    @Override
    public void onAction(int itemId) {

    }


}
