/*
 * Fetches one space application by id and sends an audit status for one, both through the
 * ApiClient singleton, and reports results to the presenter from the constructor. When body() is
 * null, each response handler parses the error body with Gson. The presenter's submit method
 * therefore receives a bean for both success and error statuses, and receives null only when that
 * parse fails. Transport failures in either call go to loadSpaces.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceMineModelBean;
import app.rmap.com.wgwork.mvp.presenter.SmartSpaceApplyPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartSpaceApplyModel {

    SmartSpaceApplyPresenter iPresenter;

    public SmartSpaceApplyModel(SmartSpaceApplyPresenter presenter) {
        iPresenter = presenter;
    }

    /**
     * The fetched application is decoded as SmartSpaceMineModelBean, not as the apply bean used by
     * loadReviewData, and is delivered through submitMine.
     */
    public void loadData(String id) {
        ApiClient.getInstance().getSpaceApply(new Callback<SmartSpaceMineModelBean>() {
            @Override
            public void onResponse(Call<SmartSpaceMineModelBean> call, Response<SmartSpaceMineModelBean> response) {
                SmartSpaceMineModelBean smartSpaceMineModelBean = response.body();
                // A non-2xx status leaves body() null, so the error JSON is mapped onto the same
                // bean type. A failed read or parse is printed and leaves the value null.
                if (smartSpaceMineModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        smartSpaceMineModelBean = gson.fromJson(response.errorBody().string(), SmartSpaceMineModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.submitMine(smartSpaceMineModelBean);
            }

            @Override
            public void onFailure(Call<SmartSpaceMineModelBean> call, Throwable t) {
                iPresenter.loadSpaces();
            }
        }, id);
    }

    public void loadReviewData(String id, String status) {
        // Arguments are positional: id first, then status, matching the order taken by
        // loadReviewData.
        ApiClient.getInstance().auditSpaceApply(new Callback<SmartSpaceApplyModelBean>() {
            @Override
            public void onResponse(Call<SmartSpaceApplyModelBean> call, Response<SmartSpaceApplyModelBean> response) {
                SmartSpaceApplyModelBean applyModelBean = response.body();
                // This is the same fallback as in loadData, applied to the audit reply bean.
                if (applyModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        applyModelBean = gson.fromJson(response.errorBody().string(), SmartSpaceApplyModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                iPresenter.submitApply(applyModelBean);
            }

            @Override
            public void onFailure(Call<SmartSpaceApplyModelBean> call, Throwable t) {
                // Both methods share this failure call and pass no argument, so the presenter
                // cannot tell from it which request failed.
                iPresenter.loadSpaces();
            }
        }, id, status);
    }


}
