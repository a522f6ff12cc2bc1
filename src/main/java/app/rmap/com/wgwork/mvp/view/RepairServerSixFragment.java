/*
 * Shows a pull-to-refresh list of repair records, each row with action buttons, plus a bottom
 * sheet that lists repair categories. The lifecycle sets things up in order: onCreateView inflates
 * and binds views, initViews looks up the list, refresh layout and sheet behaviour, setupViews
 * attaches the adapters, and setListeners wires the clicks. Every request goes through the
 * presenter, cast to RepairServerThreePresenter, which answers through the RepairDisposeView
 * callbacks such as showThreeRepairs, showTypes and showClerks. These callbacks fill the adapters
 * or cache the clerk list. selectedBean, set on each row button click, is the shared state that
 * the category, clerk, dialog and dispatch actions later act on. Returning from any activity
 * started here, and the cancel, delete and recall responses, all reload the list through loadData.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.BottomSheetAdapter;
import app.rmap.com.wgwork.adapter.RepairServerSixFragmentAdapter;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairDisposeContract2;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmenVieModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerThreeClerkModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerThreeFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.TypeBean;
import app.rmap.com.wgwork.mvp.presenter.RepairServerThreePresenter;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.SingleEditDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

/**
 * 报修记录Fragment
 *
 */
public class RepairServerSixFragment extends BaseFragment implements View.OnClickListener, RepairDisposeContract2.RepairDisposeView {
    /**
     * Log tag for the clerk checks in assignClerk.
     */
    private static final String TAG = "RepairServerThreeFragment";
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Second argument of every submitDisposalDetail call, sent together with the two null values
     * below and the literal "2".
     */
    private static final String VALUE_ONE = "1";
    private static final String NULL_FILTER_A = null;
    private static final String NULL_FILTER_B = null;
    /**
     * Request code for every activity this fragment starts; onActivityResult reloads only when
     * this code comes back.
     */
    private static final int REQUEST_CODE = 10;
    /**
     * Set in onCreateView. initViews looks up views through it, so it needs onCreateView to have
     * run first.
     */
    private View rootView;

    /**
     * Copied from the arguments bundle in onCreate; they stay null when the fragment has no
     * arguments.
     */
    private String param1Value;
    private String param2Value;


