/*
 * Sends complaint replies and help replies, and loads the list of reply types, reporting each
 * result to the ComplainReplyPresenter given at construction. Each method queues one asynchronous
 * request through ApiClient, passing an anonymous Retrofit callback ahead of its arguments. When a
 * response arrives, the callback turns it into a bean and hands it to the matching presenter
 * method. When no response arrives, the callback only calls presenter.requestData(). Both reply
 * methods fall back to decoding the error body, so the presenter may receive a server error bean
 * or null.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.ComplainReplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.TypeBean;
import app.rmap.com.wgwork.mvp.model.bean.HelpReplyModelBean;
import app.rmap.com.wgwork.mvp.presenter.ComplainReplyPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplainReplyModel {
    ComplainReplyPresenter presenter;
    public ComplainReplyModel(ComplainReplyPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * id, content and classify go to addComplainReply unchanged. The method returns at once, and
     * the outcome reaches submitComplainReply later from the callback.
     */
    public void loadData(String id,String content,String classify){
        ApiClient.getInstance().addComplainReply(new Callback<ComplainReplyModelBean>() {
            @Override
            public void onResponse(Call<ComplainReplyModelBean> call, Response<ComplainReplyModelBean> response) {
                ComplainReplyModelBean data = response.body();
                // A null body is treated as an error response, so the error body is read as the
                // same bean type. If reading or parsing throws, the trace is printed and
                // submitComplainReply receives null.
                if (data == null) {
                    Gson gson = new Gson();
                    try {
                        data = gson.fromJson(response.errorBody().string(), ComplainReplyModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                presenter.submitComplainReply(data);
            }

            @Override
            public void onFailure(Call<ComplainReplyModelBean> call, Throwable t) {
                // The Throwable is dropped, so requestData() is the only failure signal the
                // presenter gets.
                presenter.requestData();
            }
        },id,content,classify);
    }

    /**
     * Same flow as loadData for help replies: the same three arguments go to addHelpReply, and the
     * result goes to submitHelpReply.
     */
    public void loadHelpData(String id,String content,String classify){
        ApiClient.getInstance().addHelpReply(new Callback<HelpReplyModelBean>() {
            @Override
            public void onResponse(Call<HelpReplyModelBean> call, Response<HelpReplyModelBean> response) {
                HelpReplyModelBean data2 = response.body();
                if (data2 == null) {
                    Gson gson = new Gson();
                    try {
                        data2 = gson.fromJson(response.errorBody().string(), HelpReplyModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                presenter.submitHelpReply(data2);
            }

            @Override
            public void onFailure(Call<HelpReplyModelBean> call, Throwable t) {
                presenter.requestData();
            }
        },id,content,classify);
    }

    public void loadTypeData(String companyId,String type){
        ApiClient.getInstance().loadComplainTypes(new Callback<TypeBean>() {
            @Override
            public void onResponse(Call<TypeBean> call, Response<TypeBean> response) {
                // The body goes to loadTypes as a raw List with no error-body decoding, so a
                // response without a parsed body passes null.
                List data = (List) response.body();
                presenter.loadTypes(data);
            }

            @Override
            public void onFailure(Call<TypeBean> call, Throwable t) {
                presenter.requestData();
            }
        },companyId,type);
    }
}
