/*
 * Loads one user's "mine" data by userId through SmartSpaceMineModel and shows it. Code 0 counts
 * as success, and any other code shows the saved data with the bean's message.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.SmartSpaceMineContract;
import app.rmap.com.wgwork.mvp.model.SmartSpaceMineModel;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceMineModelBean;

public class SmartSpaceMinePresenter extends BasePresenter<SmartSpaceMineContract.SmartSpaceMineView> implements SmartSpaceMineContract.SmartSpaceMinePresenter {

    private SmartSpaceMineModel model;

    public SmartSpaceMinePresenter() {
        this.model = new SmartSpaceMineModel(this);
    }

    @Override
    public void loadMine() {
        isViewAttached();
    }

    @Override
    public void loadMineById(String userId) {
        if (isViewAttached()) {
            model.loadData(userId);
        }
    }

    @Override
    public void submitMine(SmartSpaceMineModelBean spaceMineModelBean) {
        // A null bean falls through to loadMine, which only checks attachment, so the view gets no
        // update. This check runs before isViewAttached.
        if (spaceMineModelBean == null) { loadMine(); return; }
        if (isViewAttached()) {
            if (spaceMineModelBean.getCode() == 0) {
                getView().showMine(spaceMineModelBean);
            } else {
                getView().showSavedMine(spaceMineModelBean);
                getView().showProgress(true, spaceMineModelBean.getMessage());
            }
        }
    }
}
