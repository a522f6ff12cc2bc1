/*
 * Drives a paged list of complaint records (申诉列表) for a view, 20 rows per request. loadPage works
 * out a start offset and passes it as a string, with the project id, to ComplainMineListModel,
 * which is built with this presenter. savePage takes a loaded list and routes it to the view by
 * the same type code. currentIndex is the only state kept between calls, and it starts at 0.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ComplainMineListContract;
import app.rmap.com.wgwork.mvp.model.ComplainMineListModel;
import app.rmap.com.wgwork.mvp.model.bean.ComplainMineListModelBean;

import java.util.List;

/**
 * 申诉列表
 */
public class ComplainMineListPresenter extends BasePresenter<ComplainMineListContract.View2> implements ComplainMineListContract.Model {
    private ComplainMineListModel complainMineListModel = new ComplainMineListModel(this);
    /**
     * Row offset of the last requested page. FIRST_CODE and SECOND_CODE reset it to 0, and each
     * accepted THIRD_CODE request moves it on by 20.
     */
    private int currentIndex;

    @Override
    public void requestData() {
        isViewAttached();
    }

    /**
     * FIRST_CODE replaces the list and SECOND_CODE appends to it, and both then call showEmpty.
     * Every other code, THIRD_CODE included, goes to refreshList and ends the refresh indicator.
     */
    @Override
    public void savePage(int type, List<ComplainMineListModelBean> data) {
        if (isViewAttached()) {
            if (type == ApiClient.FIRST_CODE) {
                getView().showList(data);
                getView().showEmpty();
            } else if (type == ApiClient.SECOND_CODE) {
                getView().appendList(data);
                getView().showEmpty();
            } else {
                getView().refreshList(data);
                getView().hideRefresh();
            }
        }
    }

    @Override
    public void loadPage(int type,String projectId) {
        if (isViewAttached()) {
            // FIRST_CODE and SECOND_CODE both restart from offset 0 and send the same request.
            if (type == ApiClient.FIRST_CODE) {
                currentIndex = 0;
                complainMineListModel.loadData(type,projectId,String.valueOf(currentIndex), String.valueOf(20));
            } else if (type == ApiClient.SECOND_CODE) {
                currentIndex = 0;
                complainMineListModel.loadData(type,projectId,String.valueOf(currentIndex), String.valueOf(20));
            } else if (type == ApiClient.THIRD_CODE) {
                // A further page is requested only when the view reports at least currentIndex +
                // 20. At offset 0, a value of 20 passes and offset 20 is loaded. At offset 20, a
                // value of 35 falls short of 40, so only the refresh indicator is hidden.
                int size = getView().getPageIndex();
                if (size >= (currentIndex + 20)) {
                    currentIndex += 20;
                    complainMineListModel.loadData(type,projectId,String.valueOf(currentIndex), String.valueOf(20));
                } else {
                    getView().hideRefresh();
                }
            }
        }
    }

}
