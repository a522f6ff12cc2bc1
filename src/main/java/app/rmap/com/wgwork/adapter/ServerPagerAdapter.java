/*
 * Backs a two-page view pager, with a ServerOneFragment at position 0 and a ServerTwoFragment at
 * position 1. getItem creates each one on first request. instantiateItem stores whatever fragment
 * the FragmentManager returns for each position, so the getters also see fragments restored from
 * saved state.
 */
package app.rmap.com.wgwork.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import app.rmap.com.wgwork.mvp.view.ServerOneFragment;
import app.rmap.com.wgwork.mvp.view.ServerTwoFragment;

public class ServerPagerAdapter extends FragmentPagerAdapter {
    ServerOneFragment oneFragment = null;
    ServerTwoFragment twoFragment = null;

    public ServerPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                if (oneFragment == null) {
                    oneFragment = new ServerOneFragment();
                }
                return oneFragment;
            case 1:
                if (twoFragment == null) {
                    twoFragment = new ServerTwoFragment();
                }
                return twoFragment;
            default:
                return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The casts expect position 0 to hold a ServerOneFragment and position 1 a
        // ServerTwoFragment, as getItem creates them. Any other type at those positions throws
        // ClassCastException.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        switch (position) {
            case 0:
                oneFragment = (ServerOneFragment) fragment;
                break;
            case 1:
                twoFragment = (ServerTwoFragment) fragment;
                break;
            default:
                break;
        }
        return fragment;
    }

    /**
     * Null until page 0 has been instantiated.
     */
    public ServerOneFragment getOneFragment() {
        return oneFragment;
    }

    public ServerTwoFragment getTwoFragment() {
        return twoFragment;
    }
}
