/*
 * Shows a swipeable, pull-to-refresh list of promotion entries. Each row can be hidden or shown
 * again from a right-side swipe menu, opened on tap, or deleted through a long press. initViews,
 * setupViews and setListeners must run in that order after onCreateView, because each uses what
 * the one before it created. Every load goes through ExpandTwoFragmentPresenter.updateField with
 * FIRST_CODE, SECOND_CODE or THIRD_CODE. showFragment and appendFragment replace the adapter rows,
 * refreshFragment extends them, and each stops its matching refresh animation. showDeleteResult
 * and showSpreadList both trigger a full reload through loadData.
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
import app.rmap.com.wgwork.adapter.ExpandTwoAdapter;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ExpandTwoContract;
import app.rmap.com.wgwork.mvp.model.bean.ExpandTwoDeleteFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListShowModelBean;
import app.rmap.com.wgwork.mvp.presenter.ExpandTwoFragmentPresenter;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.widget.BottomTabBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.OnItemLongClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ExpandTwoFragment extends BaseFragment implements View.OnClickListener,ExpandTwoContract.View2, BottomTabBar.Listener {

    /**
     * Used both as the swipe-menu viewType that picks the label and as the status value sent to
     * the presenter's loadPage; STATE_HIDE picks the hide label, and any other viewType gets the
     * unhide label.
     */
    public static final int STATE_HIDE = 1;
    public static final int STATE_SHOW = 2;
    /**
     * Request code handed to showConfirmDialog for the delete prompt that a long press opens.
     */
    public static final int REQUEST_CODE = 101;

    private static final String TAG = "ExpandTwoFragment";
    SwipeMenuRecyclerView recyclerView;
    ExpandTwoAdapter adapter;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;
    private View rootView;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Row index saved by the long-click listener and read later in onAction, since the confirm
     * dialog sits between the two.
     */
    private int selectedPosition;
    private String mParam1;
    private String mParam2;

    @BindView(R.id.content_not_data)
    LinearLayout mContentNotData;
    @BindView(R.id.content_not_data_text)
    TextView mContentNotDataText;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance; a plain
        // constructor leaves both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself; rootView is kept because initViews looks its widgets up through it.
        rootView = inflater.inflate(R.layout.fragment_expand_two, container, false);
        // Binds mContentNotData and mContentNotDataText; setupViews writes to mContentNotDataText,
        // so it must run after this.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * 创建Item菜单的创建器。
     */
    private com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator swipeMenuCreator = new com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator() {
        @Override
        public void onCreateMenu(com.yanzhenjie.recyclerview.swipe.SwipeMenu leftMenu, com.yanzhenjie.recyclerview.swipe.SwipeMenu rightMenu, int viewType) {
            LogUtils.logDebug("001","two:菜单创建器");
            LogUtils.logDebug("001","two:"+rightMenu);

            int width;
            String text;
            int bgColor;
            // Both branches use the same width, and only the label and background colour differ.
            // Exactly one item is added to the right menu, so its menu position is always 0.
            if (viewType == STATE_HIDE) {
                width = getResources().getDimensionPixelSize(R.dimen.minecenter_button2_w);
                text = "隐藏";
                // setBackground receives a colour resource id here, not a resolved colour value.
                bgColor = R.color.bg_hide;
            } else {
                width = getResources().getDimensionPixelSize(R.dimen.minecenter_button2_w);
                text = "取消隐藏";
                bgColor = R.color.bg_show;
            }

            com.yanzhenjie.recyclerview.swipe.SwipeMenuItem hideItem = new com.yanzhenjie.recyclerview.swipe.SwipeMenuItem(getContext())
                    .setBackground(bgColor)
                    .setText(text)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            rightMenu.addMenuItem(hideItem);
        }
    };


    private com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener swipeMenuItemClickListener = new com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge menuBridge) {
            // The names follow the old listener's argument order: adapter position, menu position, direction.
            int adapterPosition = menuBridge.getAdapterPosition(), direction = menuBridge.getPosition(), menuPosition = menuBridge.getDirection();
            // The menu is closed before any request is sent, so the row slides back even when the
            // click leads to no action.
            menuBridge.closeMenu();
            LogUtils.logDebug("001","two:点击了监听");
            LogUtils.logDebug("001","two:"+menuPosition);
            // menuPosition actually holds getDirection(), so this tests which side's menu was
            // clicked, and only -1 proceeds. direction holds the item index, which must then be 0,
            // the single item added by swipeMenuCreator. Example: tapping the item on row 3 gives
            // adapterPosition 3, index 0 and side -1.
            if (menuPosition == -1) {
                // Adapter items must be FactorSpreadInfoListModelBean.ListEntity, or this cast throws
                // ClassCastException.
                int id = ((FactorSpreadInfoListModelBean.ListEntity) adapter.getItems().get(adapterPosition)).getPrimaryKey();

                // Status 1 is treated as currently hidden, so it sends STATE_SHOW; any other
                // status sends STATE_HIDE.
                if (direction == 0) {
                    // toggle between hidden and shown
                    if (((FactorSpreadInfoListModelBean.ListEntity) adapter.getItems().get(adapterPosition)).getMallAnnoStatus() == 1) {
                        ((ExpandTwoFragmentPresenter) presenter).loadPage(id, STATE_SHOW);
                    } else {
                        ((ExpandTwoFragmentPresenter) presenter).loadPage(id, STATE_HIDE);
                    }
                }
            }
        }
    };


    @Override
    public void onStart() {
        super.onStart();
        // The flag is cleared before reloading, so later onStart calls skip the reload until
        // something sets it again; when it is set, the list is refetched with FIRST_CODE and an
        // empty string.
        if (SessionHelper.getInstance().isMallRefresh()) {
            SessionHelper.getInstance().setIsMallRefresh(false);
            ((ExpandTwoFragmentPresenter) presenter).updateField(ApiClient.FIRST_CODE, new String());
        }

    }

    @Override
    public void initViews() {
        // rootView must already be set by onCreateView; findViewById returns null if the layout
        // lacks these ids.
        recyclerView = (SwipeMenuRecyclerView) rootView.findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) rootView.findViewById(R.id.refreshLayout);

    }

    @Override
    public void setupViews() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ExpandTwoAdapter(getContext());
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(getContext(), R.color.gray_cc)));
        // swipeMenuCreator builds each row's right-hand item, and swipeMenuItemClickListener
        // handles taps on it.
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        recyclerView.setAdapter(adapter);

        // Pull-down header with a custom arrow and black text; the LoadingView footer shows during
        // load-more.
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        //自定义下拉图标
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
        refreshLayout.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(getContext());
        refreshLayout.setBottomView(bottomView);

         // Builds the empty-state message by inserting the com_simple_hint_3 string into the
         // com_simple_4 format string.
         mContentNotDataText.setText(String.format(getString(R.string.com_simple_4),getString(R.string.com_simple_hint_3)));
    }

    @Override
    public void setListeners() {
        // Needs the adapter from setupViews. A tap opens FactorSpreadInfoActivity with the row's
        // primary key as a String extra "id", which that activity reads in initLayout.
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, Object bean) {
                Intent intent = new Intent();
                intent.setClass(getContext(), FactorSpreadInfoActivity.class);
                intent.putExtra("id", String.valueOf(((FactorSpreadInfoListModelBean.ListEntity) bean).getPrimaryKey()));
                startActivity(intent);
            }
        });

        adapter.setItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View v, int pos, Object bean) {
                // Only the position is saved here; onAction later turns it into the delete
                // request.
                selectedPosition = pos;
                showConfirmDialog(false, "是否删除？", REQUEST_CODE);
            }
        });

        // Pull-down reloads with SECOND_CODE and pull-up asks for more with THIRD_CODE; both pass
        // an empty string, whereas the list activity passes the project id.
        refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((ExpandTwoFragmentPresenter) presenter).updateField(ApiClient.SECOND_CODE, new String());
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                ((ExpandTwoFragmentPresenter) presenter).updateField(ApiClient.THIRD_CODE, new String());
            }
        });

    }

    /**
     * Every cast of presenter in this class to ExpandTwoFragmentPresenter relies on
     * createPresenter returning this type.
     */
    public ExpandTwoFragmentPresenter newPresenter() {
        return new ExpandTwoFragmentPresenter();
    }

    /**
     * Initial load uses FIRST_CODE; showDeleteResult and showSpreadList call this again to reload
     * the list.
     */
    @Override
    public void loadData() {
        ((ExpandTwoFragmentPresenter) presenter).updateField(ApiClient.FIRST_CODE, new String());
    }

    /**
     * Stores the two strings in the arguments bundle, so they survive fragment re-creation and are
     * read back in onCreate.
     */
    public static ExpandTwoFragment newInstance(String param1, String param2) {
        ExpandTwoFragment fragment = new ExpandTwoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void showFragment(FactorSpreadInfoListModelBean bean) {
        // The empty placeholder shows for a null bean, a null list or a list of size 0.
        if (bean == null || bean.getList() == null || bean.getList().size() <= 0) {
            mContentNotData.setVisibility(View.VISIBLE);
        } else {
            mContentNotData.setVisibility(View.GONE);
        }
        // With a null bean the rows and refreshLayout are left as they were. appendFragment, by
        // contrast, calls finishRefreshing() in every case.
        if (bean != null) {
            // Clears before adding, so this replaces the rows rather than appending to them.
            adapter.clearItems();
            adapter.addItems(bean.getList());
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefreshing();
        }
    }

    /**
     * Ignores the bean's content and reloads the first page.
     */
    @Override
    public void showDeleteResult(ExpandTwoDeleteFragmentModelBean bean) {
        ExpandTwoFragment.this.loadData();
    }

    @Override
    public void showSpreadList(FactorSpreadInfoListShowModelBean bean) {
        ExpandTwoFragment.this.loadData();
    }

    /**
     * Uses the same empty check as showFragment and also replaces the rows instead of appending.
     */
    @Override
    public void appendFragment(FactorSpreadInfoListModelBean bean) {

        if (bean == null || bean.getList() == null || bean.getList().size() <= 0) {
            mContentNotData.setVisibility(View.VISIBLE);
        } else {
            mContentNotData.setVisibility(View.GONE);
        }
        if (bean != null) {
            adapter.clearItems();
            adapter.addItems(bean.getList());
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefreshing();
    }

    /**
     * Appends without clearing, so the new page follows the rows already shown. It ends the
     * load-more animation, not the pull-down one.
     */
    @Override
    public void refreshFragment(FactorSpreadInfoListModelBean bean) {
        if (bean.getList() != null) {
            adapter.addItems(bean.getList());
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishLoadmore();
    }


    /**
     * Only stops the pull-down animation; the empty placeholder is not changed here.
     */
    @Override
    public void showEmpty() {
        refreshLayout.finishRefreshing();

    }

    @Override
    public void hideRefresh() {
        refreshLayout.finishLoadmore();
    }

    /**
     * Returns how many rows are loaded, not a selected index; for example, with 20 rows loaded
     * this gives 20.
     */
    @Override
    public int getPosition() {
        return adapter.getItemCount();
    }

    /**
     * The row comes from selectedPosition, saved by the long-click listener, and its primary key
     * is sent as a String to queryById.
     */
    @Override
    public void onAction(int position) {
        ((ExpandTwoFragmentPresenter) presenter).queryById(String.valueOf(adapter.getItem(selectedPosition).getPrimaryKey()));
    }
}
