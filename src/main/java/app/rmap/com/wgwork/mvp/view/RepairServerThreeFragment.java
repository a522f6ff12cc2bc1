/*
 * Shows a pull-to-refresh list of repair orders and turns row taps, row-button taps and dialog
 * results into presenter requests or screen launches. The list callbacks replace or extend the
 * adapter's rows and show or hide the empty-state panel. A button tap records its row in
 * mSelectedItem, which confirmHandle, handleOperationResult and handleOperation then act on, so a
 * tap must come before them. Every launched screen uses REQUEST_CODE and triggers loadData on
 * return. Cancel, delete and view results reload too, and the view result also sets a
 * SessionHelper flag that RepairServerTwoFragment consumes.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.RepairServerThreeFragmentAdapter;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairDisposeContract2;
import app.rmap.com.wgwork.mvp.presenter.RepairServerThreePresenter;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmenVieModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerThreeClerkModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerThreeFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.TypeBean;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.SingleEditDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer-service list of repair orders. The empty-state views are bound by ButterKnife in
 * onCreateView. initViews and setupViews read mRootView and those views, so they only work after
 * onCreateView has run.
 */
public class RepairServerThreeFragment extends BaseFragment implements View.OnClickListener,RepairDisposeContract2.RepairDisposeView  {
    private static final String TAG = "RepairServerThreeFragment";
    private static final String KEY_PARAM1 = "param1";
    private static final String KEY_PARAM2 = "param2";

    /**
     * Comma-terminated value sent as the second argument of each submitDisposalDetail call;
     * KEYWORD and SORT_ORDER go through as null.
     */
    private static final String ROLE_FILTER = "1,";
    private static final String KEYWORD = null;
    private static final String SORT_ORDER = null;

    /**
     * Every startActivityForResult in this class uses this code, so onActivityResult reloads
     * whichever screen returns.
     */
    private static final int REQUEST_CODE = 10;
    private String mParam1;
    private String mParam2;
    private View mRootView;
    RecyclerView mRecyclerView;
    RepairServerThreeFragmentAdapter mAdapter;
    TwinklingRefreshLayout mRefreshLayout;
    /**
     * Row of the last button tap. It is null until the first tap, so the methods that read it
     * throw NullPointerException if called earlier.
     */
    RepairServerThreeFragmentModelBean mSelectedItem;

    LinearLayoutManager mLayoutManager;
    /**
     * Holds the transaction built by resetDialogTransaction; a new one is begun for each dialog
     * shown.
     */
    FragmentTransaction mFragmentTransaction;

    @BindView(R.id.content_not_data_text)
    TextView mContentNotDataText;
    @BindView(R.id.content_not_data)
    LinearLayout mContentNotData;


