/*
 * Sends four repair-related requests through the shared ApiClient singleton and passes each result
 * to one WorkerListNewRepairPresenter. Each request goes to its own presenter method. Each method
 * starts an asynchronous Retrofit call and returns at once, and the answer arrives later in
 * onResponse or onFailure. When the success body is null, three of the four methods parse a reply
 * out of the error payload instead, so the presenter still sees what the server sent. Every
 * network failure goes to the same loadNewRepairs call, whichever method started it, so that call
 * alone does not tell the presenter which request failed.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerFourFragmenAssModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmenVieModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListNewRepairModelBean;
import app.rmap.com.wgwork.mvp.presenter.WorkerListNewRepairPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkerListNewRepairModel {
    /**
     * Set once by the constructor and read by every callback below. A null presenter would only
     * show up as a NullPointerException when a response or failure arrives.
     */
    WorkerListNewRepairPresenter iPresenter;

    public WorkerListNewRepairModel(WorkerListNewRepairPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }


    /**
     * requestType is final so the callback can capture it. It is handed back unchanged, so the
     * presenter can tell which load a result answers. Only repairType, id and depId go into the
     * request.
     */
    public void loadData(final int requestType, String getui, String vieid, String repairType, String id, String depId) {
        // Results come back only through the Callback passed as the first argument, never as a
        // return value. The trailing arguments are the request parameters.
        ApiClient.getInstance().listAssistWorkersNew(new Callback<WorkerListNewRepairModelBean>() {
            @Override
            public void onResponse(Call<WorkerListNewRepairModelBean> call, Response<WorkerListNewRepairModelBean> response) {
                // No error-body fallback is tried here. Retrofit leaves body() null for a non-2xx
                // status, so in that case the presenter receives null together with requestType.
                WorkerListNewRepairModelBean baseModelBean = response.body();
                iPresenter.submitNewRepair(requestType, baseModelBean);
            }

            @Override
            public void onFailure(Call<WorkerListNewRepairModelBean> call, Throwable t) {
                // The Throwable and requestType are both dropped here. The presenter only gets a
                // bare loadNewRepairs call.
                iPresenter.loadNewRepairs();
            }
        }, repairType, id, depId);
    }

    public void loadVieData(String id, String status, String managerId) {
        ApiClient.getInstance().getRepairDetail(new Callback<RepairServerOneFragmenVieModelBean>() {
            @Override
            public void onResponse(Call<RepairServerOneFragmenVieModelBean> call, Response<RepairServerOneFragmenVieModelBean> response) {
                RepairServerOneFragmenVieModelBean baseModelBean = response.body();
                // Retrofit leaves body() null when the status is not 2xx, and the server's JSON is
                // then in errorBody(). That JSON is parsed into the same bean type, which only
                // fills fields whose keys match the bean.
                if (baseModelBean == null){
                    Gson gson = new Gson();
                    try {
                        baseModelBean = gson.fromJson(response.errorBody().string(),RepairServerOneFragmenVieModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                // Both success replies and parsed error replies arrive through this one call, so
                // submitRepairView must also accept null.
                iPresenter.submitRepairView(baseModelBean);
            }

            @Override
            public void onFailure(Call<RepairServerOneFragmenVieModelBean> call, Throwable t) {
                iPresenter.loadNewRepairs();
            }
        }, id, status, managerId);
    }

    public void loadAssData(String id, String userIds) {
        ApiClient.getInstance().applyAssistDispose(new Callback<RepairServerFourFragmenAssModelBean>() {
            @Override
            public void onResponse(Call<RepairServerFourFragmenAssModelBean> call, Response<RepairServerFourFragmenAssModelBean> response) {
                RepairServerFourFragmenAssModelBean baseModelBean = response.body();
                // Same fallback as in loadVieData: a null body is replaced by the error payload
                // parsed with Gson into the assist bean.
                if (baseModelBean == null){
                    Gson gson = new Gson();
                    try {
                        baseModelBean = gson.fromJson(response.errorBody().string(),RepairServerFourFragmenAssModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }

                // May pass null when both the body and the error-body parse are missing.
                iPresenter.submitAssignment(baseModelBean);
            }

            @Override
            public void onFailure(Call<RepairServerFourFragmenAssModelBean> call, Throwable t) {
                iPresenter.loadNewRepairs();
            }
        },id,userIds);
    }

    public void loadSurveyData(String id, String userId) {
        ApiClient.getInstance().auditRepairReDispose(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean baseModelBean = response.body();

                // Same fallback again, with ResponeBean as both the success and the error shape.
                if (baseModelBean == null){
                    Gson gson = new Gson();
                    try {
                        baseModelBean = gson.fromJson(response.errorBody().string(),ResponeBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                // handleResponse gets the success bean, the parsed error bean, or null.
                iPresenter.handleResponse(baseModelBean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                iPresenter.loadNewRepairs();
            }
        }, id, userId);
    }
}
