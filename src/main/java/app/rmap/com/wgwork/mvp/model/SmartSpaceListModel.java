/*
 * Lists spaces page by page and deletes a space by id through the ApiClient singleton, routing
 * results to the presenter passed to the constructor. The list reply goes to handleListResult
 * tagged with the caller's requestType, and the delete reply goes to handleDeleteResult. In both
 * methods the failure path passes the Throwable itself to handleThrowable instead of calling a
 * reload method, so the presenter can inspect the cause.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceListDeleteModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceListModelBean;
import app.rmap.com.wgwork.mvp.presenter.SmartSpaceListPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartSpaceListModel {

    SmartSpaceListPresenter iPresenter;

    public SmartSpaceListModel(SmartSpaceListPresenter presenter) {
        iPresenter = presenter;
    }

    /**
     * id, start and page are forwarded in that order to listSpaces. requestType stays inside the
     * callback and is returned with the list.
     */
    public void loadData(final int requestType, String id, String start, String page) {
        ApiClient.getInstance().listSpaces(new Callback<SmartSpaceListModelBean>() {
            @Override
            public void onResponse(Call<SmartSpaceListModelBean> call, Response<SmartSpaceListModelBean> response) {
                List spaces = (List) response.body();
                iPresenter.handleListResult(requestType, spaces);
            }

            @Override
            public void onFailure(Call<SmartSpaceListModelBean> call, Throwable t) {
                iPresenter.handleThrowable(t);
            }
        }, id, start, page);
    }

    public void loadDeleteData(String id) {
        ApiClient.getInstance().deleteSpaceInfo(new Callback<SmartSpaceListDeleteModelBean>() {
            @Override
            public void onResponse(Call<SmartSpaceListDeleteModelBean> call, Response<SmartSpaceListDeleteModelBean> response) {
                SmartSpaceListDeleteModelBean deleteModelBean = response.body();
                // An unsuccessful status leaves body() null, so the delete reply is rebuilt by
                // parsing the error body with Gson into SmartSpaceListDeleteModelBean.
                if (deleteModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        deleteModelBean = gson.fromJson(response.errorBody().string(), SmartSpaceListDeleteModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                // Null only when the error body could not be read or parsed.
                iPresenter.handleDeleteResult(deleteModelBean);
            }

            @Override
            public void onFailure(Call<SmartSpaceListDeleteModelBean> call, Throwable t) {
                // This is the same handler as the list failure path, so the presenter receives the
                // cause but not which request produced it.
                iPresenter.handleThrowable(t);
            }
        }, id);
    }

}
