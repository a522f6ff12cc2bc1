/*
 * Drives an announcement list through three ApiClient calls: fetching a page, setting an entry's
 * visibility and setting its top flag. Each reply goes to a matching submit method of the
 * presenter given at construction, and every transport failure calls loadAnnInfos. The visibility
 * and top calls recover a server error reply from the error body. The page call passes a null body
 * straight on.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListShowModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListTopModelBean;
import app.rmap.com.wgwork.mvp.presenter.AnnInfoListPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnnInfoListModel {

    AnnInfoListPresenter iPresenter;
    public AnnInfoListModel(AnnInfoListPresenter presenter){
        this.iPresenter=presenter;
    }

    /**
     * requestType comes back with the bean so the presenter can tell the request kinds apart; the
     * request carries currentPage and pageSize.
     */
    public void loadData(int requestType,String payload, String currentPage, String pageSize){
        ApiClient.getInstance().loadAnnInfoListByPage(new Callback<AnnInfoListModelBean>() {
            @Override
            public void onResponse(Call<AnnInfoListModelBean> call, Response<AnnInfoListModelBean> response) {
                // A non-success status gives null here, which is handed on with no error-body
                // fallback.
                AnnInfoListModelBean bean = response.body();
                iPresenter.submitAnnInfoList(requestType,bean);
            }
            @Override
            public void onFailure(Call<AnnInfoListModelBean> call, Throwable t) {
                iPresenter.loadAnnInfos();
            }
        },currentPage,pageSize);
    }

    public void loadShowData(int id, int isVisible){
        ApiClient.getInstance().loadAnnInfoListShow(new Callback<AnnInfoListShowModelBean>() {
            @Override
            public void onResponse(Call<AnnInfoListShowModelBean> call, Response<AnnInfoListShowModelBean> response) {
                AnnInfoListShowModelBean bean = response.body();
                // When the body is null, the error body is parsed as the same bean type so a
                // server error reply still reaches submitShowAnnInfo. If that read or parse fails,
                // null is passed.
                if (bean == null) {
                    Gson gson = new Gson();
                    try {
                        bean = gson.fromJson(response.errorBody().string(), AnnInfoListShowModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.submitShowAnnInfo(bean);
            }
            @Override
            public void onFailure(Call<AnnInfoListShowModelBean> call, Throwable t) {
                iPresenter.loadAnnInfos();
            }
        },id,isVisible);
    }

    public void loadTopData(int id, String adAnnoTop) {
        ApiClient.getInstance().loadAnnInfoListTop(new Callback<AnnInfoListTopModelBean>() {
            @Override
            public void onResponse(Call<AnnInfoListTopModelBean> call, Response<AnnInfoListTopModelBean> response) {
                AnnInfoListTopModelBean bean = response.body();
                // Same fallback as for visibility: the error body is parsed as a top bean, and
                // null is passed if that fails.
                if (bean == null) {
                    Gson gson = new Gson();
                    try {
                        bean = gson.fromJson(response.errorBody().string(), AnnInfoListTopModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.submitTopAnnInfo(bean);
            }
            @Override
            public void onFailure(Call<AnnInfoListTopModelBean> call, Throwable t) {
                iPresenter.loadAnnInfos();
            }
        },id,adAnnoTop);
    }
}
