/*
 * Pages a list for a HelpMineListContract view in blocks of 20 through HelpMineListModel, which
 * calls savePage back with the request code. pageOffset is shared between calls: FIRST_CODE and
 * SECOND_CODE reset it to 0, and THIRD_CODE advances it by 20 only when the view's position has
 * reached the end of the current page. savePage sends results by code: FIRST to showList and
 * SECOND to appendList, each followed by showEmpty; any other code goes to refreshList and then
 * hideRefresh.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HelpMineListContract;
import app.rmap.com.wgwork.mvp.model.HelpMineListModel;
import app.rmap.com.wgwork.mvp.model.bean.HelpMineListModelBean;

import java.util.List;

/**
 * Paged list presenter; results reach the view only while isViewAttached() is true.
 */
public class HelpMineListPresenter extends BasePresenter<HelpMineListContract.View2>
        implements HelpMineListContract.Model {
    /**
     * The model gets this presenter, so its replies come back through savePage.
     */
    private HelpMineListModel helpMineListModel = new HelpMineListModel(this);

    /**
     * Start index of the last requested page, sent to the model as a string together with the
     * fixed page size "20".
     */
    private int pageOffset;

    @Override
    public void savePage(int requestCode, List<HelpMineListModelBean> t) {
        if (isViewAttached()) {
            if (requestCode == ApiClient.FIRST_CODE) {
                getView().showList(t);

                getView().showEmpty();
            } else if (requestCode == ApiClient.SECOND_CODE) {
                getView().appendList(t);
                getView().showEmpty();
            } else {
                getView().refreshList(t);
                getView().hideRefresh();
            }
        }
    }

    @Override
    public void requestData() {
        isViewAttached();
    }

    @Override
    public void loadPage(int requestType, String projectId) {
        if (isViewAttached()) {
            if (requestType == ApiClient.FIRST_CODE) {
                pageOffset = 0;
                helpMineListModel.loadData(requestType, projectId, String.valueOf(pageOffset), String.valueOf(20));
            } else if (requestType == ApiClient.SECOND_CODE) {
                pageOffset = 0;
                helpMineListModel.loadData(requestType, projectId, String.valueOf(pageOffset), String.valueOf(20));
            } else if (requestType == ApiClient.THIRD_CODE) {
                // only request the next page when the current one was full
                if (getView().getPosition() >= pageOffset + 20) {
                    pageOffset += 20;
                    helpMineListModel.loadData(requestType, projectId, String.valueOf(pageOffset), String.valueOf(20));
                } else {
                    getView().hideRefresh();
                }
            }
        }
    }
}
