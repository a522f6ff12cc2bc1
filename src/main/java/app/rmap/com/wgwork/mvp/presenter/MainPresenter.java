/*
 * Backs the main screen. refresh loads the main data, requestCheck sends four values to the
 * model's open request, and requestMain shows a loading message and loads QR card data for an id.
 * The model's replies come back through handleMain, handleResponse and handleQRCode, which update
 * the view.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.constant.SessionHelper;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.MainContract;
import app.rmap.com.wgwork.mvp.model.MainModel;
import app.rmap.com.wgwork.mvp.model.bean.MainModelBean;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeModelBean;
import app.rmap.com.wgwork.mvp.model.bean.ResponeBean;

public class MainPresenter extends BasePresenter<MainContract.View2> implements MainContract.Presenter {
    private MainModel model = new MainModel(this);

    @Override
    public void handleMain(MainModelBean bean) {
        if (isViewAttached()) {
            // On code 200 the message counts are stored in SessionHelper before showMain runs, so
            // the session already holds them when the view updates. Other codes or a null bean
            // change nothing.
            if (bean != null && bean.getCode().equals(String.valueOf(200))) {
                SessionHelper.getInstance().setMessageNumAll(bean);
                getView().showMain(bean);
            }
        }
    }

    @Override
    public void handleResponse(ResponeBean bean) {
        if (isViewAttached()) {
            // Every response is forwarded unchecked, so the view deals with its code and message.
            getView().showResponse(bean);
        }
    }

    @Override
    public void handleQRCode(QRCodeModelBean bean) {
        getView().dismiss();
        // The QR reply's code is compared with the string 200. Any other code only shows its
        // message.
        if (bean.getCode().equals("200")) {
            getView().showQRCode(bean);
        } else {
            getView().showProgress(true, bean.getMessage());
        }
    }

    @Override
    public void load() {
        if (isViewAttached()) {
            getView().dismiss();
        }
    }

    @Override
    public void refresh() {
        if (isViewAttached()) {
            model.loadData();
        }
    }

    @Override
    public void requestCheck(String first, String second, String third, String fourth) {
        if (isViewAttached()) {
            // The four values go to the model in the order they were passed, with no checks here.
            model.loadOpenData(first, second, third, fourth);
        }
    }


    @Override
    public void requestMain(String id) {
        if (isViewAttached()) {
            getView().showMessage(true, "加载数据");
            model.loadQRCardData(id);
        }
    }
}
