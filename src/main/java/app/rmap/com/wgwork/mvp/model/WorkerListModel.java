/*
 * Fetches the worker list and submits a review for one worker through the ApiClient singleton,
 * reporting to the presenter given at construction. The list reply goes to loadWorkerPage tagged
 * with requestType. The review reply goes to submitWorkerReview, using the Gson-parsed error body
 * when body() is null. Both transport failures call loadWorkers.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListReviewModelBean;
import app.rmap.com.wgwork.mvp.presenter.WorkerListPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkerListModel {

    WorkerListPresenter iPresenter;

    public WorkerListModel(WorkerListPresenter presenter) {
        iPresenter = presenter;
    }

    /**
     * requestType is captured by the callback and echoed to loadWorkerPage together with the list.
     */
    public void loadData(final int requestType, String payDate, String status) {
        ApiClient.getInstance().listAssistHouseWorkers(new Callback<WorkerListModelBean>() {
            @Override
            public void onResponse(Call<WorkerListModelBean> call, Response<WorkerListModelBean> response) {
                List workers = (List) response.body();
                iPresenter.loadWorkerPage(requestType, workers);
            }

            @Override
            public void onFailure(Call<WorkerListModelBean> call, Throwable t) {
                iPresenter.loadWorkers();
            }
        });
    }

    /**
     * id and managerId are forwarded in that order to loadWorkerListReview.
     */
    public void loadReviewData(String id, String managerId) {
        ApiClient.getInstance().loadWorkerListReview(new Callback<WorkerListReviewModelBean>() {
            @Override
            public void onResponse(Call<WorkerListReviewModelBean> call, Response<WorkerListReviewModelBean> response) {
                WorkerListReviewModelBean reviewModelBean = response.body();
                // A non-2xx status leaves body() null, so the error body is parsed into
                // WorkerListReviewModelBean. If the read or parse throws, null is passed to
                // submitWorkerReview.
                if (reviewModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        reviewModelBean = gson.fromJson(response.errorBody().string(), WorkerListReviewModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.submitWorkerReview(reviewModelBean);
            }

            @Override
            public void onFailure(Call<WorkerListReviewModelBean> call, Throwable t) {
                // This is shared with the failure path of loadData, so the call gives no hint of
                // which request failed.
                iPresenter.loadWorkers();
            }
        }, id, managerId);
    }

}
