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
        if (getPage()) {
            hideEmpty().dismissLoading();
            if (responeBean == null) return;
            if (responeBean.getCode() == 200) {
                hideEmpty().showResult(true, responeBean.getMessage());
                hideEmpty().submitResponse(responeBean);
            } else {
                hideEmpty().showResponseDetail(responeBean);
                hideEmpty().showResult(true, responeBean.getMessage());
            }
        }
    }

    @Override
    public void loadResponse() {
        if (getPage()) {

        }
    }

    @Override
    public void loadResponseDetail(String qrCode) {
        if (getPage()) {
            hideEmpty().showError(true, "加载数据");
            model.loadData(qrCode);
        }
    }

}
