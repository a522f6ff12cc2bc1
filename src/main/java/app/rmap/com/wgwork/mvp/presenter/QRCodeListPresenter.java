/*
 * Drives a paged QR code list. queryQRCodeList asks QRCodeListModel for rows through loadData, and
 * searchQRCodeList does the same through loadApplyData, always 20 rows per request.
 * loadQRCodeListItem and loadQRCodeListPage receive results and pick a view method from the same
 * request codes. Both request methods move the one page field. A query and a search made on the
 * same instance therefore affect each other's paging.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant2.ApiClient;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.QRCodeListContract;
import app.rmap.com.wgwork.mvp.model.QRCodeListModel;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeListApplyModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeListModelBean;

import java.util.List;

public class QRCodeListPresenter extends BasePresenter<QRCodeListContract.View2> implements QRCodeListContract.Presenter {
    /**
     * Zero-based page number sent to the model. FIRST_CODE and SECOND_CODE reset it to 0, and each
     * accepted THIRD_CODE request adds one.
     */
    private int page;
    /**
     * The model is built once with this presenter and reused for every request.
     */
    private QRCodeListModel qrCodeListModel = new QRCodeListModel(QRCodeListPresenter.this);

    @Override
    public void loadQRCodeListItem(int code, QRCodeListModelBean qRCodeListModelBean) {
        // Every method here stops before touching the view or the model when isViewAttached() is false.
        if (!isViewAttached()) return;
        // Any code other than FIRST_CODE and SECOND_CODE, THIRD_CODE included, takes the removal
        // branch. That branch ends with finishRefresh instead of showEmptyQRCodeList.
        if (code == ApiClient.FIRST_CODE) {
            getView().showQRCodeListItem(qRCodeListModelBean);
            getView().showEmptyQRCodeList();
        } else if (code == ApiClient.SECOND_CODE) {
            getView().updateQRCodeListItem(qRCodeListModelBean);
            getView().showEmptyQRCodeList();
        } else {
            getView().removeQRCodeListItem(qRCodeListModelBean);
            getView().finishRefresh();
        }
    }

    @Override
    public void loadQRCodeListPage(int code, List<QRCodeListApplyModelBean> qRCodeListApplyModelBeans) {
        if (!isViewAttached()) return;
        // Any code other than FIRST_CODE and SECOND_CODE replaces the list through
        // refreshQRCodeList and ends with finishRefresh.
        if (code == ApiClient.FIRST_CODE) {
            getView().showQRCodeList(qRCodeListApplyModelBeans);
            getView().showEmptyQRCodeList();
        } else if (code == ApiClient.SECOND_CODE) {
            getView().appendQRCodeList(qRCodeListApplyModelBeans);
            getView().showEmptyQRCodeList();
        } else {
            getView().refreshQRCodeList(qRCodeListApplyModelBeans);
            getView().finishRefresh();
        }
    }

    @Override
    public void loadQRCodeList() {
        // Only the attach check runs, and nothing is requested.
        if (!isViewAttached()) return;
    }

    @Override
    public void queryQRCodeList(int code, String status, String projectId) {
        if (!isViewAttached()) return;
        // FIRST_CODE and SECOND_CODE send identical first-page requests. The code itself is
        // forwarded to the model, and codes outside the three handled ones do nothing.
        if (code == ApiClient.FIRST_CODE) {
            page=0;
            qrCodeListModel.loadData(code,String.valueOf(page), String.valueOf(20),status,projectId);
        } else if (code == ApiClient.SECOND_CODE) {
            page=0;
            qrCodeListModel.loadData(code,String.valueOf(page), String.valueOf(20),status,projectId);
        } else if (code == ApiClient.THIRD_CODE) {
            // The next page is fetched only when the view holds at least (page+1)*20 rows. With
            // page 0 and getPageIndex() 20, page becomes 1 and "1" is sent. With 15 rows, only
            // finishRefresh runs and page stays 0.
            if (getView().getPageIndex() >= page*20+20) {
                page++;
                qrCodeListModel.loadData(code,String.valueOf(page), String.valueOf(20), status,projectId);
            } else {
                getView().finishRefresh();
            }
        }
    }

    @Override
    public void searchQRCodeList(int code, String status, String projectId) {
        if (!isViewAttached()) return;
        if (code == ApiClient.FIRST_CODE) {
            page=0;
            qrCodeListModel.loadApplyData(code,String.valueOf(page), String.valueOf(20),status,projectId);
        } else if (code == ApiClient.SECOND_CODE) {
            page=0;
            qrCodeListModel.loadApplyData(code,String.valueOf(page), String.valueOf(20),status,projectId);
        } else if (code == ApiClient.THIRD_CODE) {
            // This uses the same full-page test and the same shared page field as queryQRCodeList,
            // but requests go to loadApplyData.
            if (getView().getPageIndex() >= page*20+20) {
                page++;
                qrCodeListModel.loadApplyData(code,String.valueOf(page), String.valueOf(20), status,projectId);
            } else {
                getView().finishRefresh();
            }
        }
    }
}
