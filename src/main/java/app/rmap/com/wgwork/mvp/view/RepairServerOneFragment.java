/*
 * Shows a pull-to-refresh list of repair orders and counts down the time each one has left. Data
 * comes from RepairServerOnePresenter and returns through showRepairs, showMoreRepairs and
 * appendRepairs. The views are found in initViews and configured in setupViews, and setListeners
 * then wires them, so it relies on the adapter and refresh layout those two steps create.
 * Returning from RepairThreeActivity, the adapter callback, showRepairView and an expiring
 * countdown all reload through loadData. appendRepairs starts a background CountdownTask that
 * ticks once a second and posts to handler so the list redraws on the handler's thread.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.RepairServerOneFragmentAdapter;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairServerOneContract;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmenVieModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.RepairServerOnePresenter;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class RepairServerOneFragment extends BaseFragment implements View.OnClickListener, RepairServerOneFragmentAdapter.Callback2, RepairServerOneContract.RepairServerOneView {

    private static final String TAG = RepairServerOneFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String param1;
    private String param2;

    private static final String TYPE_FILTER = "1,";
    private static final String STATUS_FILTER = "1";
    private static final int PAGE_SIZE = 10;

    private View rootView;
    @BindView(R.id.content_not_data)
    LinearLayout mContentNotData;
    @BindView(R.id.content_not_data_text)
    TextView mContentNotDataText;


    RecyclerView recyclerView;
    TwinklingRefreshLayout refreshLayout;
    LinearLayoutManager layoutManager;
    RepairServerOneFragmentAdapter adapter;

    /**
     * Every call builds a new RepairServerOnePresenter; the casts of presenter in this class rely
     * on it being that type.
     */
    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    public RepairServerOneFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the public constructor is used instead of newInstance; param1
        // and param2 then stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_repairserver_one, container, false);
        // Fills mContentNotData and mContentNotDataText, which setupViews and the show methods
        // use, so the binding must happen before those run.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initViews() {
        // These two views are looked up by hand rather than bound, so rootView must already be
        // inflated by onCreateView.
        recyclerView = rootView.findViewById(R.id.rv_body);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void setupViews() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RepairServerOneFragmentAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // The pull-down header shows an arrow drawable and black text; LoadingView below is the
        // footer shown while loading more.
        SinaRefreshView headerView = new SinaRefreshView(getContext());

        headerView.setArrowResource(R.mipmap.refresh_head_arrow);

        headerView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
        refreshLayout.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(getContext());

        refreshLayout.setBottomView(loadingView);



        // Text shown inside the empty-state panel that showRepairs toggles.
        mContentNotDataText.setText(getString(R.string.com_simple_2));

    }

    @Override
    public void setListeners() {
        // A callback from the adapter reloads the first page the same way loadData does.
        adapter.setCallback(new RepairServerOneFragmentAdapter.Callback2() {
            @Override
            public void onCallback() {
                loadData();
            }
        });
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Passes the row's id, the fixed type "grab" and its assist status;
                // onActivityResult reloads whatever request code or result comes back.
                Intent intent = new Intent();
                intent.setClass(getContext(), RepairThreeActivity.class);
                RepairServerOneFragmentModelBean bean = (RepairServerOneFragmentModelBean) data;
                intent.putExtra("id", bean.getId());
                intent.putExtra("type", "grab");
                intent.putExtra("isAss", bean.getAssistStatus());
                startActivityForResult(intent, 100);
            }
        });
        // The row's confirm button sends that row's id, "1" and the current user id to the
        // presenter's searchRepairs.
        adapter.setYesClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View v, int position, Object data, int type) {
                ((RepairServerOnePresenter) presenter).searchRepairs(((RepairServerOneFragmentModelBean) data).getId(), "1", SessionHelper.getInstance().getUserId());
            }
        });
        // Pull-down requests SECOND_CODE and pull-up requests THIRD_CODE, with the same filter
        // strings as loadData; hideProgress and dismissDialog end the matching animations.
        refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((RepairServerOnePresenter) presenter).submitRepair(ApiClient.SECOND_CODE, "1,", "1");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((RepairServerOnePresenter) presenter).submitRepair(ApiClient.THIRD_CODE, "1,", "1");
            }
        });


    }

    @Override
    public void onClick(View v) {

    }

    public RepairServerOnePresenter createPresenter() {

        return new RepairServerOnePresenter();
    }

    /**
     * Loads with FIRST_CODE and the filter strings "1," and "1".
     */
    @Override
    public void loadData() {
        ((RepairServerOnePresenter) presenter).submitRepair(ApiClient.FIRST_CODE, "1,", "1");
    }

    /**
     * Puts both values into the arguments bundle so onCreate can read them back after the fragment
     * is recreated.
     */
    public static RepairServerOneFragment newInstance(String param1, String param2) {
        RepairServerOneFragment fragment = new RepairServerOneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The empty panel shows for a null or empty list, but rows are replaced only for a non-null
     * list, so null keeps the old rows behind the panel; with 3 beans the panel hides and the
     * adapter is cleared and refilled with those 3.
     */
    @Override
    public void showRepairs(List<RepairServerOneFragmentModelBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        } else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        if (beanList != null) {
            adapter.clearItems();
            adapter.addItems(beanList);
            adapter.notifyDataSetChanged();
        }
    }



    @Override
    public void showSubmitted(RepairServerOneFragmenVieModelBean bean) {

    }

    /**
     * After the presenter's action completes, reloads the list and sets the session flag
     * isRepairTwoRefresh to true.
     */
    @Override
    public void showRepairView(RepairServerOneFragmenVieModelBean bean) {
        loadData();
        SessionHelper.getInstance().setIsRepairTwoRefresh(true);
    }

    /**
     * Behaves exactly like showRepairs: the adapter is cleared and refilled rather than extended.
     */
    @Override
    public void showMoreRepairs(List<RepairServerOneFragmentModelBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        } else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        if (beanList != null) {
            adapter.clearItems();
            adapter.addItems(beanList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds to the existing rows without clearing them, after startCountdown has set each new
     * bean's remaining time.
     */
    @Override
    public void appendRepairs(List<RepairServerOneFragmentModelBean> beanList) {
        if (beanList != null) {
            beanList = startCountdown(beanList);
            adapter.addItems(beanList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 开始倒计时
     */
    public List<RepairServerOneFragmentModelBean> startCountdown(List<RepairServerOneFragmentModelBean> beanList) {
        // Remaining time is expiredDate minus nowDate, both parsed as long; e.g. "5000" and "2000"
        // give 3000. A value that is not a number throws NumberFormatException out of
        // appendRepairs.
        for (RepairServerOneFragmentModelBean bean : beanList) {
            bean.setTimeTemp(Long.parseLong(bean.getExpiredDate()) - Long.parseLong(bean.getNowDate()));
        }
        // Flags the previous task so only one ticker keeps running; the old thread checks the flag
        // only at the top of its loop, so it may finish one more tick.
        if (countdownTask != null) {
            countdownTask.stopped = true;
        }
        // The task ticks the adapter's whole item list, not just the beans passed in.
        countdownTask = new CountdownTask(adapter.getItems());
        Thread workThread = new Thread(countdownTask);
        workThread.start();
        return beanList;
    }

    @Override
    public void hideProgress() {
        refreshLayout.finishRefreshing();
    }

    /**
     * Latest countdown task, replaced on each startCountdown and stopped in onDestroy.
     */
    private CountdownTask countdownTask;

    /**
     * Stops the ticker so its thread no longer reloads data or posts redraws once the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownTask != null) {
            countdownTask.stopped = true;
        }
    }

    /**
     * Runs on its own thread; stopped is a plain field written from other threads.
     */
    class CountdownTask implements Runnable {

        List<RepairServerOneFragmentModelBean> beans;
        boolean stopped;

        public CountdownTask(List<RepairServerOneFragmentModelBean> beans) {
            this.beans = beans;
        }

        @Override
        public void run() {
            while (!stopped) {
                try {
                    // Waits one second before each tick.
                    Thread.sleep(1000);
                    // For an empty list the loop ends after this tick; for a null list the size
                    // call below throws, the exception is swallowed and the loop then ends because
                    // stopped is already set.
                    if (beans == null || beans.size() < 1) {
                        stopped = true;
                    }
                    boolean refresh = false;
                    for (int i = 0; i < beans.size(); i++) {
                        // Items above 1000 lose 1000 per tick, and any item at or below 1000
                        // triggers a reload without being decremented; e.g. 2500 becomes 1500 and
                        // then 500, and the third tick sets refresh.
                        if (beans.get(i).getTimeTemp() > 1000) {
                            beans.get(i).setTimeTemp(beans.get(i).getTimeTemp() - 1000);
                        } else {
                            refresh = true;
                        }
                    }
                    // Runs on the worker thread, not the UI thread.
                    if (refresh) {
                        loadData();
                    }
                    // Sent every tick so the handler redraws the remaining times.
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment; what ==
     * 1 redraws the whole list.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                adapter.notifyDataSetChanged();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void dismissDialog() {
        refreshLayout.finishLoadmore();
    }

    /**
     * Reports the number of rows the adapter holds, e.g. 20 when 20 rows are shown, not a page
     * number.
     */
    @Override
    public int getCurrentPage() {
        return adapter.getItemCount();
    }

    /**
     * Reloads for any request code and result, including a cancelled activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        loadData();
    }

    /**
     * Implements Callback2 on the fragment itself; setListeners registers a separate anonymous
     * callback that does the same reload.
     */
    @Override
    public void onCallback() {
        loadData();
    }
}
