/*
 * Supplies three pages to a ViewPager and keeps a reference to each page fragment so that callers
 * can reach them. getItem creates each fragment lazily. instantiateItem then overwrites the cached
 * reference with whatever the FragmentManager actually attached, which can be a restored instance
 * rather than the one getItem built. refresh and the getters work on those cached references.
 */
package app.rmap.com.wgwork.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import app.rmap.com.wgwork.mvp.view.MainFourFragment;
import app.rmap.com.wgwork.mvp.view.MainOneFragment;
import app.rmap.com.wgwork.mvp.view.MainTwoFragment;

public class MainPagerAdapter2  extends FragmentPagerAdapter {

    MainOneFragment oneFragment = null;
    MainTwoFragment twoFragment = null;
    MainFourFragment fourFragment = null;

    public MainPagerAdapter2(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0, 1 and 2 map to the one, two and four fragments; any other position returns
        // null.
        switch (position) {
            case 0:
                if (null == oneFragment)
                    oneFragment = new MainOneFragment();
                return oneFragment;
            case 1:
                if (null == twoFragment)
                    twoFragment = new MainTwoFragment();
                return twoFragment;

            case 2:
                if (null == fourFragment)
                    fourFragment = new MainFourFragment();
                return fourFragment;
        }
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass reuses a fragment that the FragmentManager already holds under this
        // page's tag and calls getItem only when none exists. Recording the result here keeps the
        // fields pointing at the live pages.
        Object item = super.instantiateItem(container, position);
        switch (position) {
            case 0:
                oneFragment = (MainOneFragment) item;
                break;
            case 1:
                twoFragment = (MainTwoFragment) item;
                break;
            case 2:
                fourFragment = (MainFourFragment) item;
                break;
        }
        return item;
    }

    @Override
    public int getCount() {
        // Must stay in step with the three cases handled in getItem and instantiateItem.
        return 3;
    }

    public void refresh() {
        // only the first two pages are refreshed
        if (null != oneFragment)
            oneFragment.refreshNumbers();

        // Either page may not exist yet, so each call is skipped while its reference is null.
        if (null != twoFragment)
            twoFragment.updateBadgeNumbers();
    }

    /**
     * Each getter returns null until its page has been instantiated by the pager.
     */
    public MainOneFragment getOneFragment() {
        return  oneFragment;
    }

    public MainTwoFragment getTwoFragment() {
        return  twoFragment;
    }

    public MainFourFragment getFourFragment(){
        return  fourFragment;
    }
}
