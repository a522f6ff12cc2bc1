/*
 * Lists repair orders with pull-to-refresh through RepairServerThreePresenter and handles three
 * row actions: accept, close and return visit. Accept depends on the row's handleType and either
 * opens WorkerListNewRepairActivity or asks RepairServerActivity to show a radio dialog, whose
 * choice comes back through onDepartmentSelected. Close and return visit open a SingleEditDialog,
 * and the entered reason is handled by handleStatusChange. selectedBean is shared state set by
 * each row action and read by onDepartmentSelected, submitSelection and handleStatusChange, so
 * those calls must follow a row action. Presenter responses and activities started with request
 * code 10 reload the list through loadData.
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
import app.rmap.com.wgwork.adapter.RepairServerSevenFragmentAdapter;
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
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.SingleEditDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

public class RepairServerSevenFragment extends BaseFragment implements View.OnClickListener, RepairDisposeContract2.RepairDisposeView {

    private static final String TAG = RepairServerSevenFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String param1;
    private String param2;

    /**
     * Filter arguments passed unchanged to every submitDisposal call; the two extra filters are
     * null.
     */
    private static final String TYPE_FILTER = "1,2,3,";
    private static final String EXTRA_FILTER_1 = null;
    private static final String EXTRA_FILTER_2 = null;
    private static final int PAGE_SIZE = 10;

    private View rootView;
    @BindView(R.id.content_not_data)
    LinearLayout mContentNotData;
    @BindView(R.id.content_not_data_text)
    TextView mContentNotDataText;
    RecyclerView recyclerView;
    TwinklingRefreshLayout refreshLayout;
    LinearLayoutManager layoutManager;
    RepairServerSevenFragmentAdapter adapter;
    /**
     * Row of the most recent child click; it is null until then, and the methods that read it
     * would throw.
     */
    RepairServerThreeFragmentModelBean selectedBean;
    /**
     * Created by prepareEditDialog and committed by showSingleEditDialog.
     */
    FragmentTransaction fragmentTransaction;

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    public RepairServerSevenFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_repairserver_seven, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initViews() {
        recyclerView = rootView.findViewById(R.id.rv_body);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void setupViews() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RepairServerSevenFragmentAdapter(getContext());
        recyclerView.setAdapter(adapter);

        SinaRefreshView headerView = new SinaRefreshView(getContext());

        headerView.setArrowResource(R.mipmap.refresh_head_arrow);

        headerView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
        refreshLayout.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(getContext());

        refreshLayout.setBottomView(loadingView);

        mContentNotDataText.setText(String.format(getString(R.string.com_simple_2)));

    }

    @Override
    public void setListeners() {
        // Opens the detail screen with type "history"; startActivity gives no result, so returning
        // does not reload.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                Intent intent = new Intent();
                intent.setClass(getContext(), RepairDisposeActivity.class);
                RepairServerThreeFragmentModelBean bean = (RepairServerThreeFragmentModelBean) data;
                intent.putExtra("id", bean.getId());
                intent.putExtra("type", "history");
                intent.putExtra("isAss", bean.getAssistStatus());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View v, int position, Object data, int type) {
                //这里处理三种操作，受理，关闭，回访
                selectedBean = (RepairServerThreeFragmentModelBean) data;
                // Accept branches on handleType: "3" and "4" show the same two choices with ids
                // "1" and "2" but dialog codes 1 and 3, which come back as the id in
                // onDepartmentSelected; "2" opens the worker list directly. Other values do
                // nothing, and a null handleType throws.
                if (type == 0) {
                    ArrayList<String> typeList = new ArrayList<>();
                    ArrayList<String> idList = new ArrayList<>();
                    if (selectedBean.getHandleType().equals("3")) {
                        typeList.add(getString(R.string.pjm_repair_dep_pro));
                        typeList.add(getString(R.string.pjm_repair_dep_real));
                        idList.add("1");
                        idList.add("2");
                        ((RepairServerActivity) getActivity()).showRadioDialog(typeList, 1, idList, getString(R.string.pjm_repair_repair_dep), true, null, null);
                    } else if (selectedBean.getHandleType().equals("2")) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), WorkerListNewRepairActivity.class);
                        intent.putExtra("id", selectedBean.getId());
                        intent.putExtra("type", "three");
                        intent.putExtra("dep", "1");
                        startActivityForResult(intent, 10);
                    } else if (selectedBean.getHandleType().equals("4")) {
                        typeList.add(getString(R.string.pjm_repair_dep_pro));
                        typeList.add(getString(R.string.pjm_repair_dep_real));
                        idList.add("1");
                        idList.add("2");
                        ((RepairServerActivity) getActivity()).showRadioDialog(typeList, 3, idList, getString(R.string.pjm_repair_repair_dep), true, null, null);
                    }
                } else if (type == 1) {
                    // Close uses code 1 and return visit code 2, matching the cases in
                    // handleStatusChange.
                    showSingleEditDialog("关闭理由", 1);
                } else {
                    showSingleEditDialog("回访", 2);
                }
            }
        });
        // Pull-down requests SECOND_CODE and pull-up requests THIRD_CODE with the same filters as
        // loadData; hideProgress and showRetry end the matching animations.
        refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((RepairServerThreePresenter) presenter).submitDisposal(ApiClient.SECOND_CODE, TYPE_FILTER, EXTRA_FILTER_1, EXTRA_FILTER_2);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((RepairServerThreePresenter) presenter).submitDisposal(ApiClient.THIRD_CODE, TYPE_FILTER, EXTRA_FILTER_1, EXTRA_FILTER_2);
            }
        });


    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Moves selectedBean's order to status "3" for the current user, using selectedBean rather
     * than the argument.
     */
    public void submitSelection(int orderId) {
        //直接工单状态流转成已受理
        ((RepairServerThreePresenter) presenter).updateDisposalStatus(selectedBean.getId(), "3", SessionHelper.getInstance().getUserId());
    }

    /**
     * id is the dialog code set in the row-child click listener and type the chosen option id;
     * e.g. id 3 with handleType "4" and type "2" opens ThreeImageActivity with type "survey" and
     * dep "2".
     */
    public void onDepartmentSelected(int id, String type) {
        if (id == 1) {

            if (selectedBean.getHandleType().equals("3")) {
                // Option "1" asks for confirmation with code 0; any other option opens
                // ThreeImageActivity with the chosen dep and request code 10.
                if (type.equals("1")) {

                    //直接受理
                    showConfirmDialog(false, getString(R.string.pjm_repair_grab), 0);

                } else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ThreeImageActivity.class);
                    intent.putExtra("id", selectedBean.getId());
                    intent.putExtra("type", "three");
                    intent.putExtra("dep", type);

                    startActivityForResult(intent, 10);
                }
            } else if (selectedBean.getHandleType().equals("2")) {
                Intent intent = new Intent();
                intent.setClass(getContext(), WorkerListNewRepairActivity.class);
                intent.putExtra("id", selectedBean.getId());
                intent.putExtra("type", "three");
                intent.putExtra("dep", type);
                startActivityForResult(intent, 10);
            }

        } else if (id != 3) {
            return;
        }
        // Reached for id 3 and also after the id 1 branch, which handles only handleType "3" and
        // "2", so this block acts only when handleType is "4".
        if (selectedBean.getHandleType().equals("4")) {
            if (type.equals("1")) {
                Intent intent = new Intent();
                intent.setClass(getContext(), WorkerListNewRepairActivity.class);
                intent.putExtra("id", selectedBean.getId());
                intent.putExtra("type", "survey");
                intent.putExtra("dep", type);
                startActivityForResult(intent, 10);
            } else {
                Intent intent = new Intent();
                intent.setClass(getContext(), ThreeImageActivity.class);
                intent.putExtra("id", selectedBean.getId());
                intent.putExtra("type", "survey");
                intent.putExtra("dep", type);

                startActivityForResult(intent, 10);
            }
        }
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
     * Any response to a status update or cancel reloads the list from the first page.
     */
    @Override
    public void showResponse(ResponeBean responeBean) {
        loadData();
    }

    @Override
    public void showCancelled(ResponeBean responeBean) {
        loadData();
    }

    @Override
    public void showDeleted(ResponeBean responeBean) {

    }


    @Override
    public void showDisposal(RepairDisposeModelBean bean) {

    }

    public RepairServerThreePresenter createPresenter() {

        return new RepairServerThreePresenter();
    }

    /**
     * Loads with FIRST_CODE and the fixed filters.
     */
    @Override
    public void loadData() {
        ((RepairServerThreePresenter) presenter).submitDisposal(ApiClient.FIRST_CODE, TYPE_FILTER, EXTRA_FILTER_1, EXTRA_FILTER_2);
    }

    /**
     * Puts both values into the arguments bundle so onCreate can read them back after the fragment
     * is recreated.
     */
    public static RepairServerSevenFragment newInstance(String param1, String param2) {
        RepairServerSevenFragment fragment = new RepairServerSevenFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null or empty list shows the empty panel; only a non-null list replaces the rows, so null
     * keeps the old rows behind the panel.
     */
    @Override
    public void showThreeRepairs(List<RepairServerThreeFragmentModelBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        } else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        if (beanList != null) {
            adapter.clear();
            adapter.addItems(beanList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Behaves like showThreeRepairs: the adapter is cleared and refilled rather than extended.
     */
    @Override
    public void appendThreeRepairs(List<RepairServerThreeFragmentModelBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        } else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        if (beanList != null) {
            adapter.clear();
            adapter.addItems(beanList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds rows without clearing and leaves the empty panel as it was.
     */
    @Override
    public void showConfirmed(List<RepairServerThreeFragmentModelBean> beanList) {
        if (beanList != null) {
            adapter.addItems(beanList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showRepairDetail(RepairServerOneFragmenVieModelBean repairServerOneFragmenVieModelBean) {

    }

    @Override
    public void showClerks(List<RepairServerThreeClerkModelBean> clerks) {

    }

    @Override
    public void showRecalls(List<RepairRecallBean> recallBeans) {

    }

    @Override
    public void showTypes(List<TypeBean> types) {

    }

    @Override
    public void showRecalled(ResponeBean responeBean) {

    }

    @Override
    public void hideProgress() {
        refreshLayout.finishRefreshing();
    }

    @Override
    public void showRetry() {
        refreshLayout.finishLoadmore();
    }


    /**
     * Reports the number of rows in the adapter, e.g. 20 when 20 rows are shown.
     */
    @Override
    public int getPageIndex() {
        return adapter.getItemCount();
    }

    /**
     * Only request code 10, used by the worker-list and image screens, triggers a reload, whatever
     * the result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10) {
            loadData();
        }
    }

    /**
     * Type 1 deletes selectedBean's order with the reason, type 2 recalls it with the reason, and
     * any other type is ignored.
     */
    public void handleStatusChange(int type, String reason) {
        switch (type) {
            case 1: {
                ((RepairServerThreePresenter) presenter).deleteDisposal(selectedBean.getId(), reason);
                break;
            }
            case 2: {
                ((RepairServerThreePresenter) presenter).recallDisposal(selectedBean.getId(), reason);
                break;
            }
        }
    }


    /**
     * Starts a transaction and removes any dialog still tagged "SingleEditDialog", so only one
     * stays on screen.
     */
    public void prepareEditDialog() {
        fragmentTransaction = getActivity().getSupportFragmentManager()
                .beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager()
                .findFragmentByTag("SingleEditDialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
    }

    public void showSingleEditDialog(String title, int type) {
        prepareEditDialog();
        SingleEditDialog newFragment = SingleEditDialog.newInstance(title, type);
        // show adds the dialog to the prepared transaction under the same tag and commits it.
        newFragment.show(fragmentTransaction, "SingleEditDialog");
    }
}
