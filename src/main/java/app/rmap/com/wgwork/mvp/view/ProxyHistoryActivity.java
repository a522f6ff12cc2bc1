/*
 * Hosts three pages in a ViewPager behind a three-choice radio control in the toolbar, and keeps
 * the checked radio and the visible page in step in both directions. Radio order and page order
 * differ: radio one goes with page 0, radio three with page 1 and radio two with page 2.
 * onPageSelected applies the inverse of the onCheckedChanged mapping. An optional check extra
 * picks the starting radio, and the toolbar's left button finishes the activity.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.ProxyHistoryPagerAdapter;
import app.rmap.com.wgwork.base.BaseSmallActivity;
import app.rmap.com.wgwork.widget.BottomTabBar;
import app.rmap.com.wgwork.widget.OkToolBar;

public class ProxyHistoryActivity extends BaseSmallActivity implements
        View.OnClickListener,
        RadioGroup.OnCheckedChangeListener,
        BottomTabBar.Listener {
    public static final String TAG = "ProxyHistoryActivity";
    /**
     * Read in initLayout; "one" and "three" are tested by name, and "two" or any other non-null
     * value checks radio two.
     */
    public static final String EXTRA_CHECK = "check";
    public static final String CHECK_ONE = "one";
    public static final String CHECK_TWO = "two";
    public static final String CHECK_THREE = "three";

    OkToolBar toolbar;
    ViewPager viewPager;

    ProxyHistoryPagerAdapter pagerAdapter;
    RadioGroup radioGroup;
    RadioButton radioOne;
    RadioButton radioTwo;
    RadioButton radioThree;

    /**
     * Set only in onPageSelected, to the page index just selected.
     */
    int currentPage;
    /**
     * Null when the extra is absent, in which case initListener checks no radio.
     */
    String initialCheck;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_proxyhistory);

        Intent intent = getIntent();
        initialCheck = intent.getStringExtra(EXTRA_CHECK);
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        radioGroup = (RadioGroup) findViewById(R.id.rg_group);
        radioOne = (RadioButton) findViewById(R.id.rb_middle_one);
        radioTwo = (RadioButton) findViewById(R.id.rb_middle_two);
        radioThree = (RadioButton) findViewById(R.id.rb_middle_three);

        // Called from initView after the pager and radio buttons are found, since the page
        // listener writes to those radios.
        setupViewPager();
    }

    @Override
    public void initData() {
        setSupportActionBar(toolbar);
    }

    @Override
    public void initListener() {
        // Labels are given in radio order one, two, three: house, shop, car. This activity is
        // passed as the middle check listener, so its onCheckedChanged receives radio changes.
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setThreeRadioTexts(getString(R.string.proxy_history_house), getString(R.string.proxy_history_shop), getString(R.string.proxy_history_car))
                .setMiddleCheckListener(this);

        // Example: "three" checks radio three, and onCheckedChanged maps that radio to page 1.
        if(initialCheck != null) {
            if (initialCheck.equals(CHECK_ONE)) {
                radioOne.setChecked(true);
            } else if (initialCheck.equals(CHECK_THREE)) {
                radioThree.setChecked(true);
            } else {
                radioTwo.setChecked(true);
            }
        }
    }

    private void setupViewPager() {
        pagerAdapter = new ProxyHistoryPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching among three
        // pages does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;

                // Page 1 checks radio three and page 2 checks radio two; any other index leaves
                // the radios as they are.
                switch(currentPage) {
                    case 0:
                        radioOne.setChecked(true);
                        break;
                    case 1:
                        radioThree.setChecked(true);
                        break;
                    case 2:
                        radioTwo.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Inverse of the page mapping: radio two opens page 2 and radio three opens page 1, so
        // each side moves the other to the matching position.
        switch(checkedId) {
            case R.id.rb_middle_one:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rb_middle_two:
                viewPager.setCurrentItem(2);
                break;
            case R.id.rb_middle_three:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onAction(int tab) {

    }

    @Override
    public void onClick(View view) {
        // Only the toolbar's left container is handled.
        switch(view.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }
}
