/*
 * Loads pages of FactorSpreadInfoListModelBean, deletes an entry by id, and sends an id with an
 * isVisible value, each through one asynchronous ApiClient call. Every callback reports to the
 * single presenter passed to the constructor. Pages go to savePage tagged with the caller's
 * requestType, deletions go to submitDelete, and visibility results go to submitSpreadList. Any
 * call that gets no response only calls requestData(), so the presenter cannot tell which of the
 * three requests failed. Only the visibility request decodes error bodies.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ExpandTwoDeleteFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListShowModelBean;
import app.rmap.com.wgwork.mvp.presenter.ExpandTwoFragmentPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpandTwoFragmentModel {
    /**
     * Set once in the constructor and read by every callback. The model keeps no other state, so
     * overlapping calls are not tracked, and each result is delivered when its own response
     * arrives.
     */
    ExpandTwoFragmentPresenter presenter;

    public ExpandTwoFragmentModel(ExpandTwoFragmentPresenter presenter) {
        this.presenter = presenter;
    }
    /**
     * Only currentPage and pageSize are sent. requestType is echoed back unchanged to savePage with the
     * result.
     */
    public void loadData(int requestType,String url,String currentPage,String pageSize){
        ApiClient.getInstance().loadExpandTwoFragment(new Callback<FactorSpreadInfoListModelBean>() {
            @Override
            public void onResponse(Call<FactorSpreadInfoListModelBean> call, Response<FactorSpreadInfoListModelBean> response) {
                // There is no error-body fallback, so a non-2xx status passes null to
                // savePage.
                FactorSpreadInfoListModelBean data = response.body();
                // requestType is captured from the enclosing method's parameter, which Java
                // permits because it is never reassigned. It lets the presenter tell which request
                // produced this page.
                presenter.savePage(requestType,data);
            }

            @Override
            public void onFailure(Call<FactorSpreadInfoListModelBean> call, Throwable t) {
                // The Throwable is discarded; requestData() is the only signal.
                presenter.requestData();
            }
        },currentPage,pageSize);
    }
    /**
     * The delete target is carried entirely in id. A non-2xx status gives submitDelete a null
     * bean.
     */
    public void loadDeleteData(String id){
        ApiClient.getInstance().loadExpandTwoDeleteFragment(new Callback<ExpandTwoDeleteFragmentModelBean>() {
            @Override
            public void onResponse(Call<ExpandTwoDeleteFragmentModelBean> call, Response<ExpandTwoDeleteFragmentModelBean> response) {
                ExpandTwoDeleteFragmentModelBean data = response.body();
                presenter.submitDelete(data);
            }

            @Override
            public void onFailure(Call<ExpandTwoDeleteFragmentModelBean> call, Throwable t) {
                // A failed delete is reported the same way as a failed page load, with no
                // indication of which id was involved.
                presenter.requestData();
            }
        },id);
    }

    /**
     * id and isVisible are forwarded unchanged, with no bounds check.
     */
    public void loadShowData(int id,int isVisible){
        // Calls the same loadFactorSpreadInfoListShow endpoint that
        // FactorSpreadInfoListModel.loadShowData uses, with identical handling.
        ApiClient.getInstance().loadFactorSpreadInfoListShow(new Callback<FactorSpreadInfoListShowModelBean>() {
            @Override
            public void onResponse(Call<FactorSpreadInfoListShowModelBean> call, Response<FactorSpreadInfoListShowModelBean> response) {
                FactorSpreadInfoListShowModelBean data = response.body();
                // With no parsed body, the error body is decoded so that submitSpreadList can see
                // the server's error payload. If reading or parsing fails, it receives null.
                if (data == null) {
                    Gson gson = new Gson();
                    try {
                        data = gson.fromJson(response.errorBody().string(), FactorSpreadInfoListShowModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                presenter.submitSpreadList(data);
            }

            @Override
            public void onFailure(Call<FactorSpreadInfoListShowModelBean> call, Throwable t) {
                // Only requestData() is called; the id and isVisible of the failed call are not
                // reported.
                presenter.requestData();
            }
        },id,isVisible);
    }
}
