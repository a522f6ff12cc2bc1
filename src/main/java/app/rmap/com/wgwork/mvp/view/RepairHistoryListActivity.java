/*
 * Shows the repair history in a tab strip over swipeable pages, with a back button in the toolbar.
 * A pager adapter supplies both the pages and custom tab views. Tapping the first tab while it is
 * already showing opens a popup menu. That menu relabels the first tab and gives a filter keyword
 * to the adapter's all-orders fragment. The shared field tabFlag records whether the last tap
 * landed on another tab, so the first tap that returns to tab 0 only switches pages.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.PopupMenu;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.RepairHistoryPagerAdapter;
import app.rmap.com.wgwork.base.BaseSmallActivity;
import app.rmap.com.wgwork.widget.OkToolBar;

public class RepairHistoryListActivity extends BaseSmallActivity implements View.OnClickListener {

    public static final String TAG = "MainActivity";

    /**
     * Passed to setTabMode; 1 is the value TabLayout uses for fixed mode, where tabs share the
     * width instead of scrolling.
     */
    public static final int TAB_MODE_FIXED = 1;
    /**
     * Only FILTER_ONE and FILTER_TWO are used: each is sent with a trailing comma as the
     * fragment's keyword, giving "1," or "2,".
     */
    public final static String FILTER_ONE = "1";
    public final static String FILTER_TWO = "2";
    public final static String FILTER_THREE = "3";

    OkToolBar toolbar;

    ViewPager  viewPager;
    RepairHistoryPagerAdapter pagerAdapter;
    private TabLayout tabLayout;


    @Override
    public void initLayout() {
        setContentView(R.layout.activity_repairhistorylist);
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The adapter has to be attached before setupWithViewPager, because the tabs are built
        // from the adapter's pages.
        initViewPager();
        tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setTabMode(TAB_MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);
        // Each tab gets a custom view from the adapter, and a click listener is put on the tab
        // view that contains it.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View customTab = pagerAdapter.createTabView(i,this);
                tab.setCustomView(customTab);
                if (tab.getCustomView() != null) {
                    // The custom view's parent is the tab's own clickable container, so the
                    // listener goes there instead of on the custom view.
                    View tabView = (View) tab.getCustomView().getParent();
                    // Tags each tab view with its index: 0 for the first tab, 1 for the second,
                    // and so on.
                    tabView.setTag(i);
                    if (i == 0) {
                        // 已在第一个标签页时再次点击，弹出筛选菜单
                        tabView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Example: from tab 1, tabFlag is -1. Tapping tab 0 only resets it
                                // to 0. Tapping tab 0 again, with the adapter at position 0, opens
                                // the menu.
                                if (tabFlag == 0 && pagerAdapter.getCurrentPosition() == 0) {
                                    showFilterMenu();
                                } else {
                                    tabFlag = 0;
                                }
                            }
                        });
                    } else {
                        tabView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Marks that the user left tab 0, so the next tap on tab 0 will
                                // not open the menu.
                                tabFlag = -1;
                            }
                        });
                    }
                }
            }
        }
        // Relies on there being at least one tab with a custom view; it marks the first tab's view
        // as selected when the screen starts.
        tabLayout.getTabAt(0).getCustomView().setSelected(true);
    }

    /**
     * Value 0 means the last tab tap was on tab 0, and -1 means it was on another tab; only
     * initView's listeners change it.
     */
    int tabFlag = 0;

    private void showFilterMenu() {
        // The popup is anchored to the tab strip and, with its gravity set to center, appears
        // below the tabs.
        PopupMenu popup = new PopupMenu(RepairHistoryListActivity.this, tabLayout);
        getMenuInflater().inflate(R.menu.menu_repairhistorylist, popup.getMenu());
        popup.setGravity(Gravity.CENTER);
        popup.show();

        // Setting the listener after show() still works, because a menu item can only be clicked
        // after the popup is visible.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.item_1:
                        TextView tab1 = (TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.m_text);
                        tab1.setText(getString(R.string.pjm_repair_history_tab1));
                        // A null keyword resets the filter; in every case the first tab's label is
                        // changed to show the chosen filter.
                        pagerAdapter.getAllOrdersFragment().setKeyword((String) null);
                        break;
                    case R.id.item_2:
                        TextView tab2 = (TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.m_text);
                        tab2.setText(getString(R.string.pjm_repair_history_tab2));
                        pagerAdapter.getAllOrdersFragment().setKeyword(FILTER_TWO + ",");

                        break;
                    case R.id.item_4:
                        TextView tab4 = (TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.m_text);
                        tab4.setText(getString(R.string.pjm_repair_history_tab6));
                        pagerAdapter.getAllOrdersFragment().setKeyword(FILTER_ONE + ",");
                        break;
                }
                return true;
            }
        });


    }

    @Override
    public void initData() {
        // After this call, getSupportActionBar() returns the toolbar, which initListener then
        // passes to applyActionBar.
        setSupportActionBar(toolbar);
    }

    @Override
    public void initListener() {
        // Sets the title and a back arrow; tapping the left container reaches onClick below and
        // finishes the activity.
        toolbar.applyActionBar(getSupportActionBar()).setMiddleText(getString(R.string.pjm_repair_history_title))
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this);
    }

    private void initViewPager() {
        pagerAdapter = new RepairHistoryPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so their fragments are not
        // rebuilt when switching tabs.
        viewPager.setOffscreenPageLimit(2);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This id is the toolbar's left container, which is wired to this listener in
            // initListener.
            case R.id.header_layout_leftview_container:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
