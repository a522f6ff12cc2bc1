/*
 * Shows a refreshable list of items in a RecyclerView inside a TwinklingRefreshLayout, with a
 * panel that appears when the list is empty. The view hooks depend on each other in a fixed order:
 * onCreateView keeps rootView, initViews finds the list and refresh layout in it, setupViews
 * builds the adapter, and setListeners attaches item and refresh handlers to that adapter and
 * layout. All requests go to the presenter's submitServer: FIRST_CODE for the initial load and for
 * a reload flagged in the session, SECOND_CODE for pull-down refresh, and THIRD_CODE for
 * load-more. The presenter answers through the view-contract methods near the end, which replace
 * or extend the adapter rows and stop the refresh animations.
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
import app.rmap.com.wgwork.adapter.ServerOneFragmentAdapter;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ServerOneContract;
import app.rmap.com.wgwork.mvp.model.bean.ServerOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.ServerOneFragmentPresenter;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

/**
 * @Desc 投诉列表界面
 */
public class ServerOneFragment extends BaseFragment implements View.OnClickListener, ServerOneContract.ServerOneView {

    /**
     * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
     * them back from getArguments().
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "ServerOneFragment";
    private String mParam1;
    private String mParam2;
    private View rootView;

    /**
     * Empty-state views are filled by ButterKnife.bind in onCreateView through
     * ServerOneFragment_ViewBinding, so they are null before that call and after unbind.
     */
    @BindView(R.id.content_not_data)
    LinearLayout mContentNotData;
    @BindView(R.id.content_not_data_text)
    TextView mContentNotDataText;

    /**
     * These fields are assigned by initViews and setupViews, not by ButterKnife, so they stay null
     * until those hooks have run.
     */
    RecyclerView recyclerView;
    ServerOneFragmentAdapter adapter;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;

    @Override
    public BasePresenter createPresenter() {
        return this.newPresenter();
    }

    public ServerOneFragment() {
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
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept because initViews looks up the list and refresh layout from it. Until
        // this runs it is null.
        rootView = inflater.inflate(R.layout.fragment_server_one, container, false);

        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is cleared before the request goes out, so each time it is set the first page
        // is reloaded once, not on every later onStart.
        if(SessionHelper.getInstance().isComplainRefresh()) {
            SessionHelper.getInstance().setIsComplainRefresh(false);
            ((ServerOneFragmentPresenter)presenter).submitServer(ApiClient.FIRST_CODE, new String());
        }
    }

    @Override
    public void initViews() {
        // Reads rootView, so this must run after onCreateView; setupViews dereferences both
        // results.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void setupViews() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // setListeners dereferences this adapter, so setupViews must run before setListeners.
        adapter = new ServerOneFragmentAdapter(getContext());
        recyclerView.setAdapter(adapter);

        SinaRefreshView headView = new SinaRefreshView(getContext());
        headView.setArrowResource(R.mipmap.refresh_head_arrow);
        headView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
        refreshLayout.setHeaderView(headView);
        LoadingView loadingView = new LoadingView(getContext());
        refreshLayout.setBottomView(loadingView);

        // com_simple_1 is used as the format string and com_simple_hint_1 as its single argument;
        // ServerTwoFragment uses the same format with com_simple_hint_2.
        mContentNotDataText.setText(String.format(getString(R.string.com_simple_1), getString(R.string.com_simple_hint_1)));
    }

    @Override
    public void setListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position, Object o) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ComplainMineActivity.class);
                // The cast requires the adapter to pass a ServerOneFragmentModelBean as the third
                // argument; its id reaches ComplainMineActivity under the "id" extra.
                intent.putExtra("id", ((ServerOneFragmentModelBean)o).getId());
                startActivity(intent);
            }
        });

        // onRefresh() requests with SECOND_CODE and onLoadMore() with THIRD_CODE. Both send the same empty second
        // argument.
        refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((ServerOneFragmentPresenter) presenter).submitServer(ApiClient.SECOND_CODE, new String());
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((ServerOneFragmentPresenter) presenter).submitServer(ApiClient.THIRD_CODE, new String());
            }

        });
    }

    public ServerOneFragmentPresenter newPresenter() {
        ServerOneFragmentPresenter presenter = new ServerOneFragmentPresenter();
        return presenter;
    }

    @Override
    public void loadData() {
        ((ServerOneFragmentPresenter)presenter).submitServer(ApiClient.FIRST_CODE, new String());
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ServerOneFragment.
     */
    public static ServerOneFragment newInstance(String param1, String param2) {
        ServerOneFragment fragment = new ServerOneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showServers(List<ServerOneFragmentModelBean> lt) {
        // A list with at least one row hides the empty panel, and an empty list or null shows it.
        // For example, 3 rows give GONE and 3 adapter rows. An empty list gives VISIBLE and clears
        // the adapter. null gives VISIBLE but keeps the previous rows, because the replace step
        // below is skipped.
        if(lt != null && lt.size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        }
        else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        if (lt != null) {
            adapter.clearData();
            adapter.addData(lt);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreServers(List<ServerOneFragmentModelBean> lt) {
        // Same steps as showServers: the rows are replaced rather than added to, and the empty
        // panel follows the new list.
        if(lt != null && lt.size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        }
        else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        if (lt != null) {
            adapter.clearData();
            adapter.addData(lt);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendServers(List<ServerOneFragmentModelBean> lt) {
        // Adds to the current rows without clearing them. The empty panel is not touched, so its
        // visibility stays whatever the last show call set.
        if (lt != null) {
            adapter.addData(lt);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showStart() {
        // Ends the pull-down refresh animation, the counterpart of onRefresh's SECOND_CODE
        // request.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void hideProgress() {
        // Ends the bottom load-more animation, the counterpart of onLoadMore's THIRD_CODE request.
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getPageIndex() {
        // Returns the item count the adapter reports for its current rows, not a counter kept by
        // this fragment.
        return adapter.getItemCount();
    }
}
