/*
 * Feeds four fixed fragments to a ViewPager at positions 0 to 3, and keeps one field per position
 * so the getters can hand out the fragment shown there. getItem builds a fragment only while its
 * field is still null. instantiateItem then replaces the field with the fragment the pager
 * actually attached, which may be one the FragmentManager kept from before.
 */
package app.rmap.com.wgwork.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import app.rmap.com.wgwork.mvp.view.FirstStartFourFragment;
import app.rmap.com.wgwork.mvp.view.FirstStartOneFragment;
import app.rmap.com.wgwork.mvp.view.FirstStartThreeFragment;
import app.rmap.com.wgwork.mvp.view.FirstStartTwoFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {
    FirstStartOneFragment firstFragment = null;
    FirstStartTwoFragment secondFragment = null;
    FirstStartThreeFragment thirdFragment = null;
    FirstStartFourFragment fourthFragment = null;

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                if (firstFragment == null) {
                    firstFragment = new FirstStartOneFragment();
                }
                return firstFragment;
            case 1:
                if (secondFragment == null) {
                    secondFragment = new FirstStartTwoFragment();
                }
                return secondFragment;
            case 2:
                if (thirdFragment == null) {
                    thirdFragment = new FirstStartThreeFragment();
                }
                return thirdFragment;
            case 3:
                if (fourthFragment == null) {
                    fourthFragment = new FirstStartFourFragment();
                }
                return fourthFragment;
            default:
                return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The result is cast to Fragment and then to the class for its position. Each cast holds
        // only while getItem builds the matching class at that position.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        switch (position) {
            case 0:
                firstFragment = (FirstStartOneFragment) fragment;
                break;
            case 1:
                secondFragment = (FirstStartTwoFragment) fragment;
                break;
            case 2:
                thirdFragment = (FirstStartThreeFragment) fragment;
                break;
            case 3:
                fourthFragment = (FirstStartFourFragment) fragment;
                break;
        }
        return fragment;
    }

    /**
     * Null until the pager has instantiated position 0. The other getters behave the same for positions 1
     * to 3.
     */
    public FirstStartOneFragment getFirstFragment() {
        return firstFragment;
    }

    public FirstStartTwoFragment getSecondFragment() {
        return secondFragment;
    }

    public FirstStartThreeFragment getThirdFragment() {
        return thirdFragment;
    }

    public FirstStartFourFragment getFourthFragment() {
        return fourthFragment;
    }

    @Override
    public int getCount() {
        // Must equal the four positions handled in getItem and instantiateItem; a higher count
        // would make getItem return null.
        return 4;
    }
}
