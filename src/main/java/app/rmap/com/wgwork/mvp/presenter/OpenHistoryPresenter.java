/*
 * Drives the paged door-opening history for a company and user. requestPage turns an ApiClient
 * request kind into an offset and a page size of 20 for OpenHistoryModel, which answers through
 * handlePage with the same kind. pageOffset keeps the paging position between calls: FIRST_CODE
 * and SECOND_CODE restart it, and THIRD_CODE advances it only after a full page.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.OpenHistoryContract;
import app.rmap.com.wgwork.mvp.model.OpenHistoryModel;
import app.rmap.com.wgwork.mvp.model.bean.OpenHistoryModelBean;

public class OpenHistoryPresenter extends BasePresenter<OpenHistoryContract.View2> implements OpenHistoryContract.Presenter {
    private OpenHistoryModel historyModel = new OpenHistoryModel(this);
    /**
     * Offset of the last page requested. It starts at 0 and moves in steps of 20.
     */
    private int pageOffset;

    @Override
    public void handlePage(int code, OpenHistoryModelBean bean) {
        if (isViewAttached()) {
            // FIRST_CODE replaces and SECOND_CODE appends the history, each then showing the empty
            // state. Any other code refreshes the history and hides it.
            if (code == ApiClient.FIRST_CODE) {
                getView().showHistory(bean);
                getView().showEmpty();
            } else if (code == ApiClient.SECOND_CODE) {
                getView().appendHistory(bean);
                getView().showEmpty();
            } else {
                getView().refreshHistory(bean);
                getView().hideEmpty();
            }
        }
    }

    @Override
    public void load() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void requestPage(int code, String company, String userId) {
        if (isViewAttached()) {
            if (code == ApiClient.FIRST_CODE) {
                pageOffset = 0;
                // Both restarting kinds request offset 0, size 20 for the same company and user.
                historyModel.loadData(code, company, userId, String.valueOf(pageOffset), String.valueOf(20));
            } else if (code == ApiClient.SECOND_CODE) {
                pageOffset = 0;
                historyModel.loadData(code, company, userId, String.valueOf(pageOffset), String.valueOf(20));
            } else if (code == ApiClient.THIRD_CODE) {
                // only load the next page when the current one was full
                if (getView().getPage() >= (pageOffset + 20)) {
                    // Example: with pageOffset 20 and getPage reporting 40, 40 >= 20 + 20 holds,
                    // so the offset becomes 40 and that page loads. At 35 nothing loads and the
                    // empty state is hidden.
                    pageOffset = pageOffset + 20;
                    historyModel.loadData(code, company, userId, String.valueOf(pageOffset), String.valueOf(20));
                } else {
                    getView().hideEmpty();
                }
            }
        }
    }
}
