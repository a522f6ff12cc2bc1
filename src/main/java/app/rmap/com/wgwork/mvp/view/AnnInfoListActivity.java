/*
 * Shows the current project's announcements in a swipe-menu list with pull-to-refresh and
 * load-more. The list is filled through the presenter. loadData, onRefresh and onLoadMore each
 * request the project's announcements with a different ApiClient code, and the presenter answers
 * through the show/append callbacks, which replace or extend the adapter's rows. Swiping a row
 * opens two buttons. The first toggles the row's pinned state and the second calls
 * loadAnnInfoPage. The status callbacks that follow then reload the list. The toolbar's right
 * button opens the add screen, and a saved result triggers another reload.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.AnnInfoListAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.AnnInfoListContract;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListShowModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListTopModelBean;
import app.rmap.com.wgwork.mvp.presenter.AnnInfoListPresenter;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.OnItemLongClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class AnnInfoListActivity extends BaseActivity implements View.OnClickListener,
        AnnInfoListContract.AnnInfoListView {

    public static final String TAG = "AnnInfoListActivity";

    /**
     * Unlike the other views, only the empty-state views are bound through ButterKnife.
     */
    @BindView(R.id.content_not_data_text)
    TextView mContentNotDataText;
    @BindView(R.id.content_not_data)
    LinearLayout mContentNotData;
    /**
     * View types the swipe menu checks to choose its button widths and labels. onCreateMenu also
     * handles a literal 3 and a fallback.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    /**
     * Compared with a row's getAdAnnoTop value to decide which way the pin toggle goes.
     */
    public static final String STATUS_ONE = "1";   // 置顶
    public static final String STATUS_TWO = "2";   // 非置顶
    /**
     * Matched in onActivityResult so that only results coming back from the add screen trigger a
     * reload.
     */
    public static final int REQUEST_CODE_ADD = 10; // 请求编号

    /**
     * Looked up with findViewById in initView rather than bound. They stay null until initView
     * runs.
     */
    OkToolBar toolbar;
    SwipeMenuRecyclerView recyclerView;
    AnnInfoListAdapter adapter;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initLayout() {
        // The content view must be set before ButterKnife.bind, because binding searches the
        // window's view tree.
        setContentView(R.layout.activity_anninfolist);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // findViewById finds these only after initLayout has set the content view.
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (SwipeMenuRecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void initData() {
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AnnInfoListAdapter(this);
        // Draws a 2-pixel gray divider between the vertical rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(this,
                LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(this, R.color.gray_cc)));
        // The swipe creator and click listener must be set before setAdapter so that every row
        // gets its menu.
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        recyclerView.setAdapter(adapter);

        // The refresh header and footer are both installed here, so initData must run before
        // initListener attaches refresh callbacks to this layout.
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        refreshLayout.setHeaderView(headerView);

        LoadingView footerView = new LoadingView(this);
        refreshLayout.setBottomView(footerView);
        // Sets the empty-state text once. Later, only its visibility changes.
        mContentNotDataText.setText(getString(R.string.com_simple_3));
    }

    @Override
    public void initListener() {
        // The left and right toolbar clicks both go to this activity's onClick, which tells them
        // apart by their container ids.
        toolbar.applyActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.community_release)).setLeftClickListener(this)
                .setRightText(getString(R.string.community_release2)).setRightClickListener(this);

        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                Intent intent = new Intent();
                intent.setClass(AnnInfoListActivity.this, AnnInfoActivity.class);
                // Passes the row's primary key as a string extra named "id". The item is cast, so
                // the adapter must hand back ListEntity objects.
                intent.putExtra("id", String.valueOf(((AnnInfoListModelBean.ListEntity) item).getPrimaryKey()));
                startActivity(intent);
            }
        });
        // A long press does the same as a tap and opens the detail screen for that row.
        adapter.setLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position, Object item) {
                Intent intent = new Intent();
                intent.setClass(AnnInfoListActivity.this, AnnInfoActivity.class);
                intent.putExtra("id", String.valueOf(((AnnInfoListModelBean.ListEntity) item).getPrimaryKey()));
                startActivity(intent);
            }
        });
        // Each gesture asks for the same project's announcements and differs only in the request
        // code: SECOND_CODE for pull-down and THIRD_CODE for load-more.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((AnnInfoListPresenter) presenter).submitAnnInfoStatus(ApiClient.THIRD_CODE,
                        SessionHelper.getInstance().getProjectId());
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((AnnInfoListPresenter) presenter).submitAnnInfoStatus(ApiClient.SECOND_CODE,
                        SessionHelper.getInstance().getProjectId());
            }
        });
    }

    /**
     * Called by createPresenter. Because of this, every presenter cast in this class expects an
     * AnnInfoListPresenter.
     */
    public AnnInfoListPresenter newPresenter() {
        return new AnnInfoListPresenter();
    }

    @Override
    public void loadData() {
        ((AnnInfoListPresenter) presenter).submitAnnInfoStatus(ApiClient.FIRST_CODE,
                SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The left container closes the screen. The right container opens the add screen for a
        // result. Any other id is ignored.
        if (id != R.id.header_layout_leftview_container) {
            if (id == R.id.header_layout_rightview_container) {
                Intent i = new Intent();
                i.setClass(this, AnnInfoAddActivity.class);
                startActivityForResult(i, REQUEST_CODE_ADD);
            }
        } else {
            finish();
        }
    }

    @Override
    public void showAnnInfos(AnnInfoListModelBean annInfoListModelBean) {
        // The empty-state panel shows when the bean is null, its list is null, or the list is
        // empty. It is hidden only when there is at least one item.
        if (annInfoListModelBean != null && annInfoListModelBean.getList() != null && annInfoListModelBean.getList().size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        } else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        // Existing rows are cleared before the new list is added, so this replaces the content. A
        // null bean leaves the old rows in place even though the empty panel is then shown.
        if (annInfoListModelBean != null) {
            adapter.clearData();
            adapter.addData(annInfoListModelBean.getList());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs after a pin or status change and reloads the whole list, so rows show the new state.
     */
    @Override
    public void showShowList(AnnInfoListShowModelBean annInfoListShowModelBean) {
        loadData();
    }

    @Override
    public void showTopList(AnnInfoListTopModelBean annInfoListTopModelBean) {
        loadData();
    }

    @Override
    public void showMoreAnnInfos(AnnInfoListModelBean annInfoListModelBean) {
        // Same replace-and-toggle logic as showAnnInfos.
        if (annInfoListModelBean != null && annInfoListModelBean.getList() != null && annInfoListModelBean.getList().size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        } else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        if (annInfoListModelBean != null) {
            adapter.clearData();
            adapter.addData(annInfoListModelBean.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendAnnInfos(AnnInfoListModelBean annInfoListModelBean) {
        // Adds to the current rows without clearing them. Unlike the other show methods, it reads
        // getList without first checking the bean.
        if (annInfoListModelBean.getList() != null) {
            adapter.addData(annInfoListModelBean.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideProgress() {
        // Ends only the pull-down animation. showStart ends the load-more animation.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void showStart() {
        refreshLayout.finishLoadmore();
    }

    /**
     * Two buttons are added to the right menu of every row. The first is red and uses button1Text
     * and button1Width; the second is green and uses button2Text and button2Width. The two
     * dimension resources are swapped between cases, for example TYPE_ONE gives the first button
     * the button2 width and the second button the button1 width.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int button1Width, button2Width;
            String button1Text, button2Text;

            // The texts differ by view type: types 1 and 3 share one first-button label, types 2
            // and the fallback share another, and types 1 and 2 share the second-button label.
            if (viewType == TYPE_ONE) {
                button1Width = getResources().getDimensionPixelSize(R.dimen.minecenter_button2_w);
                button2Width = getResources().getDimensionPixelSize(R.dimen.minecenter_button1_w);
                button1Text = "\u53d6\u6d88\u7f6e\u9876";
                button2Text = "\u9690\u85cf";
            } else if (viewType == 3) {
                button1Width = getResources().getDimensionPixelSize(R.dimen.minecenter_button2_w);
                button2Width = getResources().getDimensionPixelSize(R.dimen.minecenter_button2_w);
                button1Text = "\u53d6\u6d88\u7f6e\u9876";
                button2Text = "\u53d6\u6d88\u9690\u85cf";
            } else if (viewType == TYPE_TWO) {
                button1Width = getResources().getDimensionPixelSize(R.dimen.minecenter_button1_w);
                button2Width = getResources().getDimensionPixelSize(R.dimen.minecenter_button1_w);
                button1Text = "\u7f6e\u9876";
                button2Text = "\u9690\u85cf";
            } else {
                button1Width = getResources().getDimensionPixelSize(R.dimen.minecenter_button1_w);
                button2Width = getResources().getDimensionPixelSize(R.dimen.minecenter_button2_w);
                button1Text = "\u7f6e\u9876";
                button2Text = "\u53d6\u6d88\u9690\u85cf";
            }
            // Added first, so it becomes menu position 0 in the click listener below.
            SwipeMenuItem item2 = new SwipeMenuItem(AnnInfoListActivity.this)
                    .setBackground(R.color.text_red)
                    .setText(button1Text)
                    .setTextColor(Color.WHITE)
                    .setWidth(button1Width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(item2);
            SwipeMenuItem item = new SwipeMenuItem(AnnInfoListActivity.this)
                    .setBackground(R.color.button_green)
                    .setText(button2Text)
                    .setTextColor(Color.WHITE)
                    .setWidth(button2Width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(item);
        }
    };

    /**
     * Menu position 0 toggles pinning and position 1 calls loadAnnInfoPage. Both read the entity
     * at the adapter position and pass its primary key.
     */
    private SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge closeable) {
            int adapterPosition = closeable.getAdapterPosition(), menuPosition = closeable.getPosition(), direction = closeable.getDirection();
            // The menu is closed before acting, so the row slides back even while the request
            // runs.
            closeable.closeMenu();
            // -1: menu opened from the right side
            if (direction == -1) {
                int primaryKey = adapter.getEntities().get(adapterPosition)
                        .getPrimaryKey();
                // Position 0 flips the pin value: a row whose top value is "1" is sent "2", and
                // any other value is sent "1".
                switch (menuPosition) {
                    case 0:
                        if (adapter.getEntities().get(adapterPosition)
                                .getAdAnnoTop().equals(STATUS_ONE)) {
                            ((AnnInfoListPresenter) presenter).setAnnInfoStatus(primaryKey, STATUS_TWO);
                        } else {
                            ((AnnInfoListPresenter) presenter).setAnnInfoStatus(primaryKey, STATUS_ONE);
                        }
                        break;
                    // Position 1 flips status: a status of 1 sends 2, and any other status sends
                    // 1.
                    case 1:
                        if (adapter.getEntities().get(adapterPosition)
                                .getAdAnnoStatus() == 1) {
                            ((AnnInfoListPresenter) presenter).loadAnnInfoPage(primaryKey, 2);
                        } else {
                            ((AnnInfoListPresenter) presenter).loadAnnInfoPage(primaryKey, 1);
                        }
                        break;
                }
            }
        }
    };

    /**
     * Reports the adapter's current row count as the page index. For example, with 20 rows loaded
     * it returns 20.
     */
    @Override
    public int getPageIndex() {
        return adapter.getItemCount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when the add screen reports RESULT_SAVED for REQUEST_CODE_ADD. A cancelled
        // add leaves the list unchanged.
        if (requestCode == REQUEST_CODE_ADD && resultCode == AnnInfoAddActivity.RESULT_SAVED) {
            loadData();
        }
    }
}
