/*
 * Gives a view pager two pages, each a ShopHistoryOneFragment built with a different boolean flag,
 * and gives each page a fixed title. getItem creates a page's fragment the first time it is asked
 * for and keeps it in a field. getAllFragment and getMineFragment return null until the pager has
 * asked for that page.
 */
package app.rmap.com.wgwork.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.rmap.com.wgwork.mvp.view.ShopHistoryOneFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderPagerAdapter extends FragmentPagerAdapter {
    ShopHistoryOneFragment allListFragment = null;
    ShopHistoryOneFragment mineListFragment = null;
    List<String> titles = new ArrayList<>();

    public OrderPagerAdapter(FragmentManager fm) {
        super(fm);
        titles.add("全部");
        titles.add("我的");
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the two titles and the two cases in getItem.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                if (allListFragment == null) {
                    allListFragment = new ShopHistoryOneFragment(false);
                }
                return allListFragment;
            case 1:
                if (mineListFragment == null) {
                    mineListFragment = new ShopHistoryOneFragment(true);
                }
                return mineListFragment;
            default:
                return null;
        }
    }

    public ShopHistoryOneFragment getAllFragment() {
        return allListFragment;
    }

    public ShopHistoryOneFragment getMineFragment() {
        return mineListFragment;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // titles holds only positions 0 and 1. The pager asks for no others while getCount returns
        // 2.
        return titles.get(position);
    }
}
