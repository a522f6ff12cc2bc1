/*
 * Loads and reports a single record for a QR-code detail screen through QRCodeDetail2Model.
 * loadResponseDetail shows the text 加载数据 through the view's showError and then asks the model for
 * the id. submitResponse dismisses loading and reports the reply, passing the bean to the view on
 * code 200 and showing its detail otherwise.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ResponseContract;
import app.rmap.com.wgwork.mvp.model.QRCodeDetail2Model;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;

public class QRCodeDetailPresenter extends BasePresenter<ResponseContract.View2> implements ResponseContract.Presenter {

    private QRCodeDetail2Model model;

    public QRCodeDetailPresenter() {
        this.model = new QRCodeDetail2Model(this);
    }

    @Override
    public void submitResponse(ResponeBean responeBean) {
        if (isViewAttached()) {
            getView().dismissLoading();
            // A null reply stops here, after loading has been dismissed and before any message is
            // shown.
            if (responeBean == null) return;
            // On 200 the message comes before the bean is handed over; any other code shows the
            // detail first and then the message.
            if (responeBean.getCode() == 200) {
                getView().showResult(true, responeBean.getMessage());
                getView().submitResponse(responeBean);
            } else {
                getView().showResponseDetail(responeBean);
                getView().showResult(true, responeBean.getMessage());
            }
        }
    }

    @Override
    public void loadResponse() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void loadResponseDetail(String id) {
        if (isViewAttached()) {
            getView().showError(true, "加载数据");
            model.loadData(id);
        }
    }

}
