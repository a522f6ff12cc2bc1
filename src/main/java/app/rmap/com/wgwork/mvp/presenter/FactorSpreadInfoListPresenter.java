/*
 * Presents a paged list of spread-info records for a company, with a per-record detail lookup.
 * updateField sends the company id, the page number in currentIndex and a page size of 20 to
 * FactorSpreadInfoListModel, and savePage routes each loaded page to the view by type code.
 * loadPage opens a loading state and asks for detail data by id and status. submitSpreadList
 * closes that loading state and shows the detail data on success.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.FactorSpreadInfoListContract;
import app.rmap.com.wgwork.mvp.model.FactorSpreadInfoListModel;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListModelBean;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListShowModelBean;

public class FactorSpreadInfoListPresenter extends BasePresenter<FactorSpreadInfoListContract.View2> implements FactorSpreadInfoListContract.Model {
    
    private FactorSpreadInfoListModel factorSpreadInfoListModel = new FactorSpreadInfoListModel(this);


    /**
     * Last requested page number. FIRST_CODE and SECOND_CODE reset it to 0, and each THIRD_CODE
     * request that passes the position check adds one.
     */
    private int currentIndex;

    @Override
    public void requestData() {
        isViewAttached();
    }

    @Override
    public void savePage(int type, FactorSpreadInfoListModelBean data) {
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
    public void updateField(int type, String companyId) {
        if (isViewAttached()) {
            // FIRST_CODE and SECOND_CODE both start over at page 0 with the same request.
            if (type == ApiClient.FIRST_CODE) {
                currentIndex = 0;
                factorSpreadInfoListModel.loadData(type,companyId,String.valueOf(currentIndex), String.valueOf(20));
            } else if (type == ApiClient.SECOND_CODE) {
                currentIndex = 0;
                factorSpreadInfoListModel.loadData(type,companyId,String.valueOf(currentIndex), String.valueOf(20));
            } else if (type == ApiClient.THIRD_CODE) {
                // The view's position is checked against the end of the current page. At page 2,
                // the threshold is 60: a position of 60 loads page 3, and 59 only hides the
                // refresh indicator.
                int size = getView().getPosition();
                // currentIndex is a page number here, 20 items per page
                if (size >= (currentIndex * 20 + 20)) {
                    currentIndex++;
                    factorSpreadInfoListModel.loadData(type,companyId,String.valueOf(currentIndex), String.valueOf(20));
                } else {
                    getView().hideRefresh();
                }
            }
        }
    }

    @Override
    public void loadPage(int id, int status) {
        if (isViewAttached()) {
            // The empty-message loading state stays open until submitSpreadList dismisses it.
            getView().showMessage(true, "");
            factorSpreadInfoListModel.loadShowData(id, status);
        }
    }

    @Override
    public void submitSpreadList(FactorSpreadInfoListShowModelBean data) {
        if (isViewAttached()) {
            getView().dismissLoading();
            // After the loading state closes, null beans and codes other than 200 are dropped
            // without any message.
            if (data != null && data.getCode() == 200) {
                getView().showSpreadList(data);
            }
        }
    }

}
