/*
 * Loads QR code review data through QRCodeReviewModel. loadQRCodeReviewDetail fetches by id, and
 * queryQRCodeReview fetches by sn, name and randomToken. Both call showError(true, null) before
 * the request. Results arrive at submitQRCodeReview and submitQRCodeReview2. Each dismisses
 * loading, ignores a null bean and picks a view method from the bean's numeric code.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.QRCodeReviewContract;
import app.rmap.com.wgwork.mvp.model.QRCodeReviewModel;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeReview2ModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeReviewModelBean;

public class QRCodeReviewPresenter extends BasePresenter<QRCodeReviewContract.View2> implements QRCodeReviewContract.Presenter {
    private QRCodeReviewModel qrCodeReviewModel = new QRCodeReviewModel(QRCodeReviewPresenter.this);

    @Override
    public void submitQRCodeReview(QRCodeReviewModelBean qRCodeReviewModelBean) {
        if (!isViewAttached()) return;
        getView().dismissLoading();
        if (qRCodeReviewModelBean == null) return;
        // Success here is code 0, while submitQRCodeReview2 tests for 200. Only the non-zero
        // branch shows the message.
        if (qRCodeReviewModelBean.getCode()==0){
            getView().showQRCodeReview(qRCodeReviewModelBean);
        }else {
            getView().showQRCodeReviewDetail(qRCodeReviewModelBean);
            getView().showResult(true,qRCodeReviewModelBean.getMessage());
        }
    }

    @Override
    public void submitQRCodeReview2(QRCodeReview2ModelBean qRCodeReviewModelBean) {
        if (!isViewAttached()) return;
        getView().dismissLoading();
        if (qRCodeReviewModelBean == null) return;
        // Both branches show the message. Code 200 only changes which view method receives the
        // bean.
        if (qRCodeReviewModelBean.getCode()==200){
            getView().showQRCodeReview2(qRCodeReviewModelBean);
            getView().showResult(true,qRCodeReviewModelBean.getMessage());
        }else {
            getView().showQRCodeReview2Detail(qRCodeReviewModelBean);
            getView().showResult(true,qRCodeReviewModelBean.getMessage());
        }
    }

    @Override
    public void loadQRCodeReview() {
        // Closes the loading indicator without fetching anything.
        if (!isViewAttached()) return;
        getView().dismissLoading();
    }

    @Override
    public void loadQRCodeReviewDetail(String id) {
        if (!isViewAttached()) return;
        getView().showError(true,null);
        qrCodeReviewModel.loadData(id);
    }

    @Override
    public void queryQRCodeReview(String sn, String name, String randomToken) {
        if (!isViewAttached()) return;
        getView().showError(true,null);
        qrCodeReviewModel.load2Data(sn,name,randomToken);
    }
}
