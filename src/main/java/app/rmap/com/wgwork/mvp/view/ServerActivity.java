/*
 * Shows two swipeable pages behind a two-button radio group, keeping the checked button and the
 * visible page in step in both directions. Checking a button moves the pager in onCheckedChanged,
 * and swiping fires onPageSelected, which checks the matching button. An intent extra read in
 * initLayout picks the starting tab, which initListener applies after setupPager has built the
 * pager in initView. The presenter and its showServers and loadData callbacks have empty bodies
 * here, so page content comes only from ServerPagerAdapter.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.ServerPagerAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ServerContract;
import app.rmap.com.wgwork.mvp.presenter.ServerPresenter;
import app.rmap.com.wgwork.mvp.model.bean.ServerModelBean;
import app.rmap.com.wgwork.widget.BottomTabBar;
import app.rmap.com.wgwork.widget.OkToolBar;

import java.util.List;

public class ServerActivity extends BaseActivity implements View.OnClickListener
        , RadioGroup.OnCheckedChangeListener
        , ServerContract.ServerView
        , BottomTabBar.Listener {

    public static final String TAG = "ServerActivity";
    /**
     * Extra holding TAB_ONE to open on the first page; any other non-null value opens the second
     * page.
     */
    public static final String EXTRA_CHECK = "check";

    public static final String TAB_ONE = "one";
    public static final String TAB_TWO = "two";

    /**
     * 工具条
     */
    OkToolBar toolbar;
    /**
     * 页面视图
     */
    android.support.v4.view.ViewPager viewPager;
    /**
     * 页面对象
     */
    ServerPagerAdapter pagerAdapter;

    /**
     * 分组按钮
     */
    RadioGroup tabGroup;
    /**
     * 页面1对应的按钮
     */
    RadioButton tabOne;
    /**
     * 页面2对应的按钮
     */
    RadioButton tabTwo;

    /**
     * Null when the extra is absent, in which case no button is checked here and the pager stays
     * on its first page.
     */
    String initialTab;

    /**
     * Updated on every page selection; nothing in this class reads it.
     */
    int currentPage;

    @Override
    public BasePresenter createPresenter() {
        return newServerPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_server);
        initialTab = getIntent().getStringExtra(EXTRA_CHECK);
    }

    @Override
    public void initView() {
        // These lookups need the content view set in initLayout, so initLayout must run before
        // initView.
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabGroup = (RadioGroup) findViewById(R.id.rg_group);
        tabOne = (RadioButton) findViewById(R.id.rb_middle_one);
        tabTwo = (RadioButton) findViewById(R.id.rb_middle_two);
        // The pager must have its adapter before initListener checks a tab, since checking a tab
        // moves the pager.
        setupPager();
    }

    @Override
    public void initData() {
        setSupportActionBar(toolbar);
    }

    @Override
    public void initListener() {
        // The toolbar's two middle radio texts are set here, and this activity receives their
        // changes through onCheckedChanged.
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setTwoRadioTexts(getString(R.string.complain), getString(R.string.help))
                .setMiddleCheckListener(this);
        // Checking a button fires onCheckedChanged, which moves the pager to the matching page.
        if (initialTab != null) {
            if (initialTab.equals(TAB_ONE)) {
                tabOne.setChecked(true);
            } else {
                tabTwo.setChecked(true);
            }
        }
    }

    private void setupPager() {
        pagerAdapter = new ServerPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 covers both pages, so neither page fragment is destroyed when the user
        // switches between them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
                // Checking a button that is already checked does not fire onCheckedChanged again,
                // so the button-to-page and page-to-button updates stop after one round.
                switch (i) {
                    case 0:
                        tabOne.setChecked(true);
                        break;
                    case 1:
                        tabTwo.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    public ServerPresenter newServerPresenter() {
        return new ServerPresenter();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }

    @Override
    public void showServers(List<ServerModelBean> data) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Page 0 matches rb_middle_one and page 1 matches rb_middle_two; any other id leaves the
        // pager where it is.
        switch (checkedId) {
            case R.id.rb_middle_one:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rb_middle_two:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onAction(int pageIndex) {
    }
}
