/*
 * Loads pages of FactorSpreadInfoListModelBean for a company and sends visibility changes for
 * single entries, reporting both to FactorSpreadInfoListPresenter. Page results go to savePage
 * together with the caller's requestType, and visibility results go to submitSpreadList. Only the
 * visibility path decodes error bodies. Both paths react to a call that gets no response by
 * calling requestData() alone.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListShowModelBean;
import app.rmap.com.wgwork.mvp.presenter.FactorSpreadInfoListPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FactorSpreadInfoListModel {
    /**
     * The only state the model holds, assigned once in the constructor and used by both callbacks.
     */
    FactorSpreadInfoListPresenter presenter;

    public FactorSpreadInfoListModel(FactorSpreadInfoListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * companyId, currentPage and pageSize are all forwarded. requestType stays local and is returned unchanged to
     * savePage with the page data.
     */
    public void loadData(int requestType,String companyId,String currentPage,String pageSize){
        ApiClient.getInstance().loadFactorSpreadInfoList(new Callback<FactorSpreadInfoListModelBean>() {
            @Override
            public void onResponse(Call<FactorSpreadInfoListModelBean> call, Response<FactorSpreadInfoListModelBean> response) {
                // There is no error-body fallback, so a response without a parsed body, such as a
                // non-2xx status, reaches savePage as null, still paired with the original
                // requestType.
                FactorSpreadInfoListModelBean data = response.body();
                presenter.savePage(requestType,data);
            }

            @Override
            public void onFailure(Call<FactorSpreadInfoListModelBean> call, Throwable t) {
                // A page load that gets no response does not call savePage at all, so the
                // presenter sees no requestType for it.
                presenter.requestData();
            }
        },companyId,currentPage,pageSize);
    }

    /**
     * id and isVisible are passed through without validation.
     */
    public void loadShowData(int id,int isVisible){
        ApiClient.getInstance().loadFactorSpreadInfoListShow(new Callback<FactorSpreadInfoListShowModelBean>() {
            @Override
            public void onResponse(Call<FactorSpreadInfoListShowModelBean> call, Response<FactorSpreadInfoListShowModelBean> response) {
                FactorSpreadInfoListShowModelBean data = response.body();
                // The error body is parsed into the same bean. An IOException or
                // JsonParseException is printed and leaves data null for submitSpreadList.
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
                // The cause is dropped; requestData() is the only notice the presenter gets.
                presenter.requestData();
            }
        },id,isVisible);
    }
}
