/*
 * Shows a set of photos in a swipeable pager with an index counter in the toolbar, and optionally
 * lets the user delete them. The caller passes the paths, start position, display type and delete
 * flag as extras keyed by the string forms of the EXTRA constants, such as "1000" for the paths.
 * Deletions edit the path list in place. Leaving by the toolbar or Back returns the remaining
 * paths with result code RESULT_DELETED when deletion was enabled. PhotoPagerAdapter reads that
 * same list, so every change to it must be followed by notifyDataSetChanged.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseSmallActivity;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.PhotoFragmentFactory;

import com.luck.picture.lib.widget.PreviewViewPager;

import java.util.ArrayList;

public class PlayPhotoActivity extends BaseSmallActivity implements View.OnClickListener
{
    public static final String TAG = "PlayPhotoActivity";
    /**
     * These ints serve as strings for extra keys ("1000", "1002" and so on), except
     * RESULT_DELETED, which is used as a result code.
     */
    public static final int EXTRA_PHOTO_PATHS = 1000;
    public static final int RESULT_DELETED = 1001;
    public static final int EXTRA_REMAINING_PATHS = 1002;
    public static final int EXTRA_POSITION = 1003;
    public static final int EXTRA_SHOW_DELETE = 1004;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_playphoto);
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        viewPager = (PreviewViewPager)findViewById(R.id.preview_pager);
    }

    @Override
    public void initData() {
        setSupportActionBar(toolbar);
    }

    @Override
    public void initListener() {
        // Extras are read here and must be read before setupPager, which needs photoPaths for the
        // counter and the adapter.
        photoPaths = getIntent().getStringArrayListExtra(String.valueOf(EXTRA_PHOTO_PATHS));
        initialPosition = getIntent().getIntExtra(String.valueOf(EXTRA_POSITION),0);
        type = getIntent().getIntExtra("type",0);
        showDelete = getIntent().getBooleanExtra(String.valueOf(EXTRA_SHOW_DELETE),false);

        toolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this);
        if(showDelete){
            toolbar.setRightText(getString(R.string.delete)).setRightClickListener(this);
        }
        // The pager is built at index 0 and moved to initialPosition only after the page listener
        // is attached, so that move updates the counter and currentPosition. When initialPosition
        // is 0, the text set in setupPager already fits.
        currentPosition = 0;

        setupPager();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                toolbar.setMiddleText(position + 1 + "/" + photoPaths.size());
                currentPosition = position;
                LogUtils.logDebug(TAG, "" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(initialPosition);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.header_layout_leftview_container:
                finishWithResult();
                break;
            case R.id.header_layout_rightview_container:
                LogUtils.logDebug(TAG, currentPosition + "当前position1");
                LogUtils.logDebug(TAG, viewPager.getCurrentItem() + "adapter当前position2");
                LogUtils.logDebug(TAG,"删除的url："+photoPaths.get(currentPosition));
                // Removes the photo at currentPosition. With paths a, b, c and currentPosition 0,
                // b and c remain, the counter reads "1/2" and the pager rebuilds to show b.
                // Deleting the last remaining photo closes the screen instead.
                photoPaths.remove(currentPosition);
                if(photoPaths.size() <= 0)
                    finishWithResult();
                else{
                    toolbar.setMiddleText((currentPosition+1) + "/" + photoPaths.size());
                    pagerAdapter.notifyDataSetChanged();
                }
                LogUtils.logDebug(TAG, currentPosition + "当前position3");
                LogUtils.logDebug(TAG, viewPager.getCurrentItem() + "adapter当前position4");
                for(String url:photoPaths)
                {
                    LogUtils.logDebug(TAG,"剩余的的url："+url);
                }

                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns the result the same way the toolbar's back button does and reports the key
        // as not handled; other keys get the default handling.
        switch(keyCode){
            case KeyEvent.KEYCODE_BACK:
                finishWithResult();
                return false;

        }
        return super.onKeyDown(keyCode,event);
    }

    private void finishWithResult(){
        // Without showDelete no result is set, so the caller receives the default canceled result.
        if(showDelete){
            Intent intent = new Intent();
            intent.putStringArrayListExtra(String.valueOf(EXTRA_REMAINING_PATHS),photoPaths);
            setResult(RESULT_DELETED,intent);
        }
        finish();
    }
    private void setupPager(){
        toolbar.setMiddleText(currentPosition+1+"/"+photoPaths.size());
        pagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentPosition);
    }

    private int    currentPosition;
    private int    initialPosition;
    private PhotoPagerAdapter pagerAdapter;
    private  ArrayList<String> photoPaths = new ArrayList<>();

    OkToolBar toolbar;


    PreviewViewPager viewPager;

    boolean showDelete;

    int type;

    /**
     * Reads photoPaths directly from the enclosing activity, so its count follows each deletion.
     */
    public class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        public PhotoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            LogUtils.logDebug(TAG,"getItem:"+ photoPaths.get(position));
            // type is passed unchanged to PhotoFragmentFactory together with the path.
            return PhotoFragmentFactory.newInstance(photoPaths.get(position),type);
        }

        @Override
        public int getCount() {
            return photoPaths.size();
        }

        //添加这个方法返回位置是为了删除item时立即刷新
        @Override
        public int getItemPosition(Object object) {
            // Makes the pager treat every fragment as removed on notifyDataSetChanged and recreate
            // it from getItem, so pages shift to match the shortened list.
            return POSITION_NONE;
        }
    }

}
