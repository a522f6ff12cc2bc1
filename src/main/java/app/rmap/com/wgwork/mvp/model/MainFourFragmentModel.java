/*
 * Loads a single bean through ApiClient's loadMainFourFragment with no arguments and passes the
 * result to the presenter's handleData, or calls load when the request fails without a response.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.MainFourFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.MainFourFragmentPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainFourFragmentModel {
    MainFourFragmentPresenter iPresenter;

    public MainFourFragmentModel(MainFourFragmentPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * Requires the presenter given to the constructor; every outcome is reported to it, and
     * nothing is returned.
     */
    public void loadData() {
        ApiClient.getInstance().loadMainFourFragment(
                new Callback<MainFourFragmentModelBean>() {
                    @Override
                    public void onResponse(Call<MainFourFragmentModelBean> call,
                                           Response<MainFourFragmentModelBean> response) {
                       MainFourFragmentModelBean data = response.body();
                        // A null body, as on a non-success status, is replaced by the error body
                        // parsed with Gson into the same bean, so handleData can still read the
                        // server's message on an error reply.
                        if (null == data) {
                            Gson gson = new Gson();
                            try {
                                data = gson.fromJson(response.errorBody().string(), MainFourFragmentModelBean.class);
                            } catch (IOException | JsonParseException e) {
                                // If reading or parsing the error body throws, data is still null when
                                // handleData runs.
                                e.printStackTrace();
                            }
                        }
                        // handleData is called on every response, whether it succeeded or not.
                        iPresenter.handleData(data);
                    }
                    @Override
                    public void onFailure(Call<MainFourFragmentModelBean> call, Throwable t) {
//                    加载失败
                        iPresenter.load();
                    }
                });
    }
}