    @Override
    public BasePresenter createPresenter() {
        // The casts to RepairServerThreePresenter elsewhere in this class expect this type.
        return newPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(KEY_PARAM1);
            mParam2 = getArguments().getString(KEY_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_repairserver_three, container, false);
        // Binding fills mContentNotDataText and mContentNotData, which setupViews and the list
        // callbacks use, so it must happen before them.
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void initViews() {
        // Looked up by hand rather than by ButterKnife; if either id is missing from
        // fragment_repairserver_three the field is null and setupViews fails.
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.rv_body);
        mRefreshLayout = (TwinklingRefreshLayout) mRootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void setupViews() {
        // The adapter is created here, so setListeners, getPageIndex and the list callbacks rely
        // on setupViews having run first.
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new RepairServerThreeFragmentAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        SinaRefreshView h = new SinaRefreshView(getContext());
        h.setArrowResource(R.mipmap.refresh_head_arrow);
        h.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
        mRefreshLayout.setHeaderView(h);
        LoadingView footerView = new LoadingView(getContext());
        mRefreshLayout.setBottomView(footerView);

        // String.format with no arguments still treats any % in the resource text as a format
        // specifier.
        mContentNotDataText.setText(String.format(getString(R.string.com_simple_2)));
    }

    @Override
    public void setListeners() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, Object m) {
                Intent i = new Intent();
                i.setClass(getContext(), RepairThreeActivity.class);
                // The cast assumes the adapter hands back RepairServerThreeFragmentModelBean rows;
                // isAss carries the row's assist status to the detail screen.
                RepairServerThreeFragmentModelBean model = (RepairServerThreeFragmentModelBean) m;
                i.putExtra("id", model.getId());
                i.putExtra("type", "kefu");
                i.putExtra("isAss", model.getAssistStatus());
                startActivityForResult(i, REQUEST_CODE);
            }
        });
        mAdapter.setOnItemButtonClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View v, int pos, Object m, int type) {
                mSelectedItem = (RepairServerThreeFragmentModelBean) m;
                if (type == 0) { // 安排维修人员
                    List<TypeBean> types = new ArrayList<>();
                    List<RepairRecallBean> recalls = new ArrayList<>();
                    // Handle types "3", "2" and "4" open the same worker list with dep "1". Any
                    // other handle type does nothing, and a null handle type throws.
                    if (mSelectedItem.getHandleType().equals("3")) {
                        Intent i = new Intent();
                        i.setClass(getContext(), WorkerListNewRepairActivity.class);
                        i.putExtra("id", mSelectedItem.getId());
                        i.putExtra("type", "three");
                        i.putExtra("dep", "1");
                        startActivityForResult(i,REQUEST_CODE);
                    }else if (mSelectedItem.getHandleType().equals("2")){
                        Intent i = new Intent();
                        i.setClass(getContext(), WorkerListNewRepairActivity.class);
                        i.putExtra("id", mSelectedItem.getId());
                        i.putExtra("type", "three");
                        i.putExtra("dep", "1");
                        startActivityForResult(i,REQUEST_CODE);
                    }else if (mSelectedItem.getHandleType().equals("4")){
                        Intent i = new Intent();
                        i.setClass(getContext(), WorkerListNewRepairActivity.class);
                        i.putExtra("id", mSelectedItem.getId());
                        i.putExtra("type", "three");
                        i.putExtra("dep", "1");
                        startActivityForResult(i,REQUEST_CODE);
                    }
                } else if (type == 1) { // 关闭
                    // Dialog type 1 is the close reason and 2 the return visit, the same index
                    // values handleOperation switches on.
                    showSingleEditDialog("关闭理由", 1);
                } else { // 回访
                    showSingleEditDialog("回访", 2);
                }
            }
        });
        // Both callbacks reuse loadData's arguments but send SECOND_CODE and THIRD_CODE instead
        // of FIRST_CODE.
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((RepairServerThreePresenter) presenter).submitDisposalDetail(ApiClient.SECOND_CODE, ROLE_FILTER, KEYWORD, SORT_ORDER, "1");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((RepairServerThreePresenter) presenter).submitDisposalDetail(ApiClient.THIRD_CODE, ROLE_FILTER, KEYWORD, SORT_ORDER, "1");
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Sends the selected row's id, the value "3" and the session user id to updateDisposalStatus.
     */
    public void confirmHandle(int type) {
        ((RepairServerThreePresenter) presenter).updateDisposalStatus(mSelectedItem.getId(), "3", SessionHelper.getInstance().getUserId());
    }

    /**
     * @param type
     * @param data 派单次数 或者关闭理由
     */
    public void handleOperationResult(int type,String data) {
        // Branches on the selected row's handle type; type 2, and any type other than 1, 2 or 3,
        // does nothing. data is compared with equals for handle types "3" and "4", so it must not
        // be null there.
        switch (type) {
            case 1:
                if (mSelectedItem.getHandleType().equals("3")){
                    // Example: handle type "3" with data "1" shows the confirm dialog with code 0,
                    // while data "2" opens ThreeImageActivity with dep "2".
                    if (data.equals("1")){

                        showConfirmDialog(false,getString(R.string.pjm_repair_grab), 0);

                    }else {
                        Intent i = new Intent();
                        i.setClass(getContext(), ThreeImageActivity.class);
                        i.putExtra("id", mSelectedItem.getId());
                        i.putExtra("type", "three");
                        i.putExtra("dep", data);
                        startActivityForResult(i,REQUEST_CODE);
                    }

                }else if (mSelectedItem.getHandleType().equals("2")){
                    // Handle type "2" always goes to the worker list and passes data as dep,
                    // whatever its value.
                    Intent i = new Intent();
                    i.setClass(getContext(), WorkerListNewRepairActivity.class);
                    i.putExtra("id", mSelectedItem.getId());
                    i.putExtra("type", "three");
                    i.putExtra("dep", data);
                    startActivityForResult(i,REQUEST_CODE);

                }
                // falls through: type 1 also handles survey orders
            case 3:
                // Example: handle type "4" with data "1" opens the worker list as "survey", while
                // data "5" opens ThreeImageActivity as "survey" with dep "5". Rows of type "3" or
                // "2" arriving from case 1 skip this block.
                if (mSelectedItem.getHandleType().equals("4")){
                    if (data.equals("1")){
                        Intent i = new Intent();
                        i.setClass(getContext(), WorkerListNewRepairActivity.class);
                        i.putExtra("id", mSelectedItem.getId());
                        i.putExtra("type", "survey");
                        i.putExtra("dep", data);
                        startActivityForResult(i,REQUEST_CODE);
                    }else {
                        Intent i = new Intent();
                        i.setClass(getContext(), ThreeImageActivity.class);
                        i.putExtra("id", mSelectedItem.getId());
                        i.putExtra("type", "survey");
                        i.putExtra("dep", data);
                        startActivityForResult(i,REQUEST_CODE);
                    }

                }
                break;
            case 2:
                break;
        }
    }

    @Override
    public void showThreeRepairs(List<RepairServerThreeFragmentModelBean> data) {
        // Null shows the empty panel but keeps the current rows. An empty list shows the panel and
        // clears the rows; otherwise data replaces them. Example: 3 rows, then an empty list,
        // leaves 0 rows and the panel visible.
        if (data != null && data.size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        } else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        if (data != null) {
            mAdapter.clearItems();
            mAdapter.addItems(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendThreeRepairs(List<RepairServerThreeFragmentModelBean> data) {
        // Runs the same steps as showThreeRepairs on its list.
        if (data != null && data.size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        } else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        if (data != null){
            mAdapter.clearItems();
            mAdapter.addItems(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showConfirmed(List<RepairServerThreeFragmentModelBean> data) {
        // Adds data after the current rows and leaves the empty panel as it was; null changes
        // nothing.
        if (data != null) {
            mAdapter.addItems(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showRepairView(RepairServerOneFragmenVieModelBean model) {
        // The flag makes RepairServerTwoFragment reload in its next onStart, which clears the flag
        // again.
        loadData();
        SessionHelper.getInstance().setIsRepairTwoRefresh(true);
    }

    @Override
    public void showCancelled(ResponeBean responseBean) {
        loadData();
    }

    /**
     * Unlike the cancel and delete results, a recall result does not reload the list.
     */
    @Override
    public void showRecalled(ResponeBean responseBean) {
    }

    @Override
    public void showDeleted(ResponeBean responseBean) {
        loadData();
    }

    public RepairServerThreePresenter newPresenter() {
        return new RepairServerThreePresenter();
    }

    /**
     * Refetches with FIRST_CODE; onActivityResult and the cancel, delete and view results all come
     * back through here.
     */
    @Override
    public void loadData() {
        ((RepairServerThreePresenter) presenter).submitDisposalDetail(ApiClient.FIRST_CODE, ROLE_FILTER, KEYWORD, SORT_ORDER, "1");
    }

    @Override
    public void hideProgress() {
        // Ends only the pull-down animation; showRetry ends the load-more one.
        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void showRetry() {
        mRefreshLayout.finishLoadmore();
    }

    @Override
    public int getPageIndex() {
        // Returns how many rows are held, not a page number: with 15 rows shown it returns 15.
        return mAdapter.getItemCount();
    }

    /**
     * Stored as arguments so onCreate can read them back, also after the system recreates the
     * fragment.
     */
    public static RepairServerThreeFragment newInstance(String param1, String param2) {
        RepairServerThreeFragment fragment = new RepairServerThreeFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PARAM1, param1);
        args.putString(KEY_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code counts, cancellation included, so each return from a launched screen
        // refetches.
        if (requestCode == REQUEST_CODE){
            loadData();
        }
    }

    public void handleOperation(int index, String value) {
        // Index 1 sends value to deleteDisposal and 2 sends it to recallDisposal for the selected
        // row; other indexes do nothing.
        switch (index) {
            case 1:
                ((RepairServerThreePresenter) presenter).deleteDisposal(mSelectedItem.getId(), value);
                break;
            case 2:
                ((RepairServerThreePresenter) presenter).recallDisposal(mSelectedItem.getId(), value);
                break;
        }
    }


    public void showSingleEditDialog(String dialogTitle, int type) {
        resetDialogTransaction();
        SingleEditDialog.newInstance(dialogTitle, type).show(mFragmentTransaction, "SingleEditDialog");
    }

    public void resetDialogTransaction() {
        // Needs an attached fragment, because getActivity() is dereferenced. Removing the earlier
        // dialog and showing the new one go through this one transaction.
        mFragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager()
                .findFragmentByTag("SingleEditDialog");
        if (prev != null) {
            mFragmentTransaction.remove(prev);
        }
    }


    /**
     * The remaining contract callbacks are empty, so those results change nothing on screen.
     */
    @Override
    public void showDisposal(RepairDisposeModelBean repairDisposeModelBean) {

    }

    @Override
    public void showResponse(ResponeBean responeBean) {

    }

    @Override
    public void showRepairDetail(RepairServerOneFragmenVieModelBean list) {

    }

    @Override
    public void showRecalls(List<RepairRecallBean> list) {

    }

    @Override
    public void showTypes(List<TypeBean> list) {

    }

    @Override
    public void showClerks(List<RepairServerThreeClerkModelBean> data) {

    }


}
