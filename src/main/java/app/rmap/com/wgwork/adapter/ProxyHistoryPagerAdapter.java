/*
 * Supplies three pages to a ViewPager. getItem creates each fragment on first request and keeps it
 * in a field, which the getters expose.
 */
package app.rmap.com.wgwork.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.rmap.com.wgwork.mvp.view.ProxyHistoryOneFragment;
import app.rmap.com.wgwork.mvp.view.ProxyHistoryThreeFragment;
import app.rmap.com.wgwork.mvp.view.ProxyHistoryTwoFragment;

public class ProxyHistoryPagerAdapter extends FragmentPagerAdapter {

    ProxyHistoryOneFragment oneFragment = null;
    ProxyHistoryTwoFragment twoFragment = null;
    ProxyHistoryThreeFragment threeFragment = null;
    public ProxyHistoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 returns the one fragment, position 1 the three fragment and position 2 the
        // two fragment; any other position returns null.
        switch(position) {
            case 0:
                if (null == oneFragment)
                    oneFragment = new ProxyHistoryOneFragment();
                return oneFragment;
            case 1:
                if(null == threeFragment)
                    threeFragment = new ProxyHistoryThreeFragment();
                return threeFragment;
            case 2:
                if(null == twoFragment)
                    twoFragment = new ProxyHistoryTwoFragment();
                return twoFragment;
        }
        return null;
    }

    /**
     * The fields are set only inside getItem. When the pager reuses fragments that the
     * FragmentManager already holds, getItem is not called and these getters return null.
     */
    public ProxyHistoryOneFragment getOneFragment() {
        return oneFragment;
    }

    public ProxyHistoryTwoFragment getTwoFragment() {
        return twoFragment;
    }

    public ProxyHistoryThreeFragment getThreeFragment() {
        return threeFragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

}
