/*
 * Requests one page from listMySpaceApplies, filtered by statuses, start and page, and returns it
 * to the presenter from the constructor together with the caller's requestType. A transport
 * failure calls loadMineList instead of delivering a page.
 */
package app.rmap.com.wgwork.mvp.model;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceMineListModelBean;
import app.rmap.com.wgwork.mvp.presenter.SmartSpaceMineListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartSpaceMineListModel {

    SmartSpaceMineListPresenter iPresenter;

    public SmartSpaceMineListModel(SmartSpaceMineListPresenter presenter) {
        iPresenter = presenter;
    }

    /**
     * Only statuses, start and page are sent. The callback captures requestType and echoes it back
     * to loadMineListPage.
     */
    public void loadData(final int requestType, String statuses, String start, String page) {
        ApiClient.getInstance().listMySpaceApplies(new Callback<SmartSpaceMineListModelBean>() {
            @Override
            public void onResponse(Call<SmartSpaceMineListModelBean> call, Response<SmartSpaceMineListModelBean> response) {
                List spaces = (List) response.body();
                iPresenter.loadMineListPage(requestType, spaces);
            }

            @Override
            public void onFailure(Call<SmartSpaceMineListModelBean> call, Throwable t) {
                iPresenter.loadMineList();
            }
        }, statuses, start, page);
    }

}
