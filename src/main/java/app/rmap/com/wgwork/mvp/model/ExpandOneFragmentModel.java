package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ExpandOneDeleteFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ExpandOneFragmentModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ProSpreadInfoListShowModelBean;
import app.rmap.com.wgwork.mvp.presenter.ExpandOneFragmentPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads, deletes and lists entries for ExpandOneFragmentPresenter. Transport failures always end
 * in requestData.
 */
public class ExpandOneFragmentModel {
    ExpandOneFragmentPresenter presenter;

    public ExpandOneFragmentModel(ExpandOneFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * requestType is not sent with the request. It is handed back unchanged to savePage along
     * with the result.
     */
    public void loadData(int requestType,String url,String currentPage,String pageSize){
        ApiClient.getInstance().loadExpandOneFragment(new Callback<ExpandOneFragmentModelBean>() {
            @Override
            public void onResponse(Call<ExpandOneFragmentModelBean> call, Response<ExpandOneFragmentModelBean> response) {
                // There is no error-body fallback, so a non-2xx status passes null to
                // savePage.
                ExpandOneFragmentModelBean data = response.body();
                presenter.savePage(requestType,data);
            }

            @Override
            public void onFailure(Call<ExpandOneFragmentModelBean> call, Throwable t) {
                presenter.requestData();
            }
        },currentPage,pageSize);
    }

    /**
     * The delete request is defined entirely by id. A non-2xx status gives submitDelete a null
     * bean.
     */
    public void loadDeleteData(String id){
        ApiClient.getInstance().deletePmAnnounce(new Callback<ExpandOneDeleteFragmentModelBean>() {
            @Override
            public void onResponse(Call<ExpandOneDeleteFragmentModelBean> call, Response<ExpandOneDeleteFragmentModelBean> response) {
                ExpandOneDeleteFragmentModelBean data = response.body();
                presenter.submitDelete(data);
            }

            @Override
            public void onFailure(Call<ExpandOneDeleteFragmentModelBean> call, Throwable t) {
                presenter.requestData();
            }
        },id);
    }

    /**
     * id and isVisible go into the request as given, with no range check.
     */
    public void loadShowData(int id,int isVisible){
        ApiClient.getInstance().loadProSpreadInfoListShow(new Callback<ProSpreadInfoListShowModelBean>() {
            @Override
            public void onResponse(Call<ProSpreadInfoListShowModelBean> call, Response<ProSpreadInfoListShowModelBean> response) {
                // For non-2xx statuses the error body is decoded into the same bean. It stays null
                // only if reading or parsing fails or the body is empty.
                ProSpreadInfoListShowModelBean data = response.body();
                if (data == null) {
                    Gson gson = new Gson();
                    try {
                        data = gson.fromJson(response.errorBody().string(), ProSpreadInfoListShowModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                presenter.submitSpreadList(data);
            }

            @Override
            public void onFailure(Call<ProSpreadInfoListShowModelBean> call, Throwable t) {
                presenter.requestData();
            }
        },id,isVisible);
    }
}
