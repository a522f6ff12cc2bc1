/*
 * Generates a QR code for a visitor through QRCodeModel and shows the result. generateQRCode sends
 * the form fields together with the session's project id. submitQRCode dismisses loading and
 * ignores a null bean. It shows the code when the status text is "200", and otherwise shows the
 * detail plus the server message.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.QRCodeContract;
import app.rmap.com.wgwork.mvp.model.QRCodeModel;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeModelBean;

public class QRCodePresenter extends BasePresenter<QRCodeContract.View2> implements QRCodeContract.Presenter {
    private QRCodeModel qrCodeModel = new QRCodeModel(QRCodePresenter.this);

    @Override
    public void submitQRCode(QRCodeModelBean qRCodeModelBean) {
        if (!isViewAttached()) return;
        getView().dismissLoading();
        if (qRCodeModelBean == null) return;
        // The status is a string here, so only the exact text "200" takes the success branch. The
        // success branch shows no message.
        if (qRCodeModelBean.getCode().equals(String.valueOf(200))){
            getView().showQRCode(qRCodeModelBean);
        }else {
            getView().showQRCodeDetail(qRCodeModelBean);
            getView().showResult(true,qRCodeModelBean.getMessage());
        }
    }

    @Override
    public void loadQRCode() {
        if (!isViewAttached()) return;
        getView().dismissLoading();
    }

    @Override
    public void generateQRCode(String userName, String phone, String startTime, String endTime, String sex, String content) {
        if (!isViewAttached()) return;
        getView().showError(true,null);
        // The project id is read from SessionHelper at call time, not supplied by the caller.
        qrCodeModel.loadData(SessionHelper.getInstance().getProjectId(),userName,phone,startTime,endTime,sex,content);
    }
}
