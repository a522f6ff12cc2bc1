/*
 * Serves the disposal presenter with one method per server action. It loads a repair's dispose
 * data, its clerk list, recall entries, type options and detail, runs two paged list queries, and
 * posts a clerk, a close, a survey or a type choice. Each method enqueues one ApiClient call with
 * a new Callback and hands the result to its own presenter method. Non-2xx replies arrive there as
 * null, except in loadData(String), which first tries to parse the error body. The two paged
 * queries return the caller's requestType with the page, and only the presenter reference is
 * shared between calls.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.RepairDisposeContract2;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmenVieModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerThreeClerkModelBean;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerThreeFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;
import app.rmap.com.wgwork.mvp.model.bean.TypeBean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Model层
 */
public class RepairServerThreeFragmentModel {
    //持有Presenter层引用
    RepairDisposeContract2.RepairDisposePresenter iPresenter;

    /**
     * This model backs many calls, but every transport failure lands in the single
     * loadDisposals. That method alone cannot tell the presenter which call failed.
     */
    public RepairServerThreeFragmentModel(RepairDisposeContract2.RepairDisposePresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * Loads the dispose data for one repair id. This is the only method in this class that falls
     * back to the error body, so submitDispose may get the server's error payload instead of null.
     */
    public void loadData(String id) {
//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().getRepairDispose(new Callback<RepairDisposeModelBean>() {
            @Override
            public void onResponse(Call<RepairDisposeModelBean> call, Response<RepairDisposeModelBean> response) {
                RepairDisposeModelBean responseBean = response.body();

                //响应体为空时从错误响应体中解析
                if (responseBean == null && response.errorBody() != null) {
                    // The errorBody() check above covers a 2xx reply with an empty body:
                    // errorBody() is null there, so string() is never called on null, and null
                    // goes straight on.
                    Gson gson = new Gson();
                    try {
                        // string() consumes the error body. A payload that isn't JSON matching
                        // RepairDisposeModelBean throws JsonParseException.
                        responseBean = gson.fromJson(response.errorBody().string(), RepairDisposeModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        // On a read or parse failure, submitDispose receives null.
                        e.printStackTrace();
                    }
                }
                // Nothing here tells submitDispose whether the bean came from body() or
                // errorBody().
                iPresenter.submitDispose(responseBean);
            }

            @Override
            public void onFailure(Call<RepairDisposeModelBean> call, Throwable t) {
                // The Throwable is dropped, so loadDisposals gets no detail of what went wrong.
                iPresenter.loadDisposals();
            }

        }, id);
    }

