/*
 * Shows two tabs in a ViewPager and keeps them in step with two radio buttons in the toolbar:
 * checking a radio moves the pager, and paging checks the matching radio. The starting tab comes
 * from the intent extra "check", read when the layout is set and applied once the listeners are
 * attached. The presenter's callbacks, loadData and the bottom-bar action are all left empty.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.TwoTabPagerAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HouseHoldServerContract;
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerModelBean;
import app.rmap.com.wgwork.mvp.presenter.HouseHoldServerPresenter;
import app.rmap.com.wgwork.widget.BottomTabBar;
import app.rmap.com.wgwork.widget.OkToolBar;

import java.util.List;

public class HouseHoldServerActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,HouseHoldServerContract.View2, BottomTabBar.Listener {

    public static final String TAG = "HouseHoldServerActivity";
    public static final String KEY_CHECK= "check";
    public static final String TAB_ONE = "one";
    public static final String TAB_TWO = "two";

    OkToolBar toolbar;
    ViewPager viewPager;
    TwoTabPagerAdapter pagerAdapter;
    RadioGroup radioGroup;
    RadioButton radioOne;
    RadioButton radioTwo;
    /**
     * Index of the page the pager last reported as selected.
     */
    int position;

    String check;

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_householdserver);
        // Read here, before initListener, where it picks the starting tab.
        check = getIntent().getStringExtra(KEY_CHECK);
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        radioGroup = (RadioGroup) findViewById(R.id.rg_group);
        radioOne = (RadioButton) findViewById(R.id.rb_middle_one);
        radioTwo = (RadioButton) findViewById(R.id.rb_middle_two);
        // Must follow the lookups above, since initPager uses viewPager and both radio buttons.
        initPager();
    }

    @Override
    public void initData() {
        setSupportActionBar(toolbar);
    }

    @Override
    public void initListener() {
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setTwoRadioTexts(getString(R.string.pjm_household_sendorder), getString(R.string.pjm_household_underway))
                .setMiddleCheckListener(this);

        // With no extra, neither radio is checked here; "one" checks the first, and "two" or any
        // other value checks the second.
        if(check!=null){
            if(check.equals(TAB_ONE))
                radioOne.setChecked(true);
            else
                radioTwo.setChecked(true);
        }
    }

    @Override
    public void loadData() {

    }

    private void initPager(){
        pagerAdapter = new TwoTabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive while the other tab is
        // shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Checking a radio here fires onCheckedChanged, which sets the pager to the page
                // it already shows, so the two listeners echo only once per change.
                position = i;
                switch (i){
                    case 0:
                        radioOne.setChecked(true);
                        break;
                    case 1:
                        radioTwo.setChecked(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two radios are ignored, since there is no default case.
        switch (checkedId) {
            case R.id.rb_middle_one: // 一个
                viewPager.setCurrentItem(0);
                break;
            case R.id.rb_middle_two: // 二个
                viewPager.setCurrentItem(1);
                break;
        }
    }

    public HouseHoldServerPresenter createPresenter() {
        return new HouseHoldServerPresenter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.header_layout_leftview_container:// 返回键
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showList(List<HouseHoldServerModelBean> list) {

    }

    @Override
    public void onAction(int re) {

    }
}
