/*
 * Makes the same four asynchronous ApiClient calls for a WorkerListRepairPresenter, but the
 * worker-list request sends only repairType and id. Each method returns right after starting its
 * call, and results reach the presenter only from onResponse. Any failure, from any method, ends
 * in the same loadRepairs call. When body() is null, the detail, assist and audit calls parse
 * errorBody() with Gson instead. The worker-list call casts its body to a raw List and hands it
 * on.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerFourFragmenAssModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmenVieModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListRepairModelBean;
import app.rmap.com.wgwork.mvp.presenter.WorkerListRepairPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkerListRepairModel {
    /**
     * Assigned only by the constructor; every callback reports to this one presenter.
     */
    WorkerListRepairPresenter iPresenter;

    public WorkerListRepairModel(WorkerListRepairPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }


    /**
     * requestType is final so the callback can capture it and return it with the page. Only repairType
     * and id are sent.
     */
    public void loadData(final int requestType, String getui, String vieid, String repairType, String id) {
        ApiClient.getInstance().listAssistWorkers(new Callback<WorkerListRepairModelBean>() {
            @Override
            public void onResponse(Call<WorkerListRepairModelBean> call, Response<WorkerListRepairModelBean> response) {
                // The typed body is cast to a raw List, so the cast passes only if
                // WorkerListRepairModelBean is itself a List. A null body (any non-2xx status)
                // reaches loadRepairPage as null, because casting null never throws.
                List list = (List) response.body();
                iPresenter.loadRepairPage(requestType, list);
            }

            @Override
            public void onFailure(Call<WorkerListRepairModelBean> call, Throwable t) {
                // requestType is not passed on failure, so the presenter cannot match this call to
                // the page request that failed.
                iPresenter.loadRepairs();
            }
        }, repairType, id);
    }

    public void loadVieData(String id, String status, String managerId) {
        ApiClient.getInstance().getRepairDetail(new Callback<RepairServerOneFragmenVieModelBean>() {
            @Override
            public void onResponse(Call<RepairServerOneFragmenVieModelBean> call, Response<RepairServerOneFragmenVieModelBean> response) {
                RepairServerOneFragmenVieModelBean baseModelBean = response.body();
                // With a null body, Gson parses the error payload into the detail bean, so server
                // error replies still reach submitRepairView when their JSON keys match the bean.
                if (baseModelBean == null){
                    Gson gson = new Gson();
                    try {
                        baseModelBean = gson.fromJson(response.errorBody().string(),RepairServerOneFragmenVieModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        // A read or parse error only prints the trace and leaves the bean null.
                        e.printStackTrace();
                    }
                }
                // Receives either a real or parsed bean, or null.
                iPresenter.submitRepairView(baseModelBean);
            }

            @Override
            public void onFailure(Call<RepairServerOneFragmenVieModelBean> call, Throwable t) {
                // The failure cause is dropped; only loadRepairs is signalled.
                iPresenter.loadRepairs();
            }
        }, id, status, managerId);
    }

    public void loadAssData(String id, String userIds) {
        ApiClient.getInstance().applyAssistDispose(new Callback<RepairServerFourFragmenAssModelBean>() {
            @Override
            public void onResponse(Call<RepairServerFourFragmenAssModelBean> call, Response<RepairServerFourFragmenAssModelBean> response) {
                RepairServerFourFragmenAssModelBean baseModelBean = response.body();
                // Same error-body fallback as above, for the assist bean.
                if (baseModelBean == null){
                    Gson gson = new Gson();
                    try {
                        baseModelBean = gson.fromJson(response.errorBody().string(),RepairServerFourFragmenAssModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }

                // Can be null when the body is missing and the error payload cannot be read or
                // parsed.
                iPresenter.submitAssignment(baseModelBean);
            }

            @Override
            public void onFailure(Call<RepairServerFourFragmenAssModelBean> call, Throwable t) {
                iPresenter.loadRepairs();
            }
        },id,userIds);
    }

    public void loadSurveyData(String id, String userId) {
        ApiClient.getInstance().auditRepairReDispose(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean baseModelBean = response.body();
                // Same fallback, parsing the error payload as a ResponeBean.
                if (baseModelBean == null){
                    Gson gson = new Gson();
                    try {
                        baseModelBean = gson.fromJson(response.errorBody().string(),ResponeBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }

                // handleResponse must handle null as well as success and error replies.
                iPresenter.handleResponse(baseModelBean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                // Failures of the audit call are not told apart from failures of the other three
                // calls.
                iPresenter.loadRepairs();
            }
        }, id, userId);
    }
}
