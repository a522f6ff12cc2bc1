/*
 * Drives a paged list of alerts between the view and AlertInfoListModel. submitAlert turns a
 * request code into a model request with a row offset and a page size of 20, and keeps the current
 * offset in pageIndex. loadAlertPage sends a returned list to the view, choosing the view method
 * by the same request code. loadAlertById asks the model for clear data by a types string. Every
 * method that reaches the view or the model checks isViewAttached first, so nothing is requested
 * or shown while no view is attached.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.AlertInfoContract;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.model.AlertInfoListModel;
import app.rmap.com.wgwork.mvp.model.bean.AlertInfoClearModelBean;
import app.rmap.com.wgwork.mvp.model.bean.AlertInfoListModelBean;

import java.util.List;

/**
 *  warDesc   :告警明细
 */
public class AlertInfoListPresenter extends BasePresenter<AlertInfoContract.AlertInfoView> implements AlertInfoContract.AlertInfoPresenter {

    /**
     * Built in the constructor and handed this presenter, so the model holds a reference back to
     * it for its whole life.
     */
    private AlertInfoListModel model;

    /**
     * Row offset of the last page requested. It starts at 0, is reset to 0 by the first two codes
     * and only grows in steps of 20.
     */
    private int pageIndex;

    public AlertInfoListPresenter() {
        this.model = new AlertInfoListModel(this);
    }

    @Override
    public void loadAlerts() {
        isViewAttached();
    }

    @Override
    public void loadAlertPage(int type, List<AlertInfoListModelBean> alertListModelBeans) {
        if (isViewAttached()) {
            // FIRST_CODE and SECOND_CODE hand the list to the view and hide progress. Every other
            // code, not only THIRD_CODE, appends the rows and calls showStart.
            if (type == ApiClient.FIRST_CODE) {
                getView().showAlerts(alertListModelBeans);
                getView().hideProgress();
            } else if (type == ApiClient.SECOND_CODE) {
                getView().showMoreAlerts(alertListModelBeans);
                getView().hideProgress();
            } else {
                getView().appendAlerts(alertListModelBeans);
                getView().showStart();
            }
        }
    }

    @Override
    public void submitAlert(int requestType, String type) {
        if (isViewAttached()) {
            // Here loadData takes offset and page size before type, unlike the other list models.
            // Both reset codes start at 0.
            if (requestType == ApiClient.FIRST_CODE) {
                pageIndex = 0;
                model.loadData(requestType,String.valueOf(pageIndex), String.valueOf(20),type);
            } else if (requestType == ApiClient.SECOND_CODE) {
                pageIndex = 0;
                model.loadData(requestType,String.valueOf(pageIndex), String.valueOf(20), type);
            } else if (requestType == ApiClient.THIRD_CODE) {
                // Paging forward, traced: with offset 0, a view that reports 20 gives 20 >= 20, so
                // the offset becomes 20 and page two is requested. A view that reports 15 gives 15
                // < 20, so no request is sent and showStart is called. A requestType that matches
                // none of the three codes sends nothing.
                if (getView().getPageIndex() >= pageIndex + 20) {
                    pageIndex = pageIndex + 20;
                    model.loadData(requestType,String.valueOf(pageIndex), String.valueOf(20),type);
                } else {
                    getView().showStart();
                }
            }
        }
    }

    @Override
    public void loadAlertById(String types) {
        if (isViewAttached()) {
            model.loadClearData(types);
        }

    }

    @Override
    public void clearAlert(AlertInfoClearModelBean alertInfoClearModelBean) {

    }
}
