/*
 * Backs a view pager with a single page, a RepairHistoryOneFragment, and builds the custom view
 * for its tab. getItem creates the fragment on first request. instantiateItem then refreshes the
 * cached field with whatever fragment the FragmentManager returns, so getAllOrdersFragment also
 * points at a fragment restored from saved state. setPrimaryItem records the shown page for
 * getCurrentPosition.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.view.RepairHistoryOneFragment;
import app.rmap.com.wgwork.mvp.view.RepairHistoryThreeFragment;

import java.util.ArrayList;
import java.util.List;

public class RepairHistoryPagerAdapter extends FragmentPagerAdapter {
    /**
     * Created on the first getItem(0) and reused after that, or taken from the restored page. It is
     * null until the pager instantiates page 0.
     */
    RepairHistoryOneFragment allOrdersFragment = null;//全部
    RepairHistoryThreeFragment ordersFragment = null;
    List<String> titles = new ArrayList<>();
    /**
     * Starts at 0 and is updated each time the pager sets its primary page.
     */
    int currentPosition;

    public RepairHistoryPagerAdapter(FragmentManager fm) {
        super(fm);
        titles.add("全部订单");
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentPosition = position;
    }

    @Override
    public int getCount() {
        // One page, matching the single entry in titles.
        return 1;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                if (allOrdersFragment == null) {
                    allOrdersFragment = new RepairHistoryOneFragment();
                }
                return allOrdersFragment;
            default:
                return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // When a fragment already exists under this page's tag, FragmentPagerAdapter reuses it and
        // skips getItem, so the field is refilled here.
        if (item instanceof RepairHistoryOneFragment) {
            allOrdersFragment = (RepairHistoryOneFragment) item;
        }
        return item;
    }

    public RepairHistoryOneFragment getAllOrdersFragment() {
        return allOrdersFragment;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public View createTabView(int position, Context context) {
        // Inflated with no parent, so the root's layout params from the XML are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_repairhistory, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.m_text);
        TextView m_image = (TextView) view.findViewById(R.id.m_image);
        tvTitle.setText(titles.get(position));
        // titles.get runs first, so only position 0 gets here without throwing, and m_image stays
        // visible for it.
        if (position != 0) {
            m_image.setVisibility(View.GONE);
        }
        return view;
    }
}
