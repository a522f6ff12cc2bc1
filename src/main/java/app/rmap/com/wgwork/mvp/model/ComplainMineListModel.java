/*
 * Fetches one page of the user's complaints for a project and returns it, tagged with the caller's
 * requestType, to the presenter given at construction. The body is cast to a raw List before
 * savePage; a transport failure calls requestData.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ComplainMineListModelBean;
import app.rmap.com.wgwork.mvp.presenter.ComplainMineListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplainMineListModel {

    ComplainMineListPresenter iPresenter;
    public ComplainMineListModel(ComplainMineListPresenter presenter){
        this.iPresenter=presenter;
    }

    /**
     * start and page go to loadComplainMineList as strings, after projectId.
     */
    public void loadData(int requestType,String projectId, String start, String page){
        ApiClient.getInstance().loadComplainMineList(new Callback<ComplainMineListModelBean>() {
            @Override
            public void onResponse(Call<ComplainMineListModelBean> call, Response<ComplainMineListModelBean> response) {
                List bean = (List) response.body();
                iPresenter.savePage(requestType,bean);
            }
            @Override
            public void onFailure(Call<ComplainMineListModelBean> call, Throwable t) {
                iPresenter.requestData();
            }
        },projectId,start,page);
    }
}
