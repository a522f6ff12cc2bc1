/*
 * Shows a refreshable list of items with an empty-state panel. It works like ServerOneFragment:
 * initViews, then setupViews, then setListeners, each relying on what the earlier hook created.
 * Requests go to the presenter's submitServer with FIRST_CODE, SECOND_CODE or THIRD_CODE, and the
 * presenter answers through the view-contract methods at the end. The session's help-refresh flag
 * triggers a first-page reload in onStart. In addition, the host activity is held as an
 * OnFragmentInteractionListener between onAttach and onDetach, so deliverUri can forward a Uri to
 * it.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import app.rmap.com.wgwork.adapter.ServerTwoFragmentAdapter;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ServerTwoContract;
import app.rmap.com.wgwork.mvp.model.bean.ServerTwoFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.ServerTwoFragmentPresenter;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.List;

/**
 * @Desc 求助列表界面
 */
public class ServerTwoFragment extends BaseFragment implements View.OnClickListener, ServerTwoContract.ServerTwoView {
    private String mParam1;
    private String mParam2;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "ServerTwoFragment";
    /**
     * Host callback. It is set in onAttach only when the host implements
     * OnFragmentInteractionListener, cleared in onDetach, and checked for null in deliverUri.
     */
    private OnFragmentInteractionListener listener;
    private View rootView;

    /**
     * Empty-state views are filled by ButterKnife.bind in onCreateView through
     * ServerTwoFragment_ViewBinding.
     */
    @BindView(R.id.content_not_data)
    LinearLayout mContentNotData;
    @BindView(R.id.content_not_data_text)
    TextView mContentNotDataText;

    /**
     * These fields are assigned by initViews and setupViews and stay null until those hooks run.
     */
    RecyclerView recyclerView;
    ServerTwoFragmentAdapter adapter;
    LinearLayoutManager layoutManager;
    TwinklingRefreshLayout refreshLayout;

    @Override
    public BasePresenter createPresenter() {
        return this.newPresenter();
    }

    public ServerTwoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener null, and deliverUri then
        // does nothing.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        }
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
        // rootView is kept for initViews's lookups and is null until this runs.
        rootView = inflater.inflate(R.layout.fragment_server_two, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is cleared first, so one set flag produces one first-page reload, not one per
        // later onStart.
        if(SessionHelper.getInstance().isHelpRefresh()) {
            SessionHelper.getInstance().setIsHelpRefresh(false);
            ((ServerTwoFragmentPresenter)presenter).submitServer(ApiClient.FIRST_CODE, new String());
        }
    }

    @Override
    public void initViews() {
        // Needs rootView from onCreateView; setupViews dereferences both lookups.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout) rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void setupViews() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // setListeners dereferences this adapter, so setupViews must run first.
        adapter = new ServerTwoFragmentAdapter(getContext());
        recyclerView.setAdapter(adapter);

        SinaRefreshView headView = new SinaRefreshView(getContext());
        headView.setArrowResource(R.mipmap.refresh_head_arrow);
        headView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
        refreshLayout.setHeaderView(headView);
        LoadingView loadingView = new LoadingView(getContext());
        refreshLayout.setBottomView(loadingView);

        // The format string is com_simple_1, as in ServerOneFragment, with com_simple_hint_2 as
        // the argument.
        mContentNotDataText.setText(String.format(getString(R.string.com_simple_1), getString(R.string.com_simple_hint_2)));
    }

    @Override
    public void setListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                Intent intent = new Intent();
                intent.setClass(getContext(), HelpMineActivity.class);
                // The cast requires the adapter to pass a ServerTwoFragmentModelBean; its id
                // reaches HelpMineActivity under the "id" extra.
                intent.putExtra("id", ((ServerTwoFragmentModelBean)o).getId());
                startActivity(intent);
            }
        });

        // onRefresh() requests with SECOND_CODE and onLoadMore() with THIRD_CODE.
        refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ((ServerTwoFragmentPresenter) presenter).submitServer(ApiClient.SECOND_CODE, new String());
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((ServerTwoFragmentPresenter) presenter).submitServer(ApiClient.THIRD_CODE, new String());
            }

        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the activity it has left. After this,
        // deliverUri does nothing.
        this.listener = null;
    }

    public ServerTwoFragmentPresenter newPresenter() {
        ServerTwoFragmentPresenter presenter = new ServerTwoFragmentPresenter();
        return presenter;
    }

    /**
     * Initial load with FIRST_CODE, the same request onStart sends when the help-refresh flag is
     * set.
     */
    @Override
    public void loadData() {
        ((ServerTwoFragmentPresenter)presenter).submitServer(ApiClient.FIRST_CODE, new String());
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
     * @return A new instance of fragment ServerTwoFragment.
     */
    public static ServerTwoFragment newInstance(String param1, String param2) {
        ServerTwoFragment fragment = new ServerTwoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public void deliverUri(Uri uri) {
        // The Uri is dropped when no host listener is attached.
        if (listener != null) {
            listener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void showServers(List<ServerTwoFragmentModelBean> lt) {
        // At least one row hides the empty panel; an empty list or null shows it. An empty list
        // clears the adapter. null keeps the old rows, because the replace step is skipped.
        if(lt != null && lt.size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        }
        else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        if (lt != null) {
            adapter.clearItems();
            adapter.addItems(lt);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreServers(List<ServerTwoFragmentModelBean> lt) {
        // Same steps as showServers: rows are replaced, not extended.
        if(lt != null && lt.size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        }
        else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        if (lt != null) {
            adapter.clearItems();
            adapter.addItems(lt);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendServers(List<ServerTwoFragmentModelBean> lt) {
        // Appends without clearing and leaves the empty panel unchanged.
        if (lt != null) {
            adapter.addItems(lt);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showStart() {
        // Ends the pull-down refresh animation started by onRefresh.
        refreshLayout.finishRefreshing();
    }

    @Override
    public void hideProgress() {
        // Ends the load-more animation started by onLoadMore.
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getPageIndex() {
        // Returns the adapter's reported item count for its current rows.
        return adapter.getItemCount();
    }
}
