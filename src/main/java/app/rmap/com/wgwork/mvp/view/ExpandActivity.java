/*
 * Promotion screen with three pages in a ViewPager, kept in step with a three-button RadioGroup.
 * The toolbar's right text opens a RadioDialogFragment listing three release kinds. The chosen id
 * ("1", "2" or "3") comes back in onRadioSelected, which starts the matching add activity.
 * onAction, from BottomTabBar.Listener, forwards codes 100 and 101 to the first or second page
 * fragment held by ExpandPagerAdapter.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.ExpandPagerAdapter;
import app.rmap.com.wgwork.base.BaseSmallActivity;
import app.rmap.com.wgwork.widget.BottomTabBar;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.RadioDialogFragment;

import java.util.ArrayList;

/**
 * 推广
 */

public class ExpandActivity extends BaseSmallActivity implements View.OnClickListener, BottomTabBar.Listener, RadioDialogFragment.RadioDialogListener {

    public static final String TAG = MainActivity.class.getSimpleName();
    public static final int TYPE_RELEASE = 1;
    /**
     * These ids are given to the dialog in onClick and matched in onRadioSelected, so both places
     * must use the same values.
     */
    public static final String RELEASE_HOUSE = "1";
    public static final String RELEASE_POST = "2";
    public static final String RELEASE_FACILITY = "3";

    OkToolBar mToolbar;
    ViewPager mViewPager;
    ExpandPagerAdapter mPagerAdapter;
    RadioGroup mTabGroup;
    RadioButton mTabOne, mTabTwo, mTabThree;
    int mIndex;

    /**
     * Begun in beginDialogTransaction and committed by the dialog's show in showSelectorDialog.
     */
    FragmentTransaction mTransaction;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_expand);
    }

    @Override
    public void initView() {
        mToolbar = (OkToolBar) findViewById(R.id.toolbar);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mTabGroup = (RadioGroup) findViewById(R.id.rg_group);
        mTabOne = (RadioButton) findViewById(R.id.rb_one);
        mTabTwo = (RadioButton) findViewById(R.id.rb_two);
        mTabThree = (RadioButton) findViewById(R.id.rb_three);

        // The pager and tab listeners are wired right after the views are found because each
        // listener uses the other's views.
        initPager();
        initTabs();
    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initListener() {
        mToolbar.applyActionBar(getSupportActionBar()).setMiddleText(getString(R.string.pjm_ex_title)).setLeftImage(R.drawable.btn_return_nor).setLeftClickListener(this).setRightText(getString(R.string.pjm_ex_release)).setRightClickListener(this);
    }

    private void initPager() {
        mPagerAdapter = new ExpandPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // A limit of 3 keeps all three pages alive off screen, so each fragment keeps its state
        // while the tabs are switched.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping checks the matching radio button, which fires the group listener. That
                // listener then asks for the page already shown, so the pager and tabs stay in
                // step.
                switch (position) {
                    case 0:
                        mTabOne.setChecked(true);
                        break;
                    case 1:
                        mTabTwo.setChecked(true);
                        break;
                    case 2:
                        mTabThree.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initTabs() {
        mTabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tapping a tab moves the pager to index 0, 1 or 2. Any other checked id is
                // ignored.
                switch (checkedId) {
                    case R.id.rb_one:
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        mViewPager.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        mViewPager.setCurrentItem(2);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.header_layout_rightview_container:
                // Labels and ids are added in the same order, so label i pairs with id i: house
                // with "1", post with "2" and facility with "3".
                ArrayList showlist = new ArrayList();
                showlist.add(getString(R.string.pjm_ex_release_pro_house));
                showlist.add(getString(R.string.pjm_ex_release_pro_post));
                showlist.add(getString(R.string.pjm_ex_release_fac));
                ArrayList idlist = new ArrayList();
                idlist.add(RELEASE_HOUSE);
                idlist.add(RELEASE_POST);
                idlist.add(RELEASE_FACILITY);

                // Passes 1 as defaultP and null confirm and cancel texts straight through to
                // RadioDialogFragment.
                showSelectorDialog(showlist,1,idlist,getString(R.string.pjm_ex_release),true,null,null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void showSelectorDialog(ArrayList<String> showlist, int defaultP, ArrayList<String> idlist, String title, boolean bb,String confirmText,String cancelText) {
        // This must run before show: it creates mTransaction and drops any dialog still tagged
        // "radiodialog", so repeated taps show only one dialog.
        beginDialogTransaction();

        // Create an instance of RadioDialogFragment
        DialogFragment dialogFragment = RadioDialogFragment.newInstance(showlist, defaultP, idlist, title, bb,confirmText,cancelText);
        dialogFragment.show(mTransaction, "radiodialog");
    }

    public void beginDialogTransaction() {
        mTransaction = getSupportFragmentManager().beginTransaction();
        Fragment radiofragment = getSupportFragmentManager().findFragmentByTag("radiodialog");
        if (radiofragment != null) {
            mTransaction.remove(radiofragment);
        }
    }

    @Override
    public void onRadioSelected(int type, String id) {
        // Switches on the id only and ignores type. Each id opens its add activity with no extras,
        // and an unknown id does nothing.
        switch (id){
            case RELEASE_HOUSE:
                Intent intent1 = new Intent();
                intent1.setClass(this, ExpandHouseAddActivity.class);
                startActivity(intent1);
                break;
            case RELEASE_POST:
                Intent intent2 = new Intent();
                intent2.setClass(this, ExpandRealAddActivity.class);
                startActivity(intent2);
                break;
            case RELEASE_FACILITY:
                Intent intent3 = new Intent();
                intent3.setClass(this, ExpandMallAddActivity.class);
                startActivity(intent3);
                break;
        }
    }

    @Override
    public void onAction(int code) {
        // Code 100 goes to the first page fragment and 101 to the second. Any other code is
        // ignored, and the third page never receives one. Each fragment receives the same code it
        // was called with.
        switch (code){
            case 100:
                mPagerAdapter.getOneFragment().onAction(code);
                break;
            case 101:
                mPagerAdapter.getTwoFragment().onAction(code);
                break;
        }
    }
}
