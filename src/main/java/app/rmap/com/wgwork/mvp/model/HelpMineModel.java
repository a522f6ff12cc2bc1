/*
 * Fetches one record by id through ApiClient and passes the decoded result to the presenter's
 * submitHelpMine, or calls requestData when the call fails without a response.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.HelpMineModelBean;
import app.rmap.com.wgwork.mvp.presenter.HelpMinePresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpMineModel {
    HelpMinePresenter iPresenter;
//构造函数 进行赋值
    public HelpMineModel(HelpMinePresenter iPresenter) {
        this.iPresenter = iPresenter;
    }
//加载数据 用成员方法
    public void loadData(String id) {
        ApiClient.getInstance().loadHelpMine(
                new Callback<HelpMineModelBean>() {
                    @Override
                    public void onResponse(Call<HelpMineModelBean> call, Response<HelpMineModelBean> response) {
                        HelpMineModelBean data = response.body();
                        // A response with no decoded body, such as a non-success status, falls
                        // back to parsing the error body with Gson into the same bean, so the
                        // presenter can still read the server's reply.
                        if (null == data) {
                            Gson gson = new Gson();
                            try {
                                data = gson.fromJson(response.errorBody().string(), HelpMineModelBean.class);
                            } catch (IOException | JsonParseException e) {
                                // On a read or parse error data stays null, and submitHelpMine
                                // receives null.
                                e.printStackTrace();
                            }
                        }
                        iPresenter.submitHelpMine(data);
                    }
                    @Override
                    public void onFailure(Call<HelpMineModelBean> call, Throwable t) {
//                    加载失败
                        iPresenter.requestData();
                    }
                },id);
    }
}
