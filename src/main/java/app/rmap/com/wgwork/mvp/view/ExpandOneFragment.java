/*
 * The fragment builds its list in initViews and setupViews, wires taps in setListeners, and asks
 * the presenter for the first page in loadData; the presenter answers through the View2 callbacks.
 * showFragment and appendFragment replace the adapter's items and end a refresh, refreshFragment
 * appends and ends a load-more, and the delete and spread-list callbacks reload the first page.
 * Long press and confirmation are two separate steps tied together by the position field. onStart
 * also reloads when either of two session flags is set, clearing each flag as it is read.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.ExpandOneAdapter;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ExpandOneContract;
import app.rmap.com.wgwork.mvp.model.bean.ExpandOneDeleteFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ExpandOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProSpreadInfoListShowModelBean;
import app.rmap.com.wgwork.mvp.presenter.ExpandOneFragmentPresenter;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.widget.BottomTabBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.OnItemLongClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * List of the user's own entries with pull-to-refresh and a swipe menu that hides or unhides an
 * entry. A long press asks whether to delete the entry.
 */
public class ExpandOneFragment extends BaseFragment implements
        View.OnClickListener,
        ExpandOneContract.View2,
        BottomTabBar.Listener {
    private static final String TAG = "ExpandOneFragment";
    /**
     * Bundle keys shared by newInstance and onCreate; the two values are only stored in mParam1
     * and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.content_not_data_text)
    TextView mContentNotDataText;
    @BindView(R.id.content_not_data)
    LinearLayout mContentNotData;


    /**
     * Kept from onCreateView so initViews can find the list and the refresh layout in it.
     */
    private View rootView;

    private String mParam1;
    private String mParam2;
    /**
     * Adapter row of the last long press, read by onAction after the user confirms.
     */
    private int position;

    public static final int TYPE_REFRESH = 1;
    public static final int TYPE_LOAD_MORE = 2;

    /**
     * These are not bound by ButterKnife. initViews assigns them from rootView, so it must run
     * after onCreateView.
     */
    SwipeMenuRecyclerView recyclerView;
    ExpandOneAdapter adapter;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;

    //菜单创建器
    private SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        // Each row gets one item on its left swipe menu. viewType 1 gives a hide item on bg_hide,
        // and any other view type gives an unhide item on bg_show; both use the
        // minecenter_button2_w width.
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu,
                                 int viewType) {
            LogUtils.logDebug("001", "two:菜单创建器");
            LogUtils.logDebug("001", "two:" + swipeRightMenu);
            // These defaults never survive, because the default branch covers every view type
            // other than 1.
            int width = -1;
            String title = "";
            int colorId = -1;
            switch (viewType) {
                case 1:
                    width = getResources().getDimensionPixelSize(R.dimen.minecenter_button2_w);
                    title = "隐藏";
                    colorId = R.color.bg_hide;
                    break;
                default:
                    width = getResources().getDimensionPixelSize(R.dimen.minecenter_button2_w);
                    title = "取消隐藏";
                    colorId = R.color.bg_show;
                    break;
            }
            // Only the left menu is filled; swipeRightMenu stays empty.
            swipeLeftMenu.addMenuItem(new SwipeMenuItem(getContext())
                    .setBackground(colorId)
                    .setText(title)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(-1));
        }
    };

    //菜单点击监听，哪个item，点的菜单哪个位置的id
    private com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener menuItemClickListener = new com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener() {
        // The menu is closed before anything else, so it closes even when no request follows.
        @Override
        public void onItemClick(com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge bridge) {
            // The names follow the old listener's argument order: adapter position, menu position, direction.
            int position = bridge.getAdapterPosition(), direction = bridge.getPosition(), id = bridge.getDirection();
            bridge.closeMenu();
            LogUtils.logDebug("001", "two:点击了监听");
            LogUtils.logDebug("001", "two:" + id);
            // Requests go out only when id is 1 and direction is 0; direction 0 is the first and
            // only item onCreateMenu adds.
            if (id == 1) {
                int primaryKey = adapter.getItems().get(position).getPrimaryKey();
                if (direction == 0) {
                    // The status is flipped: a row whose getPmAnnoStatus is 1 sends loadPage(key,
                    // 2), and any other status sends loadPage(key, 1).
                    if (adapter.getItems().get(position).getPmAnnoStatus() == 1) {
                        ((ExpandOneFragmentPresenter) presenter).loadPage(primaryKey, 2);
                    } else {
                        ((ExpandOneFragmentPresenter) presenter).loadPage(primaryKey, 1);
                    }
                }
            }
        }
    };


    @Override
    public BasePresenter getPresenter() {
        // Each call builds a new presenter rather than returning a stored one.
        return this.createPresenter();
    }

    public ExpandOneFragmentPresenter createPresenter() {
        return new ExpandOneFragmentPresenter();
    }

    public ExpandOneFragment() {
        // Required empty public constructor
    }

    public static ExpandOneFragment newInstance(String param1, String param2) {
        ExpandOneFragment fragment = new ExpandOneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the bare constructor, which leaves
        // both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_expand_one, container, false);
        // ButterKnife binds only the two empty-state views here; the list and refresh layout come
        // from initViews.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        //根据刷新标记重新加载列表
        if (SessionHelper.getInstance().isPostRefresh()) {
            SessionHelper.getInstance().setIsPostRefresh(false);
            ((ExpandOneFragmentPresenter) presenter).updateField(ApiClient.FIRST_CODE, new String());
        }
        if (SessionHelper.getInstance().isHouseRefresh()) {
            SessionHelper.getInstance().setIsHouseRefresh(false);
            ((ExpandOneFragmentPresenter) presenter).updateField(ApiClient.FIRST_CODE, new String());
        }
    }

    @Override
    public void initViews() {
        // Both casts rely on the layout declaring these ids with these widget types.
        recyclerView = (SwipeMenuRecyclerView) rootView.findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void setupViews() {
        //创建默认的线性LayoutManager
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ExpandOneAdapter(getContext());
        // Divider thickness is the literal 2, drawn in gray_cc.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), 1,
                2, ContextCompat.getColor(getContext(), R.color.gray_cc));
        recyclerView.addItemDecoration(dividerItemDecoration);

        //设置侧滑菜单item创建监听
        recyclerView.setSwipeMenuCreator(menuCreator);

        //设置侧滑菜单点击事件
        recyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        recyclerView.setAdapter(adapter);

        // Pull-down shows the arrow header, and pull-up shows the LoadingView footer.
        SinaRefreshView headerView = new SinaRefreshView(this.getContext());
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.text_black));
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getContext());
        refreshLayout.setBottomView(loadingView);
        // The empty-state text is com_simple_4 with com_simple_hint_3 filled into its format.
        mContentNotDataText.setText(String.format(getString(R.string.com_simple_4), getString(R.string.com_simple_hint_3)));

    }

    @Override
    public void setListeners() {

        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object data) {
                // 跳转到详情页
                Intent intent = new Intent();
                intent.setClass(getContext(), ProSpreadInfoActivity.class);
                // The row's primary key goes as the string extra id; the data must be an
                // ExpandOneFragmentModelBean.ListEntity or the cast throws.
                intent.putExtra("id", String.valueOf(((ExpandOneFragmentModelBean.ListEntity) data).getPrimaryKey()));
                startActivity(intent);
            }
        });

        adapter.setItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View v, int position, Object data) {
                //自己的列表 不做长按置顶或取消置顶
                ExpandOneFragment.this.position = position;
                // Nothing is deleted here; the stored position is used once the user confirms.
                showConfirmDialog(false, "是否删除？", REQUEST_CODE);
            }
        });

        //刷新
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            // Pull-down asks for SECOND_CODE and pull-up for THIRD_CODE, each with an empty
            // string. The spinners they start stay until a callback calls finishRefreshing or
            // finishLoadmore.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((ExpandOneFragmentPresenter) presenter).updateField(ApiClient.SECOND_CODE, new String());
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((ExpandOneFragmentPresenter) presenter).updateField(ApiClient.THIRD_CODE, new String());
            }
        });
    }

    @Override
    public void loadData() {
        ((ExpandOneFragmentPresenter) presenter).updateField(ApiClient.FIRST_CODE, new String());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showFragment(ExpandOneFragmentModelBean bean) {
        // The empty-state view shows whenever the bean is null or its list is null or empty.
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        } else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        // A null bean leaves the current items on screen and skips refreshLayout.finishRefreshing().
        if (bean != null) {
            adapter.clearItems();
            adapter.addItems(bean.getList());
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefreshing();
        }
    }

    @Override
    public void showDeleteResult(ExpandOneDeleteFragmentModelBean bean) {
        loadData();
    }

    @Override
    public void showSpreadList(ProSpreadInfoListShowModelBean bean) {
        loadData();
    }

    @Override
    public void appendFragment(ExpandOneFragmentModelBean bean) {
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        } else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        // This replaces the whole list rather than adding to it. Unlike showFragment,
        // refreshLayout.finishRefreshing() runs even when the bean is null.
        if (bean != null) {
            adapter.clearItems();
            adapter.addItems(bean.getList());
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefreshing();
    }

    @Override
    public void refreshFragment(ExpandOneFragmentModelBean bean) {
        // The bean must be non-null, since it is dereferenced at once. A null list adds nothing,
        // but load-more still ends.
        if (bean.getList() != null) {
            // Items are added after those already shown, unlike showFragment and appendFragment,
            // which clear first.
            adapter.addItems(bean.getList());
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishLoadmore();
    }

    @Override
    public void showEmpty() {
        // Only the refresh spinner stops; the empty-state view and the items keep their current
        // state.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void hideRefresh() {
        // Ends the load-more spinner, not the pull-down refresh.
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getPosition() {
        // Returns the adapter's item count, not a row index; with 20 rows loaded it returns 20.
        int count = adapter.getItemCount();
        return count;
    }

    /**
     * Passed with the delete confirmation dialog shown on long press.
     */
    public static final int REQUEST_CODE = 100;

    @Override
    public void onAction(int position) {
        // The code only routes the confirmation here; the row is the one that was long-pressed.
        String id = String.valueOf(adapter.getItem(this.position).getPrimaryKey());
        //请求数据
        ((ExpandOneFragmentPresenter) presenter).queryById(id);
    }

}
