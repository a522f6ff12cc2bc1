/*
 * Hosts a paged list of repair work under a toolbar with radio tabs, and passes dialog results on
 * to whichever fragment is showing. initLayout reads the requested tab from the intent. initView
 * finds the widgets and builds the pager, and initData then checks the matching radio button,
 * using the buttons that initView found. The page count (4, 3 or 1) comes from session permission
 * checks and is handed to the pager adapter. Radio checks move the pager and page swipes check
 * radio buttons, so the two stay in step. Dialog callbacks are routed by the adapter's type or by
 * the class of its primary or secondary fragment.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.RepairServerPagerAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairServerContract;
import app.rmap.com.wgwork.mvp.presenter.RepairServerPresenter;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerModelBean;
import app.rmap.com.wgwork.widget.BottomTabBar;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.RadioDialogFragment;
import app.rmap.com.wgwork.widget.SingleEditDialog;

import java.util.ArrayList;
import java.util.List;

public class RepairServerActivity extends BaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, RepairServerContract.View2,
        BottomTabBar.Listener, RadioDialogFragment.RadioDialogListener, SingleEditDialog.Callback2{

    public static final String TAG = "RepairServerActivity";
    OkToolBar toolBar;
    ViewPager viewPager;
    RepairServerPagerAdapter pagerAdapter;
    RadioGroup radioGroup;
    RadioButton radioOne,radioTwo,radioThree;
    /**
     * Index of the page last selected, whether by a swipe or by setCurrentItem; written only by
     * the page-change listener.
     */
    int currentPage;

    /**
     * Intent extra key read in initLayout; CHECK_ONE selects the first tab and CHECK_TWO the
     * second.
     */
    public static final String EXTRA_CHECK = "check";
    public static final String CHECK_ONE = "1";
    public static final String CHECK_TWO = "2";
    /**
     * Stays null until initLayout runs, and also when the launching intent has no such extra.
     */
    String checkValue = null;
    /**
     * Shared by hideRadioDialog, which opens it and queues removal of an old dialog, and
     * showRadioDialog, which adds the new dialog to it and commits, so both steps land in one
     * transaction.
     */
    FragmentTransaction fragmentTransaction;
    /**
     * Set once in initToolBarAndPager to 4, 3 or 1; also picks which branch the tab sync code
     * takes.
     */
    int pageCount;

    @Override
    public BasePresenter createPresenter() {
        // Delegates to newPresenter so the concrete RepairServerPresenter type is also available
        // to callers.
        return newPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_repairserver);
        // Read before any view exists and only acted on in initData.
        checkValue=getIntent().getStringExtra(EXTRA_CHECK);

    }

    public RepairServerPresenter newPresenter() {
        return new RepairServerPresenter();
    }


    @Override
    public void initView() {

        toolBar = (OkToolBar) findViewById(R.id.toolbar);
        viewPager = findViewById(R.id.viewPager);
        radioGroup = findViewById(R.id.rg_group);
        radioOne = findViewById(R.id.rb_middle_one);
        radioTwo = findViewById(R.id.rb_middle_two);
        radioThree = findViewById(R.id.rb_middle_three);

        // The toolbar and pager are set up only after every widget above has been found, because
        // the listeners and the title use them.
        initToolBarAndPager();


    }


    @Override
    public void initData() {

        // TextUtils.isEmpty guards against null before equals. Any value other than "1" or "2"
        // leaves the tabs as they are. For example, "2" checks radioTwo. Checking a button is the
        // only way this class picks the starting tab; the pager is not moved directly here.
        if(!TextUtils.isEmpty(checkValue)&&checkValue.equals(CHECK_ONE)){
            radioOne.setChecked(true);

        }
        else if(!TextUtils.isEmpty(checkValue)&&checkValue.equals(CHECK_TWO)){
            radioTwo.setChecked(true);
        }

    }

    @Override
    public void onClick(View view) {


        // Only the toolbar's left container is handled, and it closes the screen; other ids are
        // ignored.
        switch (view.getId()){

            case R.id.header_layout_leftview_container:
                finish();
                break;

                default:
                break;

        }

    }

    private void initToolBarAndPager(){

        // Must come before applyActionBar, because getSupportActionBar only returns this toolbar's
        // action bar after it is set.
        setSupportActionBar(toolBar);
        // Registers this activity for the back image click (onClick) and for middle radio checks
        // (onCheckedChanged).
        toolBar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleCheckListener(this);


        // The permission codes are tested in order, so a session holding both gets four pages. The
        // branch that matches also sets the title, and a session holding neither gets a single
        // page.
        if(SessionHelper.getInstance().isHaveMethod("013101")){

            pageCount=4;

            pagerAdapter = new RepairServerPagerAdapter(getSupportFragmentManager(),4);

            toolBar.setMiddleText(getString(R.string.repair_server_audit));

        }else if(SessionHelper.getInstance().isHaveMethod("010103")){

            pageCount=3;

            pagerAdapter = new RepairServerPagerAdapter(getSupportFragmentManager(),3);

            toolBar.setMiddleText(getString(R.string.pjm_repair_title_assi));

        }else{

            pageCount=1;

            pagerAdapter = new RepairServerPagerAdapter(getSupportFragmentManager(),1);

            toolBar.setMiddleText(getString(R.string.repair_server_audit));

        }


        // One page on each side of the current one is kept alive, so a neighbour page keeps its
        // fragment while off screen.
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;

                // Both branches map pages 0 and 1 to the first two buttons. Any other position,
                // such as 2 or 3, leaves the check as it is, so no swipe checks radioThree.
                if(pageCount==3){

                    switch (position){

                        case 0:
                            radioOne.setChecked(true);
                            break;
                        case 1:
                            radioTwo.setChecked(true);
                            break;
                            default:
                                break;
                    }

                }else{

                    switch (position){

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

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        // Mirrors the page listener. Only the first two buttons move the pager, to page 0 or 1,
        // and any other checked id is ignored.
        if(pageCount==3){

            switch (checkedId){

                case R.id.rb_middle_one:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.rb_middle_two:
                    viewPager.setCurrentItem(1);
                    break;
                    default:
                        break;

            }

        }else{

            switch (checkedId){

                case R.id.rb_middle_one:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.rb_middle_two:
                    viewPager.setCurrentItem(1);
                    break;
                default:
                    break;

            }

        }


    }


    @Override
    public void onAction(int operation) {

        // The checks are separate ifs, not else-if, so one action can reach both a primary
        // fragment and the secondary RepairServerTwoFragment. instanceof is false for null, so a
        // fragment not yet created is skipped.
        if(pagerAdapter.getPrimaryFragment() instanceof RepairServerThreeFragment){
            ((RepairServerThreeFragment)pagerAdapter.getPrimaryFragment()).confirmHandle(operation);
        }
        if(pagerAdapter.getPrimaryFragment() instanceof RepairServerSevenFragment){
            ((RepairServerSevenFragment)pagerAdapter.getPrimaryFragment()).submitSelection(operation);
        }
        if(pagerAdapter.getSecondaryFragment() instanceof RepairServerTwoFragment){
            ((RepairServerTwoFragment)pagerAdapter.getSecondaryFragment()).onAction(operation);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRepairServerList(List<RepairServerModelBean> list) {

    }

    @Override
    public void showRadioDialog(ArrayList items, int selectedIndex, ArrayList values, String title, boolean spacerVisible, String hint, String dialogTag) {
        // Removes any dialog under "radiodialog" first and then shows the new one under the same
        // tag, so a repeated call replaces the dialog instead of stacking a second one.
        hideRadioDialog();
        RadioDialogFragment.newInstance(items,selectedIndex,values,title,spacerVisible,hint,dialogTag).show(fragmentTransaction,"radiodialog");
    }


    @Override
    public void hideRadioDialog() {
        // A fresh transaction is opened on each call, and showRadioDialog reuses it for the show.
        fragmentTransaction=getSupportFragmentManager().beginTransaction();
        Fragment prev= getSupportFragmentManager().findFragmentByTag("radiodialog");
        if(prev!=null){
            fragmentTransaction.remove(prev);
        }
    }



    /*把结果通知给fragment三或者四*/
    @Override
    public void onRadioSelected(int operation,String value) {

        // Operations 1 and 3 go to the primary fragment (Three or Seven) and operation 2 to the
        // secondary one, with type 3 only. Other values are ignored.
        switch (operation){
            case 1:
            case 3:

                // For type 3 the primary fragment is cast to RepairServerThreeFragment directly.
                // For other types the Seven fragment is reached only when instanceof matches.
                if(pagerAdapter.getType()==3){
                    ((RepairServerThreeFragment)pagerAdapter.getPrimaryFragment()).handleOperationResult(operation,value);

                }else if(pagerAdapter.getPrimaryFragment() instanceof RepairServerSevenFragment){
                    ((RepairServerSevenFragment)pagerAdapter.getPrimaryFragment()).onDepartmentSelected(operation,value);
                }

                break;

            case 2:

                // For operation 2 the chosen value goes to
                // RepairServerFourFragment.openWorkerList, which sends it as the worker list's
                // "dep" extra.
                if(pagerAdapter.getType()==3){
                    ((RepairServerFourFragment)pagerAdapter.getSecondaryFragment()).openWorkerList(operation,value);

                }

                break;

        }

    }


    /**
     * 传递值到 三 fragment*/
    @Override
    public void onSingleEditConfirm(int operation, String value) {

        // Goes to the Three or the Seven fragment, whichever the page is; ignored otherwise.
        if(pagerAdapter.getType()==3){

            ((RepairServerThreeFragment)pagerAdapter.getPrimaryFragment()).handleOperation(operation,value);
        }else if(pagerAdapter.getPrimaryFragment() instanceof RepairServerSevenFragment){
            ((RepairServerSevenFragment)pagerAdapter.getPrimaryFragment()).handleStatusChange(operation,value);
        }



    }


}