    /**
     * Loads the clerk list with no arguments. The Callback is typed as
     * List<RepairServerThreeClerkModelBean>, so unlike the raw-List calls no cast is needed.
     * saveClerks gets a typed list, or null on a non-2xx reply.
     */
    public void loadClerkData() {
//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().getClerkList(new Callback<List<RepairServerThreeClerkModelBean>>() {
            @Override
            public void onResponse(Call<List<RepairServerThreeClerkModelBean>> call, Response<List<RepairServerThreeClerkModelBean>> response) {
                List<RepairServerThreeClerkModelBean> responseBean = response.body();
                iPresenter.saveClerks(responseBean);
            }

            @Override
            public void onFailure(Call<List<RepairServerThreeClerkModelBean>> call, Throwable t) {
                iPresenter.loadDisposals();
            }

        });
    }
    /**
     * id and managerId go to postClerk in this order. A non-2xx reply gives handleRecall null.
     */
    public void postClerkData(String id, String managerId) {
//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().postClerk(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean responseBean = response.body();
                // handleRecall gets the result of posting a clerk, while the recall list from
                // loadRecallData goes to saveRecalls, so the two never share a handler.
                iPresenter.handleRecall(responseBean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                iPresenter.loadDisposals();
            }

        }, id, managerId);
    }

    /**
     * Uses getRepairServerThreeList with statuses, start, page, manage and handlTypes. The
     * seven-argument overload below queries with status and isSendToClerk instead of statuses.
     */
    public void loadData(final int requestType, String statuses, String start, String page, String manage, String handlTypes) {

//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().getRepairServerThreeList(new Callback<RepairServerThreeFragmentModelBean>() {
            @Override
            public void onResponse(Call<RepairServerThreeFragmentModelBean> call, Response<RepairServerThreeFragmentModelBean> response) {
                List responseBean = (List) response.body();
                // requestType travels back unchanged so the presenter can place the page. A null
                // body from a non-2xx reply casts to List without error.
                iPresenter.loadDisposalPage(requestType, responseBean);
            }

            @Override
            public void onFailure(Call<RepairServerThreeFragmentModelBean> call, Throwable t) {
                iPresenter.loadDisposals();
            }

        }, statuses, start, page, manage, handlTypes);
    }

    /**
     * Sends to queryRepairServerThreeList. Both list overloads report through loadDisposalPage, so
     * requestType is the only thing that tells their results apart.
     */
    public void loadData(final int requestType, String status, String start, String page, String manage, String handlTypes, String isSendToClerk) {

//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().queryRepairServerThreeList(new Callback<RepairServerThreeFragmentModelBean>() {
            @Override
            public void onResponse(Call<RepairServerThreeFragmentModelBean> call, Response<RepairServerThreeFragmentModelBean> response) {
                List responseBean = (List) response.body();
                iPresenter.loadDisposalPage(requestType, responseBean);
            }

            @Override
            public void onFailure(Call<RepairServerThreeFragmentModelBean> call, Throwable t) {
                iPresenter.loadDisposals();
            }

        }, status, start, page, manage, handlTypes, isSendToClerk);
    }

    /**
     * Passes attachId before recallType, and the result reaches saveRecalls as a raw List, or null on
     * non-2xx.
     */
    public void loadRecallData(String attachId, String recallType) {

//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().getRepairRecallList(new Callback<RepairRecallBean>() {
            @Override
            public void onResponse(Call<RepairRecallBean> call, Response<RepairRecallBean> response) {
                List responseBean = (List) response.body();
                iPresenter.saveRecalls(responseBean);
            }

            @Override
            public void onFailure(Call<RepairRecallBean> call, Throwable t) {
                iPresenter.loadDisposals();
            }

        }, attachId, recallType);
    }

    /**
     * 查看维修细节
     */
    public void loadVieData(String id, String status, String managerId) {
//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().getRepairDetail(new Callback<RepairServerOneFragmenVieModelBean>() {
            @Override
            public void onResponse(Call<RepairServerOneFragmenVieModelBean> call, Response<RepairServerOneFragmenVieModelBean> response) {
                RepairServerOneFragmenVieModelBean responseBean = response.body();
                // id, status and managerId go to getRepairDetail in that order.
                // RepairServerOneFragmentModel makes the same call and reports to a presenter
                // method of the same name, but its failures go to loadRepairs rather than
                // loadDisposals.
                iPresenter.submitRepairView(responseBean);
            }

            @Override
            public void onFailure(Call<RepairServerOneFragmenVieModelBean> call, Throwable t) {
                iPresenter.loadDisposals();
            }

        }, id, status, managerId);
    }

    /**
     * Passes id then description: the repair first, as loadRecallData and loadSurveyData do.
     */
    public void loadCloseData(String id, String description) {
//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().closeRepair(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean responseBean = response.body();
                // Closing a repair reports to handleDelete, which gets null on a non-2xx reply.
                iPresenter.handleDelete(responseBean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                iPresenter.loadDisposals();
            }

        }, id, description);
    }
    /**
     * A non-2xx reply gives handleCancel null, just like handleDelete.
     */
    public void loadSurveyData(String attachId, String content) {
//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().surveyRepair(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean responseBean = response.body();
                iPresenter.handleCancel(responseBean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                iPresenter.loadDisposals();
            }

        }, attachId, content);
    }
    /**
     * Passes companyId before type.
     */
    public void getType(String companyId, String type) {
//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().getTypeList(new Callback<TypeBean>() {
            @Override
            public void onResponse(Call<TypeBean> call, Response<TypeBean> response) {
               // Another raw List: saveTypes gets the body unchecked, or null on a non-2xx reply.
               List responseBean = (List) response.body();
                iPresenter.saveTypes(responseBean);
            }

            @Override
            public void onFailure(Call<TypeBean> call, Throwable t) {
                iPresenter.loadDisposals();
            }

        }, companyId, type);
    }
    /**
     * attachId, classifyId and classify are all Strings passed by position, so a swap would compile
     * silently.
     */
    public void postType(String attachId, String classifyId,String classify) {
//开始联网，联网成功后调用下面的方法
        ApiClient.getInstance().postType(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean responseBean = response.body();
                // Posting a type reports to handleResponse, while closing and surveying report to
                // handleDelete and handleCancel.
                iPresenter.handleResponse(responseBean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                iPresenter.loadDisposals();
            }

        }, attachId, classifyId, classify);
    }
}
