/*
 * Drives a two-page ViewPager: page 0 shows repair info and page 1 the dispose status along with
 * its recall list. getItem creates the fragments lazily. instantiateItem records whichever
 * fragment the pager actually attached, matched by type, so that showDispose and showRecalls reach
 * the live pages. Page titles come from a fixed list filled in the constructor.
 */
package app.rmap.com.wgwork.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wgwork.mvp.view.RepairDisposeInfoFragment;
import app.rmap.com.wgwork.mvp.view.RepairDisposeStatusFragment;

import java.util.ArrayList;
import java.util.List;

public class RepairDisposePagerAdapter extends FragmentPagerAdapter {

    RepairDisposeStatusFragment statusFragment = null;
    RepairDisposeInfoFragment infoFragment = null;
    /**
     * Index i holds the title of page i; the list has as many entries as getCount reports.
     */
    List<String> titles = new ArrayList<>();
    String repairId;
    public RepairDisposePagerAdapter(FragmentManager fm, String id) {
        super(fm);
        titles.add("订单详情");
        titles.add("维修详情");
        repairId = id;
    }

    @Override
    public Fragment getItem(int position) {
        switch(position) {
            case 0:
                if(null == infoFragment) {
                    infoFragment = new RepairDisposeInfoFragment();
                }
                return infoFragment;
            case 1:
                if (null == statusFragment) {
                    statusFragment = new RepairDisposeStatusFragment();
                }
                return statusFragment;
        }
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // Matching by type instead of by position keeps the right field updated, even when the
        // superclass returns a fragment restored by the FragmentManager rather than one built by
        // getItem.
        if (item instanceof RepairDisposeInfoFragment) {
            infoFragment = (RepairDisposeInfoFragment) item;
        } else if (item instanceof RepairDisposeStatusFragment) {
            statusFragment = (RepairDisposeStatusFragment) item;
        }
        return item;
    }

    /**
     * Both pages must already have been instantiated or restored by the pager. Otherwise this throws a
     * NullPointerException.
     */
    public void showDispose(RepairDisposeModelBean bean){
        // Both pages receive the same bean: the status page stores it as its model and the info
        // page displays it.
        statusFragment.setDisposeModel(bean);
        infoFragment.showRepairInfo(bean);

    }
    /**
     * Page 1 must already have been instantiated or restored by the pager, or this throws a
     * NullPointerException.
     */
    public void showRecalls(List<RepairRecallBean> list){
        statusFragment.setRecallList(list);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Valid only for positions 0 and 1; any other position makes List.get throw
        // IndexOutOfBoundsException.
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
