/*
 * Backs a view pager whose single page depends on the type passed at construction. TYPE_1 shows a
 * RepairServerTwoFragment, TYPE_2 a RepairServerSixFragment, TYPE_3 a RepairServerThreeFragment
 * and TYPE_4 a RepairServerSevenFragment. getItem creates that fragment once and caches it in a
 * field, instantiateItem refreshes the field from the FragmentManager, and getPrimaryFragment
 * reads it back. The type is set only in the constructor.
 */
package app.rmap.com.wgwork.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import app.rmap.com.wgwork.mvp.view.RepairServerFiveFragment;
import app.rmap.com.wgwork.mvp.view.RepairServerFourFragment;
import app.rmap.com.wgwork.mvp.view.RepairServerOneFragment;
import app.rmap.com.wgwork.mvp.view.RepairServerSevenFragment;
import app.rmap.com.wgwork.mvp.view.RepairServerSixFragment;
import app.rmap.com.wgwork.mvp.view.RepairServerThreeFragment;
import app.rmap.com.wgwork.mvp.view.RepairServerTwoFragment;

public class RepairServerPagerAdapter extends FragmentPagerAdapter {

    public static final int TYPE_1 = 1;

    public static final int TYPE_2 = 2;

    public static final int TYPE_3 = 3;

    public static final int TYPE_4 = 4;

    RepairServerOneFragment oneFragment = null;
    RepairServerTwoFragment twoFragment = null;
    RepairServerThreeFragment threeFragment = null;
    RepairServerFourFragment fourFragment = null;
    RepairServerFiveFragment fiveFragment = null;
    RepairServerSixFragment sixFragment = null;
    RepairServerSevenFragment sevenFragment = null;
    /**
     * Any value other than TYPE_1 to TYPE_4 gives an adapter with no pages.
     */
    int type;

    public RepairServerPagerAdapter(FragmentManager fm, int type) {
        super(fm);
        this.type = type;
    }

    @Override
    public int getCount() {
        // Each known type has exactly one page. For example, type 2 gives 1, while type 5 falls
        // through to 0.
        if (type == TYPE_4) {
            return 1;
        }
        if (type == TYPE_3) {
            return 1;
        }
        if (type == TYPE_2) {
            return 1;
        }
        if (type == TYPE_1) {
            return 1;
        }
        return 0;
    }

    @Override
    public Fragment getItem(int position) {

        if (type == TYPE_4) {
            switch (position) {
                case 0:
                    if (sevenFragment == null) {
                        sevenFragment = new RepairServerSevenFragment();
                    }
                    return sevenFragment;
            }
        } else if (type == TYPE_3) {
            switch (position) {
                case 0:
                    if (threeFragment == null) {
                        threeFragment = new RepairServerThreeFragment();
                    }
                    return threeFragment;
            }
        } else if (type == TYPE_2) {
            // This branch ignores position. The other branches return null for any position other
            // than 0.
            if (sixFragment == null) {
                sixFragment = new RepairServerSixFragment();
            }
            return sixFragment;
        } else if (type == TYPE_1) {
            switch (position) {
                case 0:
                    if (twoFragment == null) {
                        twoFragment = new RepairServerTwoFragment();
                    }
                    return twoFragment;
            }
        }
        // Reached for an unknown type, or for a position other than 0 outside TYPE_2.
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // The instanceof chain matches by class, not by position, so whichever of the four
        // fragments the FragmentManager hands back lands in its own field. With one page per type,
        // only one branch applies.
        if (item instanceof RepairServerSevenFragment) {
            sevenFragment = (RepairServerSevenFragment) item;
        } else if (item instanceof RepairServerThreeFragment) {
            threeFragment = (RepairServerThreeFragment) item;
        } else if (item instanceof RepairServerSixFragment) {
            sixFragment = (RepairServerSixFragment) item;
        } else if (item instanceof RepairServerTwoFragment) {
            twoFragment = (RepairServerTwoFragment) item;
        }
        return item;
    }


    /**
     * Null until the pager has instantiated page 0.
     */
    public Fragment getPrimaryFragment() {
        if (type == TYPE_4) {
            return sevenFragment;
        } else if (type == TYPE_3) {
            return threeFragment;
        } else if (type == TYPE_2) {
            return sixFragment;
        } else if (type == TYPE_1) {
            return twoFragment;
        }
        return null;
    }

    /**
     * Matches getPrimaryFragment for every type except TYPE_3, where it returns fourFragment
     * instead of threeFragment.
     */
    public Fragment getSecondaryFragment() {
        if (type == TYPE_4) {
            return sevenFragment;
        } else if (type == TYPE_3) {
            return fourFragment;
        } else if (type == TYPE_2) {
            return sixFragment;
        } else if (type == TYPE_1) {
            return twoFragment;
        }
        return null;
    }

    public int getType() {
        return type;
    }
}
