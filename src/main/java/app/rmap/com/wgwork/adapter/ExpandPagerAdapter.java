/*
 * Supplies three fixed fragments to a ViewPager and keeps a reference to each, so callers can
 * reach them through the getters. getItem builds the fragment for position 0, 1 or 2 only while
 * its field is null. instantiateItem then stores whatever fragment the pager actually attached.
 */
package app.rmap.com.wgwork.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import app.rmap.com.wgwork.mvp.view.ExpandOneFragment;
import app.rmap.com.wgwork.mvp.view.ExpandThreeFragment;
import app.rmap.com.wgwork.mvp.view.ExpandTwoFragment;

public class ExpandPagerAdapter extends FragmentPagerAdapter {
    ExpandOneFragment oneFragment = null;
    ExpandTwoFragment twoFragment = null;
    ExpandThreeFragment threeFragment = null;

    public ExpandPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                if (oneFragment == null) {
                    oneFragment = new ExpandOneFragment();
                }
                return oneFragment;
            case 1:
                if (twoFragment == null) {
                    twoFragment = new ExpandTwoFragment();
                }
                return twoFragment;
            case 2:
                if (threeFragment == null) {
                    threeFragment = new ExpandThreeFragment();
                }
                return threeFragment;
            default:
                return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        switch (position) {
            case 0:
                oneFragment = (ExpandOneFragment) item;
                break;
            case 1:
                twoFragment = (ExpandTwoFragment) item;
                break;
            case 2:
                threeFragment = (ExpandThreeFragment) item;
                break;
        }
        return item;
    }

    /**
     * Null until the pager has instantiated position 0.
     */
    public ExpandOneFragment getOneFragment() {
        return oneFragment;
    }

    public ExpandTwoFragment getTwoFragment() {
        return twoFragment;
    }

    public ExpandThreeFragment getThreeFragment() {
        return threeFragment;
    }

    @Override
    public int getCount() {
        // Must stay at three to match the cases in getItem and instantiateItem; a higher count
        // would make getItem return null.
        return 3;
    }
}
