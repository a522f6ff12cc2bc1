/*
 * Requests one page of space applications filtered by statuses through the ApiClient singleton and
 * passes it to the presenter given at construction. Replies of any HTTP status go to loadApplyPage
 * together with the caller's requestType; a transport failure calls loadApplies instead.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyListModelBean;
import app.rmap.com.wgwork.mvp.presenter.SmartSpaceApplyListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartSpaceApplyListModel {

    SmartSpaceApplyListPresenter iPresenter;

    public SmartSpaceApplyListModel(SmartSpaceApplyListPresenter presenter) {
        iPresenter = presenter;
    }

    /**
     * requestType is not sent with the request; the callback captures it and returns it unchanged
     * alongside the page.
     */
    public void loadData(final int requestType, String statuses, String start, String page) {
        ApiClient.getInstance().listSpaceApplies(new Callback<SmartSpaceApplyListModelBean>() {
            @Override
            public void onResponse(Call<SmartSpaceApplyListModelBean> call, Response<SmartSpaceApplyListModelBean> response) {
                List applies = (List) response.body();
                iPresenter.loadApplyPage(requestType, applies);
            }

            @Override
            public void onFailure(Call<SmartSpaceApplyListModelBean> call, Throwable t) {
                iPresenter.loadApplies();
            }
        }, statuses, start, page);
    }

}
