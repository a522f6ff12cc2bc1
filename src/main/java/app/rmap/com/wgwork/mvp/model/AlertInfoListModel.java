/*
 * Fetches alert pages and clears alerts through ApiClient for the presenter given at construction.
 * loadData sends its requestType back with the result, so the presenter can tell a first load from
 * later pages. Both calls fall back to the presenter's loadAlerts on a transport failure.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.AlertInfoClearModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AlertInfoListModelBean;
import app.rmap.com.wgwork.mvp.presenter.AlertInfoListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlertInfoListModel {

    AlertInfoListPresenter iPresenter;
    public AlertInfoListModel(AlertInfoListPresenter presenter){
        this.iPresenter=presenter;
    }

    public void loadData(int requestType, String start, String page, String type){
        ApiClient.getInstance().loadAlertInfoList(new Callback<AlertInfoListModelBean>() {
            @Override
            public void onResponse(Call<AlertInfoListModelBean> call, Response<AlertInfoListModelBean> response) {
                // The callback captures requestType and returns it with the body, which is cast to
                // a raw List; a null body stays null.
                List bean = (List) response.body();
                iPresenter.loadAlertPage(requestType,bean);
            }
            @Override
            public void onFailure(Call<AlertInfoListModelBean> call, Throwable t) {
                iPresenter.loadAlerts();
            }
        },start, page, type);
    }

    public void loadClearData(String types){
        ApiClient.getInstance().clearAlertInfo(new Callback<AlertInfoClearModelBean>() {
            @Override
            public void onResponse(Call<AlertInfoClearModelBean> call, Response<AlertInfoClearModelBean> response) {
                // No error-body fallback here: a non-success status passes null to clearAlert.
                AlertInfoClearModelBean bean = response.body();
                iPresenter.clearAlert(bean);
            }
            @Override
            public void onFailure(Call<AlertInfoClearModelBean> call, Throwable t) {
                iPresenter.loadAlerts();
            }
        },types);
    }

}
