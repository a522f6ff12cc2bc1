package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.QRCodeReviewContract;
import app.rmap.com.wgwork.mvp.model.QRCodeReviewModel;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeReview2ModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeReviewModelBean;

/**
 * Presenter for QR code review. The two submit callbacks use different success codes.
 */
public class QRCodeReviewPresenter extends BasePresenter<QRCodeReviewContract.View2> implements QRCodeReviewContract.Presenter {
    private QRCodeReviewModel qrCodeReviewModel = new QRCodeReviewModel(QRCodeReviewPresenter.this);

    @Override
    public void submitQRCodeReview(QRCodeReviewModelBean qRCodeReviewModelBean) {
        if (!getPage()) return;
        hideEmpty().dismissLoading();
        if (qRCodeReviewModelBean == null) return;
        // Success here is code 0, unlike submitQRCodeReview2, which expects 200.
        if (qRCodeReviewModelBean.getCode()==0){
            hideEmpty().showQRCodeReview(qRCodeReviewModelBean);
        }else {
            hideEmpty().showQRCodeReviewDetail(qRCodeReviewModelBean);
            hideEmpty().showResult(true,qRCodeReviewModelBean.getMessage());
        }
    }

    @Override
    public void submitQRCodeReview2(QRCodeReview2ModelBean qRCodeReviewModelBean) {
        if (!getPage()) return;
        hideEmpty().dismissLoading();
        if (qRCodeReviewModelBean == null) return;
        // Both branches show the server message; only the view method called differs.
        if (qRCodeReviewModelBean.getCode()==200){
            hideEmpty().showQRCodeReview2(qRCodeReviewModelBean);
            hideEmpty().showResult(true,qRCodeReviewModelBean.getMessage());
        }else {
            hideEmpty().showQRCodeReview2Detail(qRCodeReviewModelBean);
            hideEmpty().showResult(true,qRCodeReviewModelBean.getMessage());
        }
    }

    @Override
    public void loadQRCodeReview() {
        if (!getPage()) return;
        hideEmpty().dismissLoading();
    }

    @Override
    public void loadQRCodeReviewDetail(String url) {
        if (!getPage()) return;
        // Both request methods call showError(true, null) before handing off to the model.
        hideEmpty().showError(true,null);
        qrCodeReviewModel.loadData(url);
    }

    @Override
    public void queryQRCodeReview(String url, String urls, String url_zero) {
        if (!getPage()) return;
        hideEmpty().showError(true,null);
        qrCodeReviewModel.load2Data(url,urls,url_zero);
    }
}