    /**
     * Main record list and its refresh container, looked up by id in initViews rather than bound
     * by ButterKnife.
     */
    RecyclerView recyclerView;
    RepairServerSixFragmentAdapter adapter;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.bottom_sheet)
    LinearLayout llBottomSheet;
    @BindView(R.id.m_list_title)
    TextView mListTitle;
    @BindView(R.id.m_list_body)
    RecyclerView mListBody;
    LinearLayoutManager listBodyLayoutManager;
    BottomSheetAdapter typeAdapter;
    @BindView(R.id.content_not_data_text)
    TextView mContentNotDataText;
    @BindView(R.id.content_not_data)
    LinearLayout mContentNotData;

    BottomSheetBehavior bottomSheetBehavior;


    /**
     * Row whose button was clicked last. The category sheet, clerk assignment, handleRepairAction,
     * acceptRepair and dispatchAction all use its id, so a row button must be clicked before any
     * of them.
     */
    RepairServerThreeFragmentModelBean selectedBean;
    /**
     * types is stored by showTypes; clerks stays null until showClerks stores a list, and
     * assignClerk checks for that.
     */
    List<TypeBean> types;
    List<RepairServerThreeClerkModelBean> clerks;

    /**
     * Transaction opened by removeEditDialog and then passed to the dialog's show call in
     * showEditDialog.
     */
    FragmentTransaction fragmentTransaction;


    public RepairServerSixFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RepairServerSixFragment.
     */
    public static RepairServerSixFragment newInstance(String param1, String param2) {
        // The strings go into the arguments bundle so onCreate can read them back, also after the
        // system re-creates the fragment.
        RepairServerSixFragment fragment = new RepairServerSixFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        // Every call site casts the presenter to RepairServerThreePresenter, so newPresenter must
        // keep returning that type.
        return newPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor; both param
        // fields then stay null.
        if (getArguments() != null) {
            param1Value = getArguments().getString(ARG_PARAM1);
            param2Value = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_repairserver_six, container, false);
        // Fills the @BindView fields. initViews needs llBottomSheet from this step.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initViews() {

        recyclerView = rootView.findViewById(R.id.rv_body);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        // BottomSheetBehavior.from throws unless the sheet's layout params belong to a
        // CoordinatorLayout child that has a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet);
    }

    @Override
    public void setupViews() {
        // 初始化 RecyclerView 控件
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new RepairServerSixFragmentAdapter(getContext());
        recyclerView.setAdapter(adapter);

        //设置下拉刷新控件
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
        refreshLayout.setHeaderView(headerView);

        LoadingView footerView = new LoadingView(getContext());
        refreshLayout.setBottomView(footerView);

        //类别信息
        mListTitle.setText(getString(R.string.repair_category_hint));
        listBodyLayoutManager = new LinearLayoutManager(getContext());
        mListBody.setLayoutManager(listBodyLayoutManager);

        typeAdapter = new BottomSheetAdapter(getContext());
        mListBody.setAdapter(typeAdapter);
        mContentNotDataText.setText(String.format(getString(R.string.com_simple_2)));

    }

    @Override
    public void setListeners() {

        //列表项点击事件
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Opens the record in RepairThreeActivity with type "history"; coming back from it
                // reloads the list in onActivityResult.
                Intent intent = new Intent();
                intent.setClass(getContext(), RepairThreeActivity.class);
                // The adapter passes the row's bean as data, so the cast expects a
                // RepairServerThreeFragmentModelBean.
                RepairServerThreeFragmentModelBean repairServerFragmenVieModelBean = (RepairServerThreeFragmentModelBean) data;
                intent.putExtra("id", repairServerFragmenVieModelBean.getId());
                intent.putExtra("type", "history");
                intent.putExtra("isAss", repairServerFragmenVieModelBean.getAssistStatus()); //辅助状态
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        adapter.setButtonClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position, Object data, int childPosition) {
                // Stored before branching so the sheet, clerk request and dialog all see this row.
                // Child 0 toggles the sheet or assigns a clerk, child 1 opens the dialog with type
                // 1, and any other index uses type 2; for example, childPosition 2 gives the "回访"
                // dialog with type 2.
                selectedBean = (RepairServerThreeFragmentModelBean) data;

                if (childPosition == 0) {
                    handleBeanClick(selectedBean);
                } else if (childPosition == 1) {
                    showEditDialog("关闭理由", 1);
                } else {
                    showEditDialog("回访", 2);
                }

            }
        });

        // Both callbacks send the same request as loadData, except for the ApiClient code
        // (SECOND_CODE or THIRD_CODE instead of FIRST_CODE).
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((RepairServerThreePresenter) presenter).submitDisposalDetail(ApiClient.SECOND_CODE, VALUE_ONE, NULL_FILTER_A, NULL_FILTER_B, "2");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((RepairServerThreePresenter) presenter).submitDisposalDetail(ApiClient.THIRD_CODE, VALUE_ONE, NULL_FILTER_A, NULL_FILTER_B, "2");
            }
        });

        typeAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Each category tap toggles the sheet. It then asks for records of the chosen
                // category for selectedBean's id, passing the primary key as a string and the
                // classification.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                TypeBean typeBean = (TypeBean) data;
                ((RepairServerThreePresenter) presenter).queryDisposalsByPeriod(selectedBean.getId(), String.valueOf(typeBean.getPrimaryKey()), typeBean.getClassify());

            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * A row with an empty or null classify value toggles the category sheet so that a category can
     * be picked; any other row goes straight to clerk assignment.
     */
    private void handleBeanClick(RepairServerThreeFragmentModelBean selectedBean) {

        if (TextUtils.isEmpty(selectedBean.getClassify())) {
            int state = bottomSheetBehavior.getState();
            if (state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } else {
            assignClerk();
        }
    }

    private void assignClerk() {
        // Logs whether the clerk list has arrived, then logs its size.
        LogUtils.logError(TAG, clerks == null ? "true" : "false");
        // Returns without any message until showClerks has stored a list.
        if (clerks == null) {
            return;
        }
        LogUtils.logError(TAG, clerks.size() + "");
        // The presenter confirms the disposal only when there is exactly one clerk, using that
        // clerk's id. Zero clerks or two or more only show a toast; for example, a list of 3
        // clerks shows "多个文员".
        if (clerks.size() == 1) {
            ((RepairServerThreePresenter) presenter).confirmDisposal(selectedBean.getId(), clerks.get(0).getId());
        } else if (clerks.size() == 0) {
            showToast(true, "无文员");
        } else {
            showToast(true, "多个文员");
        }
    }

    @Override
    public void showDisposal(RepairDisposeModelBean repairDisposeModelBean) {

    }

    @Override
    public void showThreeRepairs(List<RepairServerThreeFragmentModelBean> data) {
        // A null list shows the empty view but keeps the current rows. An empty non-null list
        // shows the empty view and also clears the rows through clear and addItems.
        if (data != null && data.size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        } else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        if (data != null) {
            adapter.clear();
            adapter.addItems(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showConfirmed(List<RepairServerThreeFragmentModelBean> data) {
        // Unlike showThreeRepairs, this appends to the rows already shown without clearing them
        // and leaves the empty view as it is.
        if (data != null) {
            adapter.addItems(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendThreeRepairs(List<RepairServerThreeFragmentModelBean> data) {
        // Same steps as showThreeRepairs: a non-null list replaces the current rows rather than
        // extending them.
        if (data != null && data.size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        } else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        if (data != null) {
            adapter.clear();
            adapter.addItems(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showResponse(ResponeBean responeBean) {
        // Any response runs assignClerk again with the same selectedBean and the cached clerk
        // list.
        assignClerk();
    }

    @Override
    public void showTypes(List<TypeBean> results) {
        // Clears the sheet before adding the new categories, so each call replaces the list rather
        // than extending it.
        this.types = results;
        typeAdapter.clearTypes();
        typeAdapter.addTypes(results);
        typeAdapter.notifyDataSetChanged();
    }


    @Override
    public void showRepairView(RepairServerOneFragmenVieModelBean repairServerOneFragmenVieModelBean) {
        // Reloads the list, then sets the session's repair-two refresh flag.
        loadData();
        SessionHelper.getInstance().setIsRepairTwoRefresh(true);
    }

    @Override
    public void showRepairDetail(RepairServerOneFragmenVieModelBean modelBean) {
    }

    @Override
    public void showCancelled(ResponeBean beans) {
        // Cancel, delete and recall responses all reload the whole list through loadData.
        loadData();
    }

    @Override
    public void showDeleted(ResponeBean responeBean) {
        loadData();
    }

    @Override
    public void showRecalled(ResponeBean responeBean) {
        loadData();
    }

    @Override
    public void showRecalls(List<RepairRecallBean> responeBean) {

    }

    @Override
    public void showClerks(List<RepairServerThreeClerkModelBean> responeBean) {
        // Cached for assignClerk; each later callback replaces the earlier list.
        this.clerks = responeBean;
    }

    @Override
    public void hideProgress() {
        // Ends the pull-down refresh animation on the refresh layout.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void showRetry() {
        // Ends the load-more animation on the refresh layout.
        refreshLayout.finishLoadmore();
    }

    public RepairServerThreePresenter newPresenter() {
        return new RepairServerThreePresenter();
    }

    @Override
    public void loadData() {
        ((RepairServerThreePresenter) presenter).submitDisposalDetail(ApiClient.FIRST_CODE, VALUE_ONE, NULL_FILTER_A, NULL_FILTER_B, "2");
        ((RepairServerThreePresenter) presenter).cancelDisposal();
        ((RepairServerThreePresenter) presenter).updateDisposal(SessionHelper.getInstance().getProjectId(), "4");
    }

    @Override
    public int getPageIndex() {
        // The page index is the number of rows loaded so far; for example, 20 rows shown gives 20.
        return adapter.getItemCount();
    }

    public void handleRepairAction(int currentPage, String orientation) {
        // currentPage picks the case, the bean's handleType picks the action, and orientation "1"
        // versus any other value picks the target. On page 1 with handleType "3", orientation "1"
        // shows the grab confirm dialog and any other value opens ThreeImageActivity; handleType
        // "2" opens the worker list. Pages other than 1 and 3 do nothing.
        switch (currentPage) {
            case 1:
                if (selectedBean.getHandleType().equals("3")) {
                    if (orientation.equals("1")) {
                        showConfirmDialog(false, getString(R.string.pjm_repair_grab), 0);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), ThreeImageActivity.class);
                        intent.putExtra("id", selectedBean.getId());
                        intent.putExtra("type", "three");
                        intent.putExtra("dep", orientation);
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                } else if (selectedBean.getHandleType().equals("2")) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), WorkerListNewRepairActivity.class);
                    intent.putExtra("id", selectedBean.getId());
                    intent.putExtra("type", "three");
                    intent.putExtra("dep", orientation);
                    startActivityForResult(intent, REQUEST_CODE);
                }
                // falls through: 类型 "4" 的处理对 1 和 3 都适用
            case 3:
                // Reached from page 3 directly, or from page 1 after the block above. Only
                // handleType "4" acts here, sending type "survey" to the worker list for
                // orientation "1" and to ThreeImageActivity otherwise.
                if (selectedBean.getHandleType().equals("4")) {
                    if (orientation.equals("1")) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), WorkerListNewRepairActivity.class);
                        intent.putExtra("id", selectedBean.getId());
                        intent.putExtra("type", "survey");
                        intent.putExtra("dep", orientation);
                        startActivityForResult(intent, REQUEST_CODE);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), ThreeImageActivity.class);
                        intent.putExtra("id", selectedBean.getId());
                        intent.putExtra("type", "survey");
                        intent.putExtra("dep", orientation);
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                }
                break;
        }
    }

    /**
     * Sends status "3" for the selected record along with the session's user id.
     */
    public void acceptRepair(int currentPage) {
        ((RepairServerThreePresenter) presenter).updateDisposalStatus(selectedBean.getId(), "3", SessionHelper.getInstance().getUserId());
    }

    public void dispatchAction(int actionType, String reason) {
        // actionType 1 sends the entered reason with deleteDisposal and 2 sends it with
        // recallDisposal; any other value sends nothing.
        switch (actionType) {
            case 1:
                ((RepairServerThreePresenter) presenter).deleteDisposal(selectedBean.getId(),reason);
                break;
            case 2:
                ((RepairServerThreePresenter) presenter).recallDisposal(selectedBean.getId(),reason);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads for any result code, a cancelled activity included, as long as the request code
        // matches.
        if (requestCode == REQUEST_CODE) {
            loadData();
        }
    }

    public void removeEditDialog() {
        // The transaction is not committed here. It only queues removal of any dialog already
        // shown under the "SingleEditDialog" tag.
        fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("SingleEditDialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
    }

    public void showEditDialog(String title, int type) {
        // Must run first so that fragmentTransaction is a fresh transaction. show then adds the
        // new dialog to it and commits, which also applies the queued removal of the old dialog.
        removeEditDialog();
        SingleEditDialog newFragment = SingleEditDialog.newInstance(title, type);
        newFragment.show(fragmentTransaction, "SingleEditDialog");
    }
}
