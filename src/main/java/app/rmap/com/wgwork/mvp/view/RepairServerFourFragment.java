/*
 * Lists repair items queried with the fixed value STATUS_ONE, lets the user open one in the
 * dispose screen or pick a worker for it, and reloads once a worker is picked. Queries go to
 * RepairServerFourPresenter: FIRST_CODE from loadData, SECOND_CODE on pull-down and THIRD_CODE on
 * load-more. The presenter's View2 callbacks fill the adapter and close the header or footer. An
 * item's yes button stores the item in selectedItem and starts WorkerListNewRepairActivity for a
 * result. openWorkerList, called from the host activity's dialog callback, reuses that item with a
 * chosen category, and a matching result runs loadData again.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.RepairServerFourFragmentAdapter;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.RepairServerFourContract;
import app.rmap.com.wgwork.mvp.presenter.RepairServerFourPresenter;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerFourFragmentModelBean;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

public class RepairServerFourFragment extends BaseFragment implements  View.OnClickListener, RepairServerFourContract.View2 {

    private static final String TAG = "RepairServerFourFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String param1;
    private String param2;
    private View rootView;
    RecyclerView recyclerView;
    RepairServerFourFragmentAdapter adapter;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;
    /**
     * Set only by the yes-button click. openWorkerList reads its id, so that click has to come
     * first; before it, the field is null.
     */
    RepairServerFourFragmentModelBean selectedItem;
    /**
     * Request code shared by both worker-list launches and matched in onActivityResult.
     */
    private static final int REQUEST_WORKER_LIST=10;
    /**
     * Used both as the query argument and as the first "dep" extra sent to the worker list.
     */
    private static final String STATUS_ONE="1";




    @BindView(R.id.content_not_data_text)
    TextView mContentNotDataText;

    @BindView(R.id.content_not_data)
    LinearLayout mContentNotData;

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
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, and kept in rootView so that initViews can find the list and
        // refresh layout on it.
        rootView = inflater.inflate(R.layout.fragment_repairserver_four, container, false);

        // Binding after inflation makes the placeholder fields ready before setupViews sets their
        // text.
        ButterKnife.bind(this,rootView);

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

        adapter = new RepairServerFourFragmentAdapter(getContext());
        recyclerView.setAdapter(adapter);

        //刷新与加载初始化
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(getContext(),R.color.text_black));
        refreshLayout.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(getContext());
        refreshLayout.setBottomView(loadingView);

        mContentNotDataText.setText(String.format(getString(R.string.com_simple_2)));

    }

    @Override
    public void setListeners() {

        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {

                Intent intent=new Intent();
                intent.setClass(getContext(),RepairDisposeActivity.class);
                // The data has to be a RepairServerFourFragmentModelBean. The dispose screen gets
                // the id, the type "history" and the assist status.
                RepairServerFourFragmentModelBean bean= (RepairServerFourFragmentModelBean) data;
                intent.putExtra("id",bean.getId());
                intent.putExtra("type","history");
                intent.putExtra("isAss",bean.getAssistStatus());
                startActivity(intent);


            }
        });

        adapter.setYesClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View v, int position, Object data, int resId) {


                // Stored so that a later openWorkerList call can reuse this item's id with a
                // different category.
                selectedItem= (RepairServerFourFragmentModelBean) data;

                Intent intent=new Intent();
                intent.setClass(getContext(),WorkerListNewRepairActivity.class);
                intent.putExtra("id",selectedItem.getId());
                intent.putExtra("type","four");
                // The first launch sends STATUS_ONE as "dep"; openWorkerList later sends the
                // chosen category in its place.
                intent.putExtra("dep",STATUS_ONE);
                // Launched from the fragment so the result comes back to this fragment's
                // onActivityResult, under request code 10.
                startActivityForResult(intent,REQUEST_WORKER_LIST);


            }
        });

        // Both refresh paths query with STATUS_ONE and differ only in the code: SECOND_CODE for
        // pull-down and THIRD_CODE for load-more.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter(){
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((RepairServerFourPresenter)presenter).loadRepairServerFourError(ApiClient.SECOND_CODE,STATUS_ONE);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((RepairServerFourPresenter)presenter).loadRepairServerFourError(ApiClient.THIRD_CODE,STATUS_ONE);
            }
        });

    }



    @Override
    public void onClick(View view) {



    }

    public void openWorkerList(int operation,String categoryId){

        // Only operation 2 acts. The category string from the dialog becomes the "dep" extra for
        // the item stored in selectedItem.
        if(operation==2){

            Intent intent=new Intent();
            intent.setClass(getContext(),WorkerListNewRepairActivity.class);
            intent.putExtra("id",selectedItem.getId());
            intent.putExtra("type","four");
            intent.putExtra("dep",categoryId);
            startActivityForResult(intent,REQUEST_WORKER_LIST);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Both the request code and the worker list's own RESULT_CODE have to match. Any other
        // result leaves the list as it is. A match reloads with FIRST_CODE, which replaces the
        // rows.
        if(requestCode==REQUEST_WORKER_LIST&&resultCode==WorkerListNewRepairActivity.RESULT_CODE){

            loadData();

        }
    }


    public RepairServerFourPresenter newPresenter() {
        return new RepairServerFourPresenter();
    }



    @Override
    public void loadData() {
        ((RepairServerFourPresenter)presenter).loadRepairServerFourError(ApiClient.FIRST_CODE,STATUS_ONE);

    }


    /**
     * Android recreates fragments through this empty public constructor.
     */
    public RepairServerFourFragment() {
    }

    /**
     * The params go into the arguments Bundle so they survive recreation and are read back in
     * onCreate.
     */
    public static RepairServerFourFragment newInstance(String param1, String param2) {
        RepairServerFourFragment fragment = new RepairServerFourFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void showRepairServerFour(List<RepairServerFourFragmentModelBean> beans) {


        // An empty list shows the placeholder and clears the rows. A null list shows the
        // placeholder but leaves the old rows, since the adapter changes only for a non-null list.
        if(beans!=null&&beans.size()>0){
            mContentNotData.setVisibility(View.GONE);
        }else{
            mContentNotData.setVisibility(View.VISIBLE);
        }


        if(beans!=null){
            adapter.clearItems();
            adapter.addItems(beans);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Behaves like showRepairServerFour: the adapter is cleared first, so it ends up holding just
     * this batch.
     */
    @Override
    public void appendRepairServerFour(List<RepairServerFourFragmentModelBean> beans) {


        if(beans!=null&&beans.size()>0){
            mContentNotData.setVisibility(View.GONE);
        }else{
            mContentNotData.setVisibility(View.VISIBLE);
        }



        if(beans!=null){

            adapter.clearItems();
            adapter.addItems(beans);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Adds the batch to the rows already shown, with no clearing and no placeholder change. For
     * example, 8 rows plus 4 gives 12.
     */
    @Override
    public void refreshRepairServerFour(List<RepairServerFourFragmentModelBean> beans) {

        if(beans!=null){
            adapter.addItems(beans);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void loadRepairServerFour() {
        // Closes the pull-down header started by onRefresh.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void showEmptyRepairServerFour() {
        // Closes the load-more footer started by onLoadMore.
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getPageIndex() {
        // Returns the number of rows held, not a page number. For example, 12 rows gives 12.
        return adapter.getItemCount();
    }
}
