/*
 * Pages through repair records using two loadData overloads, which differ in the request used and
 * in the extra handlTypes filter. Each reply body is cast to a raw List and passed, with the
 * caller's requestType, to loadRepairHistoryOnePage. There is no error-body fallback, so an
 * unsuccessful status yields null. Every failure calls loadRepairHistoryOne with no details.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.RepairHistoryOneFragmentPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairHistoryOneFragmentModel {

    RepairHistoryOneFragmentPresenter iPresenter;

    public RepairHistoryOneFragmentModel(RepairHistoryOneFragmentPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * Sends statuses, start, page and dispose through listRepairsOneSimple. requestType is not
     * sent; it is captured by the callback as an effectively final parameter and returned with the
     * page.
     */
    public void loadData(int requestType, String statuses, String start, String page, String dispose){
        ApiClient.getInstance().listRepairsOneSimple(new Callback<RepairHistoryOneFragmentModelBean>() {
            @Override
            public void onResponse(Call<RepairHistoryOneFragmentModelBean> call, Response<RepairHistoryOneFragmentModelBean> response) {
                List list = (List) response.body();
                iPresenter.loadRepairHistoryOnePage(requestType, list);
            }

            @Override
            public void onFailure(Call<RepairHistoryOneFragmentModelBean> call, Throwable t) {
                iPresenter.loadRepairHistoryOne();
            }
        }, statuses, start, page, dispose);
    }

    /**
     * This overload adds handlTypes and uses a different request. Both overloads report to the
     * same presenter methods, so the filter depends only on which overload the caller picks.
     */
    public void loadData(int requestType, String statuses, String start, String page, String dispose, String handlTypes){
        ApiClient.getInstance().listRepairsOne(new Callback<RepairHistoryOneFragmentModelBean>() {
            @Override
            public void onResponse(Call<RepairHistoryOneFragmentModelBean> call, Response<RepairHistoryOneFragmentModelBean> response) {
                List list = (List) response.body();
                iPresenter.loadRepairHistoryOnePage(requestType, list);
            }

            @Override
            public void onFailure(Call<RepairHistoryOneFragmentModelBean> call, Throwable t) {
                iPresenter.loadRepairHistoryOne();
            }
        }, statuses, start, page, dispose, handlTypes);
    }
}
