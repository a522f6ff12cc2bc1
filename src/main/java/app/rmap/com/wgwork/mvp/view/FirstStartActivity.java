/*
 * Shows a four-page intro pager backed by MainPagerAdapter, with a radio group that both marks the
 * current page and lets the user jump to a page. A swipe checks the matching radio button, and
 * checking a button moves the pager, so the two listeners drive each other. The radio group is
 * hidden on the last page (index 3) and shown on the other pages. A string intent extra is stored
 * in pageType and read back through getPageType.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.MainPagerAdapter;
import app.rmap.com.wgwork.base.BaseSmallActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class FirstStartActivity extends BaseSmallActivity implements RadioGroup.OnCheckedChangeListener {
    public static final String TAG = "OpenPageActivity";
    public static final String PAGE_ONE = "1";
    public static final String PAGE_TWO = "2";
    public static final String PAGE_THREE = "3";
    private String pageType;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.rb_middle_one)
    RadioButton mRbOne;
    @BindView(R.id.rb_middle_two)
    RadioButton mRbTwo;
    @BindView(R.id.rb_middle_three)
    RadioButton mRbThree;
    @BindView(R.id.rb_middle_four)
    RadioButton mRbFour;
    @BindView(R.id.m_radiogroup)
    RadioGroup mRadioGroup;
    MainPagerAdapter pagerAdapter;

    public String getPageType() {
        return pageType;
    }


    @Override
    public void initLayout() {
        setContentView(R.layout.activity_firststart);
        ButterKnife.bind(this);  // bindView
        // Reads the string extra stored under the key PAGE_ONE ("1"). It is null when the starting
        // intent carries no such extra.
        pageType = getIntent().getStringExtra(PAGE_ONE);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setupViewPager();
    }

    @Override
    public void initListener() {
        mRadioGroup.setOnCheckedChangeListener(this);
    }



    /**
     * 初始化引导页 ViewPager, 翻页时同步底部单选按钮, 最后一页隐藏按钮组
     */
    private void setupViewPager() {
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // Pages up to 4 away from the current one stay attached. With the four positions handled
        // below, no page is torn down while swiping between them.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // setChecked fires onCheckedChanged, which calls setCurrentItem with this same
                // index. The exchange stops there, because RadioGroup reports only a change of
                // checked button and the button is already checked. Positions above 3 change
                // nothing.
                switch (position) {
                    case 0:
                        mRbOne.setChecked(true);
                        mRadioGroup.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        mRbTwo.setChecked(true);
                        mRadioGroup.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mRbThree.setChecked(true);
                        mRadioGroup.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        mRbFour.setChecked(true);
                        // On the last page the buttons are gone, so the user can only swipe to go
                        // back.
                        mRadioGroup.setVisibility(View.GONE);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Tapping a button moves the pager and sets the same visibility that onPageSelected would
        // set. Unknown ids are ignored.
        switch (checkedId) {
            case R.id.rb_middle_one:
                mViewPager.setCurrentItem(0);
                mRadioGroup.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_middle_two:
                mViewPager.setCurrentItem(1);
                mRadioGroup.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_middle_three:
                mViewPager.setCurrentItem(2);
                mRadioGroup.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_middle_four:
                mViewPager.setCurrentItem(3);
                mRadioGroup.setVisibility(View.GONE);
                break;
        }
    }
}
