/*
 * Submits a household application form. submitHousehold hands the times, contact, phone, house
 * name, project id and content to HouseholdModel, and handleHousehold shows the outcome. A null
 * reply goes to load, which only checks for an attached view, so nothing is shown.
 */
package app.rmap.com.wgwork.mvp.presenter;

import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.HouseholdContract;
import app.rmap.com.wgwork.mvp.model.HouseholdModel;
import app.rmap.com.wgwork.mvp.model.bean.HouseholdModelBean;

public class HouseholdPresenter extends BasePresenter<HouseholdContract.View2> implements HouseholdContract.Presenter {
    private HouseholdModel model = new HouseholdModel(this);

    @Override
    public void handleHousehold(HouseholdModelBean bean) {
        if (bean == null) { load(); return; }
        if (isViewAttached()) {
            // Code 200 means success: the message is shown before showHousehold. Any other code
            // shows the error view first and then the message.
            if(bean.getCode() ==200) {
                getView().showProgress(true, bean.getMessage());
                getView().showHousehold(bean);
            } else {
                getView().showHouseholdError(bean);
                getView().showProgress(true, bean.getMessage());
            }
        }
    }

    @Override
    public void load() {
        if (isViewAttached()) {
        }
    }

    @Override
    public void submitHousehold(String startTime, String endTime, String contacts, String phone, String houseName, String projectId, String content) {
        if (isViewAttached()) {
            // The seven form values are passed in the same order as received, with no checks here.
            model.loadData(startTime, endTime, contacts, phone, houseName, projectId, content);
        }
    }
}
