/*
 * Supplies two pages to a ViewPager. getItem builds each fragment lazily and caches it for the
 * getters.
 */
package app.rmap.com.wgwork.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.rmap.com.wgwork.mvp.view.HouseHoldServerOneFragment;
import app.rmap.com.wgwork.mvp.view.HouseHoldServerTwoFragment;

public class TwoTabPagerAdapter extends FragmentPagerAdapter {

    HouseHoldServerOneFragment firstFragment = null;
    HouseHoldServerTwoFragment secondFragment = null;
    public TwoTabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives the first fragment and position 1 the second; other positions return
        // null.
        switch(position) {
            case 0:
                if (null == firstFragment)
                    firstFragment = new HouseHoldServerOneFragment();
                return firstFragment;
            case 1:
                if (null == secondFragment)
                    secondFragment = new HouseHoldServerTwoFragment();
                return secondFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

    /**
     * The cached fields are set only in getItem. If the pager reuses fragments that the
     * FragmentManager already holds, getItem is skipped and these getters return null.
     */
    public HouseHoldServerOneFragment getFirstFragment() {
        return firstFragment;
    }

    public HouseHoldServerTwoFragment getSecondFragment(){
        return secondFragment;
    }

}
