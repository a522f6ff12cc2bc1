/*
 * Shows a pull-to-refresh list of alert records for one category, chosen by the "type" extra.
 * initLayout reads that extra and maps it to a comma-separated code list. initView and initData
 * wire up the RecyclerView, the adapter and the refresh header and footer. loadData asks the
 * presenter for the first page, using the type string, and to clear alerts, using the code list.
 * The presenter answers through showAlerts, showMoreAlerts and appendAlerts, which flatten grouped
 * results into one adapter list with a time-only header row per group. hideProgress and showStart
 * stop the refresh and load-more animations, and getPageIndex reports the adapter's row count.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.AlertInfoListAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.AlertInfoContract;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.model.bean.AlertInfoClearModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AlertInfoListModelBean;
import app.rmap.com.wgwork.mvp.presenter.AlertInfoListPresenter;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OkToolBar;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

public class AlertInfoListActivity
		extends BaseActivity
		implements View.OnClickListener,AlertInfoContract.AlertInfoView{
	public final static String TAG = "AlertInfoListActivity";

	/**
	 * Key of the string extra that selects the category. The values recognised are the cases of
	 * the switch in initLayout.
	 */
	public final static String EXTRA_TYPE = "type";

	OkToolBar toolbar;
	RecyclerView rvBody;
	AlertInfoListAdapter adapter;
	TwinklingRefreshLayout refreshLayout;
	LinearLayoutManager layoutManager;

	/**
	 * type is sent unchanged with every submitAlert call. typeCode is a comma-terminated code list
	 * that goes only to loadAlertById. typeCode stays null when type is empty or not one of the
	 * listed cases.
	 */
	String type;
	String typeCode;

	@Override
	public BasePresenter createPresenter() {
		return createAlertInfoListPresenter();
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
	public void initLayout() {
		// The content view is set here, before initView looks the views up.
		setContentView(R.layout.activity_alertinfolist);
        type = getIntent().getStringExtra(EXTRA_TYPE);
        // The emptiness check also keeps a null extra out of the string switch, which would throw
        // on null. Example: "proxy_house" gives "6,9,", while an unknown value such as "foo"
        // leaves typeCode null.
        if(!TextUtils.isEmpty(type)){
            switch (type){
                case "apply_repair":
                    typeCode="1,";
                    break;
                case "apply_help":
                    typeCode="3,";
                    break;
                case "apply_complain":
                    typeCode="4,";
                    break;
                case "apply_house":
                    typeCode="2,";
                    break;
                case "apply_space":
                    typeCode="5,";
                    break;
                case "proxy_house":
                    typeCode="6,9,";
                    break;
                case "proxy_carport":
                    typeCode="7,10,";
                    break;
                case "proxy_shop":
                    typeCode="11,12,";
                    break;
                case "apply_user":
                    typeCode="8,";
                    break;
                case "apply_dec":
                    typeCode="15,";
                    break;
                default:
                    break;
            }
        }
	}


	@Override
	public void initView() {
		toolbar = (OkToolBar) findViewById(R.id.toolbar);
        rvBody = (RecyclerView)findViewById(R.id.rv_body);
        refreshLayout = (TwinklingRefreshLayout)findViewById(R.id.refreshLayout);
	}

	@Override
	public void initData() {
		// getSupportActionBar in initListener returns this toolbar only after this call has run.
		setSupportActionBar(toolbar);
		layoutManager = new LinearLayoutManager(this);
		rvBody.setLayoutManager(layoutManager);//布局
		// A single adapter is created here and reused by every show and append callback below.
		adapter = new AlertInfoListAdapter(this);
		rvBody.setAdapter(adapter);
		rvBody.addItemDecoration(new DividerItemDecoration(
				this, 1, 1 , ContextCompat.getColor(this,R.color.gray_cc)));

		//刷新布局
		SinaRefreshView headerView = new SinaRefreshView(this);
		headerView.setArrowResource(R.mipmap.refresh_head_arrow);
		headerView.setTextColor(ContextCompat.getColor(this,R.color.text_black));
		refreshLayout.setHeaderView(headerView);
		LoadingView loadingView = new LoadingView(this);
		refreshLayout.setBottomView(loadingView);
	}

	@Override
	public void initListener() {
		// The left image's click goes to onClick, which finishes the activity for the header's
		// left container id.
		toolbar.applyActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor)
				.setMiddleText(getString(R.string.alert_title))
                .setLeftClickListener(this);
        // Refresh and load-more differ only in the code passed, and both send the type string, not
        // typeCode, to submitAlert.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {//下拉刷新
                ((AlertInfoListPresenter)presenter).submitAlert(ApiClient.SECOND_CODE,type);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {//上拉加载
                ((AlertInfoListPresenter)presenter).submitAlert(ApiClient.THIRD_CODE,type);
            }
        });
	}

	/**
	 * Called from createPresenter, so the presenter field always holds an AlertInfoListPresenter,
	 * and the casts below rely on that.
	 */
	public AlertInfoListPresenter createAlertInfoListPresenter(){
		return new AlertInfoListPresenter();
	}

	@Override
	public void loadData() {
        ((AlertInfoListPresenter)presenter).submitAlert(ApiClient.FIRST_CODE,type);//刚进来是刷新
        ((AlertInfoListPresenter)presenter).loadAlertById(typeCode);//清除报警信息
	}
	@Override
	public void onClick(View view) {
		// Only the toolbar's left container is handled. Any other id is ignored.
		switch (view.getId()) {
			case R.id.header_layout_leftview_container:
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	public void showAlerts(List<AlertInfoListModelBean> result) {
		// Replaces the whole list. Each group contributes one header entity that carries only its
		// time, followed by its own entries. Example: groups with 3 and 2 entries give 1+3+1+2 = 7
		// rows. A group whose datas is null makes addAll throw.
		adapter.clear();
        List<AlertInfoListModelBean.DatasEntity> listData = new ArrayList<>();
        for (AlertInfoListModelBean item:result) {
            AlertInfoListModelBean.DatasEntity datasEntity = new AlertInfoListModelBean.DatasEntity();
            datasEntity.setTime(item.getTime());
            listData.add(datasEntity);
            List<AlertInfoListModelBean.DatasEntity> datas = item.getDatas();
            listData.addAll(datas);
        }
        adapter.addAll(listData);
		adapter.notifyDataSetChanged();
	}

    @Override
    public void showMoreAlerts(List<AlertInfoListModelBean> result) {
        // Builds the list the same way as showAlerts and also clears the adapter first, so the
        // previous rows are replaced, not extended.
        adapter.clear();
        List<AlertInfoListModelBean.DatasEntity> listData = new ArrayList<>();
        for (AlertInfoListModelBean item:result) {
            AlertInfoListModelBean.DatasEntity datasEntity = new AlertInfoListModelBean.DatasEntity();
            datasEntity.setTime(item.getTime());
            listData.add(datasEntity);
            List<AlertInfoListModelBean.DatasEntity> datas = item.getDatas();
            listData.addAll(datas);
        }
        adapter.addAll(listData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendAlerts(List<AlertInfoListModelBean> result) {
        // Keeps the existing rows and adds the new groups after them. Each group again starts with
        // its own time header, even when its time equals that of the last group already shown.
        List<AlertInfoListModelBean.DatasEntity> listData = new ArrayList<>();
        for (AlertInfoListModelBean item:result) {
            AlertInfoListModelBean.DatasEntity datasEntity = new AlertInfoListModelBean.DatasEntity();
            datasEntity.setTime(item.getTime());
            listData.add(datasEntity);
            List<AlertInfoListModelBean.DatasEntity> datas = item.getDatas();
            listData.addAll(datas);
        }
        adapter.addAll(listData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCleared(AlertInfoClearModelBean result) {
    }

    @Override
	public void hideProgress() {
        refreshLayout.finishRefreshing();
    }

    @Override
    public void showStart() {
        // Ends the footer's load-more animation. hideProgress ends the header's refresh animation.
        refreshLayout.finishLoadmore();
    }

    @Override
    public int getPageIndex() {
        // Counts every adapter row, time headers included. After the 3+2 example this returns 7,
        // not 5.
        return adapter.getItemCount();
    }


}
