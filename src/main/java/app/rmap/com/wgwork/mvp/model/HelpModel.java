/*
 * Submits a title, content, project id and house id through ApiClient and reports the server's
 * answer to the presenter's submitHelp, falling back to requestData when the call fails outright.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.HelpModelBean;
import app.rmap.com.wgwork.mvp.presenter.HelpPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpModel {

    HelpPresenter iPresenter;
//构造函数 进行赋值
    public HelpModel(HelpPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }
//加载数据 用成员方法
    public void loadData(String title,String content,String projectId,String houseId) {
        ApiClient.getInstance().loadHelp(
                new Callback<HelpModelBean>() {
                    @Override
                    public void onResponse(Call<HelpModelBean> call, Response<HelpModelBean> response) {
                        HelpModelBean data = response.body();
                        // A missing body is replaced by the Gson-parsed error body, so non-success
                        // replies that carry JSON still reach submitHelp as a bean; if reading or
                        // parsing throws, submitHelp receives null.
                        if (null == data) {
                            Gson gson = new Gson();
                            try {
                                data = gson.fromJson(response.errorBody().string(), HelpModelBean.class);
                            } catch (IOException | JsonParseException e) {
                                e.printStackTrace();
                            }
                        }
                        iPresenter.submitHelp(data);
                    }
                    @Override
                    public void onFailure(Call<HelpModelBean> call, Throwable t) {
//                    加载失败
                        iPresenter.requestData();
                    }
                },title,content,projectId,houseId);
    }
}
